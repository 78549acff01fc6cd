package com.tellerel.core

import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.fragments.gameserver.HomeRecomFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): starts the server stand-in, launches MainActivity under Robolectric and prints the texts of the
 *  visible screen, the Home tab once the server's recommendations show. */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        StandInServerRule.start()
        val activity = launch()
        val recom = page(activity, HomeRecomFragment::class.java).requireView()
        // Waits until the recommendation list has more than two rows, so the printed texts come
        // from the server's answer and not from the first, empty layout.
        waitFor { recom.findViewById<RecyclerView>(R.id.rvRecom)!!.takeIf { it.childCount > 2 } }
        println("== ${activity.javaClass.simpleName} ==")
        texts(activity).forEach(::println)
    }
}
