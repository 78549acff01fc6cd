/*
 * Keeps one page of videos from VideoApi, called with a second argument of 1, in LiveData along
 * with the paging counters the API returns. loadVideos asks for the stored page and reloadVideos
 * asks for page 1. Both replace the LiveData value with the returned list instead of appending to
 * it.
 */
package com.tellerel.core.fragments.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api3.VideoApi
import com.elvonex.core.beans.Video

class HotVideoViewModel : ViewModel() {
    val liveData by lazy { MutableLiveData<ArrayList<Video>>().apply { value = ArrayList() } }
    var page = 1
    var pageCount = 1
    fun loadVideos() = VideoApi.loadVideos(page, 1) { beans, page, pageCount ->
        this.page = page
        this.pageCount = pageCount
        liveData.value = beans
    }

    fun reloadVideos() {
        VideoApi.loadVideos(1, 1) { beans, page, pageCount ->
            this.page = page
            this.pageCount = pageCount
            liveData.value = beans
        }
    }
}
