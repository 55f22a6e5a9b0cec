/*
 * Keeps two changeable base addresses. getApiUrl, getAppsApiUrl and getServerUrl read apiUrl,
 * which setAppsApiUrl changes; the three mobile getters read appsApiUrl, which setMobileUrl
 * changes.
 */
package config

// 服务地址
private var apiUrl = "https://apps-api.app.example"

// Apps地址
private var appsApiUrl = "https://mobile.app.example"

fun getApiUrl(): String {
    return getAppsApiUrl()
}

fun getAppsApiUrl(): String {
    return apiUrl
}

fun getMobileUrl(): String {
    return appsApiUrl
}

fun getServerUrl():String{
    return apiUrl
}

fun getMobileWebUrl(): String{
    return appsApiUrl
}

fun getMobileBaseUrl():String{
    return getMobileUrl()
}

fun setAppsApiUrl(value: String) {
    apiUrl = value
}

fun setMobileUrl(value: String) {
    appsApiUrl = value
}
