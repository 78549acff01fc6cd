package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The title bar at the top of a screen.
 */
class TitleView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
