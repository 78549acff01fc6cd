/*
 * Declares the Retrofit endpoints the app calls. Retrofit builds an implementation that turns each
 * method into an HTTP request and returns a Call, which sends nothing until the caller runs
 * execute() or enqueue(). Every method takes its address through @Url, so the caller passes the
 * full or base-relative path on each call instead of fixing it in an annotation. Methods taking
 * uid, t and sign leave the caller to compute t and sign beforehand, and the interface forwards
 * them unchanged. Responses are turned into the Code or Codes wrapper types by the converter the
 * Retrofit instance is built with.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.beans.Safety
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sign
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.Text
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * Takes only the address, so any parameter this endpoint needs must already be inside the url
     * string.
     */
    @GET
    fun getTexts(@Url() url: String): Call<Codes<Text>>

    /**
     * Query parameters are appended in declaration order, so a url of list with t=1, type=2, p=3
     * becomes list?t=1&type=2&p=3. A url that already carries a query string keeps it, and these
     * keys are added after it.
     */
    @GET
    fun getGames(
        @Url() url: String,
        @Query("t") t: Int,
        @Query("type") type: Int,
        @Query("p") p: Int
    ): Call<Codes<Game>>

    /**
     * Same request shape as getGames without t. The value of p is passed through unchecked, so the
     * caller decides whether paging starts at 0 or 1.
     */
    @GET
    fun getGamesByType(
        @Url() url: String,
        @Query("type") type: Int,
        @Query("p") p: Int
    ): Call<Codes<Game>>

    @GET
    fun getSorts(@Url() url: String): Call<Codes<Sort>>

    /**
     * The Kotlin parameter gid is sent under the query key id, so renaming the parameter does not
     * change the request.
     */
    @GET
    fun getGameDetail(@Url() url: String, @Query("id") gid: String): Call<Code<GameDetail>>

    /**
     * An empty string for uid, id or member_id still sends that key, with an empty value.
     */
    @GET
    fun getGameInfo(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("member_id") memberId: String
    ): Call<Code<Game>>

    @GET
    fun getDealsByGame(@Url() url: String, @Query("id") gid: String, @Query("p") p: Int): Call<Codes<Deal>>

    @GET
    fun getDealDetail(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("id") oid: String
    ): Call<Code<DealProductDetail>>

    /**
     * t is a Long and goes into the URL in decimal form. sign is sent exactly as given.
     */
    @GET
    fun getTasks(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<Task>>

    @GET
    fun getSmalls(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<Small>>

    @FormUrlEncoded
    @POST
    fun login(
        @Url() url: String,
        @Query("user_name") userName: String,
        @Field("passwd") password: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * Takes no t or sign, and type is a String here where the other endpoints use Int.
     */
    @GET
    fun loginWithOpenId(
        @Url url: String,
        @Query("openid") openId: String,
        @Query("type") type: String,
        @Query("member_id") memberId: String
    ): Call<Code<String>>

    /**
     * Has the same parameter list as addCollect, so only the address the caller passes tells the
     * two requests apart.
     */
    @GET
    fun cancelCollect(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("type") type: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    @GET
    fun signIn(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * Sends only phone and type, with no uid or sign.
     */
    @GET
    fun sendSmsCode(@Url() url: String, @Query("phone") phone: String, @Query("type") type: Int): Call<Code<String>>

    @GET
    fun getUserInfo(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<UserInfo>>

    /**
     * Unlike the GET calls, uid, t and sign travel as form fields in the body. value carries the
     * new data as one string.
     */
    @FormUrlEncoded
    @POST
    fun updateUserInfo(
        @Url url: String,
        @Field("uid") uid: String,
        @Field("t") t: Long,
        @Field("sign") sign: String,
        @Field("value") value: String
    ): Call<Code<UserInfo>>

    @GET
    fun getDeals(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("p") p: Int
    ): Call<Codes<Deal>>

    @GET
    fun getPublicDeals(@Url() url: String, @Query("p") p: Int): Call<Codes<Deal>>

    @GET
    fun getSignInfo(@Url() url: String, @Query("uid") uid: String, @Query("t") t: Long, @Query("sign") sign: String) :Call<Code<Sign>>

    /**
     * Every listing attribute is a form field in the POST body. images is a single String, so
     * several images have to be combined into one string by the caller. money is a String rather
     * than a number.
     */
    @FormUrlEncoded
    @POST
    fun publishGoods(
        @Url url: String,
        @Field("uid") uid: String,
        @Field("t") t: Long,
        @Field("sign") sign: String,
        @Field("name") name: String,
        @Field("introduction") introduction: String,
        @Field("content") content: String,
        @Field("gname") gname: String,
        @Field("sname") sname: String,
        @Field("gid") gid: String,
        @Field("two_passwd") twoPasswd: String,
        @Field("images") images: String,
        @Field("xuid") xuid: String,
        @Field("money") money: String,
        @Field("system") system: Int
    ): Call<Code<String>>

    /**
     * code is typed Int here but String in bindPhone and resetPassword, so callers convert it
     * differently for each endpoint.
     */
    @GET
    fun verifyPhone(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("sessionid") sessionId: String,
        @Query("code") code: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    @GET
    fun bindPhone(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("sessionid") sessionId: String
    ): Call<Code<String>>

    @GET
    fun updatePhone(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * Unauthenticated listing keyed only by type and page p.
     */
    @GET
    fun getServers(@Url() url: String, @Query("type") type: Int, @Query("p") p: Int): Call<Codes<Server>>

    /**
     * The Kotlin gid is sent as the query key id, as in getGameDetail.
     */
    @GET
    fun getGameServers(@Url() url: String, @Query("id") gid: String, @Query("p") p: Int): Call<Codes<Server>>

    /**
     * Email counterpart of sendSmsCode with the same parameter layout.
     */
    @GET
    fun sendEmailCode(@Url() url: String, @Query("email") email: String, @Query("type") type: Int): Call<Code<String>>

    /**
     * Like verifyPhone, code is an Int here but a String in bindEmail.
     */
    @GET
    fun verifyEmail(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("email") email: String,
        @Query("sessionid") sessionId: String,
        @Query("code") code: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    @GET
    fun bindEmail(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("sessionid") sessionId: String
    ): Call<Code<String>>

    @GET
    fun updateEmail(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("email") email: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * oldpasswd, passwd and repasswd go in the form body, while uid, t and sign stay in the query
     * string.
     */
    @FormUrlEncoded
    @POST
    fun changePassword(
        @Url() url: String,
        @Query("uid") uid: String,
        @Field("oldpasswd") oldPassword: String,
        @Field("passwd") newPassword: String,
        @Field("repasswd") rePassword: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * phone and email are nullable, and Retrofit leaves out a query parameter whose value is null.
     * Passing only one of them therefore sends just that key. passwd is the only form field.
     */
    @FormUrlEncoded
    @POST
    fun resetPassword(
        @Url() url: String,
        @Query("phone") phone: String?,
        @Query("email") email: String?,
        @Query("code") code: String,
        @Query("sessionid") sessionId: String,
        @Field("passwd") password: String
    ): Call<Code<String>>

    @GET
    fun getSafetyInfo(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<Safety>>

    @GET
    fun getGifts(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<Gift>>

    /**
     * Same parameters as getPointMall, but the response is parsed as PointDetail entries.
     */
    @GET
    fun getPointDetails(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<PointDetail>>

    @GET
    fun getPointMall(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<PointMallBean>>

    @GET
    fun getAddresses(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<Address>>

    /**
     * Unlike deleteDeal, the result type is Codes<Address>, so the response body is parsed as
     * address entries.
     */
    @GET
    fun deleteAddress(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("id") id: String
    ): Call<Codes<Address>>

    @GET
    fun deleteDeal(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("id") id: String
    ): Call<Code<String>>

    @GET
    fun addCollect(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("type") type: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    /**
     * Needs no uid or sign. keyword is sent as given.
     */
    @GET
    fun searchGifts(
        @Url() url: String,
        @Query("p") p: Int,
        @Query("keyword") key: String
    ): Call<Codes<GiftList>>

    /**
     * date is sent verbatim, so its format is whatever the caller builds. The result is parsed as
     * Codes<String>.
     */
    @GET
    fun makeUpSign(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("date") date: String
    ): Call<Codes<String>>

    @GET
    fun claimGift(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Code<String>>

    @GET
    fun getCollections(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<Collection>>

    @GET
    fun getTiedMoney(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String
    ): Call<Codes<TiedMoney>>

    /**
     * Takes no page parameter, unlike searchGifts and searchDeals.
     */
    @GET
    fun searchGames(@Url() url: String, @Query("keyword") key: String): Call<Codes<Game>>

    /**
     * smoney and emoney are Strings, so an empty string still sends the key with no value rather
     * than leaving it out.
     */
    @GET
    fun searchDeals(
        @Url() url: String,
        @Query("sort") sort: Int,
        @Query("system") system: Int,
        @Query("smoney") minPrice: String,
        @Query("emoney") maxPrice: String,
        @Query("keyword") keyword: String,
        @Query("p") p: Int
    ): Call<Codes<Deal>>

    /**
     * Takes no t or sign, only uid and oid.
     */
    @GET
    fun payOrder(@Url() url: String, @Query("uid") uid: String, @Query("oid") oid: String): Call<Code<String>>

    /**
     * The result is parsed as Code<Deal>. money is a String, as in publishGoods, and goods_id
     * carries the item id.
     */
    @GET
    fun buyGoods(
        @Url() url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("goods_id") goodsId: String,
        @Query("money") money: String
    ):Call<Code<Deal>>
}
