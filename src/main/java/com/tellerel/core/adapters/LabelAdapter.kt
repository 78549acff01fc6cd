package com.tellerel.core.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** The featured game's labels, shown over its header picture; the row layout is a single TextView (bq_item). */
class LabelAdapter(layoutResId: Int, labels: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, labels) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The cast holds only while the row layout's root is a TextView.
        val tv = holder.itemView as TextView
        tv.text = item
        // Labels are white because they sit over the header picture.
        tv.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
