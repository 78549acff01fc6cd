package com.tellerel.core.uis

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog with a title, a message and up to two buttons; a null negative text leaves the
 * second button out. Each button runs its listener and closes the dialog.
 */
fun Context.showConfirmDialog(
    title: String,
    message: String,
    positive: String,
    negative: String?,
    onPositive: () -> Unit,
    onNegative: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive) { _, _ -> onPositive() }
    // With a null negative text only the positive button shows, so onNegative is never called.
    if (negative != null) {
        builder.setNegativeButton(negative) { _, _ -> onNegative() }
    }
    // show() builds and displays the dialog; the returned dialog is already on screen.
    return builder.show()
}
