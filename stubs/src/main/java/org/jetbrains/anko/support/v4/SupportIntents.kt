// Stand-in for Anko's support library helpers (org.jetbrains.anko.support.v4): Fragment.startActivity<T>(vararg pairs).
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internalStartActivity

/** Starts the activity [T] from the fragment's activity, each pair put into the intent as an extra. */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    internalStartActivity(requireActivity(), T::class.java, params)
