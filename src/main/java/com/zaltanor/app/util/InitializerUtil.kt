package com.zaltanor.app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object InitializerUtil {
    /**
     * True in the process named after the package, and also when the process name cannot be read.
     */
    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = activityManager.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
        return processName == null || processName == context.packageName
    }
}
