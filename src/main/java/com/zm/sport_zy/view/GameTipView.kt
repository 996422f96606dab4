/*
 * Builds four equal-width text tips in init; each addTip call ties a click to one TipsListener
 * method. The hint tip is kept in a field so that onCountChanged can write the count into it.
 */
package com.zm.sport_zy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bravavik.android.game.CountListener
import com.zm.sport_zy.R

/**
 * The row of tip actions under a question. Each action's click calls one method of the
 * TipsListener, only while setViewClickable(true) is in force; the hint action shows the count.
 */
class GameTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), CountListener {

    /**
     * Abstract with empty defaults, so a caller overrides only the tips it handles.
     */
    abstract class TipsListener {
        open fun onAskClick() {}
        open fun onAnswerClick() {}
        open fun onMoreClick() {}
        open fun onHintClick() {}
    }

    private var listener: TipsListener? = null
    /**
     * Starts false, so clicks do nothing until setViewClickable(true) is called.
     */
    private var tipsClickable = false
    private val hintView: TextView

    init {
        gravity = Gravity.CENTER
        addTip(R.string.tip_ask) { it.onAskClick() }
        addTip(R.string.tip_answer) { it.onAnswerClick() }
        addTip(R.string.tip_more) { it.onMoreClick() }
        // Added last, so the hint tip sits at the right end of the row.
        hintView = addTip(R.string.tip_hint) { it.onHintClick() }
    }

    /**
     * word is a string resource id; the returned view lets init keep the hint tip.
     */
    private fun addTip(word: Int, action: (TipsListener) -> Unit): TextView {
        val tip = TextView(context)
        tip.setText(word)
        tip.gravity = Gravity.CENTER
        // These values are raw pixels, so the padding does not scale with screen density.
        tip.setPadding(24, 24, 24, 24)
        // The flag and the listener are read at click time, so later setter calls take effect
        // without rebuilding the tips.
        tip.setOnClickListener { if (tipsClickable) listener?.let(action) }
        // A width of 0 with weight 1 shares the row equally among the tips.
        addView(tip, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return tip
    }

    fun setViewClickable(clickable: Boolean) {
        tipsClickable = clickable
    }

    fun setOnTipsViewListener(listener: TipsListener) {
        this.listener = listener
    }

    override fun onCountChanged(count: Int) {
        hintView.text = context.getString(R.string.tip_hint_count, count)
    }
}
