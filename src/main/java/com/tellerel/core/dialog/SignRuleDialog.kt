/*
 * Shows a rules dialog whose text comes from content. Its single button runs the caller's listener
 * and then closes the dialog through the signRuleDialog field that showSignRuleDialog sets.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.binding.DialogSignRuleBinding

private fun Activity.createView(content: String, listener: () -> Unit): View {

    val binding = DialogSignRuleBinding.bind(
        LayoutInflater.from(this)
            .inflate(R.layout.dialog_sign_rule, null, false)
    )
    binding.tvSign.setOnClickListener {
        listener.invoke()
        signRuleDialog?.dismiss()
    }
    // The text is set before the view is returned, so it is already in place when the dialog
    // shows.
    binding.tv2.text = content

    return binding.root
}

var signRuleDialog: AlertDialog? = null

fun Activity.showSignRuleDialog(
    content: String,
    listener: () -> Unit
) {
    signRuleDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(content, listener))
        .create()
    signRuleDialog?.show()
}
