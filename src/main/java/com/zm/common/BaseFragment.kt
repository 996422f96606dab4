package com.zm.common

import androidx.fragment.app.Fragment

/** Calls onFragmentFirstVisible() once, the first time the fragment is resumed with its view. */
open class BaseFragment : Fragment() {
    private var shownOnce = false

    override fun onResume() {
        super.onResume()
        if (!shownOnce) {
            shownOnce = true
            onFragmentFirstVisible()
        }
    }

    open fun onFragmentFirstVisible() {
    }
}
