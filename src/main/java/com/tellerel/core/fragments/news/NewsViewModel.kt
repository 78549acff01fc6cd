/*
 * Holds one page of news for a caller-given type in LiveData, together with the paging counters
 * from HomeDataLoader.loadNewsPage. loadNews requests the stored page and reloadNews requests page
 * 1. Each result replaces the LiveData list rather than extending it.
 */
package com.tellerel.core.fragments.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api3.HomeDataLoader
import com.elvonex.core.beans.News

class NewsViewModel : ViewModel() {
    val liveData by lazy { MutableLiveData<ArrayList<News>>().apply { value = ArrayList() } }
    var page = 1
    var pageCount = 1
    fun loadNews(type: Int) {
        HomeDataLoader.loadNewsPage(page, type) { beans, page, pageCount ->
            this.page = page
            this.pageCount = pageCount
            liveData.value = beans
        }
    }

    fun reloadNews(type: Int) {
        HomeDataLoader.loadNewsPage(1, type) { beans, page, pageCount ->
            this.page = page
            this.pageCount = pageCount
            liveData.value = beans
        }
    }
}
