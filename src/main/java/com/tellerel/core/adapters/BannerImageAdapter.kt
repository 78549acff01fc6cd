/*
 * Adapter for a zhpan banner view in which every page uses review_imageview and is filled by
 * ReViewImageViewHolder.bindData, which loads the Banner's image with Glide.
 */
package com.tellerel.core.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.elvonex.core.beans.Banner
import com.tellerel.core.R
import com.zhpan.bannerview.BaseBannerAdapter

/** Pages of the full-screen image viewer: each picture shown whole. */
class BannerImageAdapter : BaseBannerAdapter<Banner, ReViewImageViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.review_imageview

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ReViewImageViewHolder {
        (itemView as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
        return ReViewImageViewHolder(itemView)
    }

    override fun onBind(holder: ReViewImageViewHolder, data: Banner, position: Int, pageSize: Int) {
        holder.bindData(data)
    }
}
