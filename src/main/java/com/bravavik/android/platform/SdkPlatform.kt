/*
 * Holds the Application given to init() and serves it to the ZMSDK getter and to getDensity();
 * init() must run first, because reading the lateinit field before then throws.
 */
package com.bravavik.android.platform

import android.app.Application
import com.zm.sdk.launcher.platform.ZMSDK

object SdkPlatform : ZMSDK {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    override fun getApplication(): Application = application

    fun getDensity(): Float = application.resources.displayMetrics.density
}
