package com.tellerel.core

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheBottomNavigation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MyApplication)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)!!
        assertEquals(listOf("Home", "Games", "Videos", "Trades", "Me"), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() })
    }
}
