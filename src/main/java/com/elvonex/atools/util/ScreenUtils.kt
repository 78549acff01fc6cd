package com.elvonex.atools.util

import android.app.Activity

/** Sizes of the screen's parts. */
object ScreenUtils {
    /** Height in pixels of the status bar, from the system's own dimension. */
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
