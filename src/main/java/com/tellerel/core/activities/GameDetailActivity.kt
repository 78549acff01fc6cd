/*
 * Shows one game, whose id is read from Settings.instance.gid when the activity is built. onCreate
 * makes four prebuilt pages, a detail view and three RecyclerViews, and puts them in a ViewPager
 * with tabs. It then starts the loads: GameRemoteSource fills the header and the detail page
 * through show, and a Pager for each list fills the comment, trade and server lists. Each list
 * object is shared between its adapter and its Pager. collected mirrors the game's collect state;
 * loadGameInfo sets it, and collect flips it after the server agrees.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.account.AccountService
import com.elvonex.core.account.GameRemoteSource
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.beans.Server
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.showToast
import com.google.android.material.appbar.AppBarLayout
import com.tellerel.core.R
import com.tellerel.core.binding.BannerItemBinding
import com.tellerel.core.binding.FragmentGameDetailBinding
import com.tellerel.core.binding.GameDetailActivityBinding
import com.tellerel.core.binding.GameDetailDealItemBinding
import com.tellerel.core.binding.GameDetailServerItemBinding
import com.tellerel.core.binding.ItemGameDiscussBinding
import com.tellerel.core.dialog.showVideoDiscussAddDialog
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.util.hasLogin
import com.tellerel.core.util.shareWeb
import com.tellerel.core.util.startLogin
import kotlin.math.abs

/**
 * One game, the one in [Settings.gid]: its header, and pages for its details, comments, trades and
 * servers. Logged-in users can comment on it and collect it.
 */
class GameDetailActivity : AppCompatActivity() {

    private lateinit var binding: GameDetailActivityBinding
    private lateinit var detail: FragmentGameDetailBinding
    /**
     * Read once at construction, so a later change to Settings.instance.gid does not affect this
     * screen.
     */
    private val gid = Settings.instance.gid
    /**
     * images and the three lists below are each handed to both their adapter and their loader, so
     * they must be changed in place.
     */
    private val images = arrayListOf<String>()
    private val discusses = arrayListOf<GameDiscuss>()
    private val deals = arrayListOf<Deal>()
    private val servers = arrayListOf<Server>()
    /**
     * Assigned later in onCreate than the discuss button's listener, which is safe because that
     * listener reads it only on a click after onCreate has finished.
     */
    private lateinit var discussPager: Pager<GameDiscuss>
    /**
     * Stays false until loadGameInfo answers, and stays false for a user who is not logged in.
     */
    private var collected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated without a parent because it becomes page 0 of the pager.
        detail = FragmentGameDetailBinding.inflate(layoutInflater)
        detail.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        detail.recyclerView.adapter = ImageAdapter(images)

        val discussList = list(DiscussAdapter(discusses))
        // A trade on sale opens its detail, as the Trades tab's rows do.
        val dealList = list(DealAdapter(deals).apply {
            // position indexes the adapter's data, which is the deals list.
            setOnItemClickListener { _, _, position -> startActivity(Intent(this@GameDetailActivity, DealDetailActivity::class.java).putExtra("id", data[position].id)) }
        })
        val serverList = list(ServerAdapter(servers))
        val pages = listOf(detail.root, discussList, dealList, serverList)
        val titles = listOf("详情", "评论", "交易", "开服")
        // With a limit of 4 and four pages, every page stays instantiated, so the prebuilt views
        // are not torn down and keep their scroll position.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // Each page object is its view, so identity is the match.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun getPageTitle(position: Int) = titles[position]
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Each page view is built once; it can be added here only while it has no parent,
                // which destroyItem's removeView ensures.
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // The tab texts come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.closeLayout.setOnClickListener { finish() }
        // The toolbar shows the game's name once the header has scrolled away.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // INVISIBLE keeps the title's space in the toolbar, so the layout does not shift
                // as the header scrolls.
                binding.titleText.visibility = if (state == State.COLLAPSED) View.VISIBLE else View.INVISIBLE
            }
        })
        binding.discussText.setOnClickListener {
            // The dialog opens only when startLogin() returns true; after a comment is added, the
            // comment list reloads from its first page.
            if (startLogin()) showVideoDiscussAddDialog(gid, false) { discussPager.reload() }
        }
        binding.collectText.setOnClickListener { if (startLogin()) collect() }

        // show runs with the GameDetail when the load succeeds; a failure shows the error as a
        // toast.
        GameRemoteSource.loadGameDetail(object : ResultListener {
            override fun notifyBean(bean: Any) = show(bean as GameDetail)
            override fun notifyError(error: String) = error.showToast()
        })
        // A Pager is given the list view, its backing list and a loader that fetches a page and
        // reports (page, maxPage, items) through done; only this loader passes gid itself.
        discussPager = Pager(discussList, discusses) { page, done ->
            ApiRepository.getDiscuss(gid, page) { p, max, data -> done(p, max, data) }
        }
        discussPager.reload()
        // The trade and server pagers are not kept, so they load once and are never reloaded from
        // here.
        Pager(dealList, deals) { page, done ->
            GameRemoteSource.loadGameDeals(page, pageListener { p, max, data -> done(p, max, data) })
        }.reload()
        Pager(serverList, servers) { page, done ->
            GameRemoteSource.loadGameServers(page, pageListener { p, max, data -> done(p, max, data) })
        }.reload()
        // Asked only for a logged-in user; shoucang == 1 counts as collected, and any other value
        // does not.
        if (hasLogin()) GameRemoteSource.loadGameInfo(object : ResultListener {
            override fun notifyBean(bean: Any) = showCollected((bean as Game).shoucang == 1)
        })
    }

    private fun show(game: GameDetail) {
        binding.nameText.text = game.name
        binding.titleText.text = game.name
        binding.scoreText.text = game.point
        // point is halved for the rating bar, so "8.6" gives 4.3 and text that does not parse
        // gives 0.
        binding.ratingBar.rating = (game.point.toFloatOrNull() ?: 0f) / 2
        binding.hotText.text = game.down.toString()
        binding.descText.text = "${game.type}  ${game.size}"
        // Fills the three tag views from the first three biaoqian entries; with two entries,
        // bq3Text gets null text and is GONE.
        listOf(binding.bq1Text, binding.bq2Text, binding.bq3Text).forEachIndexed { i, tag ->
            tag.text = game.biaoqian.getOrNull(i)
            tag.visibility = if (i < game.biaoqian.size) View.VISIBLE else View.GONE
        }
        Glide.with(this).load(game.icon).into(binding.iconImage)
        Glide.with(this).load(game.image).into(binding.rlBgImage)
        detail.summaryText.text = game.intro
        // lb_num is formatted into the R.string.lb_num template.
        detail.fuliText.text = getString(R.string.lb_num, game.lb_num)
        detail.wealImage.setOnClickListener { startActivity(Intent(this, GiftItemActivity::class.java).putExtra("gid", gid)) }
        // Refilled in place because ImageAdapter holds this same list; notifyDataSetChanged then
        // redraws the strip.
        images.clear()
        images.addAll(game.images)
        detail.recyclerView.adapter?.notifyDataSetChanged()
        binding.shareImage.setOnClickListener { shareWeb(game.name, game.intro, game.icon, game.aurl) }
        // The download button follows a download of the game's apk already made, as the update dialog's does.
        binding.downloadButton.setCurrentText("下载")
        // The label is set first, and then checkState runs on the same button with the apk url.
        AnimButtonState().checkState(game.aurl, binding.downloadButton)
        binding.downloadButton.setOnClickListener { AnimButtonState().startDownload(this, game.aurl, game.name, game.icon, binding.downloadButton) }
    }

    /**
     * Picks cancel or add from the current state, with 1 as the second argument to both; collected
     * is flipped only after the server reports success.
     */
    private fun collect() {
        val listener = object : ResultListener {
            override fun notifySucceeded() = showCollected(!collected)
            override fun notifyError(error: String) = error.showToast()
        }
        if (collected) AccountService.cancelCollect(gid, 1, listener) else AccountService.addCollect(gid, 1, listener)
    }

    /**
     * The only setter of collected, so the field and the button label stay in step.
     */
    private fun showCollected(collected: Boolean) {
        this.collected = collected
        binding.collectText.text = if (collected) "已收藏" else "收藏"
    }

    /**
     * Wraps an adapter in a vertical RecyclerView that serves as a pager page.
     */
    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(this@GameDetailActivity)
        this.adapter = adapter
    }

    /** A page of a Retrofit list. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> pageListener(done: (Int, Int, List<T>) -> Unit) = object : ResultListener {
        // Only notifyBeans is overridden; it passes the page p, max and the beans, cast to
        // List<T>, on to done.
        override fun notifyBeans(beans: Any, p: Int, max: Int) = done(p, max, beans as List<T>)
    }

    private class ImageAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.game_detail_banner_item, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).into(BannerItemBinding.bind(holder.itemView).banner)
        }
    }

    private class DiscussAdapter(data: MutableList<GameDiscuss>) :
        BaseQuickAdapter<GameDiscuss, BaseDataBindingHolder<ItemGameDiscussBinding>>(R.layout.item_game_discuss, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemGameDiscussBinding>, item: GameDiscuss) {
            // executePendingBindings applies the new gameDiscuss at once, so a recycled row does
            // not show the previous comment for a frame.
            holder.dataBinding?.gameDiscuss = item
            holder.dataBinding?.executePendingBindings()
        }
    }

    private class DealAdapter(data: MutableList<Deal>) : BaseQuickAdapter<Deal, BaseViewHolder>(R.layout.game_detail_deal_item, data) {
        override fun convert(holder: BaseViewHolder, item: Deal) {
            val row = GameDetailDealItemBinding.bind(holder.itemView)
            row.nameText.text = item.name
            row.contentText.text = item.introduction
            row.priceText.text = "¥${item.money}"
            row.timeText.text = item.time
            row.typeText.text = item.sname
            Glide.with(context).load(item.image).into(row.image)
        }
    }

    private class ServerAdapter(data: MutableList<Server>) : BaseQuickAdapter<Server, BaseViewHolder>(R.layout.game_detail_server_item, data) {
        override fun convert(holder: BaseViewHolder, item: Server) {
            val row = GameDetailServerItemBinding.bind(holder.itemView)
            row.server.text = item.servername
            row.time.text = item.time
            // A state of 1 shows the first label, and any other value shows the second.
            row.state.text = if (item.state == 1) "已开服" else "即将开服"
        }
    }

    /** Tells when an AppBarLayout becomes expanded, collapsed or in between. */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

        /**
         * null at the start, so the first offset callback always reports a state.
         */
        private var current: State? = null

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val state = when {
                // With a totalScrollRange of 300, an offset of 0 is EXPANDED, -150 is
                // INTERMEDIATE, and -300 or beyond is COLLAPSED.
                verticalOffset == 0 -> State.EXPANDED
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
                else -> State.INTERMEDIATE
            }
            // Only changes are reported.
            if (state != current) {
                current = state
                onStateChanged(appBarLayout, state)
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }
}
