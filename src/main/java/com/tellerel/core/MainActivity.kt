package com.tellerel.core

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.elvonex.atools.util.StatusBarUtils
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.AppApi
import com.tellerel.core.binding.ActivityMainBinding
import com.tellerel.core.dialog.showUpdateDialog
import com.tellerel.core.fragments.DealListFragment
import com.tellerel.core.fragments.GameFragment
import com.tellerel.core.fragments.HomeFragment
import com.tellerel.core.fragments.VideoFragment
import com.tellerel.core.fragments.gameserver.MeFragment

/**
 * The host screen. A bottom navigation swaps one fragment per tab inside R.id.content, and the
 * update check runs once the screen is created.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge to edge: the screens add the status bar's height themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Transparent, so the content drawn under the status bar shows through.
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navigationView.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // On recreation, the fragment manager brings back the tagged tab fragments itself, so a
        // tab is added here only on a fresh start.
        if (savedInstanceState == null) showTab(binding.navigationView.selectedItemId)
        // The installed version code is sent. The second callback shows the update dialog with its
        // result, and the third does nothing.
        AppApi.checkUpdate(PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)), { showUpdateDialog(it) }, {})
    }

    /**
     * Any id other than these four, the home tab included, gets a HomeFragment.
     */
    private fun tabFragment(itemId: Int): Fragment = when (itemId) {
        R.id.navigation_games -> GameFragment()
        R.id.navigation_video -> VideoFragment()
        R.id.navigation_deals -> DealListFragment()
        R.id.navigation_me -> MeFragment()
        else -> HomeFragment()
    }

    /** Each tab's fragment is added once, then shown and hidden; a hidden one is paused, so it (and its pages) resume
     *  when the tab returns. */
    private fun showTab(itemId: Int) {
        // The tag is "tab" + itemId. Only fragments whose tag starts with "tab" are hidden, so any
        // other fragment is left as it is.
        val tag = "tab$itemId"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag?.startsWith("tab") == true && it.tag != tag }
            .forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) transaction.add(R.id.content, tabFragment(itemId), tag)
        else transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        // commit only schedules the transaction; the fragments change after this method returns.
        transaction.commit()
        // The Me page sets the status bar's mode from its header's state and records it in Settings.meIsLight.
        StatusBarUtils.setStatusBarLightMode(this, itemId != R.id.navigation_me || Settings.meIsLight)
    }
}
