/*
 * Loads my sub-accounts once through AccountService and shows them in a RecyclerView built in code
 * and placed in the title layout. A node adapter draws each Small with one provider and every
 * other node, the games under a sub-account, with the other. A load error is shown as a toast.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.account.AccountService
import com.elvonex.core.beans.Small
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.adapters.gift.SmallAdapter
import com.tellerel.core.adapters.gift.SmallChildAdapter
import com.tellerel.core.binding.SmallTitleBinding
import com.tellerel.core.util.showToast

/** My sub-accounts ([SmallAdapter]), each opening to the games played on it ([SmallChildAdapter]); a sub-account is deleted or put up for sale from its row. */
class SmallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SmallTitleBinding.inflate(layoutInflater)
        val adapter = SmallNodeAdapter()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The list is added in code to the title layout's root, filling its width and height.
        binding.root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)
        AccountService.loadSmalls(object : ResultListener {
            override fun notifyBean(bean: Any) {
                // The cast is unchecked: only the list type is checked here, not its elements.
                @Suppress("UNCHECKED_CAST")
                adapter.setList(bean as List<Small>)
            }

            override fun notifyError(error: String) = error.showToast()
        })
    }

    private class SmallNodeAdapter : BaseNodeAdapter() {
        init {
            addNodeProvider(SmallAdapter())
            addNodeProvider(SmallChildAdapter())
        }

        /**
         * These numbers must match the item types that the two providers declare: 0 for a Small, 1
         * for every other node.
         */
        override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is Small) 0 else 1
    }
}
