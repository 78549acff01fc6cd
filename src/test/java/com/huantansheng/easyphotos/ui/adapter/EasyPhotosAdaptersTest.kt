/*
 * Checks the two EasyPhotos adapters by laying each out in a real RecyclerView, so that rows are
 * created and bound, then reading the bound views and clicking them. The photo test swaps
 * Setting.imageEngine for one that records every uri it is asked to load. The sticker test adds an
 * entry to StickerModel.textDataList before the list is built.
 */
package com.huantansheng.easyphotos.ui.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.R
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.models.sticker.StickerModel
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData
import com.huantansheng.easyphotos.setting.Setting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The two EasyPhotos adapters the project holds, in a list as the library shows them: they bind their items and report clicks. */
@RunWith(RobolectricTestRunner::class)
class EasyPhotosAdaptersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * An exact 1000×1000 px measure and layout make the RecyclerView create and bind its visible
     * rows now. Without this pass getChildAt would find no rows.
     */
    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
    }

    @Test
    fun photoPreview() {
        val loaded = arrayListOf<Uri>()
        // Both load methods append to the same list, so the assert at the end sees the uris in the
        // order the adapter asked for them, whichever method it used for each.
        Setting.imageEngine = object : ImageEngine {
            override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
                loaded += uri
            }

            override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
                loaded += gifUri
            }
        }
        Setting.showGif = true
        // Both the path and the uri carry the file name, and the type string is the MIME type that
        // decides whether a row counts as a GIF.
        fun photo(name: String, type: String) = Photo().apply { path = "/sdcard/$name"; uri = Uri.parse("file:///sdcard/$name"); this.type = type }
        val deleted = arrayListOf<Int>()
        val list = list(PhotoPreviewAdapter(activity, arrayListOf(photo("a.png", "image/png"), photo("b.gif", "image/gif"))) { deleted += it })
        assertEquals(listOf("a.png", "b.gif"), loaded.map { it.lastPathSegment })
        // The png row hides its type label, while the gif row shows "GIF" in it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<TextView>(R.id.tv_type)!!.visibility)
        assertEquals("GIF", list.getChildAt(1).findViewById<TextView>(R.id.tv_type)!!.text)
        list.getChildAt(1).findViewById<View>(R.id.iv_delete)!!.performClick()
        // The delete callback gets the row's position, here 1 for the second photo.
        assertEquals(listOf(1), deleted)
    }

    @Test
    fun textStickers() {
        // The added entry shows after the two rows the adapter puts first, so it lands at position
        // 2.
        StickerModel.textDataList.add(TextStickerData("问候", "你好"))
        val picked = arrayListOf<String>()
        val list = list(TextStickerAdapter(activity) { picked += it })
        assertEquals(listOf("输入文字", "日期", "问候"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.puzzle)!!.text.toString() })
        list.getChildAt(1).performClick()
        list.getChildAt(2).performClick()
        // Clicking row 1 reports "-1", and clicking the added entry reports its second field,
        // "你好". Row 0 is never clicked.
        assertEquals(listOf("-1", "你好"), picked)
    }
}
