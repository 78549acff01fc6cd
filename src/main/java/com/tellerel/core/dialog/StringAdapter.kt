/*
 * Renders each string as a centred row in the font_33 colour, and is used by the popup that
 * createListPopup builds.
 */
package com.tellerel.core.dialog

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

internal class StringAdapter(layout: Int, beans: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        layout,
        beans
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // This looks up android.R.id.text1, so the layout passed in must contain a TextView with
        // that id, as simple_list_item_1 does.
        holder.setText(android.R.id.text1, item)
            .setTextColor(android.R.id.text1, ContextCompat.getColor(context, R.color.font_33))
        holder.getView<TextView>(android.R.id.text1).gravity = Gravity.CENTER
    }
}
