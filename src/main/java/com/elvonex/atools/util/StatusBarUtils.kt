package com.elvonex.atools.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** The status bar of an activity drawn edge to edge. */
object StatusBarUtils {
    fun getStatusBarHeight(activity: Activity): Int = ScreenUtils.getStatusBarHeight(activity)

    /** Light mode draws dark icons, for a light background behind the status bar. */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
