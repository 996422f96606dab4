/*
 * Keeps the AdRequest returned by show so that hide can dismiss it, and holds a ViewGroup set
 * through attachContainer.
 */
package com.bravavik.android.overlay

import android.view.ViewGroup
import com.bravavik.android.log.Logger

class OverlayController {
  var state: AdRequest? = null

  /**
   * Because this is lateinit, reading it before attachContainer has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var container: ViewGroup

  fun initialize() {
    Logger.i("initialize")
  }

  fun hide() {
    Logger.i("hide")
    state?.dismiss()
  }

  fun attachContainer(container: ViewGroup) {
    this.container = container
  }

  fun show(position: String) {
    Logger.i("show - $position")
    state = AdRequest.show(position)
  }
}
