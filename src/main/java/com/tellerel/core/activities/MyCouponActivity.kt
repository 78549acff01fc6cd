/*
 * Shows my coupons in a list that loads page by page through Pager. The adapter and Pager share
 * one coupons list: Pager fills it and then tells the adapter to redraw. A pull to refresh reloads
 * from page one.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.beans.MyCoupon
import com.tellerel.core.R
import com.tellerel.core.binding.CouponActivityBinding
import com.tellerel.core.binding.MyCouponItemBinding

/**
 * My coupons that are still to use, page by page.
 */
class MyCouponActivity : AppCompatActivity() {

    /**
     * Filled only by Pager; the adapter reads this same instance.
     */
    private val coupons = arrayListOf<MyCoupon>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CouponActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeLayout.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter(coupons)
        // The first argument of loadMyCoupons is fixed at 0; the answer's next page, last page and
        // items go straight to Pager.
        val pager = Pager(binding.recyclerView, coupons) { page, done ->
            RemoteApi.loadMyCoupons(0, page) { p, max, data -> done(p, max, data) }
        }
        // The list pages itself as it scrolls; the layout only refreshes.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            pager.reload()
            // The spinner stops at once, without waiting for the reload to answer.
            it.finishRefresh()
        }
        pager.reload()
    }

    private class Adapter(data: MutableList<MyCoupon>) :
        BaseQuickAdapter<MyCoupon, BaseDataBindingHolder<MyCouponItemBinding>>(R.layout.item_mycoupon, data) {
        override fun convert(holder: BaseDataBindingHolder<MyCouponItemBinding>, item: MyCoupon) {
            holder.dataBinding?.myCoupon = item
            // Applies the bound coupon now rather than on the next frame, so a recycled row never
            // shows the previous coupon.
            holder.dataBinding?.executePendingBindings()
        }
    }
}
