/*
 * Shows the hot videos of HotVideoViewModel in a list whose rows bind each Video to
 * VideoAttentionItemBinding. onViewCreated wires load-more and pull to refresh to the view model
 * and appends each page the view model posts, starting with a reload.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Video
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentVideoLikeBinding
import com.tellerel.core.binding.VideoAttentionItemBinding
import com.tellerel.core.fragments.news.HotVideoViewModel

/** The hot videos of [HotVideoViewModel] as a list: pulled down it starts again, at its end the next page loads. */
class HotVideoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoLikeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentVideoLikeBinding.bind(view)
        val viewModel = ViewModelProvider(this).get(HotVideoViewModel::class.java)
        val adapter = HotVideoAdapter()
        binding.recyclerView.adapter = adapter
        // Load-more stays off while the rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is the page to ask for next; past pageCount there is none
            if (viewModel.page > viewModel.pageCount) adapter.loadMoreModule.loadMoreEnd() else viewModel.loadVideos()
        }
        // Each answer holds one page of videos.
        viewModel.liveData.observe(viewLifecycleOwner) {
            // addData appends, so the list grows by one page per answer.
            adapter.addData(it)
            adapter.loadMoreModule.loadMoreComplete()
        }
        binding.refreshLayout.setOnRefreshListener {
            // The list is emptied before reloading, so the first page's answer appends to nothing.
            adapter.setList(null)
            viewModel.reloadVideos()
            // The spinner is hidden as soon as the reload is asked for, not when its answer
            // arrives.
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.reloadVideos()
    }

    private class HotVideoAdapter :
        BaseQuickAdapter<Video, BaseDataBindingHolder<VideoAttentionItemBinding>>(R.layout.item_video_attention), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<VideoAttentionItemBinding>, item: Video) {
            // executePendingBindings writes the video now rather than on the next frame, so a
            // reused row does not briefly show its previous video.
            holder.dataBinding?.video = item
            holder.dataBinding?.executePendingBindings()
        }
    }
}
