/*
 * Hosts the quiz fragment in the window's content view.
 */
package com.qz.duicidaquan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zm.sport_zy.fragment.HwHomeDetailFragment

/** The launcher: shows the poetry quiz screen filling the window. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment itself, and replacing it again would throw away the restored fragment and its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HwHomeDetailFragment())
                .commit()
        }
    }
}
