package com.tellerel.core.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** A game's tags in a row; the row layout is a single TextView (bq_item). */
class TagAdapter(layoutResId: Int, tags: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, tags) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The cast holds only while the row layout's root is a TextView.
        val tv = holder.itemView as TextView
        tv.text = item
        // Uses font_88, where LabelAdapter uses white.
        tv.setTextColor(ContextCompat.getColor(context, R.color.font_88))
    }
}
