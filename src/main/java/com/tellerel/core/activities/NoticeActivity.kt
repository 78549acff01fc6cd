/*
 * Lists my messages through Pager, with the adapter and Pager sharing the notices list, so a
 * change made through either one shows in the other. A tap opens a dialog built from the row's
 * notice; if the notice is unread, the tap also asks the server to mark it read and then reloads
 * page one to refresh its state. A long press deletes the notice on the server, then drops it from
 * the list.
 */
package com.tellerel.core.activities

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Notice
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityNoticeBinding
import com.tellerel.core.binding.NoticeDetailBinding
import com.tellerel.core.binding.ItemNoticeBinding

/**
 * My messages, page by page: a tap marks one read and shows it, a long press deletes it.
 */
class NoticeActivity : AppCompatActivity() {

    private val notices = arrayListOf<Notice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = Adapter(notices)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        val pager = Pager(binding.recyclerList, notices) { page, done ->
            UserApi.getNotices(page) { p, max, data -> done(p, max, data) }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val notice = notices[position]
            // Only notices with read equal to 0 are marked; the dialog below opens without waiting
            // for that answer.
            if (notice.read == 0) UserApi.markNoticeRead(notice.id) { pager.reload() }
            // A fresh detail layout is inflated for each tap.
            val detail = NoticeDetailBinding.inflate(layoutInflater)
            detail.tvNoticeTitle.text = notice.name
            detail.tvTime.text = notice.time
            detail.tvContent.text = notice.content
            Dialog(this, R.style.AppTheme).apply { setContentView(detail.root) }.show()
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val notice = notices[position]
            UserApi.deleteNotice(notice.id) {
                // Removing through the adapter also removes the notice from notices, because both
                // hold the same list.
                adapter.remove(notice)
            }
            // Returning true consumes the long press, so no tap follows it.
            true
        }
        binding.refreshLayout.setOnRefreshListener {
            pager.reload()
            // Stops the spinner at once; the list updates when the reload answers.
            binding.refreshLayout.isRefreshing = false
        }
        pager.reload()
    }

    private class Adapter(data: MutableList<Notice>) :
        BaseQuickAdapter<Notice, BaseDataBindingHolder<ItemNoticeBinding>>(R.layout.item_notice, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: Notice) {
            holder.dataBinding?.notice = item
            holder.dataBinding?.executePendingBindings()
        }
    }
}
