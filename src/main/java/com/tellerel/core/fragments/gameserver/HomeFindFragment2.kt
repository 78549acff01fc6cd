/*
 * Shows a paged list of news items for the class id passed to newInstance, with pull-to-refresh
 * and load-more at the bottom. onCreate reads the id, onViewCreated wires the list, the refresh
 * gesture and the observer, and then asks for the first page. Each delivery from
 * viewModel.liveData replaces or extends newsList, which the adapter shares, and then redraws it.
 * Tapping a row opens BrowserActivity on that item's detail link.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvonex.atools.util.StatusBarUtils
import com.elvonex.atools.util.setSpacing
import com.elvonex.core.api.ApiUrls
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.beans.News
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.binding.ItemHomeFindBinding
import com.tellerel.core.fragments.news.NewsViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.startActivity

class HomeFindFragment2 : Fragment() {
    private var classId = 0
    private val newsList = ArrayList<News>()
    /**
     * The adapter wraps newsList itself, so clearing or adding to the list changes what it shows
     * once it is notified.
     */
    private val adapter = HomeFindAdapter(R.layout.item_home_find, newsList)

    companion object {
        @JvmStatic
        fun newInstance(classid: Int): HomeFindFragment2 = HomeFindFragment2().apply {
            arguments = Bundle().apply {
                putInt("classid", classid)
            }
        }
    }

    /**
     * Scoped to this fragment's own store, so each instance gets its own paging state.
     */
    private val viewModel by createViewModelLazy(NewsViewModel::class, { viewModelStore })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments, classId stays 0.
            classId = it.getInt("classid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homefinditem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val srlRoot = requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot)
        // The second value adds 44dp to the status bar height; the other three are 12.5dp each.
        srlRoot.setSpacing(
            requireActivity().dip(12.5f),
            StatusBarUtils.getStatusBarHeight(requireActivity()) + requireActivity().dip(44),
            requireActivity().dip(12.5f),
            requireActivity().dip(12.5f)
        )
        val rvNews = requireView().findViewById<RecyclerView>(R.id.rvNews)
        rvNews.adapter = adapter
        srlRoot.setOnRefreshListener {
            viewModel.reloadNews(classId)
        }
        observeNews()
    }

    private fun observeNews() {
        viewModel.liveData.observe(viewLifecycleOwner) {
            // When page reads 2, the delivery is a fresh first page, so it replaces the list;
            // otherwise it is appended.
            if (viewModel.page == 2)
                newsList.clear()
            newsList.addAll(it)
            adapter.notifyDataSetChanged()
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing = false
            // Page 1 (a refresh) lets load-more go on: turned off and on, it leaves its end (as on the first show).
            if (viewModel.page == 2) adapter.loadMoreModule.run { isEnableLoadMore = false; isEnableLoadMore = true }
            if (it.isEmpty())
                adapter.loadMoreModule.loadMoreEnd()
        }
        viewModel.loadNews(classId)
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire while the items do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNews(classId)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private inner class HomeFindAdapter(layoutResId: Int, beans: ArrayList<News>) : BaseQuickAdapter<News,
            BaseViewHolder>(layoutResId, beans), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.ivQuxiao, R.id.tvDetail)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binds once per holder so convert can fetch the binding with getBinding.
            androidx.databinding.DataBindingUtil.bind<ItemHomeFindBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: News) {
            holder.getBinding<ItemHomeFindBinding>()?.news = item
            // Set again on each bind so a recycled row opens the link of the item it now shows.
            holder.itemView.setOnClickListener {
                startActivity<BrowserActivity>(Pair(ParamKeys.titleKey, item.title), Pair(ParamKeys.linkKey, ApiUrls.aznewsInfoUrl + item.id))
            }
        }
    }
}
