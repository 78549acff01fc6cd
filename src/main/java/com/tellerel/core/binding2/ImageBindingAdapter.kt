package com.tellerel.core.binding2

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at url into an image view of a data binding.
 */
object ImageBindingAdapter {

    /**
     * Lets the Java binding classes call loadImage as a static method.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
