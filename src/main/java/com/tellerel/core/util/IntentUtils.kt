package com.tellerel.core.util

import android.content.Context
import android.content.Intent
import java.io.Serializable

object IntentUtils {
    fun startActivityOf(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    fun dipToPxInt(context: Context, dip: Int): Int =
        (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.startActivityOf(cls: Class<*>) = IntentUtils.startActivityOf(this, cls)

/** Starts the activity [cls] with each pair put into the intent as an extra. */
fun Context.startActivityOf(cls: Class<*>, vararg extras: Pair<String, Serializable>) {
    val intent = Intent(this, cls)
    // A later pair with the same key overwrites the earlier one.
    extras.forEach { intent.putExtra(it.first, it.second) }
    startActivity(intent)
}
