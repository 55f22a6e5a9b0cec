/*
 * Uploads one local image to an OSS bucket with temporary STS credentials and reports the result
 * through the constructor's callback. uploadFile stores the config record, then on an IO coroutine
 * builds a client from it and hands that client to upLoadOss, which compresses the file and starts
 * an asynchronous put. The stored record is shared by both steps, so uploadFile must run first.
 * The callback gets (true, object key, compressed file) on success and (false, null, null) when no
 * client exists or the put fails.
 */
package com.teltedor.danabersama.network

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.OssConfigRec
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Osshelper(val filePath: String, val fileNameInOss: String, val callback: ((Boolean, String?, File?) -> Unit)) {

    /**
     * Set only by uploadFile and read by both buildOssClient and upLoadOss for credentials,
     * endpoint, bucket and directory.
     */
    private var ossTokenRec: OssConfigRec? = null

    /**
     * Returns null when no config record has been stored, which upLoadOss reports as a failed
     * upload.
     */
    private fun buildOssClient(): OSSClient? {
        if (ossTokenRec == null) {
            return null
        }
        val accessKeyId = ossTokenRec!!.accessKeyId
        val accessKeySecret = ossTokenRec!!.accessKeySecret
        val securityToken = ossTokenRec!!.securityToken
        // The STS key id, secret and security token are passed together, so all three must come
        // from the same issued token.
        val ossFederationToken = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration().apply {
            connectionTimeout = 60 * 1000 // 连接超时
            socketTimeout = 60 * 1000 // Socket超时

            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        var ossEndPoint = ossTokenRec?.endpoint ?: ""
        if (ossEndPoint.startsWith("http://")) {
            ossEndPoint = ossEndPoint.replace("http://", "https://")
        }
        if (!ossEndPoint.startsWith("https://")) {
            ossEndPoint = "https://$ossEndPoint"
        }
        return OSSClient(
            AppState.myApp.applicationContext,
            ossEndPoint,
            ossFederationToken, conf
        )
    }

    private suspend fun upLoadOss(ossClient: OSSClient?) {
        if (ossClient == null) {
            callback(false, null, null)
            Logger.e("ossClient is null")
            return
        }

        // The directory becomes a key prefix ending in one slash, so "photos" or "photos/" with
        // fileNameInOss "a.jpg" both give "photos/a.jpg", and a blank directory leaves just
        // "a.jpg".
        val dirName = (ossTokenRec?.dirName ?: "").let {
            if (it.isBlank()) {
                it
            } else {
                if (it.endsWith("/")) {
                    it
                } else {
                    "$it/"
                }
            }
        }

        val objectKey = "${dirName}$fileNameInOss"
        // The compressed copy, not the original path, is what gets uploaded and later handed to
        // the callback.
        val compressedFile = compressImage(filePath)
        val bucket = ossTokenRec?.bucket
        // The put runs asynchronously, so this function returns before the upload ends and the
        // result arrives only through the callback object below.
        ossClient.asyncPutObject(
            PutObjectRequest(bucket, objectKey, compressedFile.absolutePath),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientExcepion?.printStackTrace()
                    // Service-side errors carry a code, request id and host id, which are logged;
                    // client-side errors only print their stack trace.
                    serviceException?.let {
                        val errMessage = """
                        | ossUploadFailure !!
                        |ErrorCode : ${it.errorCode}
                        |RequestId": ${it.requestId}
                        |HostId": ${it.hostId}
                        |RawMessage": ${it.rawMessage}
                    """
                        Logger.e(errMessage)
                    }
                    callback(false, null, null)
                }

                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    // An exception thrown by the caller's callback is caught and sent to
                    // Crashlytics so it does not escape into the upload completion path.
                    try {
                        callback(true, objectKey, compressedFile)
                    } catch (e: java.lang.Exception) {
                        Firebase.crashlytics.recordException(e)
                        Logger.e("ossUploadCallBack.onComplete error")
                    }
                    val success = """
                   | ossUpLoadSuccess
                   | PutObject : UploadSuccess
                   | ETag : result.eTag
                   | RequestId : result.requestId
                   """
                    Logger.d(success)
                }
            })

    }

    fun uploadFile(rec: OssConfigRec) {
        ossTokenRec = rec
        // Runs on GlobalScope, so the work is not tied to any screen's lifecycle and keeps going
        // after the caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val ossClient = buildOssClient()
            upLoadOss(ossClient)
        }
    }
}
