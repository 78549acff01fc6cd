/*
 * Binds the game-level rows of the gift list and toggles their child gift rows. Each bind loads
 * the icon with Glide and shows either a horizontal tag strip or a plain description, depending on
 * whether biaoqian has entries. It also sets the count and name, and turns the arrow to match
 * isExpanded. A click expands or collapses the row through the owning node adapter and rotates the
 * arrow to 90 or 0 degrees. A row with an empty list only shows a toast. Because convert and
 * onClick read the same flag, the arrow stays in step after rows are recycled.
 */
package com.tellerel.core.adapters.gift

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GiftList
import com.tellerel.core.R
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.util.showToast

class GiftListAdapter : BaseNodeProvider() {

    override val layoutId: Int get() = R.layout.gift_item_1
    /**
     * Type 0 marks these as the parent rows; child gift rows use a different type and provider.
     */
    override val itemViewType: Int get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val recyclerView = helper.getView<RecyclerView>(R.id.bq)
        val descView = helper.getView<TextView>(R.id.desc)
        val start = helper.getView<ImageView>(R.id.start)
        val bean = item as GiftList
        Glide.with(context)
            .load(bean.icon)
            .into(helper.getView<ImageView>(R.id.image))
        // Both branches set both visibilities, because a recycled row may arrive with the other
        // view showing.
        if (bean.biaoqian.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            descView.visibility = View.GONE
            // A fresh layout manager and TagAdapter are attached on each bind, so the strip never
            // keeps the tags of the row's previous item.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = TagAdapter(R.layout.bq_item, bean.biaoqian)
        } else {
            recyclerView.visibility = View.GONE
            descView.visibility = View.VISIBLE
        }
        // The count shown comes from lb_num, not from list.size, so it is not tied to how many
        // children expand.
        helper.setText(R.id.type, "该游戏礼包有${bean.lb_num}个")
            .setText(R.id.name, bean.name)
        // Rebinding sets the arrow from the expanded flag so recycled rows show the right angle,
        // the 90 that a click-expand animates to.
        if (bean.isExpanded) {
            ObjectAnimator.ofFloat(start, "rotation", 90f).setDuration(500).start()
        } else {
            ObjectAnimator.ofFloat(start, "rotation", 0f).setDuration(500).start()
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val img = helper.getView<ImageView>(R.id.start)
        val bean = data as GiftList
        if (bean.list.isEmpty()) {
            "该游戏没有礼包".showToast()
        } else {
            // The flag is read before the adapter call changes it. An expanded row therefore
            // collapses and its arrow returns to 0.
            if (bean.isExpanded) {
                // The false argument turns off the adapter's own animation; only the arrow is
                // animated here.
                getAdapter()?.collapse(position, false)
                ObjectAnimator.ofFloat(img, "rotation", 0f).setDuration(500).start()
            } else {
                getAdapter()?.expand(position, false)
                ObjectAnimator.ofFloat(img, "rotation", 90f).setDuration(500).start()
            }
        }
    }
}
