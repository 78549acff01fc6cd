/*
 * Mirrors Settings.showDanmuku into LiveData. The value is read when liveData is first accessed,
 * and later changes reach observers only after refresh is called.
 */
package com.tellerel.core.fragments.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.api.Settings

class UserStateViewModel : ViewModel() {
    val liveData by lazy { MutableLiveData<Boolean>().apply { value = Settings.showDanmuku } }
    fun refresh() {
        liveData.value = Settings.showDanmuku
    }
}
