/*
 * Binds the parent row for a small account, showing user_name and reg_time, and wires two buttons.
 * Delete asks for confirmation, calls UserApi.deleteSmallAccount with the uid and, on callback,
 * removes the row. Sold opens SmallToSellActivity with the whole Small bean under ParamKeys.small.
 * Tapping the row expands or collapses its game records, unless it has none, in which case a toast
 * is shown instead.
 */
package com.tellerel.core.adapters.gift

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Small
import com.tellerel.core.R
import com.tellerel.core.activities.SmallToSellActivity
import com.tellerel.core.uis.showConfirmDialog
import com.tellerel.core.util.startActivityOf
import com.tellerel.core.util.showToast

class SmallAdapter : BaseNodeProvider() {
    override val layoutId: Int get() = R.layout.small_child_item

    override val itemViewType: Int get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as Small
        helper.setText(R.id.tvName, bean.user_name)
            .setText(R.id.tvTime, bean.reg_time)

        // The listener captures the bean bound at this moment, which is why the callback looks up
        // its current position rather than trusting a bind-time index.
        helper.getView<TextView>(R.id.btDelete).setOnClickListener {
            // The message embeds bean.data.size, the number of game records under the account. The
            // dialog is made non-cancelable, so it closes only through its buttons.
            context.showConfirmDialog(
                "确定删除此小号吗",
                "该小号下面共有${bean.data.size}个游戏,删除小号会连其下的游戏记录一并删除",
                "确定",
                "取消",
                {
                    UserApi.deleteSmallAccount(bean.uid) {
                        // The deleted account's row, wherever it is now; none if a reload dropped it.
                        val position = getAdapter()?.getItemPosition(bean) ?: -1
                        // The node adapter removes the parent with its displayed child rows.
                        if (position >= 0) getAdapter()?.removeAt(position)
                    }
                },
                {}
            ).setCancelable(false)
        }
        helper.getView<TextView>(R.id.btSold).setOnClickListener {
            // The sell screen opens only when the account has at least one game record.
            if (bean.data.isEmpty()) {
                "该小号没有玩过游戏".showToast()
            } else {
                context.startActivityOf(SmallToSellActivity::class.java, ParamKeys.small to bean)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val bean = data as Small
        if (bean.data.isNullOrEmpty()) {
            "该小号没有玩过游戏".showToast()
        } else {
            // expandOrCollapse reads the node's current state itself, so no flag check is needed
            // before the call.
            getAdapter()?.expandOrCollapse(position)
        }
    }
}
