/*
 * Walks MainActivity's tabs and the screens they open as a user would, on a screen 1000dp tall,
 * against the server from StandInServerRule. Each test logs in, taps views and then reads what
 * followed: toasts through ShadowToast, dialogs through ShadowDialog or the dialog fields that are
 * shown, started intents, and values in Settings. Settings changed by a test are set back after
 * it, because they carry over into later tests.
 */
package com.tellerel.core

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.account.AccountService
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Small
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.DealDetailActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.activities.SmallToSellActivity
import com.tellerel.core.activities.waitForText
import com.tellerel.core.binding.FragmentVideoPlayBinding
import com.tellerel.core.dialog.videoDiscussAddDialog
import com.tellerel.core.fragments.gameserver.HomeRecomFragment
import com.tellerel.core.dialog.videoDiscussDialog
import com.tellerel.core.viewmodel.DealDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Video and Trades tabs, the gift search and the sub-accounts, reached as a user reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ExtraScreensTest {
    /**
     * Gives each test the server it talks to.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /** Settings outlive a test (they are held from the first test's application); these two are set back. */
    @After
    fun settingsBack() {
        Settings.giftSearch = ""
        Settings.showDanmuku = true
    }

    /**
     * Logs in as demo01 and fails the test at once unless the callback reports "ok".
     */
    private fun demo() = assertEquals("ok", listen { AccountService.login("demo01", "123456", it) }.what)

    /**
     * Reset comes first so that waitFor can only return a toast raised by this action, not one
     * left from an earlier step.
     */
    private fun toast(start: () -> Unit): String {
        ShadowToast.reset()
        start()
        return waitFor { ShadowToast.getTextOfLatestToast() }
    }

    /** The app started, on the bottom navigation's [tab]. */
    private fun main(tab: Int): MainActivity {
        val main = launch()
        // Setting the selected item switches the tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = tab
        return main
    }

    private fun <V : View> Activity.byId(type: Class<V>, id: Int) = viewOnScreen(window.decorView, type, id)

    /** Taps [view] and opens the activity it starts. */
    private fun <A : Activity> tapOpen(view: View, type: Class<A>): A {
        // Clears the record of started activities first, so started() returns the intent from this
        // tap rather than an older one.
        forgetStarted()
        view.performClick()
        return open(type, started())
    }

    @Test
    fun videos() {
        demo()
        val main = main(R.id.navigation_video)
        // The first child of ViewPager2 is its inner RecyclerView; the test waits until page 0's
        // holder is bound and then reads its binding.
        val pages = main.byId(ViewPager2::class.java, R.id.viewPager2).getChildAt(0) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val page = waitFor { (pages.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<FragmentVideoPlayBinding>?)?.dataBinding }
        // the newest video first
        shown(main, "星河远征BOSS速通")
        // The like count is read as a number so that the wait below can look for exactly one more.
        val zan = page.tvNum.text.toString().toInt()
        page.tvNum.performClick()
        waitFor { page.tvNum.text.toString().takeIf { it == "${zan + 1}" } }
        assertTrue(page.ivPlay.isShown)
        page.ivPlay.performClick()
        waitFor { page.ivPlay.visibility.takeIf { it == View.GONE } }
        // the danmaku switch
        assertTrue(page.frameContainer.isShown)
        // Tapping the cover turns the danmaku off. It clears Settings.showDanmuku, which
        // settingsBack sets back, and hides frameContainer.
        page.ivCover.performClick()
        assertFalse(Settings.showDanmuku)
        assertEquals(View.GONE, page.frameContainer.visibility)
        // the comments, and a new one with its score
        page.tvDetail.performClick()
        // The comment dialog is reached through the videoDiscussDialog field, and its texts are
        // searched in its decor view.
        val comments = videoDiscussDialog!!.window!!.decorView
        shown(comments, "太强了")
        viewOnScreen(comments, View::class.java, R.id.ivAddDiscuss).performClick()
        val add = videoDiscussAddDialog!!.window!!.decorView
        viewOnScreen(add, EditText::class.java, R.id.etContent).setText("好看")
        viewOnScreen(add, RatingBar::class.java, R.id.rbStar).rating = 4f
        // One tap on commit must raise the success toast and then close the add dialog.
        assertEquals("评论提交成功,审核通过后将会展示", toast { viewOnScreen(add, View::class.java, R.id.btCommit).performClick() })
        assertFalse(videoDiscussAddDialog!!.isShowing)
        // the hot videos, most liked first
        selectTab(main.window.decorView, main.getString(R.string.video_hot))
        val hot = main.byId(RecyclerView::class.java, R.id.rvList)
        // The hot list sorts by likes, so its first row's first text is the most liked video.
        assertEquals("国战名场面", waitFor { hot.getChildAt(0)?.let { texts(it).firstOrNull() } })
    }

    @Test
    fun trades() {
        demo()
        val main = main(R.id.navigation_deals)
        // row() gives the list row around the shown title, and tapping that row opens the trade's
        // detail.
        val deal = tapOpen(row(shown(main, "幻卡对决全卡号")), DealDetailActivity::class.java)
        shown(deal, "幻卡对决")
        val collect = deal.findViewById<View>(R.id.collect)!!
        // The first tap adds the favourite and marks the button as selected.
        assertEquals("收藏成功", toast { collect.performClick() })
        assertTrue(collect.isSelected)
        // after the detail is loaded again with its favourite's id
        waitFor { ViewModelProvider(deal).get(DealDetailViewModel::class.java).detail.value!!.shoucang_id.takeIf { it.isNotEmpty() } }
        assertEquals("取消成功", toast { collect.performClick() })
        assertFalse(collect.isSelected)
        // the trade itself; a sold one is refused
        assertTrue(texts(deal).containsAll(listOf("幻卡对决全卡号", "¥260", "对决1区", "全卡收集完成。", "2025-03-10 12:00")))
        // This trade is already sold, so the buy button is refused with a toast.
        assertEquals("商品已下架或已售出", toast { deal.findViewById<View>(R.id.start)!!.performClick() })
        // one on sale, from its game's 交易 page, is bought and paid, and then sold; it opens its game and shares
        val game = tapOpen(row(shown(page(main(R.id.navigation_home), HomeRecomFragment::class.java).requireView(), "星河远征")), GameDetailActivity::class.java)
        selectTab(game.window.decorView, "交易")
        val onSale = tapOpen(row(game.waitForText("星河远征满级号")), DealDetailActivity::class.java)
        shown(onSale, "角色满级，全套传说装备。")
        val buy = onSale.findViewById<View>(R.id.start)!!
        assertEquals("支付成功", toast { buy.performClick() })
        // The purchase just made sold the item, so a second tap on buy is refused.
        assertEquals("商品已下架或已售出", toast { buy.performClick() })
        // gid is cleared first, so the check below proves the game-detail button sets it to "1".
        Settings.gid = ""
        forgetStarted()
        onSale.findViewById<View>(R.id.btGameDetail)!!.performClick()
        assertEquals(GameDetailActivity::class.java.name, started().component!!.className)
        assertEquals("1", Settings.gid)
        onSale.findViewById<View>(R.id.share)!!.performClick()
        shown(ShadowDialog.getLatestDialog().window!!.decorView, "分享")
    }

    @Test
    fun giftSearch() {
        // A fresh user is used so that the gift claim below yields a new code.
        newUser()
        val main = main(R.id.navigation_home)
        val gifts = tapOpen(main.byId(View::class.java, R.id.ll2), GiftActivity::class.java)
        // The search box is found by its type once it exists, as it has no id that the test looks
        // up.
        val search = waitFor { views(gifts.window.decorView).firstOrNull { it is EditText } as EditText? }
        search.setText("江湖")
        // The search action stores the query in Settings.giftSearch, which settingsBack clears.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("江湖", Settings.giftSearch)
        shown(gifts, "剑影江湖")
        row(shown(gifts, "侠客礼包")).findViewById<View>(R.id.btGet)!!.performClick()
        // the code, in a dialog of its own
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.findViewById<TextView>(android.R.id.message)?.text?.startsWith("JY") == true } }
        val code = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The positive button puts the shown code on the clipboard, and the test reads it back
        // from there.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val clipboard = gifts.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, waitFor { clipboard.primaryClip }.getItemAt(0).text.toString())
    }

    @Test
    fun subAccounts() {
        demo()
        val main = main(R.id.navigation_me)
        val smalls = tapOpen(row(shown(main, "小号管理")), SmallActivity::class.java)
        // a sub-account's row, opened to the games played on it
        shown(smalls, "星河远征")
        forgetStarted()
        // btSold starts SmallToSellActivity with the row's Small as a serializable extra under
        // ParamKeys.small.
        row(shown(smalls, "demo01_1")).findViewById<View>(R.id.btSold)!!.performClick()
        val sell = started()
        assertEquals(SmallToSellActivity::class.java.name, sell.component!!.className)
        assertEquals("demo01_1", (sell.getSerializableExtra(ParamKeys.small) as Small).user_name)
        // a tap folds its two games away; the last sub-account is further down
        val list = views(smalls.window.decorView).first { it is RecyclerView } as RecyclerView
        val rows = list.adapter!!.itemCount
        // A tap folds demo01_1's two game rows away, so the adapter's count drops by exactly 2.
        row(shown(smalls, "demo01_1")).performClick()
        assertEquals(rows - 2, list.adapter!!.itemCount)
        // After the fold the count is rows - 2, so rows - 3 is the last position, and scrolling
        // there brings demo01_4 on screen.
        list.scrollToPosition(rows - 3)
        // deleted, it takes its game's row with it
        shown(smalls, "龙契传说")
        row(shown(smalls, "demo01_4")).findViewById<View>(R.id.btDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The test waits until the confirmed delete has removed the row, then checks that its game
        // row and the server's list have lost it too.
        waitFor { "demo01_4".takeIf { it !in texts(smalls) } }
        assertFalse("龙契传说" in texts(smalls))
        assertFalse((listen { AccountService.loadSmalls(it) }.value as List<*>).any { (it as Small).user_name == "demo01_4" })
    }
}
