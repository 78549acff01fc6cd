/*
 * Binds six rows to six Boolean properties of Settings through bound property references, so each
 * row reads and writes the stored value directly and keeps no copy of its own.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.api.Settings
import com.tellerel.core.binding.SettingsV3Binding
import com.tellerel.core.binding.ActivitySettingsV3Binding
import kotlin.reflect.KMutableProperty0

/**
 * The settings list: each row shows one switch kept in [Settings], and a tap turns it over.
 */
class SettingsV3Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        bind(binding.item1, "接收通知", Settings::receiveNotice)
        bind(binding.item2, "通知栏通知", Settings::notificationBarNotice)
        bind(binding.item3, "积分提醒", Settings::pointNotice)
        bind(binding.item4, "显示弹幕", Settings::showDanmuku)
        bind(binding.item5, "省流模式", Settings::saveTraffic)
        bind(binding.item6, "自动更新", Settings::autoUpdate)
    }

    private fun bind(row: SettingsV3Binding, title: String, setting: KMutableProperty0<Boolean>) {
        row.title = title
        row.subtitle = state(setting.get())
        row.root.setOnClickListener {
            // Re-reads the property after writing it, so the subtitle shows what Settings now
            // returns rather than a locally flipped flag.
            setting.set(!setting.get())
            row.subtitle = state(setting.get())
        }
    }

    /**
     * Maps true to the on label and false to the off label used as subtitles.
     */
    private fun state(on: Boolean) = if (on) "开启" else "关闭"
}
