/*
 * Keeps two changeable base addresses. getApiUrl, getAppsApiUrl and getServerUrl read apiUrl,
 * which setAppsApiUrl changes; the three mobile getters read appsApiUrl, which setMobileUrl
 * changes.
 */
package config

// 服务地址 (start value from the system property app.api.host when set)
private var apiUrl = System.getProperty("app.api.host")?.trimEnd('/') ?: "https://apps-api.app.example"

// Apps地址 (start value from the system property app.h5.host when set)
private var appsApiUrl = System.getProperty("app.h5.host")?.trimEnd('/') ?: "https://mobile.app.example"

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

/**
 * The callers' view of the two addresses above: the API host and the H5 (web) host.
 */
object HostConfig {
    val apiUrl get() = getApiUrl()
    val serverUrl get() = getServerUrl()
    val mobileBaseUrl get() = getMobileBaseUrl()
    val mobileWebUrl get() = getMobileWebUrl()

    fun getWebBaseUrl() = getMobileWebUrl()

    fun setApiHost(host: String) = setAppsApiUrl(host)

    fun setH5Host(host: String) = setMobileUrl(host)
}
