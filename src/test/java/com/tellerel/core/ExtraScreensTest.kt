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
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.DealDetailActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.activities.SmallToSellActivity
import com.tellerel.core.activities.find
import com.tellerel.core.activities.findText
import com.tellerel.core.activities.row
import com.tellerel.core.activities.waitForText
import com.tellerel.core.binding.FragmentVideoPlayBinding
import com.tellerel.core.dialog.videoDiscussAddDialog
import com.tellerel.core.dialog.videoDiscussDialog
import com.tellerel.core.viewmodel.DealDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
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

    /** Settings outlive a test (they are held from the first test's application); these two are set back. */
    @After
    fun settingsBack() {
        Settings.giftSearch = ""
        Settings.showDanmuku = true
    }

    private fun demo() = assertEquals("ok", listen { AccountService.login("demo01", "123456", it) }.what)

    private fun toast(start: () -> Unit): String {
        ShadowToast.reset()
        start()
        return waitFor { ShadowToast.getTextOfLatestToast() }
    }

    /** Waits for the first shown view under this one with the [id]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.byId(id: Int, more: (T) -> Boolean = { true }): T = waitFor { find { it.id == id && more(it as T) } as T? }

    /** The app started, on the bottom navigation's [tab]. */
    private fun main(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = tab
        return main
    }

    /** The activity that [from] started, created and shown. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    @Test
    fun videos() {
        demo()
        val main = main(R.id.navigation_video)
        val pages = main.window.decorView.byId<ViewPager2>(R.id.viewPager2).getChildAt(0) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val page = waitFor { (pages.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<FragmentVideoPlayBinding>?)?.dataBinding }
        // the newest video first
        main.waitForText("星河远征BOSS速通")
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
        waitFor { comments.findText("太强了") }
        comments.byId<View>(R.id.ivAddDiscuss).performClick()
        val add = videoDiscussAddDialog!!.window!!.decorView
        add.byId<EditText>(R.id.etContent).setText("好看")
        add.byId<RatingBar>(R.id.rbStar).rating = 4f
        assertEquals("评论提交成功,审核通过后将会展示", toast { add.byId<View>(R.id.btCommit).performClick() })
        assertFalse(videoDiscussAddDialog!!.isShowing)
        // the hot videos, most liked first
        main.window.decorView.byId<TabLayout>(R.id.tabVideo).getTabAt(1)!!.select()
        val hot = main.window.decorView.byId<RecyclerView>(R.id.rvList) { it.childCount > 0 }
        assertEquals("国战名场面", (hot.getChildAt(0).find { it is TextView && it.text.isNotEmpty() } as TextView).text.toString())
    }

    @Test
    fun trades() {
        demo()
        val main = main(R.id.navigation_deals)
        main.waitForText("幻卡对决全卡号").row().performClick()
        val deal = next<DealDetailActivity>(main)
        deal.waitForText("幻卡对决")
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
        main.window.decorView.byId<View>(R.id.ll2).performClick()
        val gifts = next<GiftActivity>(main)
        val search = waitFor { gifts.window.decorView.find { it is EditText } as EditText? }
        search.setText("江湖")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("江湖", Settings.giftSearch)
        gifts.waitForText("剑影江湖")
        gifts.waitForText("侠客礼包").row().findViewById<View>(R.id.btGet)!!.performClick()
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
        main.waitForText("小号管理").row().performClick()
        val smalls = next<SmallActivity>(main)
        // a sub-account's row, opened to the games played on it
        smalls.waitForText("星河远征")
        smalls.waitForText("demo01_1").row().findViewById<View>(R.id.btSold)!!.performClick()
        val sell = shadowOf(smalls).nextStartedActivity
        assertEquals(SmallToSellActivity::class.java.name, sell.component!!.className)
        assertEquals("demo01_1", (sell.getSerializableExtra(ParamKeys.small) as Small).user_name)
        // a tap folds its two games away; the last sub-account is further down
        val list = smalls.window.decorView.find { it is RecyclerView } as RecyclerView
        val rows = list.adapter!!.itemCount
        smalls.waitForText("demo01_1").row().performClick()
        assertEquals(rows - 2, list.adapter!!.itemCount)
        list.scrollToPosition(rows - 3)
        smalls.waitForText("demo01_4").row().findViewById<View>(R.id.btDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { (smalls.window.decorView.findText("demo01_4") == null).takeIf { it } }
        assertFalse((listen { AccountService.refreshToken(it) }.value as List<*>).any { (it as Small).user_name == "demo01_4" })
    }
}
