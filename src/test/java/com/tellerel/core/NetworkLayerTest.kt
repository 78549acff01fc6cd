/*
 * Calls the network layer's public entry points against the server from StandInServerRule and
 * checks what comes back through their callbacks. listen gives a result whose what, value, p and
 * max are read, call gives the value passed to its callback, and newUser registers a fresh account
 * and returns its uid. The server keeps state between calls, so many tests repeat an action to see
 * it refused a second time (sign-in, claim, reserve, join, buy).
 */
package com.tellerel.core

import android.app.Activity
import android.net.Uri
import com.elvonex.core.AppUtils
import com.elvonex.core.account.AccountService
import com.elvonex.core.account.GameRemoteSource
import com.elvonex.core.account.LoginCallback
import com.elvonex.core.account.ProfileCallback
import com.elvonex.core.account.SearchRemoteSource
import com.elvonex.core.account.SignCallback
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.account.UserInfoCallback
import com.elvonex.core.api.SpConsts
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.api3.AppApi
import com.elvonex.core.api3.HomeDataLoader
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.api3.UserApi
import com.elvonex.core.api3.VideoApi
import com.elvonex.core.api3.registerByUsernameRequest
import com.elvonex.core.api3.phoneLoginRequest
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.config.ApiConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress

/** The network layer's public calls, grouped by purpose (core.md 5), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Reset comes first, so only a toast raised by start() can end the wait.
     */
    private fun toast(start: () -> Unit): String {
        ShadowToast.reset()
        start()
        return waitFor { ShadowToast.getTextOfLatestToast() }
    }

    private fun demo() = assertEquals("ok", listen { AccountService.login("demo01", "123456", it) }.what)

    /**
     * The code is the one the server recorded for this phone, paired with the session that
     * sendSmsCode returned.
     */
    private fun smsCode(phone: String): Pair<String, String> {
        val session = listen { AccountService.sendSmsCode(phone, 1, it) }.value as String
        return session to server.StandInServer.sentCode(phone)!!
    }

    @Test
    fun loginAndRegister() {
        assertEquals("用户名或密码错误", listen { AccountService.login("demo01", "wrong1", it) }.value)
        demo()
        // The seeded demo01 account has uid "10001".
        assertEquals("10001", Settings.uid)
        val uid = newUser()
        assertTrue(uid.isNotEmpty() && uid != "10001")
        // A number that is new on each run: "139" plus up to eight digits of nanoTime, padded with
        // '0' to 11 characters. For example, 1234567 gives "13912345670".
        val phone = "139${System.nanoTime() % 100_000_000}".padEnd(11, '0')
        val (session, code) = smsCode(phone)
        // a refused try leaves the code for the next
        assertEquals("密码不能小于六位", toast { UserApi.register(phone, false, "abc", session, code, uid) {} })
        done { UserApi.register(phone, true, "secret2", session, code, uid, it) }
        val byPhone = Settings.uid
        assertTrue(byPhone != uid)
        // uid is cleared first so that the login below is what sets it back to the phone account's
        // uid.
        Settings.uid = ""
        assertEquals("ok", listen { AccountService.login(phone, "secret2", it) }.what)
        assertEquals(byPhone, Settings.uid)
    }

    @Test
    fun passwordsTravelInTheBodyNotTheUrl() {
        // The Retrofit calls are only built, not sent; each request's url must lack the password
        // and its form body must carry passwd=secret9.
        val api = AppUtils.api()
        listOf(api.login("/?ct=app&ac=login", "demo01", "secret9", 0, ""), api.changePassword("/?ct=app&ac=change_password", "1", "secret9", "secret9", "secret9", 0, ""),
            api.resetPassword("/?ct=app&ac=reset_password", "13900000000", null, "1", "s", "secret9")).map { it.request() }.forEach {
            assertFalse(it.url.toString().contains("secret9"))
            assertTrue(Buffer().also { b -> it.body!!.writeTo(b) }.readUtf8().contains("passwd=secret9"))
        }
        // the RxHttp logins, to a server that notes the urls asked for
        val urls = ArrayList<String>()
        // Port 0 lets the system choose a free port. The handler records every request uri and
        // answers {"code":0}.
        val notes = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> synchronized(urls) { urls += ex.requestURI.toString() }; ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write("{\"code\":0}".toByteArray()) } }
            start()
        }
        val base = ApiConfig.baseUrl
        // baseUrl points at the recorder only inside the try, and finally restores it, so the
        // later tests reach their server again.
        ApiConfig.baseUrl = "http://127.0.0.1:${notes.address.port}"
        try {
            runBlocking { registerByUsernameRequest("demo01", "secret9", "", {}); phoneLoginRequest("13900000000", "secret9", "s", "1", "", {}) }
        } finally {
            ApiConfig.baseUrl = base
            notes.stop(0)
        }
        // One request per login, and neither url holds the password.
        assertEquals(2, urls.size)
        assertTrue(urls.none { it.contains("secret9") })
    }

    @Test
    fun userInfoCallbacksAlwaysAnswer() {
        val call = AppUtils.api().getUserInfo("/", "", 0, "")
        // Both callbacks turn a failure into the exception's string, which for an IOException with
        // no message is its class name.
        assertEquals("java.io.IOException", listen { UserInfoCallback(it).onFailure(call, IOException()) }.value)
        assertEquals("java.io.IOException", listen { ProfileCallback(it).onFailure(call, IOException()) }.value)
        // A 500 response yields ProfileCallback's fixed failure text instead of silence.
        assertEquals("获取用户信息失败,请稍后重试", listen { ProfileCallback(it).onResponse(call, Response.error(500, "".toResponseBody())) }.value)
    }

    @Test
    fun userCentreAndProfile() {
        newUser()
        assertEquals("小明", (listen { AccountService.updateNickname("小明", it) }.value as UserInfo).nickname)
        assertEquals("小明", call { cb -> UserApi.getUserCenter(cb) }.user.user_name)
        done { UserApi.submitValue("张三,11010119900101123X", "shiming", it) }
        // The first real-name submission succeeds, and a second one is refused with a toast.
        assertEquals("您已完成实名认证", toast { UserApi.submitValue("张三,11010119900101123X", "shiming") {} })
        val phone = "137${System.nanoTime() % 100_000_000}".padEnd(11, '0')
        val (session, code) = smsCode(phone)
        // verifyPhone takes the code as an Int, hence the conversion.
        assertEquals("绑定成功", listen { AccountService.verifyPhone(phone, code.toInt(), session, it) }.value)
        assertEquals("ok", listen { AccountService.unbindPhone(phone, it) }.what)
    }

    @Test
    fun signInAndTasks() {
        newUser()
        assertEquals("签到成功，获得10积分", listen { TradeRepository.signIn(it) }.value)
        // A second sign-in on the same day is refused.
        assertEquals("今天已经签到过了", listen { TradeRepository.signIn(it) }.value)
        call { cb -> RemoteApi.loadSignInfo(cb) }
        // A fresh user has four daily tasks. The "sign" reward can be taken once, after which the
        // centre's point total reads "15".
        assertEquals(4, call { cb -> RemoteApi.loadDailyTasks(cb) }.size)
        done { RemoteApi.takeReward("sign", it) }
        assertEquals("奖励已经领取过了", toast { RemoteApi.takeReward("sign") {} })
        assertEquals("15", call { cb -> UserApi.getUserCenter(cb) }.user.point)
    }

    @Test
    fun pointsMallAndOrders() {
        demo()
        // The callback's four values are packed into a list so that they can be destructured:
        // points, next page, last page and products.
        val (points, p, max, products) = call<List<Any>> { cb -> RemoteApi.loadPointProducts(1) { m, p, max, l -> cb(listOf(m, p, max, l)) } }
        // Page 1 of 2 holds four products, so the next page to ask for is 2.
        assertEquals(listOf(2, 2, 4), listOf(p, max, (products as List<*>).size))
        // demo01's exchange reports 1. A fresh user reports 2 below, and with no uid the call
        // reports -1 in failureCodeReachesTheErrorPath.
        assertEquals(1, call<Int> { cb -> RemoteApi.exchangeProduct("4") { cb(it) } })
        val orders = call { cb -> RemoteApi.loadMyOrders(1) { _, _, l -> cb(l) } }
        assertEquals("5元代金券", orders[0].goods_name)
        val after = call { cb -> RemoteApi.loadPointProducts(1) { m, _, _, _ -> cb(m) } }
        // Product "4" costs demo01 200 points, seen as the drop between the two loads.
        assertEquals((points as String).toInt() - 200, after.toInt())
        newUser()
        assertEquals(2, call<Int> { cb -> RemoteApi.exchangeProduct("4") { cb(it) } })
    }

    @Test
    fun coupons() {
        newUser()
        assertTrue(call { cb -> RemoteApi.loadCouponGames(1) { _, _, l -> cb(l) } }.any { it.name == "星河远征" })
        done { RemoteApi.redeemCoupon(1, it) }
        val mine = call { cb -> RemoteApi.loadMyCoupons(0, 1) { _, _, l -> cb(l) } }
        assertEquals(listOf("星河远征 满100减10"), mine.map { it.name })
        // Redeeming the same coupon a second time is refused.
        assertEquals("您已经领取过了", toast { RemoteApi.redeemCoupon(1) {} })
    }

    @Test
    fun giftsAndGiftCodes() {
        newUser()
        // Every game in the gift listing has at least one gift.
        assertTrue(call { cb -> UserApi.getGames("", 0, 1) { _, _, l -> cb(l) } }.all { it.lb_num.toInt() > 0 })
        @Suppress("UNCHECKED_CAST")
        val found = listen { TradeRepository.searchGifts(1, "星河", it) }.value as ArrayList<GiftList>
        val gift = found.single().list[0]
        val code = listen { GameRemoteSource.claimGift(gift.id, it) }.value as String
        // Claiming the same gift again hands back the same code, and the user's gift list holds
        // only that code.
        assertEquals(code, listen { GameRemoteSource.claimGift(gift.id, it) }.value)
        assertEquals(listOf(code), call { cb -> UserApi.getGifts(0, 1) { _, _, l -> cb(l) } }.map { it.card_no })
        // Only the callback's arrival is checked here.
        call { cb -> ApiRepository.getGift("1", cb) }
    }

    @Test
    fun gamesCategoriesRanksAndSearch() {
        @Suppress("UNCHECKED_CAST")
        val sorts = listen { GameRemoteSource.loadCategories(it) }.value as ArrayList<Sort>
        // The first category is the recommended one, and ApiRepository.getSorts returns the same
        // number of categories.
        assertEquals("推荐", sorts[0].name)
        assertEquals(sorts.size, call { cb -> ApiRepository.getSorts(cb) }.size)
        val rank = listen { GameRemoteSource.loadList(0, 0, 1, it) }
        @Suppress("UNCHECKED_CAST")
        assertEquals("铁骑三国", (rank.value as ArrayList<Game>)[0].name)
        assertEquals(3, (listen { GameRemoteSource.loadCategoryGames(2, 1, it) }.value as List<*>).size)
        // Category "3" returns only strategy games.
        assertTrue(call { cb -> ApiRepository.getGames("3", 1) { _, _, l -> cb(l) } }.all { it.type == "策略" })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("铁骑三国"), (listen { SearchRemoteSource().searchContent("三国", it) }.value as List<Game>).map { it.name })
        // loadGameInfo takes no game id, so it reads Settings.gid, set just before.
        Settings.gid = "1"
        assertEquals("星河远征", (listen { GameRemoteSource.loadGameInfo(it) }.value as Game).name)
    }

    @Test
    fun serversAndReservations() {
        @Suppress("UNCHECKED_CAST")
        assertTrue((listen { TradeRepository.loadServers(0, 1, it) }.value as List<Server>).all { it.game_id != null })
        assertTrue(call { cb -> ApiRepository.getServers(1, 1) { _, _, l -> cb(l) } }.isNotEmpty())
        Settings.gid = "1"
        assertEquals(2, (listen { GameRemoteSource.loadGameServers(1, it) }.value as List<*>).size)
        newUser()
        val list = call { cb -> ApiRepository.getYuYue(cb) }
        assertFalse(list[0].is_yuyue)
        // Reserving flips is_yuyue on the first item, and a second try is refused.
        done { ApiRepository.addAppointment(list[0].id, it) }
        assertTrue(call { cb -> ApiRepository.getYuYue(cb) }[0].is_yuyue)
        assertEquals("您已经预约过了", toast { ApiRepository.addAppointment(list[0].id) {} })
    }

    @Test
    fun groups() {
        newUser()
        // The callback's max, list and recommended groups are destructured: two pages, four groups
        // and three recommended on page 1.
        val (max, list, tuijian) = call<List<Any>> { cb -> ApiRepository.getGroupChats(0, 1) { _, max, l, t -> cb(listOf(max, l, t)) } }
        assertEquals(listOf(2, 4, 3), listOf(max, (list as List<*>).size, (tuijian as List<*>).size))
        // type 1: the recommended groups
        assertEquals(3, call { cb -> ApiRepository.getGroupChats(1, 1) { _, _, l, _ -> cb(l) } }.size)
        done { ApiRepository.joinGroup("1", it) }
        assertEquals("您已在该群中", toast { ApiRepository.joinGroup("1") {} })
        // The joined group then appears in the user centre's circle list.
        assertEquals(listOf("星河远征交流群"), call { cb -> UserApi.getUserCenter(cb) }.quanzi.lists.map { it.name })
    }

    @Test
    fun tradesAndFavourites() {
        newUser()
        fun publish() = listen { TradeRepository.publishGoods("出售小号", "简介", "内容", "", "双线1服", "1", "", "", "", "50", 1, it) }
        // Without a bound phone, publishing fails; after verifyPhone the same call succeeds.
        assertEquals("failed", publish().what)
        val phone = "136${System.nanoTime() % 100_000_000}".padEnd(11, '0')
        val (session, code) = smsCode(phone)
        listen { AccountService.verifyPhone(phone, code.toInt(), session, it) }
        assertEquals("发布成功", publish().value)
        assertEquals(1, (listen { TradeRepository.loadMyGoods(0, 1, it) }.value as List<*>).size)
        assertTrue((listen { TradeRepository.loadExchangeRecords(1, it) }.value as List<*>).isNotEmpty())
        // The detail arrives through setOnBean, and its shoucang field shows whether it is a
        // favourite.
        fun detail() = call<DealProductDetail> { cb -> TradeRepository.loadGoodsDetail("1") { it.setOnBean { b -> cb(b as DealProductDetail) } } }
        assertEquals(0, detail().shoucang)
        assertEquals("ok", listen { AccountService.addCollect("1", 2, it) }.what)
        val favourite = detail()
        assertEquals(1, favourite.shoucang)
        // Cancelling needs the favourite's own id, which only the detail loaded after adding
        // carries.
        assertEquals("ok", listen { AccountService.cancelCollect(favourite.shoucang_id, 2, it) }.what)
        assertEquals(0, detail().shoucang)
        call { cb -> RemoteApi.searchDeals(0, 0, 1, "星河", cb) }
    }

    @Test
    fun subAccounts() {
        demo()
        val before = (listen { AccountService.loadSmalls(it) }.value as List<*>).size
        // Logging into sub-account 20101 marks it logged in under its game, and deleting 20103
        // leaves one fewer.
        done { UserApi.loginSmallAccount("20101", it) }
        val games = call { cb -> UserApi.getSmallAccountGames(cb) }
        assertEquals(1, games.first { it.name == "星河远征" }.small[0].is_login)
        done { UserApi.deleteSmallAccount("20103", it) }
        assertEquals(before - 1, (listen { AccountService.loadSmalls(it) }.value as List<*>).size)
    }

    @Test
    fun messages() {
        newUser()
        assertTrue(call { cb -> UserApi.checkStatus(cb) })
        val (max, all) = call<Pair<Int, List<*>>> { cb -> UserApi.getNotices(1) { _, max, l -> cb(max to l) } }
        // A fresh user's notices span two pages, with four on the first.
        assertEquals(2 to 4, max to all.size)
        done { UserApi.deleteNotice(1, it) }
        done { UserApi.markNoticeRead(2, it) }
        val after = call { cb -> UserApi.getNotices(2) { _, _, l -> cb(l) } }
        assertEquals(2, after.size)
        val left = call { cb -> UserApi.getNotices(1) { _, _, l -> cb(l) } } + after
        // After notice 1 is deleted and notice 2 marked read, both pages together hold no id 1 and
        // only id 2 is read.
        assertEquals(listOf(2), left.filter { it.read == 1 }.map { it.id })
        assertFalse(left.any { it.id == 1 })
    }

    @Test
    fun videosAndComments() {
        newUser()
        // Type 1 is the hot list, ordered by likes, so the test reads the top entry.
        fun hot() = call { cb -> VideoApi.loadVideos(1, 1) { l, _, _ -> cb(l) } }
        val top = hot()[0]
        assertEquals("国战名场面" to false, top.name to top.is_zan)
        done { VideoApi.likeVideo("2", it) }
        // Liking video "2" raises the top video's likes by one and sets is_zan, so hot() is called
        // again for fresh data.
        assertEquals(top.zan + 1 to true, hot()[0].zan to hot()[0].is_zan)
        fun comments() = call { cb -> VideoApi.loadComments("1", cb) }
        val first = comments()[0]
        done { VideoApi.likeVideoComment(first.id, it) }
        assertTrue(comments().first { it.id == first.id }.is_zan)
        val count = comments().size
        // A score with text adds one comment to video "1".
        done { VideoApi.scoreVideo("1", "好看", 4.5f, it) }
        assertEquals(count + 1, comments().size)
        Settings.gid = "1"
        // addComment takes no game id and reads Settings.gid, set just before.
        done { VideoApi.addComment("不错", it) }
        done { VideoApi.updateAttention(VideoApi.AttentionAction.GUANZHU, "1", it) }
        // Following with GUANZHU marks the video in the type-0 list as followed.
        assertTrue(call { cb -> VideoApi.loadVideos(1, 0) { l, _, _ -> cb(l) } }.first { it.name == "星河远征BOSS速通" }.is_guanzhu)
    }

    @Test
    fun homeFeedsAndNews() {
        val home = call { cb -> HomeDataLoader.loadHomeV3(cb) }
        assertEquals(listOf(5, 3, 4), listOf(home.fenlei.size, home.slide.size, home.game.size))
        val others = call { cb -> HomeDataLoader.loadHomeOthers(1, 2, cb) }
        assertTrue(others.top.isNotEmpty() && others.list.all { it.type == "角色扮演" })
        val (news, max) = call<Pair<List<*>, Int>> { cb -> HomeDataLoader.loadNewsPage(1, 1) { l, _, max -> cb(l to max) } }
        assertEquals(4 to 2, news.size to max)
    }

    @Test
    fun appConfigAndUpdate() {
        // With hasUrl false, initToken sets ApiConfig.baseUrl to the server's address.
        SpConsts.hasUrl = false
        done { AppApi.initToken(Settings.author, it) }
        assertEquals("http://127.0.0.1:18080", ApiConfig.baseUrl)
        call { cb -> AppApi.loadAppConfig(cb) {} }
        call { cb -> AppApi.loadAboutInfo(cb) }
        call { cb -> AppApi.loadLaunch(cb) }
        assertEquals("3.0.0", call { cb -> AppApi.checkUpdate(1, cb) {} }.new_version)
        // An up-to-date version reaches the second callback with the "已是最新版本" message, while
        // version 1 gets 3.0.0 through the first.
        assertEquals("已是最新版本", call { cb -> AppApi.checkUpdate(99, {}, cb) })
        SpConsts.sub = ""
        AppApi.loadMemberId()
        // loadMemberId fills SpConsts.sub later, so the test polls: ifEmpty turns an empty value
        // into null, which keeps waitFor waiting.
        waitFor { SpConsts.sub.ifEmpty { null } }
        assertTrue(call { cb -> RemoteApi.loadSignRule(cb) }.contains("积分"))
        assertEquals(3, call { cb -> UserApi.getWealDoings(cb) }.size)
    }

    @Test
    fun upload() {
        newUser()
        // 300 bytes counting up, wrapping after 255 when converted to bytes, so the content is not
        // uniform and a changed byte would show.
        val bytes = ByteArray(300) { it.toByte() }
        val file = File.createTempFile("face", ".png").apply { writeBytes(bytes) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = call { cb -> AppApi.uploadImage(activity, Uri.fromFile(file), cb) }
        // The returned url is fetched directly, and its body must equal the uploaded file.
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, body)
    }

    @Test
    fun refusedSign() {
        demo()
        // The time is in seconds.
        val t = System.currentTimeMillis() / 1000
        val refused = listen { AppUtils.api().signIn("/?ct=app&ac=sign", "10001", t, "0".repeat(32)).enqueue(SignCallback(it)) }
        assertEquals("签名错误", refused.value)
        // A login refused for its signature must leave uid empty, which is why uid is cleared
        // beforehand.
        Settings.uid = ""
        assertEquals("签名错误", listen { AppUtils.api().login("/?ct=app&ac=login", "demo01", "123456", t, AppUtils.md5("x")).enqueue(LoginCallback(it)) }.value)
        assertEquals("", Settings.uid)
    }

    @Test
    fun failureCodeReachesTheErrorPath() {
        // With no uid, each call goes down its error path: a login prompt, -1, or false.
        Settings.uid = ""
        assertEquals("请先登录", listen { TradeRepository.loadSignInfo(it) }.value)
        assertEquals(-1, call<Int> { cb -> RemoteApi.exchangeProduct("1") { cb(it) } })
        assertFalse(call { cb -> UserApi.checkStatus(cb) })
    }

    @Test
    fun lastPage() {
        val last = listen { GameRemoteSource.loadList(0, 0, 3, it) }
        // Page 3 is the last: the next page reported is 4, the last page is 3, and it holds two
        // games.
        assertEquals(listOf(4, 3, 2), listOf(last.p, last.max, (last.value as List<*>).size))
        val beyond = listen { GameRemoteSource.loadList(0, 0, 4, it) }
        // Asking past the last page gives an empty list rather than an error.
        assertEquals(0, (beyond.value as List<*>).size)
        val (p, max) = call<Pair<Int, Int>> { cb -> ApiRepository.getGames("0", 3) { p, max, _ -> cb(p to max) } }
        assertNotEquals(0, max)
        // On the last page ApiRepository.getGames also reports the next page as one past max.
        assertEquals(max + 1, p)
    }
}
