package com.elvonex.atools.util

import android.view.View
import android.view.ViewGroup

/** Sets the padding inside the view, in pixels. */
fun View.setSpacing(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/** Sets the margins around the view, in pixels; its parent must give it margin layout params. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The cast throws ClassCastException when the parent's layout params carry no margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Setting layoutParams again requests a new layout, so the margins take effect.
    layoutParams = params
}
