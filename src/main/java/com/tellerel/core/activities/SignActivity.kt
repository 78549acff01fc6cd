/*
 * Shows this month's sign-in calendar from the server's sign info and lets the user sign in today
 * or make up a past day. Days are yyyy-MM-dd strings with zero padding, so plain string comparison
 * puts them in date order. load fetches the info, keeps it in sign for later taps and rebuilds the
 * grid. Signing in and a successful make-up both call load again.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.SignV3
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.binding.ActivitySignV3Binding
import com.tellerel.core.binding.ItemSignv3DayBinding
import com.tellerel.core.dialog.showDescDialog
import com.tellerel.core.dialog.showSignOpenVipDialog
import com.tellerel.core.dialog.showSignResignDialog
import com.tellerel.core.dialog.showSignRuleDialog
import com.tellerel.core.util.showToast
import org.jetbrains.anko.startActivity
import java.util.Calendar

/**
 * Daily sign-in: this month's days, signed or not, and today's sign-in. A tap on a missed day
 * makes it up, which takes the points card; the rules come from the server. Below, points are earned in the task
 * centre and spent in the points mall.
 */
class SignActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignV3Binding
    private val days = DayAdapter()
    /**
     * The last sign info loaded; until the first answer arrives, taps are checked against a
     * default SignV3.
     */
    private var sign = SignV3()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Seven columns, one week per row.
        binding.rvDays.layoutManager = GridLayoutManager(this, 7)
        binding.rvDays.adapter = days
        days.setOnItemClickListener { _, _, position ->
            val date = days.data[position]
            // Only past days that are not signed can be made up; taps on today, future days and
            // signed days do nothing.
            if (date < days.today && date !in sign.days) makeUp(date)
        }
        binding.tvSignRule.setOnClickListener { RemoteApi.loadSignRule { showSignRuleDialog(it) {} } }
        binding.tv5.setOnClickListener { startActivity<TaskCenterActivity>() }
        binding.tv7.setOnClickListener { startActivity<PointsMallActivity>() }
        binding.tvSign.setOnClickListener {
            TradeRepository.signIn(object : ResultListener {
                // Shows the answer as text, and reloads through the dialog's callback.
                override fun notifyBean(bean: Any) = showDescDialog("签到", bean.toString()) { load() }
                override fun notifyError(error: String) = error.showToast()
            })
        }
        load()
    }

    private fun load() = RemoteApi.loadSignInfo {
        sign = it
        val now = Calendar.getInstance()
        // Calendar months count from zero, hence the plus one. The %02d padding keeps months and
        // days at two digits, so day 9 sorts before day 10 as text ("-09" < "-10"); without the
        // padding, "9" would come after "10".
        val month = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)
        binding.tvYear.text = "${now.get(Calendar.YEAR)}年"
        binding.tvMonth.text = "${now.get(Calendar.MONTH) + 1}月"
        binding.tvPoint.text = "我的积分：${it.point}"
        binding.tv1.text = "已连续签到${it.lianxu}天"
        binding.tvSign.text = if (it.today == 1) "今日已签到" else "立即签到"
        // today and signed are set before setList, because setList redraws the rows and convert
        // reads both.
        days.today = String.format("%s-%02d", month, now.get(Calendar.DAY_OF_MONTH))
        days.signed = it.days
        days.setList((1..now.getActualMaximum(Calendar.DAY_OF_MONTH)).map { day -> String.format("%s-%02d", month, day) })
    }

    private fun makeUp(date: String) {
        // When sign.huiyuan is 0 or less, the dialog offering the card shows instead of the
        // make-up dialog. Otherwise huiyuan and bu_num are handed to the make-up dialog as text.
        if (sign.huiyuan <= 0) showSignOpenVipDialog {
            // The browser opens only after the user-center request answers.
            UserApi.getUserCenter {
                startActivity<BrowserActivity>(ParamKeys.titleKey to "超级积分卡", ParamKeys.linkKey to config.huiyuan_url)
            }
        } else showSignResignDialog(date, "${sign.huiyuan}", "${sign.bu_num}") {
            TradeRepository.makeUpSign(date, object : ResultListener {
                override fun notifySucceeded() {
                    "补签成功".showToast()
                    // Reloading redraws the grid with the server's new list of signed days.
                    load()
                }
                override fun notifyError(error: String) = error.showToast()
            })
        }
    }

    /** The days of the month (yyyy-MM-dd): signed, missed (to make up) or still to come. */
    private class DayAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_signv3_day) {
        var today = ""
        var signed = listOf<String>()

        override fun convert(holder: BaseViewHolder, item: String) {
            val row = ItemSignv3DayBinding.bind(holder.itemView)
            // Keeps the day part and drops a leading zero: an item ending in -05 shows 5, and one
            // ending in -10 stays 10.
            row.day.text = item.substring(8).trimStart('0')
            // Signed comes first; any earlier unsigned day shows the make-up label, and today and
            // later days show nothing.
            row.status.text = if (item in signed) "已签" else if (item < today) "补签" else ""
        }
    }
}
