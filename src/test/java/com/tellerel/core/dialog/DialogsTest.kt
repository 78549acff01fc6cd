/*
 * Reaches each dialog the way a user would, from MainActivity or a screen, and checks its text,
 * its buttons and the screen it leads to. The dialogs are read from top-level fields such as
 * signRuleDialog, updateDialog and listWindowDialog, which @Before clears. shown waits until such
 * a field holds a showing dialog and returns that dialog's decor view, for text and id lookups.
 * Intents that the dialogs start are read through started(), and picture pickers and popups are
 * answered through Robolectric shadows.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.account.AccountService
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Small
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.MainActivity
import com.tellerel.core.R
import com.tellerel.core.StandInServerRule
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.SignActivity
import com.tellerel.core.activities.SmallToSellActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.find
import com.tellerel.core.activities.findText
import com.tellerel.core.activities.launch
import com.tellerel.core.activities.row
import com.tellerel.core.activities.waitForText
import com.tellerel.core.forgetStarted
import com.tellerel.core.listen
import com.tellerel.core.newUser
import com.tellerel.core.open
import com.tellerel.core.started
import com.tellerel.core.util.listWindowDialog
import com.tellerel.core.waitFor
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** The dialogs, each shown by the screen that uses it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @get:Rule
    val standIn = StandInServerRule()

    /** The dialogs are kept in top-level fields, which outlive a test. */
    @Before
    fun forget() {
        // Without this reset, shown { ... } could pick up a dialog left showing by an earlier
        // test.
        signRuleDialog = null; descDialog = null; signOpenVipDialog = null; signResignDialog = null
        updateDialog = null; toVerifyDialog = null; listWindowDialog = null
    }

    /** The content of the dialog once [dialog] holds one that shows. */
    private fun shown(dialog: () -> AlertDialog?): View = waitFor { dialog()?.takeIf { it.isShowing } }.window!!.decorView

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun signIn() {
        // On the first day of the month there is no earlier day to make up, so the make-up branch
        // is skipped. The value is computed once, before any tap.
        val missedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1
        newUser()
        // From the function grid of the Me tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Setting selectedItemId switches to the Me tab, as a tap on the bottom navigation would.
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.navigation_me
        main.waitForText("签到").row().performClick()
        val sign = open(SignActivity::class.java, started())
        sign.waitForText("已连续签到0天")
        sign.click(R.id.tvSignRule)
        shown { signRuleDialog }.findText("每日签到得10积分")!!
        shown { signRuleDialog }.findViewById<View>(R.id.tvSign)!!.performClick()
        // The rule dialog's tvSign must dismiss it at once, with no wait.
        assertFalse(signRuleDialog!!.isShowing)
        sign.click(R.id.tvSign)
        shown { descDialog }.findText("签到成功，获得10积分")!!
        shown { descDialog }.findViewById<View>(R.id.btSure)!!.performClick()
        sign.waitForText("今日已签到")
        if (missedDay) {
            // Without the points card a missed day offers the card.
            sign.waitForText("补签").row().performClick()
            shown { signOpenVipDialog }.findViewById<View>(R.id.tvSign)!!.performClick()
            // Without the card, the offer must lead to BrowserActivity.
            assertEquals(BrowserActivity::class.java.name, started().component!!.className)
            // With it, the day is made up.
            Settings.uid = "10001"
            val card = launch<SignActivity>()
            card.waitForText("补签").row().performClick()
            shown { signResignDialog }.findText("当月剩余补签次数")!!
            shown { signResignDialog }.findViewById<View>(R.id.tvSign)!!.performClick()
            waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "补签成功" } }
        }
    }

    @Test
    fun updateAtStart() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        // Creating MainActivity is enough for the update check to run and show updateDialog.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shown { updateDialog }.findText("新增视频评论")!!
        // the new version downloads from the server, then the package installer opens it, again on a tap on 安装
        val update = shown { updateDialog }.findViewById<TextView>(R.id.tvUpdate)!!
        forgetStarted()
        update.performClick()
        waitFor { update.text.takeIf { it == "安装" } }
        // The first pass checks the installer intent started when the download ended. Each click
        // then starts the intent again, so the second pass checks one started by a tap.
        repeat(2) {
            val install = started()
            assertEquals(Intent.ACTION_VIEW, install.action)
            // The APK is handed over through a content URI, not a file URI.
            assertEquals("content", install.data!!.scheme)
            assertEquals("application/vnd.android.package-archive", install.type)
            update.performClick()
        }
        // the dialog shown again reads 安装
        val first = updateDialog
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val again = waitFor { updateDialog?.takeIf { it !== first && it.isShowing } }.findViewById<TextView>(R.id.tvUpdate)!!
        // The new dialog must offer to install at once, because the APK is already downloaded.
        waitFor { again.text.takeIf { it == "安装" } }
    }

    @Test
    fun sellingASubAccount() {
        Settings.uid = "10001"
        @Suppress("UNCHECKED_CAST")
        val small = (listen { AccountService.loadSmalls(it) }.value as List<Small>).first { it.uid == "20101" }
        val activity = launch<SmallToSellActivity>(ParamKeys.small to small)
        // The account is not verified: the dialog leads to the verification.
        shown { toVerifyDialog }.findViewById<View>(R.id.actionButton)!!.performClick()
        assertEquals(VerifiedActivity::class.java.name, started().component!!.className)
        // The game from the list dialog, the system from the list popup.
        activity.click(R.id.svGame)
        shown { listWindowDialog }.findText("铁骑三国")!!.row().performClick()
        activity.waitForText("铁骑三国")
        activity.click(R.id.svSystem)
        // The system choice opens a PopupWindow, which is read through the application shadow's
        // latest popup.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findText("iOS") }.performClick()
        activity.waitForText("iOS")
        // A picture uploads under the loading dialog; a tap shows the pictures full screen.
        activity.click(R.id.svPictureTitle)
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Taken right after the picture result, when the loading dialog is the latest dialog; the
        // wait then ends once the dialog hides after the upload.
        val loading = ShadowDialog.getLatestDialog()
        waitFor { loading.isShowing.takeIf { !it } }
        waitFor { activity.findViewById<RecyclerView>(R.id.rvImages)!!.getChildAt(0) }.performClick()
        // A tap on the first thumbnail must open a dialog that holds a BannerViewPager.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.find { it is BannerViewPager<*, *> } != null)
    }
}
