/*
 * Checks MainActivity's bottom navigation: the five tab titles, a transparent status bar, and that
 * each selection shows its tab's fragment and hides the one shown before. Fragments are added once
 * and shown again on a return visit. Coming back to the Me tab restores the status bar's light
 * mode from Settings.meIsLight.
 */
package com.tellerel.core

import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import com.elvonex.core.api.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.fragments.GameFragment
import com.tellerel.core.fragments.HomeFragment
import com.tellerel.core.fragments.gameserver.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    fun bottomNavigationSwitchesTheTabs() {
        newUser()
        val activity = launch()
        assertTrue(activity.application is MyApplication)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)!!
        assertEquals(listOf("首页", "游戏", "视频", "交易", "我的"), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() })
        // A lambda, so that each call reads the window's current light-status-bar flag.
        val lightStatusBar = { WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars }

        val home = page(activity, HomeFragment::class.java)
        navigation.selectedItemId = R.id.navigation_games
        page(activity, GameFragment::class.java)
        assertTrue(home.isHidden)
        navigation.selectedItemId = R.id.navigation_me
        val me = page(activity, MeFragment::class.java)
        navigation.selectedItemId = R.id.navigation_home
        // added once: the same fragment shows again
        assertSame(home, page(activity, HomeFragment::class.java))
        assertTrue(me.isHidden && lightStatusBar())
        // the Me tab gets back the status bar's mode its page recorded
        Settings.meIsLight = false
        navigation.selectedItemId = R.id.navigation_me
        assertSame(me, page(activity, MeFragment::class.java))
        assertEquals(false, lightStatusBar())
        // Only Home, Games and Me were visited, so exactly three fragments carry a "tab" tag:
        // visiting a tab adds its fragment, and unvisited tabs add none.
        assertEquals(3, activity.supportFragmentManager.fragments.count { it.tag?.startsWith("tab") == true })
    }
}
