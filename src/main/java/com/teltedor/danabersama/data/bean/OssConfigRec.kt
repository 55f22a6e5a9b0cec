/*
 * Gson-mapped storage settings: host, bucket, endpoint, region, vendor, directory name, temporary
 * credentials and two Long time values.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Three properties are renamed from their JSON keys: "secretId", "secretKey" and "sessionToken"
 * fill accessKeyId, accessKeySecret and securityToken. No parameter has a default, so any key
 * absent from the JSON leaves its field null.
 */
data class OssConfigRec(
    @SerializedName("host")
    var host: String?,
    @SerializedName("secretId")
    var accessKeyId: String?,
    @SerializedName("secretKey")
    var accessKeySecret: String?,
    @SerializedName("sessionToken")
    var securityToken: String?,
    @SerializedName("expiration")
    var expiration: Long?,
    @SerializedName("dirName")
    var dirName: String?,
    @SerializedName("bucket")
    var bucket: String?,
    @SerializedName("endpoint")
    var endpoint: String?,
    @SerializedName("vendor")
    var vendor: String?,
    @SerializedName("region")
    var region: String?,
    @SerializedName("startTime")
    var startTime: Long?,
)
