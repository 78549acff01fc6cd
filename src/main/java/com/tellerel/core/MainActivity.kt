package com.tellerel.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.elvonex.core.api3.AppApi
import com.tellerel.core.binding.ActivityMainBinding
import com.tellerel.core.dialog.showUpdateDialog

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppApi.checkUpdate(PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)), { showUpdateDialog(it) }, {})
    }
}
