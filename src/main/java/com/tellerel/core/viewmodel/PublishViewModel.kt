/*
 * Collects the inputs for publishing a listing: the chosen Small info, a list of image Uris and a
 * cover Uri, all held as LiveData. publish validates the form, takes the game entry at
 * gamePosition from smallInfo and forwards everything to TradeRepository. It wraps the caller's
 * listener in PublishCallback, which turns the repository's callbacks into the caller's error and
 * success calls.
 */
package com.tellerel.core.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.beans.Small
import com.elvonex.core.listeners.ResultListener

class PublishViewModel : ViewModel() {

    val smallInfo = MutableLiveData<Small>()
    private val imageList = MutableLiveData<ArrayList<Uri>>()
    // Every access re-publishes the current list, creating it when missing
    val images: MutableLiveData<ArrayList<Uri>>
        get() {
            // Reading images re-assigns the list even when it is unchanged, so every access
            // notifies observers; both branches use setValue and so must run on the main thread.
            if (imageList.value == null){
                imageList.value = arrayListOf()
            } else {
                imageList.value = imageList.value
            }
            return imageList
        }
    private var coverUri = MutableLiveData<Uri>()

    fun addImage(image: Uri){
        images.value?.let {
            it.add(image)
            imageList.value = it
        }
    }

    fun removeImage(image: Uri){
        images.value?.let {
            // The Uri held in coverUri is never removed from the list.
            if (image != coverUri.value) {
                it.remove(image)
                imageList.value = it
            }
        }
    }

    fun setSmallInfo(small: Small){
        smallInfo.value = small
    }

    fun publish(
        title: String,
        gamePosition: Int,
        introduction: String,
        sname: String,
        twoPassword: String = "",
        images: String,
        money: String,
        system: String,
        listener: ResultListener
    ) {
        // this.images is the Uri list checked for emptiness, while the images parameter is the
        // string actually sent to the repository.
        val imgs = this.images.value
        if (title.isEmpty() || introduction.isEmpty() || sname.isEmpty() || money.isEmpty() || system.isEmpty() || imgs == null || imgs.isEmpty()) {
            listener.notifyError("请检查是否有未填写的项")
            return
        }
        // This check runs after the emptiness test, so a 14-character description reaches this
        // branch and is rejected here.
        if (introduction.length < 15){
            listener.notifyError("描述不够15个字符")
            return
        }
        // Any value other than the exact text iOS, including lowercase ios, maps to 1.
        val sys = if (system == "iOS") 2 else 1
        var gname = ""
        var gid = ""
        // gamePosition must be a valid index into the data list of smallInfo, and setSmallInfo must
        // have been called before publishing.
        smallInfo.value!!.data!![gamePosition].let {
            gname = it.gname ?:""
            gid = it.gid ?:""
        }
        // introduction is sent in two argument positions.
        TradeRepository.publishGoods(
            title,
            introduction,
            introduction,
            gname,
            sname,
            gid,
            twoPassword,
            images,
            smallInfo.value!!.uid,
            money,
            sys,
            PublishCallback(listener)
        )
    }

    class PublishCallback(private val listener: ResultListener):ResultListener{
        override fun notifyError(error: String) {
            listener.notifyError(error)
        }

        /**
         * A failure without detail reaches the caller as the phone-not-bound message.
         */
        override fun notifyFailed() {
            listener.notifyError("未绑定手机")
        }

        /**
         * The bean's text is passed to notifyError first, and then notifySucceeded runs, so the
         * caller receives both calls.
         */
        override fun notifyBean(bean: Any) {
            listener.notifyError(bean.toString())
            listener.notifySucceeded()
        }
    }
}
