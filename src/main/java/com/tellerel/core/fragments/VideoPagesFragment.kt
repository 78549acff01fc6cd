/*
 * Shows the videos of VideoViewModel in a vertical ViewPager2, one per page, through
 * VideoPageAdapter. Each page of videos the view model posts is appended, and selecting the last
 * page asks for the next while pages remain. The adapter binds the video and wires like, follow
 * and comments to VideoApi. The danmaku switch flips Settings.showDanmuku and is shown from
 * UserStateViewModel, which belongs to the activity.
 */
package com.tellerel.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.VideoApi
import com.elvonex.core.beans.Video
import com.tellerel.core.R
import com.tellerel.core.binding.FragmentVideoPlayBinding
import com.tellerel.core.binding.VideoBaseBinding
import com.tellerel.core.binding2.ImageBindingAdapter
import com.tellerel.core.dialog.showVideoDiscussDialog
import com.tellerel.core.fragments.news.UserStateViewModel
import com.tellerel.core.fragments.news.VideoViewModel
import com.tellerel.core.util.onLoginClick

/** The videos of [VideoViewModel], one page each, swiped upwards; the next page of videos loads at the last one. */
class VideoPagesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoBaseBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = VideoBaseBinding.bind(view)
        val viewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        // UserStateViewModel comes from the activity, not this fragment, so its state outlives
        // this view and is shared with other fragments of the activity that use it.
        val adapter = VideoPageAdapter(viewLifecycleOwner, ViewModelProvider(requireActivity()).get(UserStateViewModel::class.java))
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // For example, with 10 videos loaded, selecting position 9 loads the next page if one
            // remains.
            override fun onPageSelected(position: Int) {
                // page is the page to ask for next; past pageCount there is none
                if (position == adapter.itemCount - 1 && viewModel.page <= viewModel.pageCount) viewModel.loadVideos()
            }
        })
        // Each answer holds one page of videos.
        viewModel.liveData.observe(viewLifecycleOwner) { adapter.addData(it) }
        viewModel.loadVideos()
    }

    /** A video's page: like, follow its author, its comments, and the danmaku switch of [UserStateViewModel]. */
    private class VideoPageAdapter(private val owner: LifecycleOwner, private val userState: UserStateViewModel) :
        BaseQuickAdapter<Video, BaseDataBindingHolder<FragmentVideoPlayBinding>>(R.layout.fragment_video_play) {

        /**
         * Runs once per holder, so the observer and click listener are added once rather than on
         * each convert; the observer is tied to owner, the view's lifecycle.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<FragmentVideoPlayBinding>, viewType: Int) {
            val binding = viewHolder.dataBinding!!
            userState.liveData.observe(owner) {
                binding.frameContainer.visibility = if (it) View.VISIBLE else View.GONE
                binding.ivCover.isSelected = it
            }
            binding.ivCover.setOnClickListener {
                // The setting is flipped before userState.refresh, so whatever refresh posts
                // reflects the new value.
                Settings.showDanmuku = !Settings.showDanmuku
                userState.refresh()
            }
        }

        override fun convert(holder: BaseDataBindingHolder<FragmentVideoPlayBinding>, item: Video) {
            val binding = holder.dataBinding!!
            binding.video = item
            ImageBindingAdapter.loadImage(binding.ivAutoHeight, item.image)
            binding.tvNum.onLoginClick(context) {
                VideoApi.likeVideo(item.id) {
                    // The count uses is_zan before it flips, so zan 5 with is_zan true becomes 4
                    // and is_zan becomes false.
                    item.zan += if (item.is_zan) -1 else 1
                    item.is_zan = !item.is_zan
                    // Setting video again makes the binding rebind with the changed values.
                    binding.video = item
                }
            }
            // Shown only while the author is not followed.
            binding.ivPlay.onLoginClick(context) {
                VideoApi.updateAttention(VideoApi.AttentionAction.GUANZHU, item.id) {
                    // This only sets is_guanzhu to true; this page has no unfollow.
                    item.is_guanzhu = true
                    binding.video = item
                }
            }
            binding.tvDetail.setOnClickListener { context.showVideoDiscussDialog(item.id) }
        }
    }
}
