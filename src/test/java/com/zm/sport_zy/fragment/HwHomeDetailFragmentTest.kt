/*
 * Drives MainActivity's quiz screen by taps and checks the dialog and question state that follow.
 * Every tap idles the main looper, so the answer dialog tagged "kingdetail" is shown or removed
 * before the next assertion. answer chooses one of four option containers by index 0 to 3, and
 * confirm taps the dialog's button. Each test starts from a freshly set-up activity at level 1,
 * step 1.
 */
package com.zm.sport_zy.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qz.duicidaquan.MainActivity
import com.zm.sport_zy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HwHomeDetailFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * The index into this list is what answer takes, so 0 is the container labelled A.
     */
    private val options = listOf(R.id.cl_chose1, R.id.cl_chose2, R.id.cl_chose3, R.id.cl_chose4)

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * performClick alone leaves posted work pending; idling the looper runs it. The !! turns a
     * missing view into a NullPointerException.
     */
    private fun tap(view: View?) {
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("kingdetail") as KingDetailDialogFragment?

    private fun dialogText(id: Int) = dialog()!!.requireView().findViewById<TextView>(id).text.toString()

    private fun confirm() = tap(dialog()!!.requireView().findViewById(R.id.btn_dialog_confirm))

    private fun answer(option: Int) = tap(activity.findViewById(options[option]))

    /**
     * The fill of a GradientDrawable is a ColorStateList that is null when no solid color was set,
     * so the !! fails on such a background.
     */
    private fun backgroundColor(id: Int) = (activity.findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    /**
     * The sub title shows step out of 4. The question check uses contains, so callers can pass a
     * fragment, and on failure the message shows the full title.
     */
    private fun assertOnQuestion(level: Int, step: Int, text: String) {
        assertEquals("第${level}关", text(R.id.tv_title))
        assertEquals("$step/4", text(R.id.tv_sub_title))
        assertTrue(text(R.id.title), text(R.id.title).contains(text))
    }

    @Test
    fun opensOnFirstQuestionOfLevelOne() {
        assertOnQuestion(1, 1, "《诗经》是我国古代最早的诗集")
        val letters = listOf(R.id.tv_chose_title1, R.id.tv_chose_title2, R.id.tv_chose_title3, R.id.tv_chose_title4)
        val texts = listOf(R.id.tv_chose_msg1, R.id.tv_chose_msg2, R.id.tv_chose_msg3, R.id.tv_chose_msg4)
        assertEquals(listOf("A", "B", "C", "D"), letters.map(::text))
        assertEquals(listOf("301篇", "304篇", "306篇", "404篇"), texts.map(::text))
    }

    @Test
    fun rightAnswerShowsNextQuestionOnConfirm() {
        // Index 1, option B, is the right answer to the first question.
        answer(1)
        assertEquals("回答正确", dialogText(R.id.tv_dialog_title))
        confirm()
        assertNull(dialog())
        assertOnQuestion(1, 2, "七月六火")
    }

    @Test
    fun wrongAnswerKeepsTheQuestion() {
        answer(0)
        assertEquals("回答错误", dialogText(R.id.tv_dialog_title))
        confirm()
        assertOnQuestion(1, 1, "《诗经》")
    }

    @Test
    fun fourthRightAnswerPassesTheLevel() {
        // Three right answers take level 1 from step 1 to step 4; on that fourth question index 0
        // is right and passes the level.
        listOf(1, 1, 1).forEach { answer(it); confirm() }
        answer(0)
        assertEquals("太厉害了", dialogText(R.id.tv_dialog_title))
        assertEquals("恭喜通过第1关", dialogText(R.id.tv_dialog_content))
        confirm()
        assertOnQuestion(2, 1, "什么月份叫“巨月”")
        // after the 14th question the questions start again, and level and step go on
        listOf(1, 3, 3, 2, 1, 0, 2, 0, 2, 0).forEach { answer(it); confirm() }
        // From level 2, step 1, ten answers cover 4 + 4 + 2 questions and land on level 4, step 3.
        // Counting all fourteen questions answered so far, the one shown is the first again.
        assertOnQuestion(4, 3, "《诗经》")
    }

    @Test
    fun hintMarksTheRightOptionUntilAnswered() {
        val normal = ContextCompat.getColor(activity, R.color.answer_normal)
        tap(activity.findViewById(R.id.ts))
        assertEquals(ContextCompat.getColor(activity, R.color.answer_hint), backgroundColor(R.id.cl_chose2))
        assertEquals(normal, backgroundColor(R.id.cl_chose1))
        // Answering clears the hint, so the same container goes back to the normal color.
        answer(1)
        assertEquals(normal, backgroundColor(R.id.cl_chose2))
    }

    @Test
    fun resetReturnsToTheFirstQuestion() {
        answer(1)
        confirm()
        tap(activity.findViewById(R.id.ts))
        // After one right answer, at step 2, and a hint tap, tapping cw brings back step 1. It
        // also clears every option's color, including the hinted one, and raises a toast.
        tap(activity.findViewById(R.id.cw))
        assertOnQuestion(1, 1, "《诗经》")
        options.forEach { assertEquals(ContextCompat.getColor(activity, R.color.answer_normal), backgroundColor(it)) }
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesTheScreen() {
        tap(activity.findViewById(R.id.iv_back))
        // isFinishing turns true once finish has been called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
