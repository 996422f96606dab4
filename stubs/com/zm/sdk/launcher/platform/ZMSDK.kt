// Stand-in for the maker's launcher SDK, which can't be had: the one member the app calls.
package com.zm.sdk.launcher.platform

import android.app.Application

interface ZMSDK {
    fun getApplication(): Application
}
