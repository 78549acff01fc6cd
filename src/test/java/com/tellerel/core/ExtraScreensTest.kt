package com.tellerel.core

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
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
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.DealDetailActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.activities.SmallToSellActivity
import com.tellerel.core.binding.FragmentVideoPlayBinding
import com.tellerel.core.dialog.videoDiscussAddDialog
import com.tellerel.core.dialog.videoDiscussDialog
import com.tellerel.core.viewmodel.DealDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Video and Trades tabs, the gift search and the sub-accounts, reached as a user reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExtraScreensTest {
    @get:Rule
    val standIn = StandInServerRule()

    private fun demo() = assertEquals("ok", listen { AccountService.login("demo01", "123456", it) }.what)

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** Waits for a shown view under [root] that passes [test]. */
    private inline fun <reified T : View> View.find(crossinline test: (T) -> Boolean): T =
        waitFor { views(this).filterIsInstance<T>().firstOrNull { it.isShown && test(it) } }

    private fun View.text(text: String) = find<TextView> { it.text.toString() == text }
    private fun Activity.text(text: String) = window.decorView.text(text)

    /** Taps the view, or the nearest parent that listens for taps (a list row). */
    private fun View.tap() {
        var view = this
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun toast(start: () -> Unit): String {
        ShadowToast.reset()
        start()
        return waitFor { ShadowToast.getTextOfLatestToast() }
    }

    private fun main(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = tab
        return main
    }

    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    @Test
    fun videos() {
        demo()
        val main = main(R.id.navigation_video)
        val pages = main.window.decorView.find<ViewPager2> { it.id == R.id.viewPager2 }
        @Suppress("UNCHECKED_CAST")
        val page = waitFor { ((pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as? BaseDataBindingHolder<FragmentVideoPlayBinding>)?.dataBinding }
        // the newest video first
        waitFor { page.tvName.text.toString().takeIf { it == "星河远征BOSS速通" } }
        val zan = page.tvNum.text.toString().toInt()
        page.tvNum.performClick()
        waitFor { page.tvNum.text.toString().takeIf { it == "${zan + 1}" } }
        assertTrue(page.ivPlay.isShown)
        page.ivPlay.performClick()
        waitFor { page.ivPlay.visibility.takeIf { it == View.GONE } }
        // the danmaku switch
        assertTrue(page.frameContainer.isShown)
        page.ivCover.performClick()
        assertFalse(Settings.showDanmuku)
        assertEquals(View.GONE, page.frameContainer.visibility)
        // the comments, and a new one with its score
        page.tvDetail.performClick()
        val comments = videoDiscussDialog!!.window!!.decorView
        comments.text("太强了")
        comments.find<View> { it.id == R.id.ivAddDiscuss }.performClick()
        val add = videoDiscussAddDialog!!.window!!.decorView
        add.find<EditText> { it.id == R.id.etContent }.setText("好看")
        add.find<RatingBar> { it.id == R.id.rbStar }.rating = 4f
        assertEquals("评论提交成功,审核通过后将会展示", toast { add.find<View> { it.id == R.id.btCommit }.performClick() })
        assertFalse(videoDiscussAddDialog!!.isShowing)
        // the hot videos, most liked first
        val tabs = main.window.decorView.find<TabLayout> { it.id == R.id.tabVideo }
        tabs.getTabAt(1)!!.select()
        val hot = main.window.decorView.find<RecyclerView> { it.id == R.id.rvList && it.childCount > 0 }
        assertEquals("国战名场面", hot.getChildAt(0).find<TextView> { it.text.isNotEmpty() }.text.toString())
    }

    @Test
    fun trades() {
        demo()
        val main = main(R.id.navigation_deals)
        main.text("幻卡对决全卡号").tap()
        val deal = next<DealDetailActivity>(main)
        deal.text("幻卡对决")
        val collect = deal.findViewById<View>(R.id.collect)!!
        assertEquals("收藏成功", toast { collect.performClick() })
        assertTrue(collect.isSelected)
        // after the detail is loaded again with its favourite's id
        waitFor { ViewModelProvider(deal).get(DealDetailViewModel::class.java).detail.value!!.shoucang_id.takeIf { it.isNotEmpty() } }
        assertEquals("取消成功", toast { collect.performClick() })
        assertFalse(collect.isSelected)
    }

    @Test
    fun giftSearch() {
        newUser()
        val main = main(R.id.navigation_home)
        main.window.decorView.find<View> { it.id == R.id.ll2 }.performClick()
        val gifts = next<GiftActivity>(main)
        val search = gifts.window.decorView.find<EditText> { true }
        search.setText("江湖")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("江湖", Settings.giftSearch)
        gifts.text("剑影江湖")
        gifts.text("侠客礼包")
        gifts.window.decorView.find<View> { it.id == R.id.btGet }.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
        val code = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(code, code.startsWith("JY"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val clipboard = gifts.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, waitFor { clipboard.primaryClip }.getItemAt(0).text.toString())
    }

    @Test
    fun subAccounts() {
        demo()
        val main = main(R.id.navigation_me)
        main.text("小号管理").tap()
        val smalls = next<SmallActivity>(main)
        // a sub-account's row, opened to the games played on it
        smalls.text("星河远征")
        (smalls.text("demo01_1").parent as View).findViewById<View>(R.id.btSold)!!.performClick()
        val sell = shadowOf(smalls).nextStartedActivity
        assertEquals(SmallToSellActivity::class.java.name, sell.component!!.className)
        assertEquals("demo01_1", (sell.getSerializableExtra(ParamKeys.small) as Small).user_name)
        // a tap folds it; the last one is further down
        smalls.text("demo01_1").tap()
        waitFor { views(smalls.window.decorView).none { it is TextView && it.text.toString() == "星河远征" }.takeIf { it } }
        smalls.window.decorView.find<RecyclerView> { true }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        (smalls.text("demo01_4").parent as View).findViewById<View>(R.id.btDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { views(smalls.window.decorView).none { it is TextView && it.text.toString() == "demo01_4" }.takeIf { it } }
        assertFalse((listen { AccountService.refreshToken(it) }.value as List<*>).any { (it as Small).user_name == "demo01_4" })
    }
}
