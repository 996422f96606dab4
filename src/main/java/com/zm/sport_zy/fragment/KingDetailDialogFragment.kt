/*
 * The texts and the listener are plain fields set before the dialog is shown. onViewCreated copies
 * them into the layout, so a setter called after the view exists does not change what is on
 * screen. They are kept neither in arguments nor in saved state, so a recreated dialog shows empty
 * texts and has no listener.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zm.sport_zy.R

/** Shows a title, a content line and a confirm button; confirm calls the listener, if any, and closes. */
class KingDetailDialogFragment : DialogFragment() {
    private var titleText: String? = null
    private var contentText: String? = null
    private var onConfirm: (() -> Unit)? = null

    fun setTitleText(text: String) {
        titleText = text
    }

    fun setContentText(text: String) {
        contentText = text
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_king_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe calls skip a view that the layout lacks; a null text leaves the view empty.
        view.findViewById<TextView>(R.id.tv_dialog_title)?.text = titleText
        view.findViewById<TextView>(R.id.tv_dialog_content)?.text = contentText
        view.findViewById<View>(R.id.btn_dialog_confirm)?.setOnClickListener {
            // The listener runs before dismiss(), while the dialog is still attached.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
