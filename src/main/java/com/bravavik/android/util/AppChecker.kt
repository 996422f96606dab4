package com.bravavik.android.util

import android.app.Application
import android.content.pm.ApplicationInfo

object AppChecker {
    /** A debuggable build is exempt from the developer-mode check. */
    fun isExempt(application: Application): Boolean =
        (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
