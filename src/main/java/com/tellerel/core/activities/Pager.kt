package com.tellerel.core.activities

import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list: [load] asks for a page and hands back the answer's p (the page to ask for next),
 * its last page and that page's items. The next page is asked for whenever the list's end shows,
 * until the last page.
 */
internal class Pager<T>(
    private val list: RecyclerView,
    private val items: MutableList<T>,
    private val load: (page: Int, done: (p: Int, max: Int, data: List<T>) -> Unit) -> Unit
) {
    /**
     * Before the first answer next and max are both 1, so only page 1 can be asked for.
     */
    private var next = 1
    private var max = 1
    /**
     * Only the scroll path checks this; reload() asks even while a page is loading.
     */
    private var loading = false

    init {
        // onScrolled also runs after a layout, so a first page that does not fill the list pulls the next.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The end shows when the list cannot scroll further down. If page 3's answer gives
                // p 4 and max 3, no more pages are asked for.
                if (!recyclerView.canScrollVertically(1) && !loading && next <= max) ask(next)
            }
        })
    }

    /** Loads the first page again, replacing the items. */
    fun reload() = ask(1)

    private fun ask(page: Int) {
        loading = true
        // If load never calls done, loading stays true and scrolling asks for nothing until a
        // reload answers.
        load(page) { p, m, data ->
            loading = false
            // Cleared only when page 1 answers, so the old items stay shown until then.
            if (page == 1) items.clear()
            next = p
            max = m
            items.addAll(data)
            // A full refresh, since an answer either replaces or appends.
            list.adapter?.notifyDataSetChanged()
        }
    }
}
