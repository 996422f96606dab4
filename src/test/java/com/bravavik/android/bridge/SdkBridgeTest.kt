/*
 * Robolectric tests of SdkBridge's status, developer-mode, code, callback, page and popup calls,
 * plus OverlayController and AdLoader. The tests read shared singletons directly, so reset() puts
 * InformationCenter.ready and the developer-options switch back to false after each test. The
 * first test also relies on the bridge starting out not ready and not open before it launches any
 * activity.
 */
package com.bravavik.android.bridge

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import com.bravavik.android.ad.AdLoader
import com.bravavik.android.callback.Callback
import com.bravavik.android.code.CodeStore
import com.bravavik.android.config.Config
import com.bravavik.android.devtools.DeveloperOptions
import com.bravavik.android.overlay.AdRequest
import com.bravavik.android.overlay.OverlayController
import com.qz.duicidaquan.MainActivity
import com.zm.game.cocos.Code
import com.zm.sdk.launcher.infomation.InformationCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The runner supplies the Application, the system-service shadows and the main looper that the
 * tests drive.
 */
@RunWith(RobolectricTestRunner::class)
class SdkBridgeTest {
    /**
     * The Robolectric application whose keyguard, connectivity and settings services the tests
     * change.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Without this reset, a ready flag or an enabled switch would carry over into the next test.
     */
    @After
    fun reset() {
        InformationCenter.ready = false
        DeveloperOptions.getInstance().isEnabled = false
    }

    @Test
    fun statusFollowsTheAppAfterStartUp() {
        // Before any activity runs, the bridge must report not ready, no privacy agreement, not
        // open and paused.
        assertFalse(SdkBridge.isReady() || SdkBridge.isPrivacyAgreed() || SdkBridge.isOpen())
        assertTrue(SdkBridge.isPaused())
        // setup() drives create, start and resume, so the bridge must now see the app as open and
        // not paused.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(SdkBridge.isOpen())
        assertFalse(SdkBridge.isPaused())
        // Pausing alone marks the app paused; only stopping makes it no longer open.
        controller.pause()
        assertTrue(SdkBridge.isPaused())
        controller.stop()
        assertFalse(SdkBridge.isOpen())

        assertFalse(SdkBridge.isLocked())
        // The locked state must follow the keyguard shadow.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(true)
        assertTrue(SdkBridge.isLocked())

        val before = SdkBridge.getSessionTime()
        // idleFor advances the main-looper clock by 5 s, and the session time must grow by exactly
        // 5000, so it is counted in milliseconds on that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(before + 5000, SdkBridge.getSessionTime())

        assertTrue(SdkBridge.isNetworkAvailable())
        // With no active network, the bridge must report the network as unavailable.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(SdkBridge.isNetworkAvailable())
        // The density must equal the application's display-metrics density.
        assertEquals(app.resources.displayMetrics.density, SdkBridge.getDensity())
    }

    @Test
    fun developerModeRules() {
        // Writes the system developer-options setting through Robolectric's content resolver.
        fun setting(on: Int) = Settings.Secure.putInt(app.contentResolver, "development_settings_enabled", on)
        setting(0)
        assertFalse(SdkBridge.isDeveloperModeOn())
        setting(1)
        assertTrue(SdkBridge.isDeveloperModeOn())
        // With InformationCenter ready, the mode reads off even though the setting is on.
        InformationCenter.ready = true
        assertFalse(SdkBridge.isDeveloperModeOn())
        InformationCenter.ready = false
        setting(0)
        // The in-process switch turns the mode on by itself while the system setting is off.
        DeveloperOptions.getInstance().isEnabled = true
        assertTrue(SdkBridge.isDeveloperModeOn())
        // A debuggable build is exempt, so the mode reads off despite the switch being on.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertFalse(SdkBridge.isDeveloperModeOn())
    }

    @Test
    fun codesCallbacksPagesAndPopups() {
        SdkBridge.setCode(7)
        assertEquals(7, CodeStore.lastCode)
        // Both values are stored as given, null included.
        SdkBridge.setNotification(null, 9)
        assertEquals(listOf(null, 9), listOf(SdkBridge.notification, SdkBridge.notificationId))
        val config = Config()
        val callback = object : Callback {}
        // The bridge must keep the very same config and callback objects, not copies.
        SdkBridge.setCallbacks(config, callback)
        assertSame(config, SdkBridge.config)
        assertSame(callback, SdkBridge.callback)
        // warmUp() only has to run without throwing.
        SdkBridge.warmUp()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // openActivity starts the package's launch intent, which resolves to MainActivity.
        SdkBridge.openActivity(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Style 0 selects the default dialog theme; the dialog must show exactly the given title
        // and message.
        SdkBridge.showPopup(activity, 0, "标题", "内容")
        val popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("标题", "内容"), listOf(popup.title.toString(), popup.message.toString()))
    }

    @Test
    fun overlayShowsAndHidesAndTheLoaderSetsItsCode() {
        val overlay = OverlayController()
        // Hiding before any show leaves the state null and does not throw.
        overlay.hide()
        assertNull(overlay.state)
        // show() creates a request at the given position, marked shown and not dismissed.
        overlay.show("bottom")
        val request = overlay.state!!
        assertEquals(listOf("bottom", true, false), listOf(request.position, request.shown, request.dismissed))
        // hide() marks that same request as dismissed.
        overlay.hide()
        assertTrue(request.dismissed)
        val container = FrameLayout(app)
        overlay.attachContainer(container)
        assertSame(container, overlay.container)

        val ad = AdRequest("top")
        // Loading an ad must stamp the request with AD_LOAD's code.
        AdLoader().loadAd(ad)
        assertEquals(Code.AD_LOAD.value, ad.loadCode)
        var answer: String? = null
        // answer is checked right after this call, so setCallback must deliver "0" before it
        // returns.
        AdLoader().setCallback { answer = it }
        assertEquals("0", answer)
    }
}
