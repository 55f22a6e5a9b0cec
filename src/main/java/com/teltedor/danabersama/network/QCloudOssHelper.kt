/*
 * Uploads one local image to a cloud object storage bucket using temporary session credentials.
 * uploadFile stores the OssConfigRec and starts initSdk on an IO coroutine. initSdk builds the
 * object key from the record's directory and the given name, compresses the file, and configures a
 * client for the record's region over HTTPS. It then starts an asynchronous put. The callback
 * receives true with the object key and the compressed file, or false with two nulls.
 */
package com.teltedor.danabersama.network

import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.OssConfigRec
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QCloudOssHelper(
    private val filePath: String,
    private val fileNameInOss: String,
    val callback: (Boolean, String?, File?) -> Unit
) {

    /**
     * Set by uploadFile just before initSdk reads it on the IO coroutine.
     */
    private var ossTokenRec: OssConfigRec? = null

    class MySessionCredentialProvider(private val rec: OssConfigRec) : BasicLifecycleCredentialProvider() {
        /**
         * Record times are in milliseconds and are divided by 1000 into seconds, so 5000 becomes
         * 5; a missing time becomes 0.
         */
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            //先在此处填写AK、SK、token、到期时间，sdk会自动管理周期
            return SessionQCloudCredentials(
                rec.accessKeyId,
                rec.accessKeySecret,
                rec.securityToken,
                (rec.startTime ?: 0) / 1000,
                (rec.expiration ?: 0) / 1000
            )
        }
    }

    private suspend fun initSdk() {
        // Without a record the upload is skipped and callback is never invoked.
        val rec = ossTokenRec ?: return
        var dirName = rec.dirName ?: ""
        // Adds one slash to a non-blank directory, so "img" and "a.jpg" give "img/a.jpg"; a null
        // or blank directory leaves the key as the file name alone.
        if (dirName.isNotBlank() && !dirName.endsWith("/")) {
            dirName += "/"
        }
        val objectPath = dirName + fileNameInOss
        // The compressed file, not the file at filePath, is what gets uploaded and what success
        // hands back.
        val compressedFile = compressImage(filePath)
        val putObjectRequest = PutObjectRequest(rec.bucket, objectPath, compressedFile.absolutePath)
        val config = CosXmlServiceConfig.Builder().setRegion(rec.region).isHttps(true).builder()
        // A new service is built for every upload, with its credentials bound to this record.
        val cosXmlService = CosXmlService(AppState.getMyApp(), config, MySessionCredentialProvider(rec))

        cosXmlService.putObjectAsync(putObjectRequest, object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                callback.invoke(true, objectPath, compressedFile)
            }

            override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                clientException?.printStackTrace() ?: serviceException!!.printStackTrace()
                callback.invoke(false, null, null)
            }
        })
    }

    /**
     * Each call replaces the stored record, and the work runs on GlobalScope, so no caller's
     * lifecycle cancels it.
     */
    fun uploadFile(rec: OssConfigRec) {
        ossTokenRec = rec
        GlobalScope.launch(Dispatchers.IO) {
            initSdk()
        }
    }

}
