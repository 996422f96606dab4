/*
 * Base ad loader whose open members return empty values or do nothing, so a subclass overrides
 * only what it needs; loadAd only stamps the AD_LOAD code on the request.
 */
package com.bravavik.android.ad

import com.bravavik.android.overlay.AdRequest
import com.zm.game.cocos.Code

open class AdLoader {
    open fun getAdType(): String {
        return ""
    }

    open fun getAdId(): String {
        return ""
    }

    open fun getAdName(): String {
        return ""
    }

    open fun getPlatform(): String {
        return ""
    }

    open fun preload() {

    }

    open fun loadAd(ad: AdRequest) {
        ad.setCode(Code.AD_LOAD.value);
    }

    open fun reportEvent(event: String, keys: String, values: String, types: String) {
    }

    open fun onAdClick() {
    }

    open fun onAdClose() {
    }

    open fun setCallback(cb: Function1<String, Unit>?) {
        // Invokes a non-null callback once, immediately, with "0"; a null callback is ignored.
        cb?.let { it("0") }
    }

    open fun onAdFail() {
    }
}
