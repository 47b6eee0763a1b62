package com.zaltanor.app.test

import android.os.FileObserver
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for FileObserver. Robolectric's own opens an inotify instance for each observer and
 * never closes it, and DataStore makes new observers each time a test starts the app, so a whole test
 * run reached the user's inotify limit. The app is one process here: no other process writes the files
 * DataStore would watch, and its own writes reach it directly.
 */
@Implements(FileObserver::class)
class ShadowInProcessFileObserver {
    @Implementation
    protected fun __constructor__(path: String, mask: Int) = Unit

    @Implementation
    protected fun __constructor__(files: List<File>, mask: Int) = Unit

    @Implementation
    protected fun startWatching() = Unit

    @Implementation
    protected fun stopWatching() = Unit
}
