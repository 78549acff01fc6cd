package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An image view for pictures shown at the full width.
 */
class AutoHeightImage(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
