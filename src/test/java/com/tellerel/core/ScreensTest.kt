package com.tellerel.core

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.account.AccountService
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.beans.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.fragments.GameFragment
import com.tellerel.core.fragments.gameserver.GameRankFragment
import com.tellerel.core.fragments.gameserver.GameServerFragment
import com.tellerel.core.fragments.gameserver.GameYuYueFragment
import com.tellerel.core.fragments.gameserver.GiftListFragment
import com.tellerel.core.fragments.gameserver.HomeFindFragment2
import com.tellerel.core.fragments.gameserver.HomeGroupChatFragment
import com.tellerel.core.fragments.gameserver.HomeOthersFragment
import com.tellerel.core.fragments.gameserver.HomeRecomFragment
import com.tellerel.core.fragments.gameserver.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first commit's screens, reached from MainActivity as a user reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ScreensTest {
    @get:Rule
    val standIn = StandInServerRule()

    private fun tab(main: MainActivity, item: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = item
    }

    /**
     * Waits for the latest toast to be exactly text.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** The view that takes the taps on [view]. */
    private fun tappable(view: android.view.View): android.view.View = if (view.hasOnClickListeners()) view else tappable(view.parent as android.view.View)

    /** Opens a detail by tapping [view]; the detail's intent. */
    private fun tap(view: android.view.View) = forgetStarted().also { view.performClick() }.let { started() }

    /** Takes [list] under [root] to the end of its pages (its load-more footer tapped where it waits for a tap), pulls it
     *  (page 1 again), and load-more takes it to the end of its pages again. */
    private fun pullAfterEnd(root: android.view.View, list: RecyclerView) {
        val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        fun toEnd(done: () -> Boolean) = toEnd(root) {
            if (more.loadMoreStatus == LoadMoreStatus.Complete) list.findViewHolderForAdapterPosition(more.loadMoreViewPosition)?.itemView?.performClick()
            done().takeIf { it }
        }
        toEnd { more.loadMoreStatus == LoadMoreStatus.End }
        // The number of rows at the end. The pull must go below it (page 1 again), and load-more
        // must bring it back to it.
        val all = list.adapter!!.itemCount
        var fewest = all
        // onChanged keeps the lowest count seen, because the short list after the pull may be
        // replaced before a poll catches it.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                fewest = minOf(fewest, list.adapter!!.itemCount)
            }
        })
        pull(views(root).first { it is SwipeRefreshLayout } as SwipeRefreshLayout)
        waitFor { fewest.takeIf { it < all } }
        toEnd { list.adapter!!.itemCount >= all }
    }

    @Test
    fun meFragment() {
        Settings.uid = ""
        val main = launch()
        tab(main, R.id.navigation_me)
        val me = page(main, MeFragment::class.java).requireView()
        // a guest: the counts are 0, the avatar leads to the profile, its account row to the login
        waitFor { texts(me).takeIf { t -> t.count { it == "0" } == 4 } }
        val profile = open(UserDataActivity::class.java, tap(views(me).first { it is RoundedImageView }))
        assertEquals(LoginActivity::class.java.name, tap(tappable(shown(profile, "切换账号"))).component!!.className)
        // the function grid opens the app's own screens
        val grid = me.findViewById<RecyclerView>(R.id.rvMeFun)!!
        mapOf("任务中心" to TaskCenterActivity::class.java, "积分商城" to PointsMallActivity::class.java, "代金券" to MyCouponActivity::class.java)
            .forEach { (name, screen) -> assertEquals(screen.name, tap(row(shown(grid, name))).component!!.className) }
        // a guest who logs in sees their groups; the mall's 平台币x50 and 5元代金券 show in their counts
        assertEquals("ok", listen { AccountService.login("demo01", "123456", it) }.what)
        done { ApiRepository.joinGroup("1", it) }
        // Leaving Me and coming back makes it load again, so it shows the new login's data.
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_me)
        shown(me, "星河远征交流群")
        fun count(label: String) = texts(tappable(shown(me, label))).first { it != label }.toInt()
        val (coin, coupons) = count("平台币") to count("代金券")
        // Products 2 and 4 are the mall items named above, and each exchange must answer 1.
        listOf("2", "4").forEach { id -> assertEquals(1, call<Int> { cb -> RemoteApi.exchangeProduct(id) { cb(it) } }) }
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_me)
        // For example, 100 coins and 3 coupons must become 150 and 4.
        waitFor { (count("平台币") to count("代金券")).takeIf { it == coin + 50 to coupons + 1 } }
        newUser()
        assertEquals("小红", (listen { AccountService.updateNickname("小红", it) }.value as UserInfo).nickname)
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_me)
        shown(me, "小红")
        val points = tappable(shown(me, "积分"))
        assertEquals(PointsMallActivity::class.java.name, tap(points).component!!.className)
        // after log out the Me tab shows the guest
        profile.findViewById<android.view.View>(R.id.log_out)!!.performClick()
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_me)
        waitFor { texts(me).takeIf { !it.contains("小红") && it.count { t -> t == "0" } == 4 } }
    }

    @Test
    fun homeRecomFragment() {
        val main = launch()
        val recom = page(main, HomeRecomFragment::class.java).requireView()
        val recommended = shown(recom, "星河远征")
        // a row per category, titled by its name; the categories left over at the end
        shown(recom, "推荐")
        assertEquals(GameDetailActivity::class.java.name, tap(row(recommended)).component!!.className)
        assertEquals("1", Settings.gid)
        // Scrolls and loads to the end until the leftover categories show.
        toEnd(recom) { texts(recom).takeIf { it.containsAll(listOf("其他热门分类", "卡牌")) } }
    }

    @Test
    fun homeOthersFragment() {
        val main = launch()
        selectTab(main.window.decorView, "角色扮演")
        val others = page(main, HomeOthersFragment::class.java).requireView()
        shown(others, "角色扮演风云榜")
        shown(others, "全部游戏")
        assertTrue(texts(others).containsAll(listOf("龙契传说", "剑影江湖", "星河远征")))
        // the leading game: the most downloaded
        assertEquals(GameDetailActivity::class.java.name, tap(tappable(shown(others, "龙契传说"))).component!!.className)
        assertEquals("8", Settings.gid)
        // one page holds the category's three games: load-more ends
        ShadowToast.reset()
        // Reset so that only this load's toast can match.
        toEnd(others) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "没有更多了" } }
    }

    @Test
    fun homeFindFragmentWithHomeFindFragment2() {
        val main = launch()
        selectTab(main.window.decorView, main.getString(R.string.home_find))
        var news = page(main, HomeFindFragment2::class.java).requireView()
        shown(news, "星河远征新版本上线")
        // load-more brings the pages that follow, to the last news
        toEnd(news) { texts(news).firstOrNull { it == "海岛大亨经营大赛" } }
        // The news list is pulled after reaching the end, and must page back to the end again.
        pullAfterEnd(news, viewOnScreen(news, RecyclerView::class.java, R.id.rvNews))
        selectTab(main.window.decorView, "游戏新闻")
        // Both news tabs use the same fragment class, so the test waits for the one showing game
        // news.
        news = waitFor { page(main, HomeFindFragment2::class.java).requireView().takeIf { texts(it).contains("铁骑三国开启跨服国战") } }
        assertFalse(texts(news).contains("剑影江湖门派选择攻略"))
        val detail = tap(row(shown(news, "铁骑三国开启跨服国战")))
        assertEquals(BrowserActivity::class.java.name, detail.component!!.className)
        // The link carries the tapped news item's id.
        assertTrue(detail.getStringExtra(ParamKeys.linkKey)!!.endsWith("&id=2"))
    }

    @Test
    fun homeGroupChatFragment() {
        newUser()
        val main = launch()
        selectTab(main.window.decorView, main.getString(R.string.home_groupchat))
        val groups = page(main, HomeGroupChatFragment::class.java).requireView()
        val recommended = row(shown(groups, "星河远征交流群"))
        // each category's groups on its first visit
        val pager = viewOnScreen(groups, ViewPager2::class.java, R.id.viewPager)
        mapOf("角色扮演" to "江湖侠客群", "策略" to "海岛大亨经营群", "休闲" to "糖果小镇互助", "卡牌" to "幻卡对决卡组研究").forEach { (tab, group) ->
            selectTab(groups, tab)
            shown(pager, group)
        }
        val join = recommended.findViewById<TextView>(R.id.btJoin)!!
        join.performClick()
        toast("加入成功")
        assertEquals("已加入", join.text)
        // and when its row is bound again
        val list = recommended.parent as RecyclerView
        // Binding the row again must keep 已加入, so the joined state comes from the data and not
        // only from the tapped view.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(list.getChildViewHolder(recommended), list.getChildAdapterPosition(recommended))
        assertEquals("已加入", join.text)
        // still joined when the app is opened again
        val again = launch()
        selectTab(again.window.decorView, again.getString(R.string.home_groupchat))
        val joined = row(shown(page(again, HomeGroupChatFragment::class.java).requireView(), "星河远征交流群"))
        assertEquals("已加入", joined.findViewById<TextView>(R.id.btJoin)!!.text)
    }

    @Test
    fun gameRankFragmentInRankActivity() {
        val main = launch()
        val rank = open(RankActivity::class.java, tap(viewOnScreen(main.window.decorView, android.view.View::class.java, R.id.ll3)))
        val hot = page(rank, GameRankFragment::class.java).requireView()
        val second = shown(hot, "龙契传说")
        assertEquals(GameDetailActivity::class.java.name, tap(row(second)).component!!.className)
        assertEquals("8", Settings.gid)
        // the hot ranking of the recommended games: its next page comes on load-more
        toEnd(hot) { texts(hot).firstOrNull { it == "海岛大亨" } }
        // a category tab lists only its own games
        selectTab(hot, "策略")
        waitFor { texts(hot).takeIf { it.containsAll(listOf("铁骑三国", "末日防线", "海岛大亨")) } }
        assertFalse(texts(hot).contains("龙契传说"))
    }

    @Test
    fun gameServerFragment() {
        val main = launch()
        tab(main, R.id.navigation_games)
        var servers = page(main, GameServerFragment::class.java).requireView()
        shown(servers, "群雄2区")
        toEnd(servers) { texts(servers).firstOrNull { it == "防线1服" } }
        // when the Games tab returns, the list is asked again: its first page only
        tab(main, R.id.navigation_home)
        page(main, HomeRecomFragment::class.java)
        tab(main, R.id.navigation_games)
        // Coming back loads page 1 only, so 防线1服 from the last page is gone.
        waitFor { texts(servers).takeIf { "群雄2区" in it && "防线1服" !in it } }
        selectTab(servers, "已经开服")
        servers = page(main, GameServerFragment::class.java).requireView()
        assertEquals(GameDetailActivity::class.java.name, tap(row(shown(servers, "对决1区"))).component!!.className)
        assertEquals("4", Settings.gid)
        // a pull empties the list at once: a row tapped before page 1 comes opens nothing
        val tapped = row(shown(servers, "对决1区"))
        // The last SmartRefreshLayout on screen is the selected tab's.
        val refresh = views(servers).filterIsInstance<SmartRefreshLayout>().last(::onScreen)
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(refresh) as OnRefreshListener).onRefresh(refresh)
        forgetStarted()
        tapped.performClick()
        // A row tapped while the list is empty must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Page 1 then brings the row back.
        shown(servers, "对决1区")
    }

    /** Pages whose view is gone before the server answers take the answers quietly. */
    @Test
    fun answersAfterTheViewIsGone() {
        val main = launch()
        // Each fragment is added and removed at once, before the server can answer.
        listOf(GameRankFragment.newInstance(0), HomeGroupChatFragment()).forEach {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            main.supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        // the categories, the group chats and then their sorts answer
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun gameYuYueFragment() {
        newUser()
        val main = launch()
        tab(main, R.id.navigation_games)
        selectTab(page(main, GameFragment::class.java).requireView(), main.getString(R.string.game_yuyue))
        val yuyue = page(main, GameYuYueFragment::class.java).requireView()
        val reserve = row(shown(yuyue, "末日防线")).findViewById<TextView>(R.id.tvDetail)!!
        // The button reads yuyue before the reservation and yuyue2 after it.
        assertEquals(main.getString(R.string.yuyue), reserve.text)
        reserve.performClick()
        // The row is looked up again on each poll, because the list may bind it anew after the
        // answer.
        waitFor { row(shown(yuyue, "末日防线")).findViewById<TextView>(R.id.tvDetail)!!.takeIf { it.text == main.getString(R.string.yuyue2) } }
    }

    /** A short screen, which the first page fills: load-more goes on to the end. */
    @Test
    @Config(qualifiers = "h400dp")
    fun giftListFragmentInGiftActivity() {
        val main = launch()
        val gifts = open(GiftActivity::class.java, tap(viewOnScreen(main.window.decorView, android.view.View::class.java, R.id.ll2)))
        val hot = page(gifts, GiftListFragment::class.java).requireView()
        shown(hot, "星河远征")
        // seven games have gifts: load-more brings the second page
        val list = viewOnScreen(hot, RecyclerView::class.java, R.id.rvList)
        toEnd(hot) { list.adapter!!.itemCount.takeIf { it > 7 } }
        // Back to the top, so the first game's row is on screen.
        list.scrollToPosition(0)
        val detail = tap(row(shown(hot, "星河远征")))
        assertEquals(GiftItemActivity::class.java.name, detail.component!!.className)
        // The detail's intent carries the game id under "gid".
        assertEquals("1", detail.getStringExtra("gid"))
        pullAfterEnd(hot, list)
    }
}
