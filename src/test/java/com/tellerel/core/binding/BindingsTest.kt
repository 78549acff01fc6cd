/*
 * Checks the generated binding classes of com.tellerel.core.binding without a server: a view
 * binding, data bindings with variables and an include, a reflective sweep over the classes'
 * static inflate methods, and the exceptions that bind throws on a wrong view. Views are inflated
 * through a ContextThemeWrapper with AppTheme, so that theme attributes used in the layouts
 * resolve.
 */
package com.tellerel.core.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elvonex.core.beans.VideoDiscuss
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingInflatesItsLayoutAndBindsItsViews() {
        val binding = DialogSignRuleBinding.inflate(inflater)
        assertEquals(R.id.tvSign, binding.tvSign.id)
        // A matching rootView shows that tv2 lies inside the tree the binding inflated.
        assertSame(binding.root, binding.tv2.rootView)
    }

    @Test
    fun dataBindingShowsItsVariablesAndBindsItsIncludes() {
        // frag_me_v3_2 is inflated for FragMeV3Binding, and DataBindingUtil picks the Impl class
        // from the layout.
        val binding = DataBindingUtil.inflate<FragMeV3Binding>(inflater, R.layout.frag_me_v3_2, null, false)
        assertTrue(binding is FragMeV3BindingImpl)
        assertSame(binding.root, binding.toolbar.rootView)
        // the include is bound through its own layout's binding, as a child of the container
        val info = binding.itemFans
        assertTrue(info is FragMeV3TopDetailBindingImpl)
        assertSame(info, DataBindingUtil.getBinding(info.root))
        assertSame(binding.root, info.root.rootView)

        info.title = "120"
        info.subtitle = "积分"
        // Without this call, variable changes reach the views only at the next frame;
        // executePendingBindings pushes the title and subtitle into the views now.
        binding.executePendingBindings()
        val texts = info.root as ViewGroup
        assertEquals("120", (texts.getChildAt(0) as TextView).text.toString())
        assertEquals("积分", (texts.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun videoDiscussShowsEachFieldInItsOwnView() {
        val binding = DataBindingUtil.inflate<VideoDiscussItemBinding>(inflater, R.layout.item_video_discuss, null, false)
        // a comment with no point rates 0
        binding.discuss = VideoDiscuss(time = "12-01 10:00", content = "好玩", user_name = "小明")
        binding.executePendingBindings()
        assertEquals(listOf("12-01 10:00", "好玩", "小明"), listOf(binding.tvTime, binding.tvContent, binding.tvName).map { it.text.toString() })
        // The RatingBar must show 0 when the VideoDiscuss is built without a point.
        assertEquals(0f, binding.ratingBar.rating)
    }

    @Test
    fun everyBindingClassInflatesItsLayout() {
        // The path is relative to the working directory, so list() gives null and !! fails unless
        // the run starts in the module. Each file name minus ".java" is loaded as a class, and
        // classes without a static inflate(LayoutInflater) are skipped.
        File("src/main/java/com/tellerel/core/binding").list()!!.map { Class.forName("com.tellerel.core.binding." + it.removeSuffix(".java")) }
            .mapNotNull { c -> c.methods.firstOrNull { it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
            .forEach { inflate -> assertNotNull(inflate.declaringClass.simpleName, inflate.invoke(null, inflater)) }
    }

    @Test
    fun runtimeRules() {
        // a view binding names the missing view
        val missing = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(FrameLayout(context)) }
        // The message carries the full resource name of the missing view.
        assertEquals("Missing required view with ID: com.tellerel.core:id/content", missing.message)

        // DataBindingUtil.bind finds the Impl through the root's layout tag, and finds it again later
        val view = inflater.inflate(R.layout.item_home_find, null)
        val binding = DataBindingUtil.bind<ItemHomeFindBinding>(view)
        assertTrue(binding is ItemHomeFindBindingImpl)
        // A second bind on the same view returns the same binding instance.
        assertSame(binding, DataBindingUtil.bind<ItemHomeFindBinding>(view))

        // a view of another layout, or of no binding layout, is refused
        val other = inflater.inflate(R.layout.item_notice, null)
        assertThrows(IllegalArgumentException::class.java) { SettingsV3Binding.bind(other) }
        // A plain FrameLayout has no binding layout tag, so DataBindingUtil refuses it as well.
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<ItemHomeFindBinding>(FrameLayout(context)) }
    }
}
