/*
 * Shows a dialog with a sign button and a cancel button. The sign button runs the caller's
 * listener and then closes the dialog, while cancel only closes it. Both dismiss through the
 * signOpenVipDialog field that showSignOpenVipDialog sets.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.binding.DialogSignOpenVipBinding

private fun Activity.createView(listener: () -> Unit): View {
    val binding = DialogSignOpenVipBinding.bind(
        LayoutInflater.from(this).
        inflate(R.layout.dialog_sign_open_vip,null,false)
    )
    binding.tvSign.setOnClickListener {
        listener.invoke()
        // Dismissal happens only after the listener returns, so the listener runs while the dialog
        // is still visible.
        signOpenVipDialog?.dismiss()
    }
    binding.cancel.setOnClickListener { signOpenVipDialog?.dismiss() }
    return binding.root
}

var signOpenVipDialog: AlertDialog? = null

fun Activity.showSignOpenVipDialog(
    listener: () -> Unit
) {
    signOpenVipDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(listener))
        .create()
    signOpenVipDialog?.show()
}
