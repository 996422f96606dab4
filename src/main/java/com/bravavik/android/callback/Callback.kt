package com.bravavik.android.callback

/** The app's callback, kept by SdkBridge.setCallbacks. */
interface Callback
