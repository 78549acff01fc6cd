/*
 * Sends HTTP GET requests for game and group-chat data, each on a new RxLifeScope coroutine, and
 * reports results through caller-supplied callbacks. A request is built with RxHttp query
 * parameters and parsed through one of the SimpleParser subclasses declared at the bottom. Some
 * requests are then wrapped in a Call class that turns any exception into a code-0 result. A code
 * of 1 passes the data to the listener; any other code either shows the message as a toast or is
 * dropped. Several public methods only launch a named block object with their arguments.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.beans.GameGift
import com.elvonex.core.beans.GroupChat
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.YuYue
import com.elvonex.core.config.ApiConfig
import com.rxlife.coroutine.RxLifeScope
import app.async.SuspendSupplier
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object ApiRepository {

    /**
     * 加入群聊
     */
    fun joinGroup(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val result = RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=join_qun")
                .add("id", id).add("uid", Settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.uid)).let {
                    // Wrapping in JoinGroupCall means a network or parse exception becomes a
                    // code-0 result whose message is the exception text, so it reaches the toast
                    // on the failure branch instead of escaping the coroutine.
                    JoinGroupCall(it.toParser(JoinGroupTypeToken())).get()
                }
            // Only code 1 counts as success; every other code, including the wrapped-exception
            // case, shows the message as a toast.
            if (result.code == 1) listener() else AppUtils.showToast(result.message)
        }
    }

    /**
     * 获取游戏精选数据
     */
    fun getChosen(listener: (Chosen) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(ApiEndpoints.categoryGameUrl)
                .add("fenlei_id", 0)
                .add("member_id", Settings.sub).let { it.toParser(ChosenTypeToken()).get() }.let {
                    if (it.code == 1) {
                        // A code-1 response with null data ends the coroutine with neither a
                        // callback nor a toast.
                        listener(it.data ?: return@launch)
                    } else {
                        AppUtils.showToast(it.message)
                    }
                }
        }
    }

    /**
     * 获取评论
     */
    fun getDiscuss(gid: String, p: Int, listener: (Int, Int, ArrayList<GameDiscuss>) -> Unit) {
        RxLifeScope().launch {
            val result =
                RxHttp.get(ApiEndpoints.gameCommentUrl).add("id", gid).add("uid", Settings.uid)
                    .add("t", AppUtils.timestamp()).add("sign", AppUtils.httpSign(Settings.uid))
                    .add("p", p).let {
                        DiscussCall(it.toParser(DiscussTypeToken())).get()
                    }
            // The listener receives the current page, the maximum page and the list, in that
            // order.
            if (result.code == 1) listener(result.p, result.max_p, result.data) else AppUtils.showToast(result.message)
        }
    }

    /**
     * 获取礼包
     */
    fun getGift(gid: String, listener: (GameGift) -> Unit) {
        RxLifeScope().launch {
            // Only gid is sent: there is no uid, timestamp or sign here, unlike the comment and
            // join requests.
            RxHttp.get(ApiEndpoints.gameLbUrl).add("gid", gid).let {
                val result = GiftCall(it.toParser(GiftTypeToken())).get()
                // Failures are silently ignored here
                if (result.code == 1) listener(result.data ?: return@launch)
            }
        }
    }

    /**
     * 获取群聊
     */
    fun getGroupChats(
        type: Int,
        p: Int,
        listener: (Int, Int, ArrayList<GroupChatItem>, ArrayList<GroupChatItem>) -> Unit
    ) {
        RxLifeScope().launch(LoadGroupRecommend(type, p, listener))
    }

    fun getGames(type: String, p: Int, listener: (Int, Int, ArrayList<Game>) -> Unit) {
        RxLifeScope().launch(LoadGameList(type, p, listener))
    }

    /**
     * Because type has a default and listener comes last, callers can pass just p and a trailing
     * lambda.
     */
    fun getServers(
        p: Int,
        type: Int = 0,
        listener: (Int, Int, ArrayList<ServerV3>) -> Unit,
    ) {
        RxLifeScope().launch(LoadServers(p, type, listener))
    }

    fun getSorts(listener: (ArrayList<Sort>) -> Unit) {
        RxLifeScope().launch(LoadCategories(listener))
    }

    fun getYuYue(listener: (ArrayList<YuYue>) -> Unit) {
        RxLifeScope().launch(LoadAppointments(listener))
    }

    fun addAppointment(gid: String, listener: () -> Unit) {
        RxLifeScope().launch(AddAppointment(gid, listener))
    }

    /** Awaits the join request, turning any failure into a code-0 result carrying the error text. */
    class JoinGroupCall(private val supplier: SuspendSupplier<Code<GroupChat>>) :
        SuspendSupplier<Code<GroupChat>> {
        /**
         * The fallback code 0 never equals 1, so joinGroup's success check treats a caught
         * exception as a failure.
         */
        override suspend fun get() = try {
            supplier.get()
        } catch (e: Throwable) {
            Code(0, GroupChat(), e.toString())
        }
    }

    /** Awaits the comment request, turning any failure into a code-0 result carrying the error text. */
    class DiscussCall(private val supplier: SuspendSupplier<Codes<GameDiscuss>>) :
        SuspendSupplier<Codes<GameDiscuss>> {
        override suspend fun get(): Codes<GameDiscuss> = try {
            supplier.get()
        } catch (e: Throwable) {
            // An empty list is supplied as the data on failure.
            Codes(0, ArrayList(), e.toString())
        }
    }

    /** Awaits the gift request, turning any failure into a code-0 result carrying the error text. */
    class GiftCall(private val supplier: SuspendSupplier<Code<GameGift>>) :
        SuspendSupplier<Code<GameGift>> {
        override suspend fun get() = try {
            supplier.get()
        } catch (e: Throwable) {
            Code(0, GameGift(), e.toString())
        }
    }

    /**
     * Subclassing keeps the generic argument in the class's supertype, where it can be read
     * reflectively despite erasure, so the parser knows the full response type.
     */
    class JoinGroupTypeToken : SimpleParser<Code<GroupChat>>()
    class ChosenTypeToken : SimpleParser<Code<Chosen>>()
    class DiscussTypeToken : SimpleParser<Codes<GameDiscuss>>()
    class GiftTypeToken : SimpleParser<Code<GameGift>>()

}
