/*
 * Shows a dialog pinned to the bottom of the screen for posting either a rated video review or a
 * plain comment. showVideoDiscussAddDialog builds the view, stores the dialog in
 * videoDiscussAddDialog, sets the window to full width and wrapped height, and then shows it. On
 * commit, empty text only shows a toast. Otherwise isVideo chooses between scoreVideo, which sends
 * the rating, and addComment. On success, the caller's listener runs first and the stored dialog
 * is then dismissed.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.api3.VideoApi
import com.tellerel.core.R
import com.tellerel.core.util.setVisible
import com.tellerel.core.util.showToast

/**
 * Shared reference that the close and commit callbacks dismiss; each show overwrites it.
 */
var videoDiscussAddDialog: AlertDialog? = null

fun Context.showVideoDiscussAddDialog(id:String,isVideo:Boolean, listener: ()->Unit) {
    videoDiscussAddDialog = AlertDialog.Builder(this, R.style.videodiscussdialog)
        .setView(createView(this,id,isVideo, listener))
        .create()
    // The window only exists after create(), and these settings must be applied before show().
    val dialogWindow: Window? = videoDiscussAddDialog?.window
    dialogWindow?.setGravity(Gravity.BOTTOM)
    // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
    dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
    val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    // The changed attributes are assigned back so the window applies them.
    dialogWindow?.attributes = lp
    videoDiscussAddDialog?.show()
}

private fun createView(context: Context,id:String,isVideo:Boolean, listener: ()->Unit): View {
    val view = View.inflate(context, R.layout.dialog_video_discuss_add, null)
    val btCommit = view.findViewById<TextView>(R.id.btCommit)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val ratingBar = view.findViewById<RatingBar>(R.id.rbStar)
    val tv2 = view.findViewById<TextView>(R.id.tv2)
    // The rating bar and tv2 follow isVideo, matching the branch that sends the rating.
    ratingBar.setVisible(isVideo)
    tv2.setVisible(isVideo)

    ivClose.setOnClickListener { videoDiscussAddDialog?.dismiss() }
    btCommit.setOnClickListener {
        // Read at click time, so a rating of 3.5 stars is sent as 3.5f; the non-video branch
        // ignores it.
        val rate = ratingBar.rating
        val et = view.findViewById<EditText>(R.id.etContent)
        val content = et.text.toString()
        // The text is not trimmed, so input made only of spaces still counts as content.
        if (content.isNotEmpty()) {
            if (isVideo) {
                // The listener runs before dismiss, and both happen only in the success callback.
                VideoApi.scoreVideo(id,content,rate) {
                    listener()
                    videoDiscussAddDialog?.dismiss()
                }
            } else {
                VideoApi.addComment(content){
                    listener()
                    videoDiscussAddDialog?.dismiss()
                }
            }
        } else {
            "请输入评论".showToast()
        }
    }
    return view
}
