/*
 * Shows a make-up sign-in confirmation with the user's avatar and name, the remaining days, the
 * remaining make-up count and the target date. showSignResignDialog builds the view, stores the
 * dialog in signResignDialog and shows it. The sign button runs the listener and then dismisses,
 * while cancel only dismisses.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.api3.UserApi
import com.tellerel.core.R
import com.tellerel.core.binding.DialogSignResignBinding
import com.tellerel.core.util.loadImageWithAppContext

private fun Activity.createView(
    date: String,
    huiyuan: String,
    makeUpsLeft: String,
    listener: () -> Unit
): View {
    val binding = DialogSignResignBinding.inflate(LayoutInflater.from(this))
    // The avatar and name are filled only when the getUserCenter callback runs, using its receiver
    // as center. The rest of the view is set without waiting for that callback.
    UserApi.getUserCenter {
        this.let { center ->
            binding.ivHead.loadImageWithAppContext(center.user.face)
            binding.tvName.text = center.user.user_name
        }
    }

    binding.tvSy.text = "剩余天数: $huiyuan 天"
    binding.tvNum.text = "当月剩余补签次数：$makeUpsLeft 次"
    // The date is wrapped in a font tag so that Html.fromHtml renders it in the tag's colour. For
    // example, a date of "15" appears as a highlighted 15 followed by 日.
    val html = "尊敬的超级积分卡用户，您即将对 <font color='#F87706'>$date</font>日 进行补签操作，是否要进行补签？"
    binding.tv2.text = Html.fromHtml(html)

    binding.tvSign.setOnClickListener {
        listener.invoke()
        signResignDialog?.dismiss()
    }
    binding.cancel.setOnClickListener { signResignDialog?.dismiss() }
    return binding.root
}
var signResignDialog: AlertDialog? = null

fun Activity.showSignResignDialog(
    date: String,
    huiyuan: String,
    makeUpsLeft: String,
    listener: () -> Unit
) {
    signResignDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(date, huiyuan, makeUpsLeft, listener))
        .create()
    signResignDialog?.show()
}
