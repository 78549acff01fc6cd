/*
 * Provides app-wide extension and top-level helpers for activities, fragments and plain contexts.
 * Most public extensions only resolve a Context or Activity (fragments through requireContext or
 * requireActivity) and forward to one private worker. Login gating, channel lookup and game detail
 * navigation all read or write the shared Settings.instance singleton. The global listWindowDialog
 * connects showListWindow to the click handler built in createListView. Request signing chains
 * buildSign into md5 and appends cachedDeviceId, which within this file is set only by the
 * androidId getter, so androidId has to be read first for that part to be non-empty.
 */
package com.tellerel.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.time.TimeUtils
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.AppApi
import com.elvonex.core.beans.Banner
import com.elvonex.core.beans.Game
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.adapters.BannerImageAdapter
import com.tellerel.core.adapters.ReViewImageViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.UI
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.verticalLayout
import org.litepal.LitePal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipFile
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Holds the dialog opened by showListWindow so the click listener in createListView can dismiss
 * it. A second call overwrites it, and only the most recent dialog is then reachable from here.
 */
var listWindowDialog: AlertDialog? = null

/**
 * Builds a non-cancelable dialog around the list view. With cancel disabled, picking a row is the
 * only way this code closes it, and listener receives the index of the clicked row.
 */
fun Activity.showListWindow(arrayList: ArrayList<com.chad.library.adapter.base.entity.node.BaseNode>, listener: (Int) -> Unit) {
    listWindowDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog).setView(
        createListView(
            arrayList,
            listener
        )
    ).setCancelable(false).create()
    listWindowDialog?.show()
}

/**
 * Inflates the recyclerview layout and turns off both refresh and load-more on its
 * SmartRefreshLayout, so the list stays static. The list is bound to a ListWindowAdapter that
 * renders rows with the platform simple_list_item_1 layout.
 */
private fun Activity.createListView(
    arrayList: ArrayList<com.chad.library.adapter.base.entity.node.BaseNode>,
    listener: (Int) -> Unit
): View {
    val view = View.inflate(this, R.layout.recyclerview, null)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    val root = view.findViewById<SmartRefreshLayout>(R.id.root)
    root.setEnableRefresh(false)
    root.setEnableLoadMore(false)
    recyclerView.layoutManager = LinearLayoutManager(this)
    val listAdapter: BaseQuickAdapter<com.chad.library.adapter.base.entity.node.BaseNode, BaseViewHolder> =
        ListWindowAdapter(android.R.layout.simple_list_item_1, arrayList)
    recyclerView.adapter = listAdapter
    // Reports the position to the caller before dismissing through the global field, so the
    // listener runs while the dialog is still showing.
    listAdapter.setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            listener(position)
            listWindowDialog?.dismiss()
        }
    })
    return view
}


/**
 * Works on any receiver, including null. Kotlin's toString of null gives the text "null", which is
 * not blank and is therefore shown; only empty or whitespace-only text is skipped. The application
 * context is used, so no activity is needed.
 */
fun Any?.showToast() {
    if (this.toString().isNotBlank()) {
        Toast.makeText(
            MyApplication.instance.appContext,
            this.toString(),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Fragment.loading() =
    createLoadingDialog(
        requireContext()
    )

fun Context.loading() = createLoadingDialog(this)

/**
 * Builds the view with Anko: a vertical layout with 10dp padding that holds a 50dp square progress
 * bar, centered horizontally. The dialog is shown before setCancelable(false) is applied and is
 * returned so the caller can dismiss it.
 */
private fun createLoadingDialog(context: Context): AlertDialog {
    val dialog = AlertDialog.Builder(context, R.style.BDAlertDialog).setView(
        context.UI {
            verticalLayout {
                padding = dip(10)
                progressBar {
                    progressDrawable = resources.getDrawable(R.drawable.loading_drawable)
                }.lparams(dip(50), dip(50)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }.view
    ).create()
    dialog.show()
    dialog.setCancelable(false)
    return dialog
}

/**
 * Clearing both focus flags stops the field from taking focus or raising the keyboard, while its
 * text still displays.
 */
fun EditText.disableEdit() {
    isFocusable = false
    isFocusableInTouchMode = false
}

/**
 * Both focus flags are restored before requestFocus, because a focus request on a non-focusable
 * view has no effect.
 */
fun EditText.enableEdit() {
    isFocusableInTouchMode = true
    isFocusable = true
    requestFocus()
}

fun Activity.shareWeb(title: String, message: String, icon: String, url: String) {
    openShareBoard(this, title, message, icon, url)
}

fun Fragment.shareWeb(title: String, message: String, icon: String, url: String) {
    openShareBoard(requireActivity(), title, message, icon, url)
}

/**
 * Configures a share board with circular item backgrounds, a light grey background and a hidden
 * indicator. It wraps url as a web share whose thumbnail is loaded from icon and opens the board
 * limited to four share targets.
 */
private fun openShareBoard(context: Activity, title: String, message: String, icon: String, url: String) {
    val config = ShareBoardConfig()
    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
    config.setCancelButtonBackground(Color.rgb(240, 244, 246))
    config.setShareboardBackgroundColor(Color.rgb(240, 244, 246))
    config.setIndicatorVisibility(false)
    config.setTitleText("分享")
    val image = UMImage(context, icon)
    val web = UMWeb(url)
    web.setTitle(title)
    web.setThumb(image)
    web.setDescription(message)
    ShareAction(context).withMedia(web)
        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
        .open(config)
}

fun Activity.startGameDetailActivity(gid: String?) {
    openGameDetail(this, gid)
}

fun Context.startGameDetailActivity(gid: String?) {
    openGameDetail(this, gid)
}

fun Fragment.startGameDetailActivity(gid: String?) {
    openGameDetail(requireActivity(), gid)
}

/**
 * Stores the id in Settings.instance.gid before starting GameDetailActivity, so the screen can
 * read it from there. A null id starts nothing and only shows a failure toast.
 */
private fun openGameDetail(context: Context, gid: String?) {
    if (gid != null) {
        Settings.instance.gid = gid
        context.startActivityOf(GameDetailActivity::class.java)
    }
    if (gid == null) {
        Toast.makeText(context, "打开失败,游戏不存在", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Returns true when a uid is stored. Otherwise it launches LoginActivity and returns false,
 * letting callers gate an action on the result, as onLoginClick does.
 */
fun Context.startLogin() = if (Settings.instance.uid.isNotEmpty()) {
    true
} else {
    startActivityOf(LoginActivity::class.java)
    false
}

fun Fragment.startLogin() = requireActivity().startLogin()

fun Activity.vibrate(time: Long) {
    vibrateDevice(this, time)
}

fun Fragment.vibrate(time: Long) {
    vibrateDevice(requireActivity(), time)
}

fun Context.vibrate(time: Long) {
    vibrateDevice(this, time)
}

/**
 * Below API 26 the duration-only overload is used. From API 26 on, a one-shot effect of time
 * milliseconds plays at the default amplitude.
 */
private fun vibrateDevice(context: Context, time: Long) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(time)
    } else {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            .vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/**
 * Encrypts the UTF-8 bytes of sSrc with AES/ECB/PKCS5Padding under a key built from a fixed string
 * literal. The ciphertext is Base64-encoded with DEFAULT flags, so line breaks and a trailing
 * newline are kept, and each '+' is replaced with '_'. Example: a 5-byte input pads to one 16-byte
 * block, which gives 24 Base64 characters plus the newline.
 */
fun encryptAes(sSrc: String) =
    Base64.encodeToString("REPLACE_AES_KEY!".toByteArray(Charset.forName("utf-8"))
        .let {
            Cipher.getInstance("AES/ECB/PKCS5Padding").run {
                init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(it, "AES")
                )
                doFinal(sSrc.toByteArray(Charset.forName("utf-8")))
            }
        }, Base64.DEFAULT).replace("+", "_")

fun Context.appInstall(task: com.lzy.okserver.download.DownloadTask) {
    installTask(this, task)
}

/**
 * Passes the downloaded file to AndPermission's install flow with empty granted and denied
 * callbacks, then reads the package info straight from the archive. If it parses, every stored
 * Game row with that package name is deleted and one new row is saved with the package name and
 * download url. If parsing returns null, the database is left untouched.
 */
private fun installTask(context: Context, task: com.lzy.okserver.download.DownloadTask) {
    val updateApkFile = File(task.progress.filePath)
    com.yanzhenjie.permission.AndPermission.with(context).install().file(updateApkFile).onGranted { }
        .onDenied { }.start()
    val info = context.packageManager.getPackageArchiveInfo(task.progress.filePath, PackageManager.GET_ACTIVITIES)
    if (info != null) {
        val oldGames = LitePal.where("packageName = ?", info.packageName).find(Game::class.java)
        for (oldGame in oldGames) {
            oldGame.delete()
        }
        val game = Game()
        game.packageName = info.applicationInfo.packageName
        game.aurl = task.progress.url
        game.save()
    }
}

private fun resourceToUri(context: Context, drawableId: Int): Uri {
    return Uri.parse("android.resource://" + context.resources.getResourcePackageName(drawableId) + "/" + context.resources.getResourceTypeName(drawableId) + "/" + context.resources.getResourceEntryName(drawableId));
}

fun Fragment.drawableToUri(drawableId: Int) = resourceToUri(requireContext(), drawableId)

fun Context.drawableToUri(drawableId: Int) = resourceToUri(this, drawableId)

fun Activity.drawableToUri(drawableId: Int) = resourceToUri(this, drawableId)

/**
 * The fragment variants below use requireContext, which throws if the fragment is not attached.
 */
fun Fragment.reviewImages(
    images: ArrayList<String>,
    position: Int
) {
    showBannerDialog(
        requireContext(),
        images,
        position
    )
}

fun Fragment.reviewImagesFromUri(
    images: ArrayList<android.net.Uri>,
    position: Int
) {
    showUriBannerDialog(
        requireContext(),
        images,
        position
    )
}

fun Context.reviewImages(
    images: ArrayList<String>,
    position: Int
) {
    showBannerDialog(
        this,
        images,
        position
    )
}

fun Context.reviewImagesFromUri(
    images: ArrayList<android.net.Uri>,
    position: Int
) {
    showUriBannerDialog(
        this,
        images,
        position
    )
}

fun Activity.reviewImages(
    images: ArrayList<String>,
    position: Int
) {
    showBannerDialog(
        this,
        images,
        position
    )
}

fun Activity.reviewImagesFromUri(
    images: ArrayList<android.net.Uri>,
    position: Int
) {
    showUriBannerDialog(
        this,
        images,
        position
    )
}

/**
 * Compresses the bitmap to JPEG at quality 50 in memory and returns it Base64-encoded with DEFAULT
 * line wrapping. On an IOException the empty string is returned.
 */
fun bitmapToBase64(bitmap: Bitmap): String {
    var result = ""
    var baos: ByteArrayOutputStream? = null
    try {
        baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        baos.flush()
        baos.close()
        val bitmapBytes = baos.toByteArray()
        result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            if (baos != null) {
                baos.flush()
                baos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}

/**
 * Puts this text on the clipboard as plain text, labelled with the current time in milliseconds.
 */
fun String.copy() {
    val cm = MyApplication.instance.appContext.getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(System.currentTimeMillis().toString(), this))
}

/**
 * Reads the channel from an APK entry named "META-INF/<name>_<value>"; for "coid" with no
 * channel set yet, falls back to the clipboard.
 */
fun Activity.getChannel(name: String) {
    // Scans every entry of the installed APK. When several entries match, the last one in zip
    // order sets sub. Example: name "coid" with an entry META-INF/coid_123 sets sub to "123".
    val path = applicationInfo.sourceDir
    var zipfile: ZipFile? = null
    val prefix = "META-INF/" + name + "_"
    try {
        zipfile = ZipFile(path)
        val entries = zipfile.entries()
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            val entryName = entry.name
            if (entryName.startsWith(prefix)) {
                Settings.instance.sub = entryName.replace(prefix.toRegex(), "")
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (zipfile != null) {
            try {
                zipfile.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    // The clipboard fallback runs only when name is "coid" and sub equals "0" after the scan.
    if ("coid" == name && Settings.instance.sub == "0") {
        readChannelFromClipboard()
    }
}

/**
 * Looks only at plain-text clips. The first item starting with coid_ supplies the part between its
 * first and second underscore, so "coid_77_x" gives "77". When nothing matches, or the clip is not
 * plain text, AppApi.loadMemberId is called instead.
 */
private fun Context.readChannelFromClipboard() {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val description = cm.primaryClipDescription
    if (description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
        val clipData = cm.primaryClip
        // If the clip is null the loop still runs once, but the null-safe getItemAt yields null
        // and nothing is collected, which leads to loadMemberId.
        val size = clipData?.itemCount ?: 1
        val arrayList = arrayListOf<String>()
        for (i in 0 until size) {
            val item = clipData?.getItemAt(i)
            if (item != null && item.text.startsWith("coid_")) {
                arrayList.add(item.text.toString())
            }
        }
        when (arrayList.isNotEmpty()) {
            true -> {
                val coidStrs = arrayList[0].split("_")
                Settings.instance.sub = coidStrs[1]
            }
            false -> {
                AppApi.loadMemberId()
            }
        }
    } else {
        AppApi.loadMemberId()
    }
}

/**
 * Concatenates the arguments in order with no separator, appends cachedDeviceId and a fixed
 * suffix, and returns the MD5 hex. Argument boundaries are lost, so buildSign("a","b") and
 * buildSign("ab") produce the same signature.
 */
fun buildSign(vararg string: String): String {
    var param = ""
    string.forEach {
        param += it
    }
    param += cachedDeviceId
    return md5("${param}SIGN_SALT_PLACEHOLDER")
}

/**
 * Checks length only: any 11-character string passes, whether or not it is all digits.
 */
fun isValidPhone(phone: String): Boolean {
    return phone.isNotEmpty() && phone.length == 11
}

fun hasLogin(): Boolean {
    return Settings.instance.uid != ""
}

/**
 * Unlike hasLogin, this also returns true without a uid whenever sub equals "0".
 */
fun isLoggedIn(): Boolean {
    return Settings.instance.sub == "0" || Settings.instance.uid.isNotEmpty()
}

/**
 * BASIC_ISO_DATE formats only the date part as eight digits: year, then month, then day.
 */
fun getCurrentDate(): String {
    return LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE)
}

/**
 * Inserts the bitmap into the media store with an empty description, then shows the saved toast
 * and calls listener without checking the result of insertImage.
 */
fun Activity.saveResource(image: Bitmap, name: String, listener: () -> Unit) {
    MediaStore.Images.Media.insertImage(contentResolver, image, name, "")
    "图片已保存到相册".showToast()
    listener()
}

/**
 * Builds the one-tap login screen configuration. It sets nav bar colors and text, dark status bar
 * mode, a 20 by 20 back button, and button and back images referenced by drawable name. Privacy
 * text and the phone number are drawn in the primary color.
 */
fun Activity.oneKeyLoginConfig(): JVerifyUIConfig {
    return JVerifyUIConfig.Builder()
        .setStatusBarColorWithNav(true)
        .setNavColor(-0x1)
        .setNavText("手机号一键登录")
        .setStatusBarDarkMode(true)
        .setNavTextColor(android.graphics.Color.parseColor("#333333"))
        .setNavReturnImgPath("back")
        .setNavReturnBtnWidth(20)
        .setNavReturnBtnHeight(20)
        .setLogBtnImgPath("button_bg")
        .setPrivacyState(true)
        .setAppPrivacyColor(
            android.graphics.Color.parseColor("#333333"),
            ContextCompat.getColor(this, R.color.colorPrimary)
        ).setNumberColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .build()
}

/**
 * Each click first goes through startLogin with the given context. listener runs only when a uid
 * exists; otherwise the login screen opens and the click goes no further.
 */
fun View.onLoginClick(context: Context, listener: (View) -> Unit) {
    setOnClickListener {
        if (context.startLogin()) {
            listener(it)
        }
    }
}

/**
 * Shows the same viewer as showBannerDialog but takes Uri inputs, each stored as a Banner image
 * string through toString. Here dialog.create() runs before the window attributes are changed.
 */
private fun showUriBannerDialog(
    context: Context,
    images: ArrayList<Uri>,
    position: Int
) {
    val dialog =
        Dialog(
            context, R.style.fullscreenDialog
        )

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
    @SuppressLint("InflateParams")
    val view = inflater.inflate(
        R.layout.banner_dialog,
        null
    )
    (view as BannerViewPager<Banner, ReViewImageViewHolder>).run {
        val datas = arrayListOf<Banner>()
        images.forEach {
            datas.add(
                Banner().apply {
                    image = it.toString()
                }
            )
        }
        // Sets a 5000 ms autoplay interval, no neighbouring-page reveal, and a page click that
        // closes the dialog. setCurrentItem runs after create(datas), so position indexes the list
        // that was just built.
        setRevealWidth(0)
            .setIndicatorGravity(4)
            .setInterval(5000)
            .setAdapter(BannerImageAdapter())
            .setOnPageClickListener {
                dialog.dismiss()
            }.create(datas)
        removeDefaultPageTransformer()
        setCurrentItem(position)
        dialog.setCancelable(true)
        dialog.setContentView(this)
        dialog.create()
        val window = dialog.window
        val lp = window?.attributes
        if (null != lp) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (null != lp) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = lp
        dialog.show()
    }
}

/**
 * Shows images full-screen in a swipeable pager that starts at position. The dialog can be
 * cancelled with back, and its window is stretched to match parent in both directions before it is
 * shown.
 */
private fun showBannerDialog(
    context: Context,
    images: ArrayList<String>,
    position: Int
) {
    val dialog =
        Dialog(
            context, R.style.fullscreenDialog
        )

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
    @SuppressLint("InflateParams")
    val view = inflater.inflate(
        R.layout.banner_dialog,
        null
    )
    (view as BannerViewPager<Banner, ReViewImageViewHolder>).run {
        val datas = arrayListOf<Banner>()
        images.forEach {
            datas.add(
                Banner().apply {
                    image = it
                }
            )
        }
        setRevealWidth(0)
            .setIndicatorGravity(4)
            .setInterval(5000)
            .setAdapter(BannerImageAdapter())
            .setOnPageClickListener {
                dialog.dismiss()
            }.create(datas)
        removeDefaultPageTransformer()
        setCurrentItem(position)
        dialog.setCancelable(true)
        dialog.setContentView(this)
        val window = dialog.window
        window?.decorView
        val lp = window?.attributes
        if (null != lp) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (null != lp) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = lp
        dialog.create()
        dialog.show()
    }
}

/**
 * Device-id part of every signature made by buildSign; it stays empty until androidId is read.
 */
var cachedDeviceId = ""

/**
 * Each read replaces cachedDeviceId with the current TimeUtils time and returns it. Two reads can
 * therefore give different values, and later signatures use the most recent one.
 */
val androidId: String
    get() {
        cachedDeviceId = "${TimeUtils.getTime()}"
        return cachedDeviceId
    }

/**
 * Returns the MD5 digest as lowercase hex, padding each byte to two digits: byte 0x0A gives "a"
 * from toHexString and is written as "0a". The result is 32 characters, or the empty string if MD5
 * is unavailable.
 */
fun md5(string: String): String {
    try {
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(string.toByteArray(charset("utf-8")))
        val sb = StringBuffer()
        for (aData in bytes) {
            val each = Integer.toHexString((aData.toInt() and 0xFF))
            sb.append(if (each.length > 1) each else "0$each")
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    return ""
}
