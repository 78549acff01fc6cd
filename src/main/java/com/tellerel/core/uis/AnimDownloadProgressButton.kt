package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The download button, whose label tells the download's state.
 */
class AnimDownloadProgressButton(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    /**
     * Replaces the whole label with the given state text.
     */
    fun setCurrentText(text: CharSequence) {
        this.text = text
    }
}
