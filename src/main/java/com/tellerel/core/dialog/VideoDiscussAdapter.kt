/*
 * Binds VideoDiscuss items to rows through data binding and supports load-more paging. Taps on
 * tvZan are reported as child clicks.
 */
package com.tellerel.core.dialog

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.VideoDiscuss
import com.tellerel.core.R
import com.tellerel.core.binding.VideoDiscussItemBinding

internal class VideoDiscussAdapter(layout: Int, beans: ArrayList<VideoDiscuss>) :
    BaseQuickAdapter<VideoDiscuss, BaseViewHolder>(
        layout,
        beans
    ), com.chad.library.adapter.base.module.LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvZan)
    }

    override fun convert(holder: BaseViewHolder, item: VideoDiscuss) {
        val binding = holder.getBinding<VideoDiscussItemBinding>()
        binding?.discuss = item
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached here when each holder is created, which lets convert fetch it
        // with getBinding. If no binding is present, convert leaves the row unchanged.
        DataBindingUtil.bind<VideoDiscussItemBinding>(viewHolder.itemView)
    }
}
