/*
 * Turns a press of a dialog button into an action on the owning chat rating view's view model,
 * chosen by kind; any kind other than 1 leaves the press doing nothing.
 */
package com.melvinia.beacon.internal.presentation.common.widget.customfields

import android.content.DialogInterface
import app.chat.rating.ChatRatingView
import ratingui.ChatRatingAction

/** A dialog's confirming button; kind 1: "Discard" on the chat rating's question, which dismisses the rating. */
internal class DialogButtonClickListener(private val owner: ChatRatingView, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 1) owner.viewModel.dispatch(ChatRatingAction.Dismiss)
    }
}
