/*
 * Shows an available app update's version and release notes, and drives the download screen that
 * follows. initViews fills the text from the UpdateEntity, wires the two buttons, and registers an
 * inner DownloadListener with the base dialog. That listener switches between the button row and
 * the progress row, and on completion hands off to showInstallButton. On a failed download it
 * deletes the cached APK and asks the user to retry. After three failures that carry no throwable,
 * the retry runs a fresh version check instead of restarting the same download.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.UpdateApkManager
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.mainlibrary.widget.versionupdate.OnFileDownloadListener
import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity
import com.teltedor.mainlibrary.widget.versionupdate.utils.UpdateUtils
import com.teltedor.mainlibrary.widget.versionupdate.widget.UpdateDialog
import com.orhanobut.logger.Logger
import java.io.File

class VersionUpdateDialog(context: Context) : UpdateDialog(
    context, R.style.BaseDialog, R.layout
        .custom_dialog_update_layout
) {
    /**
     * These views are looked up while the instance is being built, so the layout given to the
     * superclass must already hold every one of these ids.
     */
    var pb_down_load: ContentLoadingProgressBar =
        findViewById<ContentLoadingProgressBar>(R.id.pb_down_load)
    var lly_down_progress: LinearLayout = findViewById<LinearLayout>(R.id.lly_down_progress)
    var tv_progress: TextView = findViewById<TextView>(R.id.tv_progress)
    var tv_msg: TextView = findViewById<TextView>(R.id.tv_msg)
    var tv_version: TextView = findViewById<TextView>(R.id.tv_version)
    var versionchecklib_version_dialog_commit: Button =
        findViewById<Button>(R.id.versionchecklib_version_dialog_commit)
    var versionchecklib_version_dialog_cancel: Button =
        findViewById<Button>(R.id.versionchecklib_version_dialog_cancel)
    var lly_button: LinearLayout = findViewById<LinearLayout>(R.id.lly_button)


    private val mOnFileDownloadListener: OnFileDownloadListener

    /**
     * The listener is an inner class, so it reads and changes this dialog's views and updateEntity
     * directly.
     */
    init {
        this.mOnFileDownloadListener = DownloadListener(context)
    }

    /**
     * The dialog cannot be cancelled with the back key or an outside touch, so it closes only
     * through the buttons or through the download callbacks.
     */
    override fun initViews(updateEntity: UpdateEntity?) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setWindowAnimations(R.style.PauseDialogAnimation)

        val versionName = updateEntity?.versionName
        val updateContent = updateEntity?.updateContent
        tv_msg.text = updateContent
        tv_version.text = versionName

        versionchecklib_version_dialog_commit.setOnClickListener {
            startUpdate()
        }
        versionchecklib_version_dialog_cancel.setOnClickListener {
            dismiss()
        }
        // A forced update hides the cancel button, which leaves starting the download as the only
        // choice.
        versionchecklib_version_dialog_cancel.visibility =
            if (updateEntity?.isForce()!!) View.GONE else View
                .VISIBLE
        setOnFileDownloadListener(mOnFileDownloadListener)
    }

    /**
     * A non-forced update closes the dialog before installing. A forced update stays open with
     * cancel hidden while the install is requested through iUpdateProxy.
     */
    internal fun showInstallButton() {
        if (!updateEntity?.isForce()!!) {
            dismiss()
        }
        versionchecklib_version_dialog_cancel.visibility = View.GONE
        iUpdateProxy?.installApk()
    }

    /**
     * Brings back the commit and cancel row so that a forced update can be started again after a
     * declined retry.
     */
    internal fun reset() {
        lly_button.visibility = View.VISIBLE
        lly_down_progress.visibility = View.GONE
    }

    private inner class DownloadListener(private val context: Context) : OnFileDownloadListener {

        /**
         * Only incremented in this file, so the count builds up over the listener's lifetime.
         */
        var pathExcepttionTimes = 0

        override fun onStart() {
            if (isShowing) {
                lly_button.visibility = View.GONE
                lly_down_progress.visibility = View.VISIBLE
            }
        }

        /**
         * The callback may run off the main thread, so view changes are posted to the progress
         * bar. For example, progress 0.456 gives progressPer 45.6, which shows "46" plus the
         * suffix and sets the bar to 46 of 100.
         */
        override fun onProgress(progress: Float, total: Long) {
            Logger.t(TAG).d("progress:" + progress + ":----" + Thread.currentThread().name)
            if (isShowing) {
                pb_down_load.post {
                    lly_down_progress.visibility = View.VISIBLE
                    val progressPer = progress * 100
                    // At zero the previous text is left as it is.
                    if (progressPer > 0) {
                        tv_progress.text = String.format(
                            "%.0f",
                            progressPer
                        ) + context.getString(R.string.text_update_version_progress)
                    }
                    pb_down_load.progress = Math.round(progressPer)
                    pb_down_load.max = 100
                }
            }


        }

        /**
         * The switch back to the button row happens only while the dialog is still showing.
         */
        override fun onCompleted(file: File): Boolean {
            if (isShowing) {
                pb_down_load.post {
                    lly_button.visibility = View.VISIBLE
                    lly_down_progress.visibility = View.GONE
                    showInstallButton()
                }
            }
            return true
        }

        override fun onError(throwable: Throwable?) {
            Logger.d("下载失败 pathExcepttionTimes ： " + pathExcepttionTimes)
            if (throwable == null) {
                Logger.d("非网络异常")
                pathExcepttionTimes++
            }
            // 如果本地下载失败，清除缓存
            UpdateUtils.clearApkFile(updateEntity)

            // The retry prompt is posted to the progress bar so that it is built on that view's
            // thread.
            pb_down_load.post {
                ConfirmDialog(context, R.string.update_fail_text.res2String(),
                    R.string.update_check_remind.res2String(), object : DialogBtnClickListener() {
                        override fun onConfirm() {
                            // After repeated non-network failures, run the version check again
                            if (pathExcepttionTimes >= 3) {
                                UpdateApkManager(context).checkVersion(true, UpdateApkManager
                                    .defaultChannel)
                            } else {
                                startUpdate()
                            }

                        }

                        override fun onCancel() {
                            // A forced update keeps the dialog open and brings the buttons back,
                            // while a non-forced one simply closes it.
                            if (updateEntity.isForce()) {
                                reset()
                            } else {
                                if (isShowing) {
                                    dismiss()
                                }
                            }

                        }
                    }).show()
            }
        }
    }
}
