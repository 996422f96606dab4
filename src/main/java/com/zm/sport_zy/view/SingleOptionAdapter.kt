package com.zm.sport_zy.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zm.sport_zy.R

/**
 * The options of a word question. Selected and right options are kept as 1-based strings; the
 * lists are the caller's own, so refresh() shows the caller's later changes to them.
 */
class SingleOptionAdapter(context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_single_option) {

    interface OnChangeListener {
        fun onChange()
    }

    private val normalColor = ContextCompat.getColor(context, R.color.option_normal)
    private val selectedColor = ContextCompat.getColor(context, R.color.option_selected)
    private val rightColor = ContextCompat.getColor(context, R.color.option_right)
    private var selected: List<String>? = null
    private var answers: List<String>? = null
    private var answersShown = false
    private var rowsHeight = 0
    private var changeListener: OnChangeListener? = null

    /** Sets the options (null clears them), the selected options and the right ones. */
    fun setOptions(options: List<String>?, selected: List<String>?, answers: List<String>?) {
        this.selected = selected
        this.answers = answers
        answersShown = false
        setList(options)
        changeListener?.onChange()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /** The position of the selected option, -1 when none is. */
    fun getSelectedIndex(): Int = (selected?.firstOrNull()?.toIntOrNull() ?: 0) - 1

    fun setOnChangeListener(listener: OnChangeListener) {
        changeListener = listener
    }

    /** The height that the rows share. */
    fun setRowsHeight(height: Int) {
        rowsHeight = height
        notifyDataSetChanged()
    }

    fun showAnswers(show: Boolean) {
        answersShown = show
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val number = (holder.layoutPosition + 1).toString()
        holder.setText(R.id.tv_option, item)
        holder.setBackgroundColor(
            R.id.tv_option, when {
                answersShown && answers?.contains(number) == true -> rightColor
                selected?.contains(number) == true -> selectedColor
                else -> normalColor
            }
        )
        if (rowsHeight > 0) holder.itemView.layoutParams.height = rowsHeight / data.size
    }
}
