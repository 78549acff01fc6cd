package com.elvonex.core

import android.app.Application
import android.content.Context

/** The application base of the network layer: it holds the running instance for code that has no context of its own. */
open class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is set only here, so reading context before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        lateinit var instance: CoreApplication

        val context: Context
            get() = instance.applicationContext
    }
}
