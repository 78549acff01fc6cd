package com.elvonex.atools.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** The status bar of an activity drawn edge to edge. */
object StatusBarUtils {
    /** Height in pixels of the status bar, from the system's own dimension. */
    fun getStatusBarHeight(activity: Activity): Int {
        // The dimension is looked up by name at runtime, so its id is known only on the device.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the dimension is missing, so a caller padding by it adds no gap.
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** Light mode draws dark icons, for a light background behind the status bar. */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        // A new controller wraps the window on every call; nothing is kept between calls.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
