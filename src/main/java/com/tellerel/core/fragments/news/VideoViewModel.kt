/*
 * Holds one page of videos from VideoApi, called with a second argument of 0, in LiveData.
 * loadVideos requests the stored page, then saves the returned page counters and replaces the list
 * with the result.
 */
package com.tellerel.core.fragments.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api3.VideoApi
import com.elvonex.core.beans.Video

class VideoViewModel : ViewModel() {
    val liveData by lazy { MutableLiveData<ArrayList<Video>>().apply { value = ArrayList() } }
    var page = 1
    var pageCount = 1
    fun loadVideos() {
        VideoApi.loadVideos(page, 0) { beans, page, pageCount ->
            this.page = page
            this.pageCount = pageCount
            liveData.value = beans
        }
    }
}
