/*
 * Uploads a file to object storage after first getting upload credentials, which this singleton
 * caches until shortly before they expire. upLoadFile asks getConfig for credentials, then hands
 * the file to an uploader chosen by the record's vendor field.
 */
package com.teltedor.danabersama.network

import app.api.OssApi
import com.teltedor.danabersama.data.bean.OssConfigRec
import java.io.File

object OssUpLoadFile {
    private var  ossTokenRec : OssConfigRec? =null
    private var expiration :Long =0

    private fun getConfig(callback: (OssConfigRec?) -> Unit){
        // Refetches when no record is cached or less than 60000 ms remain. For example, with
        // expiration 100000, any call after time 40000 refetches. The request runs with
        // dismissDialog false.
        if (System.currentTimeMillis()>expiration-60000||ossTokenRec==null){
            startNetwork(createApi(OssApi::class.java).getCredential(),object :NetWorkCallBack<BaseResponseEntity<OssConfigRec>>(true,false,false,false){
                override fun onNetWorkError(throwable: Throwable) {
                    super.onNetWorkError(throwable)
                    callback.invoke(null)
                }
                override fun onResponseSuccess(response: BaseResponseEntity<OssConfigRec>) {
                    // A missing expiration is stored as 0, so the next call refetches. The
                    // callback runs only when data is present.
                    expiration =        response.data?.expiration?:0
                    ossTokenRec = response.data
                    if (ossTokenRec!=null){
                        callback.invoke(ossTokenRec)
                    }

                }
            })
        }else{
            callback.invoke(ossTokenRec)
        }

    }

    /**
     * @param filePath 上传文件的路径
     * @param fileNameInOss 上传到OSS的文件名称
     * @param callback 上传结果的回调
     */
    fun upLoadFile(
        filePath: String,
        fileNameInOss: String,
        callback: (Boolean, String?, File?) -> Unit
    ) {
        // When the credentials are null, nothing is uploaded and callback is not invoked. Any
        // vendor value other than the two checked strings falls back to Osshelper.
        getConfig { ossTokenRec->
                if (ossTokenRec!=null){
                   if (ossTokenRec.vendor=="TENCENT_CLOUD"){//腾讯云
                       QCloudOssHelper( filePath, fileNameInOss, callback).uploadFile(ossTokenRec)
                   }else if (ossTokenRec.vendor=="ALIYUN"){//阿里云
                       Osshelper(filePath, fileNameInOss, callback).uploadFile(ossTokenRec)
                   }else{
                       Osshelper(filePath, fileNameInOss, callback).uploadFile(ossTokenRec)

                   }
                }
        }
    }

}
