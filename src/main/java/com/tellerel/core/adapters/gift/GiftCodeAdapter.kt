/*
 * Binds one claimable gift row and runs the claim: a button tap goes through startLogin, asks
 * GameRemoteSource.claimGift for a code, then shows the returned string in a confirm dialog whose
 * copy action puts it on the clipboard. Errors from the claim are only shown as a toast. The
 * provider serves item view type 1, and each node it receives must be a GiftList.Item or the cast
 * throws.
 */
package com.tellerel.core.adapters.gift

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.account.GameRemoteSource
import com.elvonex.core.beans.GiftList
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.uis.showConfirmDialog
import com.tellerel.core.util.startLogin
import com.tellerel.core.util.showToast

class GiftCodeAdapter : BaseNodeProvider() {


    override val layoutId: Int get() = R.layout.gift_item_2

    /**
     * The node adapter routes rows of this type to this provider, so the value must stay unique
     * among the providers registered beside it.
     */
    override val itemViewType: Int get() = 1

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as GiftList.Item
        helper.setText(R.id.tvType, bean.cardname)
            .setText(R.id.tvDesc, "礼包简介: ${bean.content}")
        // A new listener replaces the previous one on every bind, so a recycled button always
        // claims the gift now bound to it.
        helper.getView<Button>(R.id.btGet).setOnClickListener {
            // The claim is sent only when startLogin returns true; otherwise the tap does nothing
            // more here.
            if (context.startLogin()) {
                GameRemoteSource.claimGift(bean.id, object : ResultListener {
                    override fun notifyError(error: String) {
                        error.showToast()
                    }

                    override fun notifyBean(bean: Any) {
                        // The success value must be a String; any other type throws
                        // ClassCastException inside the callback.
                        val code = bean as String
                        context.showConfirmDialog(
                            "礼包码",
                            code,
                            "复制",
                            null,
                            {
                                // The clipboard service is looked up only when the copy action
                                // runs, not when the dialog is built.
                                val clipboardManager =
                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // Copies the code string shown in the dialog, since bean here is
                                // the same value as code.
                                val clipData = ClipData.newPlainText("data", bean)
                                clipboardManager.setPrimaryClip(clipData)
                                "礼包码已复制,请进入游戏使用".showToast()
                            },
                            {}
                        )
                    }
                })
            }
        }
    }
}
