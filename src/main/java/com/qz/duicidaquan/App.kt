/*
 * Sets up the router, the toast helper and the SDK bridge with this Application, in that order;
 * the router starts first so its lifecycle callbacks see every activity.
 */
package com.qz.duicidaquan

import android.app.Application
import com.bravavik.android.bridge.SdkBridge
import com.zm.common.router.KueRouter
import com.zm.common.util.ToastUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        KueRouter.init(this)
        ToastUtils.init(this)
        SdkBridge.initSdk(this)
    }
}
