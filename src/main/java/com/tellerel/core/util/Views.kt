package com.tellerel.core.util

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image through the application context, so the request outlives the screen. */
fun ImageView.loadImageWithAppContext(url: String) {
    Glide.with(context.applicationContext).load(url).into(this)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
