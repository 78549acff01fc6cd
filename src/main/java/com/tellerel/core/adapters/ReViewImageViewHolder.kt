package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvonex.core.beans.Banner
import com.zhpan.bannerview.BaseViewHolder

/** One banner page: the picture of a Banner in the page's image view (layout review_imageview). */
class ReViewImageViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
    fun bindData(data: Banner) {
        // The cast holds only while the page layout's root is an ImageView.
        Glide.with(itemView).load(data.image).into(itemView as ImageView)
    }
}
