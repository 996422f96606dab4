/*
 * Gives the app one object through which to query and drive the SDK, passing most calls straight
 * on to InformationCenter, SdkPlatform, PageLauncher, Preloader, CodeStore and SdkInitializer. It
 * also keeps shared mutable state: the callback, config, notification and notification id. Callers
 * set these through setCallbacks and setNotification, and any code can read them afterwards.
 * isDeveloperModeOn is the only method with its own logic: it checks readiness, an exemption, a
 * DeveloperOptions flag and the system secure setting, in that order.
 */
package com.bravavik.android.bridge

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bravavik.android.callback.Callback
import com.bravavik.android.code.CodeStore
import com.bravavik.android.config.Config
import com.bravavik.android.devtools.DeveloperOptions
import com.bravavik.android.page.PageLauncher
import com.bravavik.android.platform.SdkPlatform
import com.bravavik.android.preload.Preloader
import com.bravavik.android.startup.SdkInitializer
import com.bravavik.android.util.AppChecker
import com.bravavik.android.util.NetworkChecker
import com.zm.sdk.launcher.infomation.InformationCenter
import com.zm.sdk.launcher.platform.ZMSDK

object SdkBridge {


    /**
     * Stays null until setCallbacks runs, which assigns it together with config.
     */
    var callback: Callback? = null

    var notification: Notification? = null

    /**
     * Stays null until setNotification runs, even though that method only accepts a non-null Int.
     */
    var notificationId: Int? = null

    /**
     * Starts as a default Config; setCallbacks replaces the whole object rather than merging into
     * it.
     */
    var config = Config()

    fun isReady(): Boolean {
        return InformationCenter.isReady()
    }

    fun isPrivacyAgreed(): Boolean {
        return InformationCenter.isPrivacyAgreed()
    }

    fun isOpen(): Boolean {
        return InformationCenter.isOpen()
    }

    fun getSessionTime(): Long {
        return InformationCenter.getSessionTime()
    }

    fun isNetworkAvailable(): Boolean {
        // Checks the network with the context that InformationCenter holds, not with one supplied
        // by the caller.
        return NetworkChecker.isAvailable(InformationCenter.getContext())
    }

    fun isPaused(): Boolean {
        return InformationCenter.isPaused()
    }

    fun warmUp() {
        Preloader.warmUp()
    }

    fun setCode(code: Int) {
        CodeStore.setCode(code)
    }

    fun openActivity(activity: Activity) {
        PageLauncher.open(activity)
    }

    fun showPopup(activity: Activity, style: Int, title: String?, message: String?) {
        PageLauncher.showPopup(activity, style, title, message)
    }

    /**
     * The notification may be null while the id is always stored, so a reader can find an id with
     * no notification.
     */
    fun setNotification(notification: Notification?, notificationId: Int) {
        this.notification = notification
        this.notificationId = notificationId
    }

    fun initSdk(context: Context) {
        SdkInitializer.init(context)
    }

    fun setCallbacks(config: Config, callback: Callback) {
        this.callback = callback
        this.config = config
    }

    fun isDeveloperModeOn(): Boolean {
        val sdk: ZMSDK = SdkPlatform
        // Returns false early when the SDK is ready or the application is exempt, so neither
        // developer flag is read in those cases.
        if (isReady() || AppChecker.isExempt(sdk.getApplication())) {
            return false
        }
        val application: Application = sdk.getApplication()
        // A DeveloperOptions flag that is on returns true before the system setting is consulted.
        if (DeveloperOptions.getInstance().isEnabled()) {
            return true
        }
        // The developer options switch is only read on API 16 and above
        val sdkInt = Build.VERSION.SDK_INT
        // Both branches read the same secure setting, which defaults to 0 when absent. Above
        // JELLY_BEAN it is read directly; at exactly JELLY_BEAN the second branch reads it; below
        // that the && short-circuits, so for example SDK_INT 15 gives false.
        return if (sdkInt > Build.VERSION_CODES.JELLY_BEAN) {
            Settings.Secure.getInt(application.contentResolver, "development_settings_enabled", 0) != 0
        } else {
            sdkInt == Build.VERSION_CODES.JELLY_BEAN && Settings.Secure.getInt(application.contentResolver, "development_settings_enabled", 0) != 0
        }
    }

    fun isLocked(): Boolean {
        return InformationCenter.isLocked()
    }

    fun getDensity(): Float {
        return SdkPlatform.getDensity()
    }

}
