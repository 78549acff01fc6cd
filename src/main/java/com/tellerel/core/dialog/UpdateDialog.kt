/*
 * Builds and shows an app-update dialog from an UpdateAppBean. showUpdateDialog gets its content
 * view from createView, stores the dialog in the top-level updateDialog and then shows it. The
 * cancel button closes whatever updateDialog holds when it is clicked. When constraint is true,
 * the cancel button is hidden and the dialog cannot be cancelled, so the update button is the only
 * control left.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.config.ApiConfig
import com.tellerel.core.R
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.uis.AnimDownloadProgressButton
import org.jetbrains.anko.sp

/**
 * Holds the most recent update dialog; each showUpdateDialog call overwrites it.
 */
var updateDialog: AlertDialog? = null

@SuppressLint("ClickableViewAccessibility")
private fun createView(context: Activity, data: UpdateAppBean): View {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)

    val content = view.findViewById<TextView>(R.id.tvDesc)
    val cancel = view.findViewById<ArcButton>(R.id.tvCancel)
    val confirm = view.findViewById<AnimDownloadProgressButton>(R.id.tvUpdate)


    confirm.textSize = context.sp(14).toFloat()
    content.text = Html.fromHtml(data.update_log)
    content.run {
        isVerticalScrollBarEnabled = true
        // Lets a long update log scroll inside the TextView.
        movementMethod = ScrollingMovementMethod.getInstance()
    }
    cancel.setOnClickListener { updateDialog?.dismiss() }
    // A forced update hides cancel here, and showUpdateDialog also turns off back and outside
    // cancelling.
    if (data.constraint) cancel.visibility = View.GONE
    // The same download URL goes to checkState now and to startDownload on click.
    AnimButtonState().checkState(data.apk_file_url,confirm)
    confirm.setCurrentText("立即更新")
    confirm.setOnClickListener {
        AnimButtonState().startDownload(context,
            data.apk_file_url,
            data.new_version,
            ApiConfig.baseUrl + "/static/logo.png",
            confirm)
    }
    return view
}

fun Activity.showUpdateDialog(data: UpdateAppBean) {
    updateDialog = AlertDialog.Builder(this, R.style.updateDialog)
        .setView(createView(this, data))
        .setCancelable(!data.constraint)
        .create()
    updateDialog?.show()
}
