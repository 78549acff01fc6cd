/*
 * Keeps a paged list of deal records. loadDeals requests the page held in pageNumber from
 * TradeRepository, and its callback stores the returned page and page count, appends the records
 * and re-publishes currentPage. refresh empties the list and restarts from page 1, while loadMore
 * shows a message instead of loading once pageNumber is past pageCount.
 */
package com.tellerel.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.beans.Deal
import com.elvonex.core.listeners.ResultListener

class DealListViewModel : ViewModel() {

    val deals = MutableLiveData<ArrayList<Deal>>()
    val message = MutableLiveData<String>()
    private var pageNumber = 1
    private var pageCount = 1
    private fun loadDeals() {
        TradeRepository.loadExchangeRecords(pageNumber, object : ResultListener {
            override fun notifyBeans(beans: Any, page: Int, maxPage: Int) {
                val list = beans as ArrayList<Deal>
                pageNumber = page
                pageCount = maxPage
                appendDeals(list)
                updateCurrentPage()
            }

            override fun notifyError(error: String) {
                updateCurrentPage()
                showMessage(error)
            }

        })
    }
    val currentPage = MutableLiveData<Int>()

    fun loadMore(){
        // For example, a stored page of 3 with pageCount 3 still loads, and only a page of 4
        // against 3 shows the message.
        if (pageNumber > pageCount){
            showMessage("没有更多了")
        }else{
            loadDeals()
        }
    }

    fun refresh(){
        deals.value?.clear()
        pageNumber = 1
        loadDeals()
    }

    fun appendDeals(newDeals: ArrayList<Deal>) {
        // Builds a new list so observers receive a fresh instance: 10 held records plus 10 new
        // ones publish a list of 20.
        val list = ArrayList<Deal>()
        list.addAll(deals.value ?: ArrayList())
        list.addAll(newDeals)
        deals.value = list
    }

    fun updateCurrentPage(){
        // Re-assigns the same value, or 1 if unset, so observers are notified without the page
        // number changing.
        currentPage.value = (currentPage.value ?: 1)
    }

    fun showMessage(word:String){
        message.value = word
    }
}
