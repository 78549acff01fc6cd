package com.tellerel.core.util

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Loads the image through the application context, so the request outlives the screen. */
fun ImageView.loadImageWithAppContext(url: String) {
    Glide.with(context.applicationContext).load(url).into(this)
}

fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Pages [items] into this layout: the first show loads page 1 at once (an auto-refresh is lost when the pager detaches
 * the page), a pull loads it again, a load-more asks for the page the server returned last, until that passes the last
 * page. [load] asks for a page and calls back with the next page to ask for, the last page and the items, or with null
 * when the call failed.
 */
fun <T> SmartRefreshLayout.pageInto(
    items: MutableList<T>,
    adapter: RecyclerView.Adapter<*>,
    load: (page: Int, done: (next: Int, max: Int, list: List<T>?) -> Unit) -> Unit
) {
    var page = 1
    var maxPage = 1
    fun ask(from: Int) = load(from) { next, max, list ->
        if (list != null) {
            // A fresh page 1 replaces the list, and later pages append to it.
            if (from == 1) items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
            // On failure page and items stay as they were, so the same page is asked for again on
            // the next load-more.
            page = next
            maxPage = max
        }
        // The matching animation always ends, even when the call failed.
        if (from == 1) finishRefresh() else finishLoadMore()
    }
    setOnRefreshListener { ask(1) }
    setOnLoadMoreListener {
        // page is the next page to ask for; once it passes maxPage nothing more is loaded.
        if (page > maxPage) {
            "没有更多了".showToast()
            finishLoadMore()
        } else ask(page)
    }
    ask(1)
}
