package com.teltedor.danabersama.network

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer: code "0" is success, msg the server's message, data the
 * payload and pagination the page a list answer belongs to.
 */
open class BaseResponseEntity<T>(
    @SerializedName("code") val code: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
)

/**
 * pageSize is the number of rows in this page, total the rows of all pages.
 */
class Pagination(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("currentPage") val currentPage: Int = 0
)
