package com.tellerel.core.download

import android.app.Activity
import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.util.appInstall
import java.io.File

/**
 * Joins a download button to the download of one url: the button's text follows the download,
 * and a finished download is installed.
 */
class AnimButtonState {

    /** Shows the state of a download of [url] already made, and follows it from now on; the state is shown after
     *  the caller's label, which it replaces. */
    fun checkState(url: String, button: AnimDownloadProgressButton) {
        // With no task for url, the button keeps the caller's label and no listener is registered.
        val task = OkDownload.getInstance().getTask(url) ?: return
        task.register(ButtonListener(task, button, button.context))
        button.post { showProgress(task.progress, button) }
    }

    /** Downloads [url] as the apk [name], showing the progress on [button], then installs it. */
    fun startDownload(
        context: Activity,
        url: String,
        name: String,
        icon: String,
        button: AnimDownloadProgressButton
    ) {
        // The file is saved as name plus ".apk", so "game" becomes "game.apk".
        val task = OkDownload.request(url, OkGo.get<File>(url)).fileName("$name.apk")
        task.register(ButtonListener(task, button, context)).start()
    }

    private fun showProgress(progress: Progress, button: AnimDownloadProgressButton) {
        when (progress.status) {
            // fraction runs from 0 to 1 and the percentage is cut, not rounded: 0.456 shows "下载中
            // 45%". WAITING shows the percentage as well.
            Progress.WAITING, Progress.LOADING -> button.setCurrentText("下载中 ${(progress.fraction * 100).toInt()}%")
            Progress.ERROR -> button.setCurrentText("下载失败,点击重试")
            Progress.FINISH -> button.setCurrentText("安装")
            else -> button.setCurrentText("立即更新")
        }
    }

    /** One listener per url, so a button shown again replaces the one before. */
    private inner class ButtonListener(
        private val task: DownloadTask,
        private val button: AnimDownloadProgressButton,
        private val context: Context
    ) : DownloadListener(task.progress.tag) {
        override fun onStart(progress: Progress) = showProgress(progress, button)

        override fun onProgress(progress: Progress) = showProgress(progress, button)

        override fun onError(progress: Progress) = showProgress(progress, button)

        override fun onFinish(file: File, progress: Progress) {
            showProgress(progress, button)
            // Installs with the context given: the Activity for startDownload, the button's
            // context for checkState.
            context.appInstall(task)
        }

        override fun onRemove(progress: Progress) = showProgress(progress, button)
    }
}
