package com.bravavik.android.startup

import android.app.Application
import android.content.Context
import com.bravavik.android.platform.SdkPlatform
import com.zm.sdk.launcher.infomation.InformationCenter

object SdkInitializer {
    /** Hands the Application to the platform and to the launcher SDK's information center. */
    fun init(context: Context) {
        val application = context.applicationContext as Application
        SdkPlatform.init(application)
        InformationCenter.init(application)
    }
}
