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
import app.async.c_2
import app.async.f_2
import i.j.j.w
import i.j.k.e_2

/**
 * Every call starts its own RxLifeScope, so no call is cancelled by another and results reach
 * listeners through that scope.
 */
object ApiRepository {

    /**
     * 加入群聊
     */
    fun joinGroup(id: String, listener: () -> Unit) {
        RxLifeScope().a {
            val v = w.D(ApiConfig.baseUrlV3 + "/?ct=app&ac=join_qun")
                .K0("id", id).K0("uid", Settings.uid2)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.httpSign(Settings.uid2)).let {
                    // Without JoinGroupCall a failed request would throw out of the block; with
                    // it, failure arrives as code 0 and its text is toasted.
                    JoinGroupCall(f_2.Z(it, JoinGroupTypeToken())).e()
                }
            // Only code 1 counts as success; any other code, including the 0 from a caught
            // failure, shows the message instead.
            if (v.code == 1) listener() else AppUtils.toast(v.message)
        }
    }

    /**
     * 获取游戏精选数据
     */
    fun getChosen(listener: (Chosen) -> Unit) {
        RxLifeScope().a {
            w.D(ApiEndpoints.categoryGameUrl)
                .K0("fenlei_id", 0)
                .K0("member_id", Settings.sub2).let { f_2.Z(it, ChosenTypeToken()).e() }.let {
                    if (it.code == 1) {
                        // A success with null data returns from the whole block, so the listener
                        // is never called with nothing.
                        listener(it.data ?: return@a)
                    } else {
                        AppUtils.toast(it.message)
                    }
                }
        }
    }

    /**
     * 获取评论
     */
    fun getDiscuss(gid: String, p: Int, listener: (Int, Int, ArrayList<GameDiscuss>) -> Unit) {
        RxLifeScope().a {
            val v =
                w.D(ApiEndpoints.gameCommentUrl).K0("id", gid).K0("uid", Settings.uid2)
                    .K0("t", AppUtils.timestamp()).K0("sign", AppUtils.httpSign(Settings.uid2))
                    .K0("p", p).let {
                        // The page number p goes to the server, and the listener gets back the
                        // current page and max_p, the last page.
                        DiscussCall(f_2.Z(it, DiscussTypeToken())).e()
                    }
            if (v.code == 1) listener(v.p, v.max_p, v.data) else AppUtils.toast(v.message)
        }
    }

    /**
     * 获取礼包
     */
    fun getGift(gid: String, listener: (GameGift) -> Unit) {
        RxLifeScope().a {
            w.D(ApiEndpoints.gameLbUrl).K0("gid", gid).let {
                val v = GiftCall(f_2.Z(it, GiftTypeToken())).e()
                // Failures are silently ignored here
                if (v.code == 1) listener(v.data ?: return@a)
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
        RxLifeScope().a(LoadGroupRecommend(type, p, listener))
    }

    fun getGames(type: String, p: Int, listener: (Int, Int, ArrayList<Game>) -> Unit) {
        RxLifeScope().a(LoadGameList(type, p, listener))
    }

    fun getServers(
        p: Int,
        type: Int = 0,
        listener: (Int, Int, ArrayList<ServerV3>) -> Unit,
    ) {
        RxLifeScope().a(LoadServers(p, type, listener))
    }

    fun getSorts(listener: (ArrayList<Sort>) -> Unit) {
        RxLifeScope().a(LoadCategories(listener))
    }

    fun getYuYue(listener: (ArrayList<YuYue>) -> Unit) {
        RxLifeScope().a(LoadAppointments(listener))
    }

    fun getGroupDetail(gid: String, listener: () -> Unit) {
        // This sends the gid to JoinGroup, not to a detail lookup.
        RxLifeScope().a(JoinGroup(gid, listener))
    }

    /** Awaits the join request, turning any failure into a code-0 result carrying the error text. */
    class JoinGroupCall(private val supplier: c_2<Code<GroupChat>>) :
        c_2<Code<GroupChat>> {
        override suspend fun e() = try {
            supplier.e()
        } catch (e: Throwable) {
            Code(0, GroupChat(), e.toString())
        }
    }

    /** Awaits the comment request, turning any failure into a code-0 result carrying the error text. */
    class DiscussCall(private val supplier: c_2<Codes<GameDiscuss>>) :
        c_2<Codes<GameDiscuss>> {
        override suspend fun e(): Codes<GameDiscuss> = try {
            supplier.e()
        } catch (e: Throwable) {
            Codes(0, ArrayList(), e.toString())
        }
    }

    /** Awaits the gift request, turning any failure into a code-0 result carrying the error text. */
    class GiftCall(private val supplier: c_2<Code<GameGift>>) :
        c_2<Code<GameGift>> {
        override suspend fun e() = try {
            supplier.e()
        } catch (e: Throwable) {
            Code(0, GameGift(), e.toString())
        }
    }

    /**
     * Each empty subclass fixes the full generic type, so the parser keeps the element type that
     * erasure would otherwise drop.
     */
    class JoinGroupTypeToken : e_2<Code<GroupChat>>()
    class ChosenTypeToken : e_2<Code<Chosen>>()
    class DiscussTypeToken : e_2<Codes<GameDiscuss>>()
    class GiftTypeToken : e_2<Code<GameGift>>()

}
