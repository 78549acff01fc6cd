/*
 * Grid adapter whose taps route on each Nav's url: five fixed keywords open in-app screens through
 * Anko's startActivity, and any other value opens BrowserActivity with the entry's name as title
 * and its url as link.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.SignActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.activities.TaskCenterActivity
import org.jetbrains.anko.startActivity

/** The function grid of the user centre: each entry's icon and name; a tap opens its page. */
class MeFunctionAdapter(layoutResId: Int, navs: ArrayList<Nav>) :
    BaseQuickAdapter<Nav, BaseViewHolder>(layoutResId, navs) {
    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.setText(R.id.tvTitle, item.name)
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.ivIcon))
        // The listener is set on every bind, so a recycled cell opens the entry it currently
        // shows.
        holder.itemView.setOnClickListener {
            // The match is exact and case-sensitive: url "task" opens TaskCenterActivity, while
            // "Task" falls through to the browser with "Task" passed as the link.
            when (item.url) {
                "sign" -> context.startActivity<SignActivity>()
                "small" -> context.startActivity<SmallActivity>()
                "task" -> context.startActivity<TaskCenterActivity>()
                "mall" -> context.startActivity<PointsMallActivity>()
                "coupon" -> context.startActivity<MyCouponActivity>()
                else -> context.startActivity<BrowserActivity>(
                    Pair(ParamKeys.titleKey, item.name),
                    Pair(ParamKeys.linkKey, item.url)
                )
            }
        }
    }
}
