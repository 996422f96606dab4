/*
 * Runs at xhdpi density and checks generated view binding classes together with the helpers from
 * com.bravavik.android.game. The binding classes are looked up by name, so every call goes through
 * getMethod and invoke, and exceptions thrown inside arrive wrapped in InvocationTargetException.
 * The other tests cover the version and process name, the blank check, the visibility extensions,
 * the debounced click listener and dp conversion.
 */
package com.ys.peaswalk.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bravavik.android.game.AppInfoUtil
import com.bravavik.android.game.DpConverter
import com.bravavik.android.game.hide
import com.bravavik.android.game.setInvisible
import com.bravavik.android.game.setOnNoDoubleClickListener
import com.bravavik.android.game.show
import com.bravavik.android.game.toPx
import com.ys.peaswalk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.lang.reflect.InvocationTargetException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class BindingsAndUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Class.forName runs while the test instance is built, so a name that does not resolve fails
     * every test in this class.
     */
    private val bindings = listOf("Adjrlk10", "Awxbzf5", "Bjmwcq16", "Celbva0", "Cqxlwh7", "Dcmfaz25", "Dshsxrb43",
        "Eeyheab26", "Ejdfbcb28", "Ezfffob40").map { Class.forName("com.ys.peaswalk.databinding.DcdqComQzDuicidaquanUiAekkfrb43Activity${it}Binding") }

    @Test
    fun eachBindingInflatesItsLayoutAndNamesAMissingView() {
        val inflater = LayoutInflater.from(app)
        for (type in bindings) {
            // The static inflate is invoked with a null receiver. Its root must be a LinearLayout,
            // and the tvText field must hold the same object as the tv_text view found under that
            // root.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val root = binding.root as LinearLayout
            assertSame(root.findViewById<TextView>(R.id.tv_text), type.getField("tvText").get(binding))

            val parent = FrameLayout(app)
            // With attachToParent set to true, the root must become the parent's first child.
            val attached = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, true) as ViewBinding
            assertSame(attached.root, parent.getChildAt(0))

            // bind on an empty FrameLayout finds no tv_text. The expected message names the id
            // under com.qz.duicidaquan, not com.ys.peaswalk.
            val error = assertThrows(InvocationTargetException::class.java) {
                type.getMethod("bind", View::class.java).invoke(null, FrameLayout(app))
            }.targetException
            assertTrue(error is NullPointerException)
            assertEquals("Missing required view with ID: com.qz.duicidaquan:id/tv_text", error.message)
        }
    }

    @Test
    fun appInfo() {
        assertEquals("1.0.3", AppInfoUtil.getVersionName(app))
        assertEquals(103L, AppInfoUtil.getVersionCode(app))
        assertEquals("com.qz.duicidaquan", AppInfoUtil.getProcessName(app))
        // Taking each case in turn: empty, spaces only, "null", padded " NULL " and null all count
        // as blank, but "0" does not.
        assertEquals(listOf(true, true, true, true, true, false), listOf("", "  ", "null", " NULL ", null, "0").map { AppInfoUtil.isBlankOrNull(it) })
    }

    @Test
    fun clickUtilsSetVisibilityAndDropDoubleClicks() {
        val view = View(app)
        view.hide()
        assertEquals(View.GONE, view.visibility)
        view.setInvisible()
        assertEquals(View.INVISIBLE, view.visibility)
        view.show()
        assertEquals(View.VISIBLE, view.visibility)

        var clicks = 0
        view.setOnNoDoubleClickListener { clicks++ }
        // Moving the clock 1001 ms forward before the first click and again before the third lets
        // each of those clicks through. The second click comes at the same instant as the first
        // and is dropped, which leaves the counts at 1 and then 2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001))
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun dpFollowsTheDisplayDensity() {
        // At xhdpi the density is 2, so 10 dp gives 20 px and 23 gives 46.
        assertEquals(20, DpConverter.dp2px(10))
        assertEquals(46, 23.toPx())
    }
}
