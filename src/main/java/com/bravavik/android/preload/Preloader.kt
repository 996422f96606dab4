/*
 * Starts ad preloading through one AdLoader that this object holds.
 */
package com.bravavik.android.preload

import com.bravavik.android.ad.AdLoader

object Preloader {
    private val loader = AdLoader()

    /** Preloads the ads. */
    fun warmUp() {
        loader.preload()
    }
}
