// Stand-in for Anko's layout DSL (org.jetbrains.anko): Context.UI { verticalLayout { progressBar { } } }.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.ProgressBar

/** Holds the first view built inside it; that view is the UI's root. */
interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) = throw UnsupportedOperationException()
    override fun removeView(view: View) = throw UnsupportedOperationException()
}

private class AnkoContextImpl(override val ctx: Context) : AnkoContext<Context> {
    private var root: View? = null

    override val view: View
        get() = root ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (root != null) throw IllegalStateException("View is already set: $root")
        root = view
    }
}

/** Builds a view tree in code; its root is [AnkoContext.view]. */
fun Context.UI(init: AnkoContext<Context>.() -> Unit): AnkoContext<Context> = AnkoContextImpl(this).apply(init)

@PublishedApi
internal val ViewManager.ankoContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
    }

@PublishedApi
internal fun <T : View> ViewManager.addAnkoView(view: T): T {
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

/** A LinearLayout whose children take LinearLayout.LayoutParams through [lparams]. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    /**
     * Every argument must be given here, while Anko's lparams defaults both sizes to wrap-content
     * and init to an empty block.
     */
    inline fun <T : View> T.lparams(width: Int, height: Int, init: LinearLayout.LayoutParams.() -> Unit): T {
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    addAnkoView(_LinearLayout(ankoContext).apply {
        orientation = LinearLayout.VERTICAL
        init()
    })

inline fun ViewManager.progressBar(init: ProgressBar.() -> Unit): ProgressBar =
    addAnkoView(ProgressBar(ankoContext).apply(init))
