/*
 * Shows a user profile screen whose data is fetched anew on view creation, on every resume and on
 * every hide or show change, each time through refreshUserData. On each answer, refreshUserData
 * binds the counts and click targets, a four-column function grid, a four-column quanzi grid and a
 * tabbed pager of game lists. The pager's tabs are linked by a TabLayoutMediator kept in a field,
 * so each refresh detaches the previous one before attaching its own. setupTopInsets runs once per
 * view and drives the title and status bar from the app bar's collapse state. Dragging the app bar
 * open is allowed only while hasLogin() is true.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.StatusBarUtils
import com.elvonex.atools.util.setMargins
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.UserCenter.QuanziList
import com.elvonex.core.config.ApiConfig
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.adapters.MeFunctionAdapter
import com.tellerel.core.adapters.v3.SolidGameAdapter
import com.tellerel.core.binding.FragMeV3Binding
import com.tellerel.core.binding.FragMeV3TopDetailBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.util.buildSign
import com.tellerel.core.util.androidId
import com.tellerel.core.util.hasLogin
import com.tellerel.core.util.startGameDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class MeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragMeV3Binding
    // The my-games tabs' mediator of the last refresh, taken off by the next.
    private var mediator: TabLayoutMediator? = null
    /**
     * Runs from onViewCreated, onResume and onHiddenChanged, so the first display fetches twice;
     * each run replaces click listeners and the drag callback rather than adding to them, so
     * repeats leave one of each.
     */
    private fun refreshUserData() {
        // user, config, quanzi, mygame and nav are read unqualified from the callback's receiver.
        UserApi.getUserCenter {
            // An answer that comes after the view is gone has nothing to show.
            if (view == null) return@getUserCenter
            binding.user = user
            binding.config = config
            binding.nickname = quanzi.icon
            binding.signature = mygame.icon

            // A blank huiyuan hides both ivMessage and ivBackground; otherwise both are shown and
            // both open the same browser page at huiyuan_url.
            if (config.huiyuan.isBlank()) {//不显示标识
                binding.ivMessage.visibility = View.GONE
                binding.ivBackground.visibility = View.GONE
            } else {
                binding.ivBackground.visibility = View.VISIBLE
                binding.ivMessage.visibility = View.VISIBLE
            }
            binding.ivMessage.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    Pair(ParamKeys.titleKey, "超级积分卡"),
                    Pair(ParamKeys.linkKey, config.huiyuan_url)
                )
            }

            binding.ivBackground.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    Pair(ParamKeys.titleKey, "超级积分卡"),
                    Pair(ParamKeys.linkKey, config.huiyuan_url)
                )
            }

            // The four cells take the coupon, point, yuyue and coin values; itemCollect gets no
            // click target here.
            bindInfo(binding.itemFollow, "代金券", user.coupon)
            binding.itemFollow.root.setOnClickListener {
                requireActivity().startActivity<MyCouponActivity>()
            }
            bindInfo(binding.itemFans, "积分", user.point)
            binding.itemFans.root.setOnClickListener {
                requireActivity().startActivity<PointsMallActivity>()
            }
            bindInfo(binding.itemCollect, "预约", user.yuyue)
            bindInfo(binding.itemHistory, "平台币", user.coin)

            // The link is built inside the listener, so Settings.uid, androidId and
            // buildSign(Settings.uid) are read at click time, not at bind time.
            binding.itemHistory.root.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    Pair(ParamKeys.titleKey, "平台币充值"),
                    Pair(ParamKeys.linkKey, "${ApiConfig.baseUrlV3}/?ct=coin&uid=${Settings.uid}&t=${androidId}&sign=${buildSign(Settings.uid)}")
                )
            }

            binding.ivSetting.setOnClickListener {
                requireActivity().startActivity<SettingsV3Activity>()
            }
            binding.ivNotice.setOnClickListener {
                requireActivity().startActivity<NoticeActivity>()
            }
            // All three sections get new adapters on every refresh; setupMyGamePager calls
            // requireView, which throws without a view, so it relies on the view check above.
            setupFunctionGrid(binding, nav)
            setupQuanziList(binding, quanzi.lists)
            setupMyGamePager(mygame.lists)
            binding.avatar.setOnClickListener {
                requireActivity().startActivity<UserDataActivity>()
            }

            if (!hasLogin()) {
                binding.llFollow.visibility = View.GONE
            } else {
                binding.llFollow.visibility = View.VISIBLE
            }

            // Both casts throw unless the app bar sits in a CoordinatorLayout with an
            // AppBarLayout.Behavior set.
            val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            // setDragCallback replaces the callback of the previous refresh, and canDrag asks
            // hasLogin() on every drag, so the login state at drag time decides.
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {//返回false则不能下拉拉出头部控件
                    return hasLogin()
                }
            })

        }
        // Sent without waiting on getUserCenter's answer; its result only toggles arcButton.
        UserApi.checkStatus { hasNotice ->
            binding.arcButton.visibility = if (hasNotice) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds each QuanziList's name and icon into one cell; a tap opens the game detail screen with
     * that entry's id.
     */
    private inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<QuanziList>) :
        BaseQuickAdapter<QuanziList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(helper: BaseViewHolder, item: QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
            helper.itemView.setOnClickListener {
                context.startGameDetailActivity(item.id)
            }
        }
    }

    //功能区
    private fun setupFunctionGrid(
        binding: FragMeV3Binding,
        nav: ArrayList<Nav>
    ) {
        binding.recyclerGames.apply {
            // Scrolling is off in both directions, so the grid lays out all rows at full height
            // inside the scrolling parent; for example, 6 nav entries fill two rows of 4 and 2.
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }

            adapter = MeFunctionAdapter(R.layout.item_frag_me_function, nav)
        }
    }

    //我的游戏
    private fun setupMyGamePager(
        lists: ArrayList<UserCenter.Lists>
    ) {
        // Each page of the ViewPager2 is one UserCenter.Lists entry, inflated from
        // R.layout.recyclerview and bound by MyGamePagerAdapter.
        val adapter = MyGamePagerAdapter(R.layout.recyclerview, lists)
        val viewPager = requireView().findViewById(R.id.viewPager) as ViewPager2
        viewPager.adapter = adapter
        // Every refresh goes back to the first tab, whatever tab was shown before.
        viewPager.currentItem = 0
        val  tabLayout = this.requireView().findViewById(R.id.tabLayout) as TabLayout
        // Without the detach, the previous mediator would stay registered on the same TabLayout
        // and ViewPager2 next to the new one.
        mediator?.detach()
        // Drops the selection listener added by the previous refresh, so each selection runs one
        // onTabSelected.
        tabLayout.clearOnTabSelectedListeners()
        mediator = TabLayoutMediator(tabLayout, viewPager, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // attach() builds one tab per list entry at once, titled with that entry's name.
                tab.text = lists[position].name
            }
        }   ).apply { attach() }
        // The first tab is already selected before the listener below is added, so its styled
        // me_text view is set by hand; with 3 lists, tab 0 gets it now and tabs 1 and 2 only when
        // selected.
        tabLayout.getTabAt(0)?.customView = null
        val tabOne = View.inflate(requireContext(), R.layout.me_text, null) as TextView
        tabOne.text = tabLayout.getTabAt(0)?.text
        tabLayout.getTabAt(0)?.customView = tabOne

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab shows an inflated me_text TextView holding the tab text;
                // onTabUnselected clears it so the tab falls back to its plain text.
                tab.customView = null
                val tabOne = View.inflate(requireActivity(), R.layout.me_text, null) as TextView
                tabOne.text = tab.text
                tab.customView = tabOne

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }
        })

    }

    private inner class MyGamePagerAdapter(layoutResId: Int, lists: ArrayList<UserCenter.Lists>) :
        BaseQuickAdapter<UserCenter.Lists, BaseViewHolder>(layoutResId, lists) {
        override fun convert(holder: BaseViewHolder, item: UserCenter.Lists) {
            // Refresh and load-more are both turned off, so the SmartRefreshLayout only hosts the
            // list.
            val root =holder.getView<SmartRefreshLayout>(R.id.root)
            root.setEnableLoadMore(false);
            root.setEnableRefresh(false);
            holder.getView<RecyclerView>(R.id.recyclerView).apply {
                // Only horizontal scrolling is turned off; the list keeps vertical scrolling.
                layoutManager = object : LinearLayoutManager(requireContext()){
                    override fun canScrollHorizontally(): Boolean = false
                }
                // Each bind creates a new SolidGameAdapter over that page's item.list.
                adapter = SolidGameAdapter(R.layout.item_game_soild, item.list)
            }


        }
    }
    //圈子
    private fun setupQuanziList(
        binding: FragMeV3Binding,
        quanziLists: ArrayList<QuanziList>
    ) {

            // The circle section is hidden while the list is empty and shown again once it is not.
            binding.llFans.visibility = if (quanziLists.isEmpty()) View.GONE else View.VISIBLE

        binding.recyclerDiscuss.apply {
            // The same fixed four-column layout as the function grid, with scrolling off.
            layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }

            adapter =QuanziAdapter(R.layout.item_frag_me_quanzi, quanziLists)
        }
    }


    /**
     * Called once from onViewCreated; the divider and toolbar are pushed down by the status bar
     * height, queried from the activity.
     */
    private fun setupTopInsets() {
        binding.apply {
            divider.setMargins(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0)
            toolbar.setMargins(0, StatusBarUtils.getStatusBarHeight(requireActivity()), 0, 0)

            // Added once per view; EXPANDED passes false to setStatusBarLightMode, while COLLAPSED
            // and INTERMEDIATE pass true, and Settings.meIsLight records the same flag each time.
            binding.appbar.addOnOffsetChangedListener(object : GameDetailActivity.AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: GameDetailActivity.AppBarStateChangeListener.State) {
                    when (state) {
                        State.EXPANDED -> {//展开状态
                            StatusBarUtils.setStatusBarLightMode(requireActivity(),false)
                            Settings.meIsLight = false
                            tvTitle.text = ""
                            tvTitle.textColorResource = R.color.white
                            // Only the expanded state sets the app bar background, so bg_f8 stays
                            // in place after the bar collapses again.
                            binding.appbar.backgroundColorResource = R.color.bg_f8
                        }
                        State.COLLAPSED -> {//折叠状态
                            StatusBarUtils.setStatusBarLightMode(requireActivity(),true)
                            Settings.meIsLight = true
                            tvTitle.text = "个人中心"
                            tvTitle.textColorResource = R.color.font_33
                        }
                        State.INTERMEDIATE -> {
                            StatusBarUtils.setStatusBarLightMode(requireActivity(),true)
                            Settings.meIsLight = true
                            tvTitle.text = "个人中心"
                            tvTitle.textColorResource = R.color.font_33
                        }
                    }
                }
            })
        }
    }

    /**
     * The value goes to title and the label to subtitle, so the number is the main text of the
     * cell.
     */
    private fun bindInfo(cell: FragMeV3TopDetailBinding, label: String, value: String) {
        cell.subtitle = label
        cell.title = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_me_v3_2,
            container,
            false
        )

        return binding.root
    }

    /**
     * hidden is not checked, so hiding the fragment also triggers a fetch, just as showing it
     * does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        refreshUserData()
    }

    override fun onResume() {
        super.onResume()
        refreshUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopInsets()
        refreshUserData()
    }

    /**
     * Only the base behaviour runs; the mediator field keeps its last value until the next
     * setupMyGamePager detaches it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
