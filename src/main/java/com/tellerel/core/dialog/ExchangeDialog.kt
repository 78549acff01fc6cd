/*
 * Shows a redemption dialog with two controls: the button runs the caller's listener and then
 * closes the dialog, while textView1 only closes it. showExchangeDialog stores the dialog in
 * exchangeDialog before showing it, and both click handlers dismiss through that field.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.binding.DialogExchangeBinding

@SuppressLint("ClickableViewAccessibility")
private fun Activity.createView(
    title: String,
    point: String,
    listener: () -> Unit
): View {
    val binding = DataBindingUtil.inflate<DialogExchangeBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_exchange, null, false
    )
    binding.textView4.text = title
    // The point string is inserted exactly as given, with no number formatting, so a point of
    // "100" gives the label 消耗 100 积分兑换.
    binding.button.text = "消耗 $point 积分兑换"
    binding.button.setOnClickListener {
        listener.invoke()
        exchangeDialog?.dismiss()
    }
    binding.textView1.setOnClickListener { exchangeDialog?.dismiss() }
    return binding.root
}

var exchangeDialog: AlertDialog? = null

fun Activity.showExchangeDialog(
    title: String,
    point: String,
    listener: () -> Unit
) {
    exchangeDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(createView(title,point,listener))
        .create()
    exchangeDialog?.show()
}
