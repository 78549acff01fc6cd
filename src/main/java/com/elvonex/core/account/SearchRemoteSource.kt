/*
 * Implements SearchApi with two Retrofit requests sent through AppUtils.api(): a keyword search
 * and a hot keyword list. Each request's result goes to a ResultListener through its own callback
 * class, and the class holds no state between calls.
 */
package com.elvonex.core.account

import com.elvonex.core.AppUtils
import com.elvonex.core.api2.SearchApi
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Text
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRemoteSource: SearchApi {
    /**
     * Delivers the whole result list through notifyBean. A non-1 code passes on the server
     * message, while a null body or a failure without a message gets a fixed text.
     */
    private class SearchCallback(val listener: ResultListener) : Callback<Codes<Game>> {
        override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
            response.body()?.let {
                if (it.code == 1){
                    listener.notifyBean(it.data)
                }else {
                    listener.notifyError(it.message)
                }
            }
            // This runs after the let block, but let only runs for a non-null body, so each
            // response produces exactly one listener call.
            if (response.body() == null){
                listener.notifyError("查询失败,请稍后重试")
            }
        }

        override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
            listener.notifyError(t.message ?: "查询失败,请稍后重试")
        }

    }

    /**
     * Any failure, whether a non-1 code, a null body or a transport error, becomes notifyFailed
     * without text.
     */
    private class HotWordCallback(val listener: ResultListener) : Callback<Codes<Text>> {

        override fun onResponse(call: Call<Codes<Text>>, response: Response<Codes<Text>>) {
            response.body()?.let {
                if (it.code != 1){
                    listener.notifyFailed()
                }else {
                    listener.notifyBean(it.data)
                }
            }
            if (response.body() == null) {
                listener.notifyFailed()
            }
        }

        override fun onFailure(call: Call<Codes<Text>>, t: Throwable) {
            listener.notifyFailed()
        }

    }

    override fun searchContent(keyword: String, listener: ResultListener) {
        // The keyword is sent exactly as given, and the request has no page parameter.
        AppUtils.api().searchGames("/?ct=app&ac=search_info",keyword).enqueue(SearchCallback(listener))
    }

    override fun loadHotKeywords(listener: ResultListener) {
        AppUtils.api().getTexts("/?ct=app&ac=hot_so").enqueue(HotWordCallback(listener))
    }


}
