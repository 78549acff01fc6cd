/*
 * Shows the deals of DealListViewModel in a list whose rows DealAdapter fills from each Deal.
 * onViewCreated wires the list, pull to refresh and load-more to the view model, whose deals,
 * currentPage and message drive what the list shows, and then starts with a refresh. A tap opens
 * DealDetailActivity with the deal's id.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Deal
import com.tellerel.core.R
import com.tellerel.core.activities.DealDetailActivity
import com.tellerel.core.binding.ActivityDealV3Binding
import com.tellerel.core.binding.DealItemBinding
import com.tellerel.core.binding2.ImageBindingAdapter
import com.tellerel.core.util.showToast
import com.tellerel.core.viewmodel.DealListViewModel
import org.jetbrains.anko.support.v4.startActivity

/** The Trades tab: the deals of [DealListViewModel], page by page; a tap opens the deal. */
class DealListFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ActivityDealV3Binding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ActivityDealV3Binding.bind(view)
        val viewModel = ViewModelProvider(this).get(DealListViewModel::class.java)
        val adapter = DealAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // position indexes adapter.data, the list now shown, and the deal's id travels under the
        // key "id".
        adapter.setOnItemClickListener { _, _, position -> startActivity<DealDetailActivity>("id" to adapter.data[position].id) }
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not ask for a second.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // setList replaces every row, so each value of deals is shown as the whole list.
        viewModel.deals.observe(viewLifecycleOwner) { adapter.setList(it) }
        // Set after every answer.
        viewModel.currentPage.observe(viewLifecycleOwner) {
            // Stops the refresh spinner and lets load-more fire again.
            binding.swipeRefresh.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.message.observe(viewLifecycleOwner) {
            it.showToast()
            // loadMoreEnd ends load-more, so no further page is asked for from the list's end.
            adapter.loadMoreModule.loadMoreEnd()
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.refresh()
    }

    private class DealAdapter : BaseQuickAdapter<Deal, BaseViewHolder>(R.layout.item_deallist), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Deal) {
            // Each convert binds the row's views with DealItemBinding.bind; no variable is set,
            // and the texts are written directly.
            val binding = DealItemBinding.bind(holder.itemView)
            ImageBindingAdapter.loadImage(binding.iconImage, item.image)
            binding.nameText.text = item.name
            binding.serverText.text = item.sname
            binding.moneyText.text = item.money
            binding.timeText.text = item.time
        }
    }
}
