/*
 * Implements ContentApi by sending Retrofit requests through AppUtils.api() and turning each
 * response into ResultListener calls. Each public method builds a request from a fixed query path,
 * or ApiEndpoints.gameInfoUrl, plus ids read from the shared Settings at call time. It enqueues
 * the request and hands the caller's listener to a private callback class made for that response
 * type. The callbacks treat code 1 as success: paged results go to notifyBeans with p and max_p,
 * and single values go to notifyBean. Other outcomes go to notifyFailed, or to notifyError with a
 * fixed text, the server message or the exception text. Settings must hold the intended gid and
 * uid before any call is made.
 */
package com.elvonex.core.account

import com.elvonex.atools.util.time.TimeUtils
import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.api2.ContentApi
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sort
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields of its own, so the only shared state between requests is what Settings holds
 * when each request is built.
 */
object GameRemoteSource: ContentApi {

    /**
     * Paged server list. A null body, a code other than 1 and a transport failure all end in
     * notifyFailed with no text, so the listener cannot tell them apart.
     */
    private class ServerCallback(private val listener: ResultListener) : Callback<Codes<Server>> {
        override fun onResponse(call: Call<Codes<Server>>, response: Response<Codes<Server>>) {
            // When the body is null the let block below is skipped, so the listener is notified
            // once per response.
            if (response.body() == null){
                listener.notifyFailed()
            }
            response.body()?.let {
                if (it.code == 1){
                    // p is the page just returned and max_p the last page, so with p=2 and max_p=5
                    // the caller can still ask for pages 3 to 5.
                    listener.notifyBeans(it.data,it.p,it.max_p)
                }else {
                    listener.notifyFailed()
                }
            }
        }

        override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
            listener.notifyFailed()
        }

    }

    /**
     * Every failure path ends in notifyError with text: a fixed message for a missing body, the
     * server message for a non-1 code or null data, and the throwable's toString for a transport
     * failure.
     */
    private class GameDetailCallback (private val listener: ResultListener): Callback<Code<GameDetail>> {
        override fun onResponse(call: Call<Code<GameDetail>>, response: Response<Code<GameDetail>>) {
            if (response.body() == null){
                listener.notifyError("查询失败")
            }
            response.body()?.let {
                if (it.code == 1){
                    // Code 1 with null data still counts as a failure. This null check and the let
                    // below exclude each other, so exactly one listener call results.
                    if (it.data == null){
                        listener.notifyError(it.message)
                    }
                    it.data?.let { it1 -> listener.notifyBean(it1) }
                }else {
                    listener.notifyError(it.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<GameDetail>>, t: Throwable) {
            listener.notifyError(t.toString())
        }

    }

    /**
     * Same shape as GameDetailCallback, except that code 1 with null data calls notifyFailed
     * instead of notifyError.
     */
    private class SingleGameCallback (private val listener: ResultListener): Callback<Code<Game>> {
        override fun onResponse(call: Call<Code<Game>>, response: Response<Code<Game>>) {
            if (response.body() == null){
                listener.notifyError("查询失败")
            }
            response.body()?.let {
                if (it.code == 1){
                    if (it.data == null){
                        listener.notifyFailed()
                    }
                    it.data?.let { it1 -> listener.notifyBean(it1) }
                }else {
                    listener.notifyError(it.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<Game>>, t: Throwable) {
            listener.notifyError(t.toString())
        }

    }

    private class GiftCodeCallback (private val listener: ResultListener): Callback<Code<String>> {
        override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
            if (response.body() == null){
                listener.notifyError("领取失败")
            }
            response.body()?.let {
                if (it.code == 1){
                    // On success a null data is replaced by a fixed fallback text, so notifyBean
                    // always receives a String and the error path is never taken for a missing
                    // code.
                    listener.notifyBean(it.data ?: "未生成礼包码,请重新领取")
                }else {
                    listener.notifyError(it.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<String>>, t: Throwable) {
            listener.notifyError(t.toString())
        }

    }

    /**
     * Handles paged deal lists with the same rules as ServerCallback: any failure ends in
     * notifyFailed without text.
     */
    private class DealCallback(private val listener: ResultListener) : Callback<Codes<Deal>> {
        override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
            if (response.body() == null){
                listener.notifyFailed()
            }
            response.body()?.let {
                if (it.code == 1){
                    listener.notifyBeans(it.data,it.p,it.max_p)
                }else {
                    listener.notifyFailed()
                }
            }
        }

        override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
            listener.notifyFailed()
        }

    }

    /**
     * Paged ranking results, where failures carry a fixed text, the server message or the
     * exception text.
     */
    private class RankCallback(private val listener: ResultListener) : Callback<Codes<Game>> {
        override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
            if (response.body() == null){
                listener.notifyError("查询失败")
            }
            response.body()?.let {
                if (it.code == 1){
                    listener.notifyBeans(it.data,it.p,it.max_p)
                }else {
                    listener.notifyError(it.message)
                }
            }
        }

        override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
            listener.notifyError(t.toString())
        }

    }

    private class SortCallback(private val listener: ResultListener) : Callback<Codes<Sort>> {
        override fun onResponse(call: Call<Codes<Sort>>, response: Response<Codes<Sort>>) {
            response.body()?.let {
                if (it.code == 1){
                    // The whole category list goes through notifyBean rather than notifyBeans, so
                    // no page numbers reach the listener.
                    listener.notifyBean(it.data)
                }else {
                    listener.notifyError(it.message)
                }
            }
        }

        override fun onFailure(call: Call<Codes<Sort>>, t: Throwable) {
            // Prefers the throwable's message and falls back to toString only when that message is
            // null.
            listener.notifyError(t.message ?: t.toString())
        }

    }

    /**
     * Paged games for one category, handled like RankCallback on success and on a non-1 code.
     */
    private class CategoryGameCallback(private val listener: ResultListener) : Callback<Codes<Game>> {
        override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
            response.body()?.let {
                if (it.code == 1){
                    listener.notifyBeans(it.data,it.p,it.max_p)
                }else {
                    listener.notifyError(it.message)
                }
            }

        }

        override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
            listener.notifyError(t.message ?: t.toString())
        }

    }

    override fun loadGameDetail(listener: ResultListener) {
        // These calls take the game id from Settings.gid, not from a parameter, so they always
        // target the currently selected game.
        AppUtils.api().getGameDetail("/?ct=app&ac=game_info1",Settings.gid).enqueue(GameDetailCallback(listener))
    }

    /**
     * page is passed through unchanged, and the result arrives through notifyBeans together with p
     * and max_p.
     */
    override fun loadGameDeals(page: Int, listener: ResultListener) {
        AppUtils.api().getDealsByGame("/?ct=app&ac=game_info3",Settings.gid,page).enqueue(DealCallback(listener))
    }

    /**
     * Takes no paging or id arguments and always requests the full category list.
     */
    override fun loadCategories(listener: ResultListener) {
        AppUtils.api().getSorts("/?ct=app&ac=fenlei").enqueue(SortCallback(listener))
    }

    override fun loadGameServers(page: Int, listener: ResultListener) {
        AppUtils.api().getGameServers("/?ct=app&ac=game_info2",Settings.gid,page).enqueue(ServerCallback(listener))
    }

    override fun claimGift(id: String, listener: ResultListener) {
        // This one timestamp is both hashed into the signature and sent with the request, so it
        // must be read once and reused.
        val time =TimeUtils.currentTime()
        // Request signature: hash of uid, timestamp and the signing salt
        val sign = AppUtils.md5(Settings.uid+time+"YOUR_SIGN_SALT")
        // The id argument is sent as the game to claim for. The caller's own id comes from
        // Settings.uid and has to match the one hashed into the signature above.
        AppUtils.api().claimGift("/?ct=app&ac=get_lb",Settings.uid,id,time,sign).enqueue(GiftCodeCallback(listener))
    }

    /**
     * Uses the configurable ApiEndpoints.gameInfoUrl instead of a fixed path, and sends uid, gid
     * and sub all taken from Settings.
     */
    override fun loadGameInfo(listener: ResultListener) {
        AppUtils.api().getGameInfo(ApiEndpoints.gameInfoUrl,Settings.uid,Settings.gid,Settings.sub).enqueue(SingleGameCallback(listener))
    }

    override fun loadList(period: Int, type: Int, page: Int, listener: ResultListener) {
        // period and type are passed to the ranking endpoint as given, and page selects which
        // slice comes back.
        AppUtils.api().getGames("/?ct=app&ac=paihang",period,type,page).enqueue(RankCallback(listener))
    }

    override fun loadCategoryGames(type: Int, page: Int, listener: ResultListener) {
        // type selects the category, typically an id taken from the list loadCategories returns.
        AppUtils.api().getGamesByType("/?ct=app&ac=fenlei_game",type,page).enqueue(CategoryGameCallback(listener))
    }


}
