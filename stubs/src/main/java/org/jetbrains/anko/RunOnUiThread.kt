// Stand-in for Anko (org.jetbrains.anko): Context.runOnUiThread.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs [f] on the main thread: at once when called there, otherwise posted to it.
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    val main = Looper.getMainLooper()
    if (Looper.myLooper() === main) f() else Handler(main).post { f() }
}
