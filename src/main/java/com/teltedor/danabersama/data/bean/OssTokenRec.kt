/*
 * Gson maps server JSON holding temporary storage credentials, a bucket, an endpoint and a
 * directory name onto this class by the SerializedName keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are required, non-null constructor arguments.
 */
data class OssTokenRec(
    @SerializedName("host")
    var host: String,

    @SerializedName("accessKeyId")
    var accessKeyId: String,

    @SerializedName("accessKeySecret")
    var accessKeySecret: String,

    @SerializedName("securityToken")
    var securityToken: String,

    @SerializedName("expiration")
    var expiration: String,

    @SerializedName("dirName")
    var dirName: String,

    @SerializedName("bucket")
    var bucket: String,

    @SerializedName("endpoint")
    var endpoint: String
)
