/*
 * Sets up the process when the app starts: it records the application object in instance, starts
 * LitePal, and gives SmartRefreshLayout a default classic header and footer.
 */
package com.tellerel.core

import android.content.Context
import com.elvonex.core.CoreApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.litepal.LitePal

class MyApplication : CoreApplication() {

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this onCreate has run throws
        // UninitializedPropertyAccessException.
        instance = this
        LitePal.initialize(this)
        // The screens' SmartRefreshLayouts refresh and load more through these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        /**
         * Set once per process in onCreate.
         */
        lateinit var instance: MyApplication
    }
}
