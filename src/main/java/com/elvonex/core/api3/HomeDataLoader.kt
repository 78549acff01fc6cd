/*
 * Loads home-screen data from one index endpoint, with the "type" query parameter choosing the
 * content, and passes results to callbacks. Each loader launches a coroutine in a new RxLifeScope,
 * builds a GET request, and parses the body into a Code or Codes wrapper. It calls the listener
 * only when the code field is 1 and otherwise shows the message as a toast. Two loaders wrap their
 * parser so that a thrown failure becomes a code-0 result.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.HomeOthers
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.beans.News
import com.rxlife.coroutine.RxLifeScope
import app.async.SuspendSupplier
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

object HomeDataLoader {

    fun loadNewsPage(
        page: Int,
        classId: Int,
        listener: (ArrayList<News>, Int,Int) -> Unit
    ) {
        RxLifeScope().launch {
            // This request is signed: the uid, a timestamp and a sign derived from the uid are
            // sent with type 0, the class id and the page.
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("uid",SpConsts.uid)
                .add("t",AppUtils.timestamp())
                .add("sign",AppUtils.sign(SpConsts.uid))
                .add("type",0)
                .add("classid",classId)
                .add("p", page)
                .add("member_id",SpConsts.sub)

            // The parser is used directly, with no Call wrapper, so an exception here is not
            // turned into a code-0 result.
            val ret = params.toParser(NewsPageType()).get()
            if(ret.code==1){
                // The listener gets the list, the current page p and max_p.
                listener(ret.data,ret.p,ret.max_p)
            }else{
                AppUtils.showToast(ret.message)
            }
        }
    }

    fun loadHomeOthers(
        page: Int,
        type:Int,
        listener: (HomeOthers) -> Unit
    ) {
        RxLifeScope().launch {
            // Only type, member_id and page are sent here, with no uid, timestamp or sign.
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("type",type)
                .add("member_id",SpConsts.sub)
                .add("p",page)
            val ret = HomeOthersCall(params.toParser(HomeOthersType())).get()
            if(ret.code==1){
                // A null data on code 1 skips the listener with no toast.
                ret.data?.let { listener(it) }
            }else{
                AppUtils.showToast(ret.message)
            }
        }
    }
    fun loadHomeV3(
        listener: HomeV3.() -> Unit
    ) {
        RxLifeScope().launch {
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("uid",SpConsts.uid)
                .add("t",AppUtils.timestamp())
                .add("sign",AppUtils.sign(SpConsts.uid))
                .add("type",1)
                .add("member_id",SpConsts.sub)
            val ret = HomeV3Call(params.toParser(HomeV3Type())).get()
            if(ret.code==1){
                // The listener runs with the HomeV3 as its receiver.
                ret.data?.let { listener(it) }
            }else{
                AppUtils.showToast(ret.message)
            }
        }
    }

    // Keeps the generic response type for the parser
    private class HomeV3Type : SimpleParser<Code<HomeV3>>()
    // Turns any failure into a Code with code 0 and the error text
    private class HomeV3Call(private val supplier : SuspendSupplier<Code<HomeV3>>) : SuspendSupplier<Code<HomeV3>> {
        override suspend fun get(): Code<HomeV3> {
            return try {
                supplier.get()
            } catch (e: Throwable) {
                // Code 0 routes the caller to its toast branch, showing the exception's text.
                Code(0,null,e.toString())
            }
        }
    }

    private class HomeOthersType : SimpleParser<Code<HomeOthers>>()
    private class HomeOthersCall(private val supplier : SuspendSupplier<Code<HomeOthers>>) : SuspendSupplier<Code<HomeOthers>> {
        override suspend fun get(): Code<HomeOthers> {
            return try {
                supplier.get()
            } catch (e: Throwable) {
               Code(0,null,e.toString())
            }
        }
    }
    /**
     * Codes carries a list plus the p and max_p paging fields read by loadNewsPage.
     */
    private class NewsPageType : SimpleParser<Codes<News>>()
}
