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
import app.async.c_2
import app.async.f_2
import i.j.k.e_2
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

object HomeDataLoader {

    fun loadNewsPage(
        page: Int,
        classId: Int,
        listener: (ArrayList<News>, Int,Int) -> Unit
    ) {
        // Each call creates its own scope and is not tied to any caller's lifecycle.
        RxLifeScope().a {
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("uid",SpConsts.uid2)
                .add("t",AppUtils.timestamp())
                .add("sign",AppUtils.sign(SpConsts.uid2))
                .add("type",0)
                .add("classid",classId)
                .add("p", page)
                .add("member_id",SpConsts.sub)

            // This call is not wrapped like the others, so an error thrown here is not turned into
            // a toast.
            val ret = f_2.Z(params, NewsPageType()).e()
            // Only code 1 counts as success; any other code shows the server message.
            if(ret.code==1){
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
        RxLifeScope().a {
            // Unlike the other loaders, this request sends no uid, timestamp or sign.
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("type",type)
                .add("member_id",SpConsts.sub)
                .add("p",page)
            // Wrapping the call means a network or parse error comes back as code 0 and its text
            // is shown as a toast instead of being thrown.
            val ret = HomeOthersCall(f_2.Z(params, HomeOthersType())).e()
            if(ret.code==1){
                // A success response with null data calls no listener and shows nothing.
                ret.data?.let { listener(it) }
            }else{
                ret.message
                AppUtils.showToast(ret.message)
            }
        }
    }
    fun loadHomeV3(
        listener: (HomeV3) -> Unit
    ) {
        RxLifeScope().a {
            val params = RxHttp.get(GlobalConsts.indexUrl)
                .add("uid",SpConsts.uid2)
                .add("t",AppUtils.timestamp())
                .add("sign",AppUtils.sign(SpConsts.uid2))
                .add("type",1)
                .add("member_id",SpConsts.sub)
            val ret = HomeV3Call(f_2.Z(params, HomeV3Type())).e()
            if(ret.code==1){
                ret.data?.let { listener(it) }
            }else{
                ret.message
                AppUtils.showToast(ret.message)
            }
        }
    }

    // Keeps the generic response type for the parser
    private class HomeV3Type : e_2<Code<HomeV3>>()
    // Turns any failure into a Code with code 0 and the error text
    private class HomeV3Call(private val ss : c_2<Code<HomeV3>>) : c_2<Code<HomeV3>> {
        override suspend fun e(): Code<HomeV3> {
            return try {
                ss.e()
            } catch (e: Throwable) {
                // Code 0 never equals 1, so callers always take their toast branch on failure.
                Code(0,null,e.toString())
            }
        }
    }

    /**
     * A subclass keeps the full generic type at runtime so the parser can build Code<HomeOthers>.
     */
    private class HomeOthersType : e_2<Code<HomeOthers>>()
    private class HomeOthersCall(private val ss : c_2<Code<HomeOthers>>) : c_2<Code<HomeOthers>> {
        override suspend fun e(): Code<HomeOthers> {
            return try {
                ss.e()
            } catch (e: Throwable) {
               Code(0,null,e.toString())
            }
        }
    }
    private class NewsPageType : e_2<Codes<News>>()
}
