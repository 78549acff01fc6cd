package com.tellerel.core

import android.os.Looper
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.UserApi
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.listeners.ResultListener
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.util.concurrent.atomic.AtomicReference

/** Starts the stand-in for the app's server (stubs/server) once per JVM, on the port of the app's server setting. */
class StandInServerRule : ExternalResource() {
    override fun before() = start()

    companion object {
        fun start() = server.StandInServer.start(URI(ApiConfig.baseUrl).port)
    }
}

/** Runs the main looper (RxLifeScope and Retrofit call back there) until [result] has an answer; at most 30 s. */
fun <T : Any> waitFor(result: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        result()?.let { return it }
        if (System.currentTimeMillis() > end) fail("no answer within 30 s")
        Thread.sleep(5)
    }
}

/** Starts a call and waits for the value its callback gets. */
fun <T : Any> call(start: ((T) -> Unit) -> Unit): T {
    val got = AtomicReference<T>()
    start { got.set(it) }
    return waitFor { got.get() }
}

/** Starts a call and waits for its callback without a value. */
fun done(start: (() -> Unit) -> Unit) {
    call<Unit> { cb -> start { cb(Unit) } }
}

/** What a ResultListener heard first. */
class Heard(val what: String, val value: Any?, val p: Int = 0, val max: Int = 0, val message: String = "")

fun listen(start: (ResultListener) -> Unit): Heard = call { cb ->
    val first = AtomicReference<Heard>()
    fun hear(h: Heard) {
        if (first.compareAndSet(null, h)) cb(h)
    }
    start(object : ResultListener {
        override fun notifyBeans(beans: Any, p: Int, max: Int) = hear(Heard("beans", beans, p, max))
        override fun notifyBeansWithMessage(beans: Any, p: Int, max: Int, message: String) = hear(Heard("beans", beans, p, max, message))
        override fun notifyBean(bean: Any) = hear(Heard("bean", bean))
        override fun notifyBeanWithMessage(bean: Any, message: String) = hear(Heard("bean", bean, message = message))
        override fun notifyError(error: String) = hear(Heard("error", error))
        override fun notifySucceeded() = hear(Heard("ok", null))
        override fun notifyFailed() = hear(Heard("failed", null))
    })
}

/** Registers a new account through the app (UserApi.registerByUsername); the app then holds its uid. */
fun newUser(): String {
    Settings.uid = ""
    done { UserApi.registerByUsername("u${System.nanoTime() % 1_000_000_000}", "secret1", "secret1", "", it) }
    return Settings.uid
}
