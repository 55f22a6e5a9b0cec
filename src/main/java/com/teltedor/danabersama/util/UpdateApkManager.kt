/*
 * Checks with the server whether a newer APK exists and, if so, shows the update dialog that
 * downloads it. checkVersion sends the package name and channel to the version API, then records
 * any server-sent default channel in the companion object. Only canUpdate == 1 leads to
 * sendRequest, which builds an UpdateManager around an UpdateDialog. AppState's ready flag and the
 * CREDIT_UPDATA_DIALOG_DISSMISS EventBus event tell listeners when the update flow is over. The
 * context from the constructor must be non-null, because both methods dereference it with !!.
 */
package com.teltedor.danabersama.util

import android.content.Context
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.VersionInfo
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.widget.UpdateDialog
import app.api.FcmVersionApi
import download.callback.UpdateManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class UpdateApkManager(context: Context) {


    var TAG = "UpdateApkManager"

    /**
     * Nullable, but set once in init and read with !! everywhere, so a null here makes any check
     * throw.
     */
    var context: Context? = null

    companion object {
        /**
         * Shared across instances and overwritten by any non-blank defaultChannel from the server;
         * Locale.ENGLISH makes the lowercasing ignore the device locale.
         */
        var defaultChannel = "Kredito".toLowerCase(Locale.ENGLISH)
    }

    init {
        this.context = context
    }

    /**
     * 检测版本
     */
    fun checkVersion(isHome: Boolean, channel: String? = null) {
        // toastEnable = false turns off the network layer's own toasts; only the explicit toast
        // below can appear.
        startNetwork(
            createApi(FcmVersionApi::class.java).getVersionInfo(
                "v3.5.9",
                SystemTool.getPackageName(context!!),
                channel ?: AppState.getAppChannel(),"Kredito"
            ),
            object : NetWorkCallBack<BaseResponseEntity<VersionInfo>>() {
                override fun onResponseComplete() {
                    super.onResponseComplete()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<VersionInfo>) {
                    super.onResponseSuccess(response)
                    //是否需要更新，(1:需要更新;0或其他:不需要更新
                    val versionInfo = response.data!!

                    val canUpDate = versionInfo.canUpdate
                    // defaultChannel
                    val defaultChannel = versionInfo.defaultChannel
                    // A null or blank server value keeps the previous channel instead of clearing
                    // it.
                    if (!defaultChannel.isNullOrBlank()) {
                        UpdateApkManager.defaultChannel = defaultChannel
                    }
                    // Any value other than 1, including null, is treated as already up to date.
                    if (canUpDate == 1) {
                        AppState.setReady(true)
                        sendRequest(versionInfo)
                    } else {
                        // A check the user started (isHome false) gets a toast; a check from home
                        // instead ends the flow silently.
                        if (!isHome) {
                            ToastUtils.showToast(
                                res2String(R.string.current_is_news_version)
                            )
                        } else {
                            AppState.setReady(false)
                            // runBlocking waits for the launched child, so the calling thread is
                            // held about 200 ms before the dismiss event is posted and the
                            // callback returns.
                            runBlocking {
                                launch {
                                    delay(200L)
                                    EventBus.getDefault().post(
                                        RefreshDataEvent(
                                            RefreshDataEvent.CREDIT_UPDATA_DIALOG_DISSMISS
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            },
            toastEnable = false
        )

    }

    /**
     * Posts the forced-update event first, then shows the download dialog; the dialog's dismiss
     * ends the flow just as the no-update path does.
     */
    fun sendRequest(versionInfo: VersionInfo) {
        val forceUpdate = versionInfo.forceUpdate
        // Compares with 1 only; null or any other value means an optional update.
        if (null != forceUpdate && forceUpdate == 1) {
            EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_NEED_UPDATA))
        }

        val dialog = UpdateDialog(context!!)
        // Every dismissal, however caused, clears the ready flag and posts the dismiss event.
        dialog.setOnDismissListener {
            AppState.setReady(false)
            EventBus.getDefault().post(
                RefreshDataEvent(
                    RefreshDataEvent.CREDIT_UPDATA_DIALOG_DISSMISS
                )
            )
        }
        // A null downloadUrl throws here before any dialog appears; apkSignature is passed as the
        // expected MD5 of the download.
        UpdateManager.UpdateBuilder(context!!)// context
            .setDownloadUrl(versionInfo.downloadUrl!!)// 下载地址
            .setVersionName(versionInfo.latestVersion)// 获取服务器的版本号
            .setApkCacheDir(FileUtil.getAppDownLoadPath())// 设置下载存储路径
            .setForce(forceUpdate == 1) // ture 为强制更新
            .setUpdateContent(
                versionInfo.releaseNote
            )// 升级信息
            .setMd5(versionInfo.apkSignature)
            .setDialog(dialog)
            .show()
    }


}
