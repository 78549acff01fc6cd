/*
 * Shows a dialog whose confirm button closes it and then opens TaskCenterActivity from the
 * activity that called showGetPointDialog. The dialog is kept in pointDialog so the click handler
 * can dismiss it.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.binding.DialogGetpointBinding
import com.tellerel.core.util.IntentUtils

@SuppressLint("ClickableViewAccessibility")
private fun createView(activity: Activity): View {
    val binding = DataBindingUtil.inflate<DialogGetpointBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_getpoint, null, false
    )
    // The dialog is dismissed before navigation starts. createView takes the activity as a
    // parameter because it is not an extension function.
    binding.confirmButton.setOnClickListener {
        pointDialog?.dismiss()
        IntentUtils.startActivityOf(activity, TaskCenterActivity::class.java)
    }
    return binding.root
}

var pointDialog: AlertDialog? = null

fun Activity.showGetPointDialog() {

    pointDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(this))
        .create()
    pointDialog?.show()
}
