/*
 * Holds the state for one deal's detail screen. The deal id set through setDealId drives
 * loadDetail, which fetches from TradeRepository and publishes both the detail and its favorite
 * flag as LiveData. toggleFavorite reads favorited to choose between removing and adding the
 * favorite through AccountService, then updates favorited and a toast message from the callback.
 * setDealId must run before detail is first read, because reading detail with no value starts a
 * load, and that load reports an error when no id is set.
 */
package com.tellerel.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.account.AccountService
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.listeners.ResultListener

class DealDetailViewModel : ViewModel() {

    private val detailData = MutableLiveData<DealProductDetail>()
    // Loads the detail on first access when nothing has been loaded yet
    val detail: MutableLiveData<DealProductDetail>
        get() {
            if (detailData.value == null) {
                loadDetail()
            }
            return detailData
        }
    val errorMessage = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()
    private val dealId = MutableLiveData<String>()
    val favorited = MutableLiveData<Boolean>()

    private fun showError(error: String) {
        errorMessage.value = error
    }

    fun toggleFavorite() {
        // A null favorite state counts as not favorited, so the first toggle adds the favorite.
        val isFavorited = favorited.value ?: false
        // The cancel branch sends the detail's shoucang_id and reads it through the detail getter,
        // which starts a load if no detail is held yet; the add branch sends the deal id instead.
        if (isFavorited){
            // 开始取消收藏
            AccountService.cancelCollect(detail.value?.shoucang_id ?: "",
                    2, object :ResultListener{
                override fun notifySucceeded() {
                    favorited.value = false
                    toastMessage.value = "取消成功"
                }

                override fun notifyError(error: String) {
                    toastMessage.value = error
                }

            })
        }else{
            // 开始收藏
            AccountService.addCollect(dealId.value ?: "", 2, object :ResultListener{
                override fun notifySucceeded() {
                    favorited.value = true
                    toastMessage.value = "收藏成功"
                    // Reloading replaces detailData and re-derives favorited from the fetched
                    // shoucang field, where 1 means favorited.
                    loadDetail()
                }

                override fun notifyError(error: String) {
                    toastMessage.value = error
                }

            })
        }
    }

    fun loadDetail() {
        // With no id the error is shown and the let below does nothing, so no request is sent.
        if (dealId.value == null) {
            showError("数据获取失败")
        }
        dealId.value?.let {
            TradeRepository.loadGoodsDetail(it) { binder ->
                binder.setOnBean { bean ->
                    (bean as? DealProductDetail)?.let {
                        detailData.value = it
                        favorited.value = it.shoucang == 1
                    }
                }
                binder.setOnError {
                    showError(it)
                }
            }
        }
    }

    fun setDealId(id: String) {
        dealId.value = id
    }
}
