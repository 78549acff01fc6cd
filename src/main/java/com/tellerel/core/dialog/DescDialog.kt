/*
 * Shows a dialog with a title, a body text and one confirm button. showDescDialog builds the view
 * with createView, stores the dialog in the top-level descDialog field and shows it. The confirm
 * click runs the caller's listener first and then dismisses the dialog through that field.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.binding.DialogDescBinding

@SuppressLint("ClickableViewAccessibility")
private fun Activity.createView(
    title: String,
    content: String,
    listener: () -> Unit
): View {
    val binding = DataBindingUtil.inflate<DialogDescBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_desc, null, false
    )
    binding.tvTitle.text = title
    binding.tvContent.text = content
    binding.tvConfirm.setOnClickListener {
        listener.invoke()
        // This reads descDialog when the button is clicked, so it dismisses whichever description
        // dialog was stored most recently.
        descDialog?.dismiss()
    }
    return binding.root
}

var descDialog: AlertDialog? = null

fun Activity.showDescDialog(
    title: String,
    content: String,
    listener: () -> Unit
) {
    descDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(title,content,listener))
        .create()
    descDialog?.show()
}
