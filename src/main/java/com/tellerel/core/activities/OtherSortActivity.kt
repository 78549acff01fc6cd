package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameBorderAdapter
import com.tellerel.core.binding.ActivityOtherSortBinding
import com.tellerel.core.binding.TitleViewBinding

/**
 * The games of one category, page by page: the category's id comes in the extra "type" and its
 * name in "name".
 */
class OtherSortActivity : AppCompatActivity() {

    private val games = arrayListOf<Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOtherSortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen's title bar shows the category's name (the theme has no action bar); its close image closes the screen.
        val title = TitleViewBinding.inflate(layoutInflater, binding.titleView, true)
        // A missing name leaves the title empty.
        title.titleText.text = intent.getStringExtra("name")
        title.closeButton.setOnClickListener { finish() }
        // A missing category becomes an empty id, which is still requested.
        val type = intent.getStringExtra("type") ?: ""
        binding.listView.layoutManager = LinearLayoutManager(this)
        // games is shared with the pager, which fills it.
        binding.listView.adapter = GameBorderAdapter(R.layout.item_game_border, games)
        val pager = Pager(binding.listView, games) { page, done ->
            ApiRepository.getGames(type, page) { p, max, data -> done(p, max, data) }
        }
        binding.refreshLayout.setOnRefreshListener {
            pager.reload()
            // The spinner stops at once and does not wait for the page.
            binding.refreshLayout.isRefreshing = false
        }
        pager.reload()
    }
}
