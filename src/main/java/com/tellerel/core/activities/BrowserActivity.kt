package com.tellerel.core.activities

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.api.ParamKeys
import com.tellerel.core.binding.TitlebarBinding
import com.tellerel.core.binding.WebViewBinding

/**
 * Shows one web page under a title bar: the title and the link come in the extras
 * [ParamKeys.titleKey] and [ParamKeys.linkKey].
 */
class BrowserActivity : AppCompatActivity() {

    private lateinit var web: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = TitlebarBinding.inflate(layoutInflater)
        web = WebViewBinding.inflate(layoutInflater)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar.root)
            // Height 0 with weight 1, so the web view takes all the height left under the title
            // bar.
            addView(web.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // A missing title extra leaves the title empty.
        bar.tvTitle.text = intent.getStringExtra(ParamKeys.titleKey)
        bar.ivClose.setOnClickListener { finish() }
        web.webView.settings.javaScriptEnabled = true
        // Links open inside this page rather than in another browser.
        web.webView.webViewClient = WebViewClient()
        web.webView.loadUrl(intent.getStringExtra(ParamKeys.linkKey) ?: "")
    }

    /**
     * Back walks the page history first, and closes the screen only once no history is left.
     */
    override fun onBackPressed() {
        if (web.webView.canGoBack()) web.webView.goBack() else super.onBackPressed()
    }
}
