/*
 * Tests GameSingleView inside a bare Activity with a recording GameAnswerListener. Each callback
 * appends a line to calls, and hasAnswered returns the answered flag, so assertions compare the
 * exact sequence of callbacks. Each question comes from QuestionBuilder.createBarrier with one
 * four-option item, and show hands it to the view through onAnswerChosen with index 2, then idles
 * the main looper. Rows are read from the option RecyclerView, and tips are the children of
 * gtv_layout.
 */
package com.zm.sport_zy.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravavik.android.game.GameAnswerListener
import com.bravavik.android.quiz.ItemQuestInfo
import com.bravavik.android.quiz.LuckyBag
import com.bravavik.android.quiz.QuestInfo
import com.bravavik.android.quiz.QuestionBuilder
import com.zm.sport_zy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameSingleViewTest {
    private val calls = mutableListOf<String>()
    /**
     * Starts as true; one test sets it to false to reach the view's delayed path.
     */
    private var answered = true
    private lateinit var activity: Activity
    private lateinit var view: GameSingleView

    private val listener = object : GameAnswerListener {
        override fun onAnswerChosen(index: Int, question: Question?) { calls += "chosen $index" }
        override fun onAnswerRevealed(index: Int, question: Question?) { calls += "revealed $index" }
        override fun onResultReady(index: Int, question: Question?, text: String?, flag: Boolean) { calls += "result $index $text $flag" }
        override fun onTimeUp() { calls += "timeUp" }
        override fun onQuestionShown(question: Question?) { calls += "shown ${question?.title}" }
        override fun hasAnswered() = answered
        override fun onViewsTapped(vararg views: View?) { calls += "tapped ${views.size}" }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = GameSingleView(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(view)
        view.setOnGameAnswerListener(listener)
    }

    private fun question(answer: String): Question {
        val item = ItemQuestInfo(answer, 1, 9, 0, "", "['春','夏','秋','冬']", "", "", "哪个季节最热", 0, 2)
        // Only the answer letters differ between calls. createBarrier returns a nullable value,
        // and the first question of its list is used.
        return QuestionBuilder.createBarrier(QuestInfo(3, listOf(item), LuckyBag(0, 0), 1))!!.questionList[0]
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * getChildAt indexes the currently attached rows, so it matches the option position only while
     * all four rows are laid out.
     */
    private fun row(position: Int) = view.findViewById<RecyclerView>(R.id.rv_single_option).getChildAt(position) as TextView

    private fun tapRow(position: Int) {
        row(position).performClick()
        idle()
    }

    private fun tip(action: Int) {
        view.findViewById<LinearLayout>(R.id.gtv_layout).getChildAt(action).performClick()
        idle()
    }

    private fun show(answer: String) = question(answer).also { view.onAnswerChosen(2, it); idle() }

    private fun rowColor(position: Int) = (row(position).background as ColorDrawable).color

    @Test
    fun showsTitleAndOneRowPerOption() {
        show("B")
        assertEquals("哪个季节最热", view.findViewById<TextView>(R.id.tv_single_content).text.toString())
        assertEquals(listOf("春", "夏", "秋", "冬"), (0..3).map { row(it).text.toString() })
    }

    @Test
    fun singleAnswerReportsRightAtOnceOrLaterAndWrongAsTimeUp() {
        val question = show("B")
        tapRow(0)
        // A wrong tap on row 0, for answer B, reports onTimeUp rather than a wrong result.
        assertEquals(listOf("timeUp"), calls)
        tapRow(1)
        // The right tap on row 1 reports a result with index 2, text 100 and true, followed by a
        // tap of one view.
        assertEquals(listOf("timeUp", "result 2 100 true", "tapped 1"), calls)
        assertEquals(2, question.wordCount)
        // After the two taps the question holds two words, and answerText lists the entries 1_1_
        // and 2_2_, each followed by digits and a comma.
        assertTrue(question.answerText, question.answerText.matches(Regex("1_1_\\d+,2_2_\\d+,")))

        calls.clear()
        // With answered set to false, the tap reports only the tap at once. The result arrives
        // once the looper has run 400 ms forward.
        answered = false
        show("B")
        tapRow(1)
        assertEquals(listOf("tapped 1"), calls)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("tapped 1", "result 2 100 true"), calls)
    }

    @Test
    fun severalAnswersToggleUntilTheRightSet() {
        show("A,C")
        tapRow(0)
        tapRow(1)
        // With answer "A,C", tapping a row toggles it, so B tapped twice ends unselected. Nothing
        // is reported until exactly A and C are selected.
        tapRow(1)
        assertEquals(emptyList<String>(), calls)
        tapRow(2)
        assertEquals(listOf("result 2 100 true", "tapped 1"), calls)
    }

    @Test
    fun tipActionsReachTheListenerOnlyWhileClickable() {
        // With no question shown, a tip reaches no callback.
        tip(0)
        assertEquals(emptyList<String>(), calls)
        val question = show("B")
        (0..3).forEach { tip(it) }
        // Tips 0, 1 and 2 give shown, revealed 2 and chosen 2 in that order, while tip 3 adds no
        // call.
        assertEquals(listOf("shown 哪个季节最热", "revealed 2", "chosen 2"), calls)
        // onCountChanged writes the count into the fourth tip's label.
        view.getGameTipsViewListenerImpl()!!.onCountChanged(3)
        assertEquals("提示(3)", (view.getGameTipsView().getChildAt(3) as TextView).text.toString())

        view.onAnswerPicked(2, question)
        idle()
        tip(3)
        // After onAnswerPicked, tip 3 marks row 1, option B, with option_right, and row 0 keeps
        // option_normal.
        assertEquals(ContextCompat.getColor(activity, R.color.option_right), rowColor(1))
        assertEquals(ContextCompat.getColor(activity, R.color.option_normal), rowColor(0))
        tapRow(1)
        // Tapping the marked row sets wordIndex to 1. After that, tip 0 no longer reaches the
        // listener.
        assertEquals(1, question.wordIndex)
        calls.clear()
        tip(0)
        assertEquals(emptyList<String>(), calls)

        view.applyBoardStyle()
        assertEquals(View.GONE, view.getGameTipsView().visibility)
        // applyBoardStyle hides the tips view and darkens the content text. The literal is a Long
        // because it exceeds Int.MAX_VALUE, hence toInt.
        assertEquals(0xFF333333.toInt(), view.findViewById<TextView>(R.id.tv_single_content).currentTextColor)
    }
}
