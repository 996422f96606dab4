// Stand-in for the ad service, which is not rebuilt: the ad shown at a position, with its state.
package com.bravavik.android.overlay

class AdRequest(val position: String) {
    var shown = false
        private set
    var dismissed = false
        private set
    var loadCode: Int? = null
        private set

    fun dismiss() {
        dismissed = true
    }

    fun setCode(code: Int) {
        loadCode = code
    }

    companion object {
        fun show(position: String): AdRequest = AdRequest(position).apply { shown = true }
    }
}
