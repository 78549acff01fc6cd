package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A text button with rounded ends.
 */
class ArcButton(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
