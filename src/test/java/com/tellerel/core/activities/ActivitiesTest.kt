/*
 * Robolectric tests that start each screen through launch, with the extras its callers pass, and
 * then drive its views by id or by the text they show. Each test checks the outcome in the views,
 * in Settings, or by asking the server again through the app's API objects such as UserApi,
 * RemoteApi, AccountService and TradeRepository. Tests that depend on who is signed in first call
 * newUser() or assign Settings.uid. Steps that go through a dialog reach it through top-level
 * fields such as videoDiscussAddDialog and exchangeDialog, or through
 * ShadowDialog.getLatestDialog().
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.account.AccountService
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Small
import com.elvonex.core.config.ApiConfig
import com.tellerel.core.R
import com.tellerel.core.StandInServerRule
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.call
import com.tellerel.core.dialog.exchangeDialog
import com.tellerel.core.dialog.pointDialog
import com.tellerel.core.dialog.videoDiscussAddDialog
import com.tellerel.core.done
import com.tellerel.core.forgetStarted
import com.tellerel.core.listen
import com.tellerel.core.newUser
import com.tellerel.core.started
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Each activity started as its callers start it, against the stand-in server: it shows the server's data, and its main action works. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @get:Rule
    val standIn = StandInServerRule()

    /** The list's item count once it has been scrolled to its end, which pages it. */
    private fun Activity.count(list: Int) = findViewById<RecyclerView>(list)!!.run { scrollBy(0, 10_000); adapter!!.itemCount }
    /**
     * The !! makes a missing id fail at this step with a NullPointerException, rather than at a
     * later, less clear assertion.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun browser() {
        // The URL check at the end compares against this exact string, so the activity has to load
        // the link extra unchanged.
        val link = "${ApiConfig.baseUrl}/?ct=app&ac=vip_card&uid=10001"
        val activity = launch<BrowserActivity>(ParamKeys.titleKey to "超级积分卡", ParamKeys.linkKey to link)
        activity.waitForText("超级积分卡")
        // find walks the shown view tree depth-first and returns the first WebView; the shadow's
        // lastLoadedUrl is the argument of the most recent loadUrl.
        assertEquals(link, shadowOf(activity.window.decorView.find { it is WebView } as WebView).lastLoadedUrl)
    }

    @Test
    fun login() {
        val activity = launch<LoginActivity>()
        activity.type(R.id.etAccount, "demo01")
        activity.type(R.id.etPassword, "123456")
        activity.click(R.id.btLogin)
        // takeIf turns false into null, which is the form the waitFor blocks here take until their
        // condition holds; a finishing activity is what marks a successful login.
        waitFor { activity.isFinishing.takeIf { it } }
        // The server's data must give account demo01 the uid 10001, the user that other tests
        // assign directly.
        assertEquals("10001", Settings.uid)
    }

    @Test
    fun gameDetail() {
        newUser()
        // No extra is passed to GameDetailActivity, so Settings.gid is what selects game 1.
        Settings.gid = "1"
        val activity = launch<GameDetailActivity>()
        activity.waitForText("星河远征")
        activity.waitForText("画面很好")
        activity.click(R.id.tvAddDiscuss)
        // nanoTime makes the text unique, so an identical comment posted earlier on the same
        // server data cannot satisfy waitForText.
        val comment = "新评论${System.nanoTime()}"
        videoDiscussAddDialog!!.findViewById<EditText>(R.id.etContent)!!.setText(comment)
        videoDiscussAddDialog!!.findViewById<View>(R.id.btCommit)!!.performClick()
        activity.waitForText(comment)
        // the game's apk downloads, then the package installer opens it
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        // Clears the started intents recorded so far, so that started() below reads the intent
        // started by the download.
        forgetStarted()
        activity.click(R.id.download)
        // The download button's text turning to "安装" marks the end of the download.
        activity.waitForText("安装")
        assertEquals("application/vnd.android.package-archive", started().type)
    }

    @Test
    fun gift() {
        val activity = launch<GiftActivity>()
        // row() climbs from the matched text to the RecyclerView's direct child, so the click
        // lands on the item view and not on the inner TextView.
        activity.waitForText("星河远征").row().performClick()
        // The gift row must start the next screen with the game's id as the "gid" string extra.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("gid"))
    }

    @Test
    fun giftItem() {
        newUser()
        val activity = launch<GiftItemActivity>("gid" to "2")
        activity.waitForText("主公礼包").row().findViewById<View>(R.id.btGet)!!.performClick()
        // singleOrNull gives null both when no gift matches and when more than one does, so a
        // doubled claim keeps the wait going.
        waitFor { call { cb -> UserApi.getGifts(0, 1) { _, _, l -> cb(l) } }.singleOrNull { it.cardname == "铁骑三国 主公礼包" } }
    }

    @Test
    fun myCoupon() {
        newUser()
        listOf(1, 2, 3, 6, 7).forEach { id -> done { RemoteApi.redeemCoupon(id, it) } }
        val activity = launch<MyCouponActivity>()
        activity.waitForText("满30减3")
        // count scrolls 10,000 px down so that a paging list loads more; takeIf { it == 5 } keeps
        // waiting while fewer than the five redeemed coupons are listed.
        waitFor { activity.count(R.id.rvList).takeIf { it == 5 } }
    }

    @Test
    fun notice() {
        newUser()
        val activity = launch<NoticeActivity>()
        // a tap shows the notice
        activity.waitForText("积分商城上新").row().performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findText("新增多款商品。")!!
        // A long press must remove the notice both on the server, as checked through
        // UserApi.getNotices, and from the screen.
        activity.waitForText("五一活动开启").row().performLongClick()
        waitFor { call { cb -> UserApi.getNotices(1) { _, _, l -> cb(l) } }.takeIf { l -> l.none { it.name == "五一活动开启" } } }
        waitFor { activity.window.decorView.findText("五一活动开启") == null }
    }

    @Test
    fun otherSort() {
        val activity = launch<OtherSortActivity>("type" to "2", "name" to "角色扮演")
        activity.waitForText("星河远征")
        // the category's name in the title bar
        assertEquals("角色扮演", activity.findViewById<TextView>(R.id.tvTitle)!!.text)
        waitFor { activity.count(R.id.rvList).takeIf { it == 3 } }
        // its close image closes the screen
        activity.click(R.id.close)
        // This is checked right after the click, with no wait, so the close handler must finish
        // the activity synchronously.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pointsMall() {
        Settings.uid = "10001"
        val activity = launch<PointsMallActivity>()
        // toIntOrNull gives null while tvPoint does not yet hold a number, so the first waitFor
        // returns the loaded balance.
        fun points() = activity.findViewById<TextView>(R.id.tvPoint)!!.text.toString().toIntOrNull()
        val before = waitFor { points() }
        activity.waitForText("5元代金券").row().performClick()
        exchangeDialog!!.findViewById<View>(R.id.btGet)!!.performClick()
        waitFor { points()?.takeIf { it == before - 200 } }
        // The toast state is cleared so that the toast checked below comes from this exchange.
        ShadowToast.reset()
        activity.waitForText("游戏手柄").row().performClick()
        exchangeDialog!!.findViewById<View>(R.id.btGet)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "商品已兑换完" } }
        // After newUser(), the same exchange must end in pointDialog and not in a deduction.
        newUser()
        activity.waitForText("5元代金券").row().performClick()
        exchangeDialog!!.findViewById<View>(R.id.btGet)!!.performClick()
        waitFor { pointDialog?.isShowing?.takeIf { it } }
    }

    @Test
    fun rank() {
        val activity = launch<RankActivity>()
        activity.waitForText("新游榜")
        activity.waitForText("角色扮演")
    }

    @Test
    fun server() {
        val activity = launch<ServerActivity>()
        activity.waitForText("铁骑三国")
        // its opening time and the server's name
        assertTrue(activity.waitForText("群雄2区").text.matches(Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d  群雄2区")))
        waitFor { activity.count(R.id.rvServer).takeIf { it == 5 } }
    }

    @Test
    fun smallToSell() {
        Settings.uid = "10001"
        // nanoTime % 100_000_000 has at most eight digits, and padEnd fills the number out to
        // eleven with zeros on the right: a remainder of 4567 gives "1354567" and then
        // "13545670000".
        val phone = "135${System.nanoTime() % 100_000_000}".padEnd(11, '0')
        val session = listen { AccountService.sendSmsCode(phone, 1, it) }.value as String
        // The code is read back from the server's record for this phone; !! fails the test if none
        // was sent.
        listen { AccountService.verifyPhone(phone, server.StandInServer.sentCode(phone)!!.toInt(), session, it) }
        @Suppress("UNCHECKED_CAST")
        val small = (listen { AccountService.loadSmalls(it) }.value as List<Small>).first { it.uid == "20102" }
        val activity = launch<SmallToSellActivity>(ParamKeys.small to small)
        activity.waitForText("剑影江湖")
        // svServer, svTitle and svPrice are each a row view with its own etContent, so the
        // EditText is looked up inside that row.
        fun row(id: Int) = activity.findViewById<View>(id)!!.findViewById<EditText>(R.id.etContent)!!
        val title = "门派弟子号${System.nanoTime()}"
        row(R.id.svServer).setText("江湖1服")
        row(R.id.svTitle).setText(title)
        row(R.id.svPrice).setText("66")
        activity.type(R.id.etDesc, "五十二级门派弟子，装备齐全，秘籍全。")
        activity.click(R.id.svPictureTitle)
        // A temporary file of 100 bytes, with values 0 to 99, serves as the chosen picture.
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        // Answers the picker intent that the svPictureTitle click started, with RESULT_OK and the
        // file's URI as data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        activity.click(R.id.btSell)
        waitFor { activity.isFinishing.takeIf { it } }
        @Suppress("UNCHECKED_CAST")
        assertTrue((listen { TradeRepository.loadMyGoods(0, 1, it) }.value as List<Deal>).any { it.name == title })
    }

    @Test
    fun taskCenter() {
        newUser()
        // Signing in first gives the sign-in task a reward to claim.
        listen { TradeRepository.signIn(it) }
        val activity = launch<TaskCenterActivity>()
        activity.waitForText("每日签到")
        activity.waitForText("领取奖励").performClick()
        activity.waitForText("已领取")
    }

    @Test
    fun userData() {
        val nickname = "小红${newUser()}"
        val activity = launch<UserDataActivity>()
        activity.click(R.id.change_name)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView.find { it is EditText } as EditText).setText(nickname)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.waitForText(nickname)
    }

    @Test
    fun verified() {
        newUser()
        val activity = launch<VerifiedActivity>()
        activity.type(R.id.et1, "张三")
        activity.type(R.id.et2, "11010119900101123X")
        activity.click(R.id.commit)
        activity.waitForText("已认证")
        // After verification the name field must be disabled.
        assertFalse(activity.findViewById<EditText>(R.id.et1)!!.isEnabled)
    }

    @Test
    fun settings() {
        // The old value is read first because receiveNotice keeps its value across tests, and the
        // test only checks that it flips.
        val before = Settings.receiveNotice
        val activity = launch<SettingsV3Activity>()
        (activity.waitForText("接收通知").parent as View).performClick()
        // This is checked without waiting, so the toggle must write Settings synchronously.
        assertEquals(!before, Settings.receiveNotice)
        activity.waitForText(if (before) "关闭" else "开启")
    }
}
