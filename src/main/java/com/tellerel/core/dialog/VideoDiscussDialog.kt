/*
 * Shows a bottom-anchored dialog listing comments for an id, with the same window setup as the add
 * dialog. createView binds a RecyclerView to a VideoDiscussAdapter backed by a mutable list. It
 * loads comments asynchronously, replaces the list contents and notifies the adapter. A click on
 * tvZan toggles the like count of that row. ivAddDiscuss opens the add dialog in video mode behind
 * onLoginClick.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.api3.VideoApi
import com.elvonex.core.beans.VideoDiscuss
import com.tellerel.core.R
import com.tellerel.core.util.onLoginClick
import com.tellerel.core.util.showToast
import java.util.ArrayList

/**
 * Shared reference for the close button; each show overwrites it.
 */
var videoDiscussDialog: AlertDialog? = null

fun Context.showVideoDiscussDialog(id:String) {
    videoDiscussDialog = AlertDialog.Builder(this, R.style.videodiscussdialog)
        .setView(createView(this,id))
        .create()
    val dialogWindow: Window? = videoDiscussDialog?.window
    dialogWindow?.setGravity(Gravity.BOTTOM)
    dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
    val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow?.attributes = lp
    videoDiscussDialog?.show()
}

private fun createView(context: Context,id:String): View {
    val view = View.inflate(context, R.layout.dialog_video_discuss, null)
    view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { videoDiscussDialog?.dismiss() }
    val rv = view.findViewById<RecyclerView>(R.id.rvDiscuss)
    val ivAddDiscuss = view.findViewById<ImageView>(R.id.ivAddDiscuss)
    // The adapter keeps this same list, so updates change it in place and then notify.
    val list = ArrayList<VideoDiscuss>()
    val adapter = VideoDiscussAdapter(R.layout.item_video_discuss, list)
    rv.adapter = adapter
    // this@loadComments is the loaded collection; clearing before addAll replaces the old rows
    // instead of appending to them.
    VideoApi.loadComments(id){
        list.run {
            clear()
            addAll(this@loadComments)
            adapter.notifyDataSetChanged()
        }
    }
    adapter.setOnItemChildClickListener { adapter, view, position ->
        when(view.id) {
            R.id.tvZan -> {
                val item = list[position]
                VideoApi.likeVideoComment(item.id){
                    // Example: zan 5 with is_zan true becomes zan 4 with is_zan false; zan 5 with
                    // is_zan false becomes zan 6 with is_zan true.
                    list[position].run {
                        zan = if (item.is_zan) item.zan - 1 else item.zan + 1
                        is_zan = !item.is_zan
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    // The add dialog's listener only shows a toast, so the list is not reloaded after a post.
    ivAddDiscuss.onLoginClick(context){
        context.showVideoDiscussAddDialog(id,true){"评论提交成功,审核通过后将会展示".showToast()}
    }
    return view
}
