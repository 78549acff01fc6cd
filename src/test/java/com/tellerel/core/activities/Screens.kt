package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.Serializable

/** Starts an activity as its callers do, with an intent carrying [extras]; created, resumed and shown. */
inline fun <reified T : Activity> launch(vararg extras: Pair<String, Serializable>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
    extras.forEach { intent.putExtra(it.first, it.second) }
    // visible() attaches the window. Without it isShown is false and find() never matches.
    return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
}

/** The first shown view under this one that [matches], or null. */
fun View.find(matches: (View) -> Boolean): View? = when {
    // A hidden view's whole subtree is skipped.
    !isShown -> null
    matches(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(matches) }
    else -> null
}

/**
 * This matches on contains, unlike shown(), which needs the exact text.
 */
fun View.findText(text: String) = find { it is TextView && it.text.contains(text) } as TextView?

/** Waits until the activity shows [text]. */
fun Activity.waitForText(text: String): TextView = waitFor { window.decorView.findText(text) }

/** The list row that holds this view. */
fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()
