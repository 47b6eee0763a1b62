// Stand-in for the igniter library's LogHelper (library not served): TrojanDelegate logs through it.
package io.github.alrerel.igniter;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
