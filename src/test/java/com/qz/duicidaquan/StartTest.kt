/*
 * Launches MainActivity through Robolectric with native graphics and checks that level 1's title,
 * question and second option are on screen. It then renders the decor view into a bitmap and
 * writes it as a PNG under target/screenshots.
 */
package com.qz.duicidaquan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.zm.sport_zy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the launcher comes up on the quiz screen; writes target/screenshots/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherShowsFirstQuestion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        val root = activity.window.decorView
        assertEquals("第1关", root.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(root.findViewById<TextView>(R.id.title).text.contains("《诗经》"))
        assertEquals("304篇", root.findViewById<TextView>(R.id.tv_chose_msg2).text.toString())

        // The bitmap takes the decor view's laid-out size, which setup has already measured.
        // Bitmap.createBitmap rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates any missing folders.
        // PNG is lossless, so the quality argument of 100 has no effect.
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A non-empty file is the only check on the image; its pixels are never compared.
        assertTrue(file.length() > 0)
    }
}
