/*
 * Shows a pull-to-refresh list of YuYue entries loaded through ApiRepository.getYuYue, with a
 * data-bound row for each entry and a horizontal tag list inside each row. The fragment owns
 * yuyueList and builds its adapter on that same list, so loadData refills the list in place and
 * then notifies the adapter. Tapping a row's detail view calls addAppointment for an entry that is
 * not yet marked, and redraws the list when the call returns.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.YuYue
import com.tellerel.core.R
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.ItemGameYuyueBinding
import kotlinx.android.synthetic.main.fragment_gameyuyue.*

class GameYuYueFragment : Fragment() {

    private val yuyueList = ArrayList<YuYue>()
    // The adapter is built on yuyueList, which loadData refills before it notifies the adapter.
    private val adapter = YuYueAdapter(R.layout.item_game_yuyue, yuyueList)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_gameyuyue, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
        }
        recyclerView.adapter = adapter
        loadData()
        root.setOnRefreshListener {
            loadData()
        }
    }

    private fun loadData() {
        ApiRepository.getYuYue {
            // The list is cleared before the new entries are added, so a refresh replaces the rows
            // rather than adding to them.
            yuyueList.clear()
            yuyueList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        root.isRefreshing = false
    }

    private inner class YuYueAdapter(layoutResId: Int, beans: ArrayList<YuYue>) :
        BaseQuickAdapter<YuYue, BaseViewHolder>(layoutResId, beans) {

        override fun convert(holder: BaseViewHolder, item: YuYue) {
            // The binding is present because onItemViewHolderCreated attached it, and the row's
            // adapter position goes to the layout as its status.
            holder.getBinding<ItemGameYuyueBinding>()?.apply {
                setYuYue(item)
                setStatus(holder.adapterPosition)
            }
            val rvBiaoqian = holder.getView<RecyclerView>(R.id.bq)
            val tvDetail = holder.getView<TextView>(R.id.tvDetail)

            // Every bind gives the nested tag list a new horizontal layout manager and a new
            // TagAdapter, because a recycled row may now show a different item.
            rvBiaoqian.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBiaoqian.adapter = TagAdapter(R.layout.bq_item, item.biaoqian)

            tvDetail.setOnClickListener {
                // The tap does nothing for an item that is already marked, so no second request is
                // sent for it.
                if (!item.is_yuyue) {
                    ApiRepository.addAppointment(item.id) {
                        // Marks the item that was tapped, wherever its row is now.
                        item.is_yuyue = true
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binding once for each created holder is what lets convert get the binding back with
            // getBinding.
            DataBindingUtil.bind<ItemGameYuyueBinding>(viewHolder.itemView)
        }

    }
}
