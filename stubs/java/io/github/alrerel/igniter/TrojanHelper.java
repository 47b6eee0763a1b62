// Stand-in for the igniter library's TrojanHelper (library not served): the path of the Trojan CA certificate that DownloadRepositoryImpl writes.
package io.github.alrerel.igniter;

import com.zaltanor.app.RsvApplication;

import java.io.File;

public final class TrojanHelper {
    private TrojanHelper() {
    }

    /** filesDir/ca.pem, written from POST obfs/cert by DownloadRepositoryImpl.downloadTrojanCertificate. */
    public static String getCertPath() {
        return new File(RsvApplication.Companion.get().getFilesDir(), "ca.pem").getAbsolutePath();
    }
}
