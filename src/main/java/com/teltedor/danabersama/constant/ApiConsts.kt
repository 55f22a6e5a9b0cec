/*
 * Holds the API, H5 page and statistics endpoint addresses. apiBaseUrl and h5BaseUrl each resolve
 * through a release getter that reads its var on every call.
 */
package com.teltedor.danabersama.constant

/**
 * This is a var rather than a const, so a reassignment is returned by the next apiBaseUrl call.
 */
var KREDITO_BASE_API_URL_RELEASE = "https://api.lender.example"

var KREDITO_BASE_H5_URL_RELEASE = "https://mobile.lender.example"

var BASE_API_URL_DEBUG_NEW1 = "https://api-test1.lender.example"

var BASE_H5_URL_DEBUG_NEW1 = "https://mobile-test1.lender.example"


//测试环境sa统计接口地址
const val SA_SERVER_URL_DEBUG = "https://datasink.lender.example/sa?project=default"
const val SA_SERVER_URL = "https://datasink.lender.example/sa?project=production"


fun getApiBaseUrlRelease(): String {
    return KREDITO_BASE_API_URL_RELEASE
}

fun getH5BaseUrlRelease(): String {
    return KREDITO_BASE_H5_URL_RELEASE
}
fun getSaUpUrl():String{
    return SA_SERVER_URL

}

fun apiBaseUrl(): String {
    return getApiBaseUrlRelease()
}

fun h5BaseUrl(): String {
    return getH5BaseUrlRelease()
}
