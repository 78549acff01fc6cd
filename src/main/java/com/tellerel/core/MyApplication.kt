package com.tellerel.core

import android.content.Context
import com.elvonex.core.CoreApplication
import org.litepal.LitePal

class MyApplication : CoreApplication() {

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
