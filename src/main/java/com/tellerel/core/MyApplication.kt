package com.tellerel.core

import android.content.Context
import com.elvonex.core.CoreApplication

class MyApplication : CoreApplication() {

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
