package com.tellerel.core.activities

import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list: [load] asks for a page and hands back the page it got, the last page and that
 * page's items. The next page is asked for whenever the list's end shows, until the last page.
 */
internal class Pager<T>(
    private val list: RecyclerView,
    private val items: MutableList<T>,
    private val load: (page: Int, done: (p: Int, max: Int, data: List<T>) -> Unit) -> Unit
) {
    private var page = 0
    private var max = 1
    private var loading = false

    init {
        // onScrolled also runs after a layout, so a first page that does not fill the list pulls the next.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !loading && page < max) next(page + 1)
            }
        })
    }

    /** Loads the first page again, replacing the items. */
    fun reload() = next(1)

    private fun next(wanted: Int) {
        loading = true
        load(wanted) { p, m, data ->
            loading = false
            if (wanted == 1) items.clear()
            page = p
            max = m
            items.addAll(data)
            list.adapter?.notifyDataSetChanged()
        }
    }
}
