package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * One labelled entry row of a form.
 */
class SuperView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
