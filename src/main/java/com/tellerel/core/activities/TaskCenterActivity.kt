/*
 * Shows one list built from two remote loads and lets the user claim rewards from it. load() asks
 * RemoteApi for the daily tasks and, inside that callback, for the task list, then hands the
 * joined list, daily tasks first, to the adapter. A claim passes load() as its callback, so the
 * list after a claim comes from a new fetch rather than a local edit.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.beans.Task
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityTodayTaskBinding
import com.tellerel.core.binding.SimpleListItem4Binding

/**
 * The task centre: today's tasks and the newcomer tasks, each with its reward, which a done task
 * lets the user take.
 */
class TaskCenterActivity : AppCompatActivity() {

    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTodayTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeLayout.setOnClickListener { finish() }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        // Registering tvStatus is what sends taps on that child view to the child-click listener
        // below; taps elsewhere in the row are not handled.
        adapter.addChildClickViewIds(R.id.tvStatus)
        // Only a task whose status is 1 can be claimed; the claim sends the task's type and
        // reloads through load().
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data[position].status == 1) RemoteApi.takeReward(adapter.data[position].type) { load() }
        }
        load()
    }

    private fun load() {
        RemoteApi.loadDailyTasks { today ->
            RemoteApi.loadTaskList { newcomer -> adapter.setList(today + newcomer) }
        }
    }

    private class Adapter : BaseQuickAdapter<Task, BaseDataBindingHolder<SimpleListItem4Binding>>(R.layout.simple_list_item_4) {
        override fun convert(holder: BaseDataBindingHolder<SimpleListItem4Binding>, item: Task) {
            val row = holder.dataBinding ?: return
            row.text1.text = item.name
            row.text3.text = "${item.content}  +${item.point}积分"
            // Status 0 shows the unfinished label, 1 the claim label, and any other value the
            // claimed label.
            row.text2.text = when (item.status) {
                0 -> "未完成"
                1 -> "领取奖励"
                else -> "已领取"
            }
        }
    }
}
