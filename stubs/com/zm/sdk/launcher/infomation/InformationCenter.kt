// Stand-in for the maker's launcher SDK, which can't be had: the app's state as the SDK reports it.
// ready and privacyAgreed are answers of the SDK's own server and flow: false until a test sets them.
package com.zm.sdk.launcher.infomation

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock

object InformationCenter {
    var ready = false
    var privacyAgreed = false
    private lateinit var application: Application
    private var startTime = 0L
    private var started = 0
    private var resumed = 0

    fun init(application: Application) {
        this.application = application
        startTime = SystemClock.elapsedRealtime()
        started = 0
        resumed = 0
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { started++ }
            override fun onActivityStopped(activity: Activity) { started-- }
            override fun onActivityResumed(activity: Activity) { resumed++ }
            override fun onActivityPaused(activity: Activity) { resumed-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun getContext(): Context = application

    fun isReady(): Boolean = ready

    fun isPrivacyAgreed(): Boolean = privacyAgreed

    /** Whether one of the app's activities is started. */
    fun isOpen(): Boolean = started > 0

    /** Whether none of the app's activities is resumed. */
    fun isPaused(): Boolean = resumed == 0

    fun isLocked(): Boolean =
        (application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

    /** Milliseconds since init. */
    fun getSessionTime(): Long = SystemClock.elapsedRealtime() - startTime
}
