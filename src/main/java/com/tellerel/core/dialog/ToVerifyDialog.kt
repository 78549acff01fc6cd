/*
 * Shows a prompt with two controls: the action button closes it and opens VerifiedActivity, while
 * primaryText only closes it. showToVerifyDialog keeps the dialog in toVerifyDialog so that both
 * handlers can dismiss it.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.binding.DialogToVerifyBinding
import com.tellerel.core.util.IntentUtils

@SuppressLint("ClickableViewAccessibility")
private fun createView(activity: Activity): View {
    val binding = DataBindingUtil.inflate<DialogToVerifyBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_toverify,null, false
    )
    binding.actionButton.setOnClickListener {
        // The dialog is dismissed before navigation starts. Because the handler reads
        // toVerifyDialog when clicked, it acts on whichever dialog was stored most recently.
        toVerifyDialog?.dismiss()
        IntentUtils.startActivityOf(activity, VerifiedActivity::class.java)
    }
    binding.primaryText.setOnClickListener { toVerifyDialog?.dismiss() }
    return binding.root
}

var toVerifyDialog: AlertDialog? = null

fun Activity.showToVerifyDialog() {

    toVerifyDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(this))
        .create()
    toVerifyDialog?.show()
}
