/*
 * Adapter for a zhpan banner view: every page inflates review_imageview, and ReViewImageViewHolder
 * loads the Banner's image into it with Glide.
 */
package com.tellerel.core.adapters

import android.view.View
import android.view.ViewGroup
import com.elvonex.core.beans.Banner
import com.tellerel.core.R
import com.zhpan.bannerview.BaseBannerAdapter

/** Pages of the home banner: each slide's picture, cropped to the page. */
class HomeBannerAdapter : BaseBannerAdapter<Banner, ReViewImageViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.review_imageview

    /**
     * Unlike BannerImageAdapter, no scale type is set here, so the one from the layout applies.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ReViewImageViewHolder =
        ReViewImageViewHolder(itemView)

    override fun onBind(holder: ReViewImageViewHolder, data: Banner, position: Int, pageSize: Int) {
        holder.bindData(data)
    }
}
