package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.UserApi
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.listeners.ResultListener
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** Starts the stand-in for the app's server (stubs/server) once per JVM, on the port of the app's server setting. */
class StandInServerRule : ExternalResource() {
    override fun before() = start()

    companion object {
        fun start() = server.StandInServer.start(URI(ApiConfig.baseUrl).port)
    }
}

/** Runs the main looper (RxLifeScope and Retrofit call back there; its clock moves on for the views' delays and
 *  animations) until [result] has an answer; at most 30 s. */
fun <T : Any> waitFor(result: () -> T?): T {
    // The deadline is wall-clock time, not the looper's clock, which idleFor moves 10 ms each
    // round, so a test fails after 30 real seconds.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        // The main looper is paused under Robolectric, so posted callbacks and delayed view work
        // run only when this moves its clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // This is checked after idling, so an answer posted in this round counts. Null means keep
        // waiting.
        result()?.let { return it }
        // fail throws AssertionError; shown() catches it to list what was on screen instead.
        if (System.currentTimeMillis() > end) fail("no answer within 30 s")
        Thread.sleep(5)
    }
}

/** Starts a call and waits for the value its callback gets. */
fun <T : Any> call(start: ((T) -> Unit) -> Unit): T {
    // The value is held in an atomic so it reaches the waiting loop whichever thread the callback
    // runs on. Null means no answer yet, since T is non-null.
    val got = AtomicReference<T>()
    start { got.set(it) }
    return waitFor { got.get() }
}

/** Starts a call and waits for its callback without a value. */
fun done(start: (() -> Unit) -> Unit) {
    // Unit stands in for the missing value so call's wait can be reused.
    call<Unit> { cb -> start { cb(Unit) } }
}

/** What a ResultListener heard first. */
class Heard(val what: String, val value: Any?, val p: Int = 0, val max: Int = 0, val message: String = "")

/**
 * Only the first notification counts. A listener told twice, say beans then an error, yields the
 * first, and cb runs once.
 */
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
    // This is cleared so a uid left by an earlier test is never returned as the new account's.
    Settings.uid = ""
    // The name takes nanoTime's last nine digits so runs against the same server don't collide;
    // for example, 12345678901234 gives "u678901234".
    done { UserApi.registerByUsername("u${System.nanoTime() % 1_000_000_000}", "secret1", "secret1", "", it) }
    return Settings.uid
}

/** MainActivity, launched as the launcher launches it. */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Starts the activity that [intent] (from [started]) names. */
fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

/** The views under [view], itself first. */
fun views(view: View): Sequence<View> = sequenceOf(view) +
    if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

/**
 * isShown needs the view and all its ancestors visible and attached. The rect check drops views
 * clipped wholly out, such as off-screen pager pages.
 */
fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

/** The texts on screen under [root]. */
fun texts(root: View): List<String> = views(root).filter { it is TextView && onScreen(it) }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }.toList()

/**
 * This covers the activity's window only; a dialog's texts live in its own window.
 */
fun texts(activity: Activity) = texts(activity.window.decorView)

/** Waits until a text view on screen under [root] reads [text]. */
fun shown(root: View, text: String): TextView = try {
    waitFor { views(root).firstOrNull { it is TextView && it.text.toString() == text && onScreen(it) } as TextView? }
} catch (e: AssertionError) {
    // This is rethrown with the texts on screen, so a failure shows what was there instead.
    throw AssertionError("\"$text\" not shown; on screen: ${texts(root)}")
}

fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

/** Waits for a view on screen under [root] of [type] and [id]. */
fun <V : View> viewOnScreen(root: View, type: Class<V>, id: Int): V =
    waitFor { views(root).firstOrNull { type.isInstance(it) && it.id == id && onScreen(it) }?.let(type::cast) }

/** Takes the lists on screen under [root] to their ends, pulling up (load-more) their refresh layouts, until [result]
 *  has an answer. */
fun <T : Any> toEnd(root: View, result: () -> T?): T = waitFor {
    // The walk is collected first so scrolling, which adds and removes rows, doesn't change the
    // tree while it is walked.
    views(root).filter(::onScreen).toList().forEach {
        // A ViewPager2's inner list is skipped; scrolling it to its end would turn pages rather
        // than load more.
        if (it is RecyclerView && it.parent !is ViewPager2) it.scrollToPosition(it.adapter!!.itemCount - 1)
        // This is asked again every round until result answers, so each round can bring one more
        // page.
        if (it is SmartRefreshLayout) it.autoLoadMore()
    }
    result()
}

/** A pull-to-refresh of [layout]: its refresh listener is told, as at the end of a pull (the layout tells it when its
 *  spinner's view animation ends, which Robolectric does not draw). */
fun pull(layout: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/** The list row that holds [view]. */
fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

/** Selects the tab titled [title] of a tab strip under [root]. */
fun selectTab(root: View, title: String) = waitFor {
    // Only tab strips on screen count, and the title must match exactly. It waits until such a tab
    // exists.
    views(root).filterIsInstance<TabLayout>().filter(::onScreen).flatMap { t -> (0 until t.tabCount).asSequence().map { t.getTabAt(it)!! } }
        .firstOrNull { it.text == title }
}.select()

/** Waits for a resumed fragment of [type] of the activity whose view is on screen, the pages of pagers included. */
fun <F : Fragment> page(activity: FragmentActivity, type: Class<F>): F {
    // Child managers are walked too, so fragments hosted inside pages or other fragments are
    // found.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    // Pagers keep neighbouring pages alive, so the on-screen view picks the shown page among them.
    return waitFor { all(activity.supportFragmentManager).firstOrNull { type.isInstance(it) && it.isResumed && it.view?.let(::onScreen) == true }?.let(type::cast) }
}

/** Clears the record of started activities before an action that starts one. */
fun forgetStarted() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

/** The intent of the activity the app started next. */
fun started(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
