package com.bravavik.android.config

/** The SDK's settings, kept by SdkBridge.setCallbacks. */
class Config
