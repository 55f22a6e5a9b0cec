/*
 * An update prompt that shows the new version's name and notes, starts the download from its
 * commit button, and reacts to download progress, errors and completion through one listener. The
 * dialog swaps between a button row and a progress row: downloading shows the progress row, and
 * completion, or cancelling a failed forced update, brings the buttons back. A forced update keeps
 * the dialog open and hides its cancel button, while an optional update is dismissed once the
 * download finishes. The error handler counts some failures and, after three, re-runs the version
 * check instead of retrying the same download.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.util.UpdateApkManager
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity
import com.teltedor.mainlibrary.widget.versionupdate.widget.BaseUpdateDialog
import com.orhanobut.logger.Logger
import download.callback.DownloadListener
import java.io.File
import updateutil.ApkFileUtils

/**
 * Custom update dialog.
 */
class UpdateDialog(context: Context) : BaseUpdateDialog(context, R.style.BaseDialog, R.layout.custom_dialog_update_layout) {

    /**
     * Brings back the button row so a forced update can be retried after a failed download.
     */
    private fun showButtons() {
        findViewById<LinearLayout>(id.lly_button).visibility = View.VISIBLE
        findViewById<LinearLayout>(id.lly_down_progress).visibility = View.GONE
    }

    private val downloadListener: DownloadListener = object : DownloadListener {
        // Counts only errors reported with a null throwable, so failures that carry a throwable
        // always lead to a plain retry.
        private var errorTimes = 0
        override fun onProgress(progress: Float, total: Long) {
            Logger.t(TAG).d("progress:" + progress + ":----" + Thread.currentThread().name)
            if (isShowing) {
                // View changes are posted to the progress bar so they run on the main thread,
                // whichever thread reports progress.
                findViewById<ContentLoadingProgressBar>(id.pb_down_load).post(Runnable {
                    findViewById<LinearLayout>(id.lly_down_progress).visibility = View.VISIBLE
                    // progress is a fraction: 0.375 gives 37.5, which shows as "38" plus the
                    // progress suffix and sets the bar to 38 out of 100.
                    val intProgress = progress * 100
                    // Zero progress leaves the previous label as it was.
                    if (intProgress > 0) {
                        findViewById<TextView>(id.tv_progress).text =
                            String.format("%.0f", intProgress) + context.getString(R.string.text_update_version_progress)
                    }
                    findViewById<ContentLoadingProgressBar>(id.pb_down_load).progress = Math.round(intProgress)
                    findViewById<ContentLoadingProgressBar>(id.pb_down_load).max = 100
                })
            }
        }

        override fun onStart() {
            // Unlike the other callbacks, this one changes views directly without posting.
            if (isShowing) {
                findViewById<LinearLayout>(id.lly_button).visibility = View.GONE
                findViewById<LinearLayout>(id.lly_down_progress).visibility = View.VISIBLE
            }
        }

        override fun onError(throwable: Throwable?) {
            Logger.d("下载失败 pathExcepttionTimes ： $errorTimes")
            if (throwable == null) {
                Logger.d("非网络异常")
                errorTimes++
            }
            // The downloaded file is deleted before the user chooses whether to try again.
            ApkFileUtils.deleteApk(updateEntity)

            findViewById<ContentLoadingProgressBar>(id.pb_down_load).post {
                ConfirmDialog(
                    context,
                    res2String(R.string.update_fail_text),
                    res2String(R.string.update_check_remind),
                    object : ConfirmListener() {
                        override fun onConfirm() {
                            // Three or more counted errors re-run the version check on the default
                            // channel; fewer errors retry the download through the same call the
                            // commit button uses.
                            if (errorTimes >= 3) {
                                UpdateApkManager(context).checkVersion(true, UpdateApkManager.defaultChannel)
                            } else {
                                openDownloadUrl()
                            }
                        }

                        override fun onCancel() {
                            // A forced update cannot be skipped, so cancelling returns to the
                            // buttons instead of closing the dialog.
                            if (updateEntity!!.isForce!!) {
                                showButtons()
                            } else {
                                if (isShowing) dismiss()
                            }
                        }
                    }).show()
            }
        }

        // Always accepts the file. The completion steps run only while the dialog is showing, so
        // nothing is installed otherwise.
        override fun verify(file: File): Boolean {
            if (isShowing) {
                findViewById<ContentLoadingProgressBar>(id.pb_down_load).post {
                    findViewById<LinearLayout>(id.lly_button).visibility = View.VISIBLE
                    findViewById<LinearLayout>(id.lly_down_progress).visibility = View.GONE
                    onDownloadFinished()
                }
            }
            return true
        }
    }

    private fun onDownloadFinished() {
        // Optional updates close before installing; forced updates stay open with the cancel
        // button hidden.
        if (!updateEntity?.isForce!!) {
            dismiss()
        }
        findViewById<Button>(
            id.versionchecklib_version_dialog_cancel
        ).visibility = View.GONE

        // Skipped when updateManager is null.
        updateManager?.install()
    }

    override fun bindViews(updateEntity: UpdateEntity?) {
        // Neither taps outside the window nor the back key close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setWindowAnimations(R.style.PauseDialogAnimation)
        val versionName = updateEntity?.versionName
        val updateInfo = updateEntity?.updateContent
        findViewById<TextView>(id.tv_msg).text = updateInfo
        findViewById<TextView>(id.tv_version).text = versionName
        findViewById<Button>(id.versionchecklib_version_dialog_commit).setOnClickListener {
            openDownloadUrl()
        }
        findViewById<Button>(id.versionchecklib_version_dialog_cancel).setOnClickListener { dismiss() }
        findViewById<Button>(
            id.versionchecklib_version_dialog_cancel
        ).visibility = if (updateEntity?.isForce!!) View.GONE else View.VISIBLE
        // Registers the listener above, which drives every later view change.
        setOnFileDownloadListener(downloadListener)
    }
}
