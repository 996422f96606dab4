/*
 * Shows one multiple-choice question as a title, a list of options and a tip bar, and reports the
 * player's answer through a GameAnswerListener. Each question starts at onAnswerChosen, which
 * clears the previous state, sets the title and binds the options to SingleOptionAdapter. Taps on
 * options go through the click listener, which logs them and then passes them to
 * handleOptionSelect. That method picks the single-choice or multi-choice path, and a correct pick
 * ends in submitAnswer. Timing, hint count and click log are shared fields: reset clears them and
 * submitAnswer copies them into the Question.
 */
package com.zm.sport_zy.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bravavik.android.game.AnswerPickListener
import com.bravavik.android.game.AppInfoUtil
import com.bravavik.android.game.CountListener
import com.bravavik.android.game.toPx
import com.bravavik.android.game.DpConverter
import com.bravavik.android.game.GameAnswerHost
import com.bravavik.android.game.GameAnswerListener
import com.bravavik.android.game.ItemToggleListener
import utils.ResUtils

open class GameSingleView : LinearLayout, GameAnswerHost<GameAnswerListener?>, AnswerPickListener {
    private var startTime: Long = 0L
    private var hintCount: Int = 0
    private var clickCount: Int = 0
    private var lastClickTime: Long = 0L
    /**
     * Each option tap appends "click_option_ms,". For example, a third tap on the second option
     * 450 ms after the previous tap adds "3_2_450,". submitAnswer copies this text into the
     * question's answerText.
     */
    var clickLog: StringBuilder = StringBuilder()
    /**
     * Set by onAnswerPicked once the answers are shown; while true, hint taps are ignored.
     */
    private var answerShown: Boolean = false
    private var guideHelper: ItemToggleListener? = null
    private var currentQuestion: Question? = null
    private var selectedOptions: java.util.ArrayList<String>? = null
    private var answerSubmitted: Boolean = false
    /**
     * True when the question has at most one correct index, and in that case handleOptionSelect
     * routes taps to selectSingleOption.
     */
    private var multiSelect: Boolean = false
    private var titleView: TextView? = null
    private var optionList: RecyclerView? = null
    private var tipView: GameTipView? = null
    private var optionAdapter: SingleOptionAdapter? = null
    private var questionIndex = 0
    private var answerListener: GameAnswerListener? = null
    private var layoutDone = false
    /**
     * Subtracted with the title and tip heights when the remaining height is divided among the
     * option rows.
     */
    private val margin: Int = DpConverter.dp2px(5)

    constructor(context: Context?) : super(context) {
        initViews()
        initAdapter()
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        initAdapter()
        initListeners()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
        initAdapter()
        initListeners()
    }

    /**
     * Stamps the elapsed time, hint count, tap count and click log onto the question and locks the
     * tip bar. It then reports the result and passes the tapped views on. It does nothing when no
     * listener is set.
     */
    private fun submitAnswer(question: Question, isAnswerRight: Boolean, vararg view: View) {
        val listener = answerListener ?: return
        question.timestamp = System.currentTimeMillis() - startTime
        question.wordIndex = hintCount
        question.wordCount = clickCount
        question.answerText = clickLog.toString()
        tipView?.setViewClickable(false)
        // If the listener has already answered, the result goes out at once; otherwise it is
        // posted 400 ms later on this view.
        if (listener.hasAnswered()) {
            listener.onResultReady(questionIndex, question, "100", isAnswerRight)
        } else {
            postDelayed({ listener.onResultReady(questionIndex, question, "100", isAnswerRight) }, 400L)
        }
        listener.onViewsTapped(*view)
    }

    private fun reset() {
        startTime = System.currentTimeMillis()
        lastClickTime = System.currentTimeMillis()
        clickLog.setLength(0)
        // -1 marks that no question is active; onAnswerChosen sets the real index right after
        // calling reset.
        questionIndex = -1
        hintCount = 0
        clickCount = 0
        answerShown = false
        titleView?.text = ""
        optionAdapter?.setOptions(null, null, null)
        clearAnswerState()
    }

    private fun handleOptionSelect(position: Int, view: View) {
        if (!AppInfoUtil.isNull(currentQuestion)) {
            if (!AppInfoUtil.isCollectionEmpty(currentQuestion?.answerList) && (position >= 0) && (position < (currentQuestion?.answerList?.size
                    ?: 0))
            ) {
                // Converts to a 1-based string so it can be compared with answerIndexList.
                // Position 0 becomes "1".
                val selectedValue = (position + 1).toString()
                if (multiSelect) {
                    selectSingleOption(selectedValue, view)
                } else {
                    toggleMultiOption(selectedValue, view)
                }
            }
        }
    }

    private fun registerLayoutListener() {
        // layoutDone becomes true only after a pass that measured positive heights. Until then,
        // each new question registers the listener again.
        if (layoutDone) return
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so it runs once per registration even if that
                // pass measured zero heights.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val titleHeight = titleView?.height ?: 0
                val tipHeight = tipView?.height ?: 0
                val totalHeight = height
                if (titleHeight > 0 && tipHeight > 0 && totalHeight > 0) {
                    layoutDone = true
                    // For example, with a height of 1000, a tip bar of 200, a title of 150 and a
                    // margin of 10 px, the rows get 640.
                    optionAdapter?.setRowsHeight(totalHeight - tipHeight - titleHeight - margin)
                }
            }
        })
    }

    /**
     * Each tap adds or removes an index. The question is submitted as correct only when the
     * selection equals the answer set. With answers ["1","3"], tapping 1 and then 3 submits. No
     * wrong result is ever submitted from this path.
     */
    private fun toggleMultiOption(position: String, view: View) {
        if (answerSubmitted) return
        val currentSelection = selectedOptions ?: java.util.ArrayList<String>().also {
            selectedOptions = it
        }
        if (currentSelection.contains(position)) {
            currentSelection.remove(position)
        } else {
            currentSelection.add(position)
        }
        refreshOptions()
        val question = currentQuestion!!
        if (currentSelection.size != question.answerIndexList.size) return
        // Since the sizes already match, this containment check is enough to prove the sets are
        // equal, provided neither list has duplicates.
        if (!currentSelection.all { option -> question.answerIndexList.contains(option) }) return
        answerSubmitted = true
        submitAnswer(question, true, view)
    }

    /**
     * Replaces any earlier choice with this one. A correct pick submits. A wrong pick reports
     * onTimeUp and clears answerSubmitted, so the player can tap again.
     */
    private fun selectSingleOption(position: String, view: View) {
        if (answerSubmitted) return
        val currentSelection = selectedOptions ?: java.util.ArrayList<String>().also {
            selectedOptions = it
        }
        currentSelection.clear()
        currentSelection.add(position)
        refreshOptions()

        val question = currentQuestion!!
        val isCorrect = question.answerIndexList.contains(position)
        // Set before either branch so that taps during the listener call are ignored.
        answerSubmitted = true
        if (isCorrect) {
            submitAnswer(question, true, view)
        } else {
            answerListener?.onTimeUp()
            answerSubmitted = false
        }
    }

    private fun initAdapter() {
        optionAdapter = SingleOptionAdapter(this.context)
        optionList?.adapter = optionAdapter
    }

    /**
     * Must run before initAdapter and initListeners, because they rely on optionList and tipView
     * found here.
     */
    private fun initViews() {
        LayoutInflater.from(context)
            .inflate(ResUtils.getLayoutRes(context, "view_game_single_election"), this)
        titleView = findViewById(ResUtils.getIdRes(context, "tv_single_content"))
        optionList = findViewById(ResUtils.getIdRes(context, "rv_single_option"))
        tipView = findViewById(ResUtils.getIdRes(context, "gtv_layout"))
        optionList?.layoutManager = LinearLayoutManager(context)
        titleView?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun refreshOptions() {
        this.optionAdapter?.refresh()
    }

    private fun bindOptions(
        question: Question?,
        answerData: java.util.ArrayList<String>?,
        selectData: java.util.ArrayList<String>?
    ) {
        if (question == null) {
            return
        }
        optionAdapter?.setOptions(question.answerList, selectData, answerData)
        // After the adapter reports a change, the guide lookup is posted so that it runs once the
        // list has laid out its rows.
        optionAdapter?.setOnChangeListener(object : SingleOptionAdapter.OnChangeListener {
            override fun onChange() {
                if (!AppInfoUtil.isNull(optionList)) {
                    optionList?.post(Runnable { getItemViewRect() })
                }
            }
        })
    }

    private fun initListeners() {
        optionAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tap is counted and logged even when handleOptionSelect then ignores it, for
                // example after submission.
                clickCount++
                clickLog.append(clickCount)
                clickLog.append("_")
                clickLog.append(position + 1)
                clickLog.append("_")
                clickLog.append(System.currentTimeMillis() - lastClickTime)
                clickLog.append(",")
                lastClickTime = System.currentTimeMillis()
                //点击选项
                handleOptionSelect(position, view)
            }
        })
        tipView?.setOnTipsViewListener(object : GameTipView.TipsListener() {
            override fun onAskClick() {
                answerListener?.onQuestionShown(currentQuestion)
            }

            override fun onMoreClick() {
            }

            override fun onAnswerClick() {
                super.onAnswerClick()
                answerListener?.onAnswerRevealed(questionIndex, currentQuestion)
            }

            // Each hint tap raises hintCount, which submitAnswer stores as wordIndex. Taps are not
            // counted once the answer is shown.
            override fun onHintClick() {
                if (answerShown) return
                hintCount++
                answerListener?.onAnswerChosen(questionIndex, currentQuestion)
            }
        })
    }

    private fun getItemViewRect() {
        if (guideHelper != null && optionAdapter != null && optionList != null) {
            // The adapter's selected index is used directly as a child index of the RecyclerView.
            // The child found there goes to the guide helper with a 23 dp offset.
            val selectedIndex = optionAdapter?.getSelectedIndex()!!
            val view = optionList?.getChildAt(selectedIndex)
            guideHelper?.onItemToggled(view, 23.toPx(), false)
        }
    }

    /**
     * Skips binding when the question has no options or no correct indices. In that case the title
     * is still set, but the options stay cleared from reset.
     */
    private fun setNewProblem(question: Question) {
        if (AppInfoUtil.isNull(question) ||
            AppInfoUtil.isCollectionEmpty(question.answerList) ||
            AppInfoUtil.isCollectionEmpty(question.answerIndexList)
        ) {
            return
        }
        // Restarts the timer after reset, so the measured time begins once the options are bound.
        startTime = System.currentTimeMillis()
        answerSubmitted = false
        val selected = selectedOptions ?: java.util.ArrayList<String>().also {
            selectedOptions = it
        }
        selected.clear()
        // Decides the path for every later tap on this question, as described at the field.
        multiSelect = question.answerIndexList.size <= 1
        bindOptions(question, question.answerIndexList, selected)
    }

    private fun setProblemTitle(title: String) {
        titleView?.text = title
    }

    /**
     * Also called from reset, so this runs on every new question. It nulls currentQuestion, which
     * onAnswerChosen then sets again.
     */
    open fun clearAnswerState() {
        selectedOptions?.clear()
        currentQuestion = null
        answerSubmitted = false
        multiSelect = false
    }

    open fun resetState() {
        clearAnswerState()
    }

    fun applyBoardStyle() {
        titleView?.setTextColor(
            ContextCompat.getColor(context, ResUtils.getColorRes(context, "color_333333"))
        )
        titleView?.setBackgroundResource(ResUtils.getBitmapRes(context, "king_shape_idiom_board"))
        tipView?.visibility = View.GONE
    }

    /**
     * Entry point for each question. The order matters: reset clears currentQuestion, so the
     * question and index must be assigned after it. The layout listener is registered before
     * binding, so that row heights can be set after the next layout pass.
     */
    override fun onAnswerChosen(position: Int, question: Question) {
        val tips = this.tipView ?: return
        // 新题目开始前，先清理上一题可能残留的临时状态
        reset()
        // Unlocks the tip bar that submitAnswer locked for the previous question.
        tips.setViewClickable(true)
        this.currentQuestion = question
        this.questionIndex = position
        registerLayoutListener()
        setProblemTitle(question.title)
        setNewProblem(question)
    }

    /**
     * Reveals the answers in the list and blocks further hint counting for this question.
     */
    override fun onAnswerPicked(position: Int, question: Question) {
        this.optionAdapter?.showAnswers(true)
        this.answerShown = true
    }

    override fun getGameTipsView(): GameTipView {
        // Throws if the tip view was not found in the inflated layout.
        return this.tipView!!
    }

    override fun getGameTipsViewListenerImpl(): CountListener? {
        return this.tipView
    }

    fun setBgResource(@DrawableRes resId: Int) {
        titleView?.setBackgroundResource(resId)
    }

    override fun setOnGameAnswerListener(onGameAnswerListener: GameAnswerListener?) {
        this.answerListener = onGameAnswerListener
    }
}
