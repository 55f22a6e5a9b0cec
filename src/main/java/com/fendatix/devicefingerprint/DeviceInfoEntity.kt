/*
 * Holds one snapshot of device, network, hardware, app and user identifiers as a single flat
 * record for JSON conversion with Gson. Each @SerializedName key matches its property name
 * exactly, so renaming a Kotlin property leaves the JSON key unchanged, but editing an annotation
 * changes the wire format. Gson skips null properties when it writes JSON unless its
 * serializeNulls option is on, so a property set to null disappears from the output instead of
 * showing as null.
 */
package com.fendatix.devicefingerprint

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default: text fields start as an empty string, the flags
 * hasRoot, isSimulator and canMockLoc start as Int 0, and the time and size fields start as 0L.
 * Because every parameter has a default, Kotlin on the JVM also emits a no-argument constructor,
 * which Gson uses, so a key missing from the JSON keeps its default while an explicit JSON null
 * sets the property to null. The data-class equals, hashCode, copy and toString cover all the
 * properties.
 */
data class DeviceInfoEntity(
    @SerializedName("gaid")
    var gaid: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("carrier")
    var carrier: String? = "",
    @SerializedName("mcc")
    var mcc: String? = "",
    @SerializedName("mnc")
    var mnc: String? = "",
    @SerializedName("networkType")
    var networkType: String? = "",
    @SerializedName("model")
    var model: String? = "",
    @SerializedName("brand")
    var brand: String? = "",
    @SerializedName("manufacturer")
    var manufacturer: String? = "",
    @SerializedName("sdkVersion")
    var sdkVersion: String? = "",
    @SerializedName("instructionSet")
    var instructionSet: String? = "",
    @SerializedName("boardName")
    var boardName: String? = "",
    @SerializedName("hostAddr")
    var hostAddr: String? = "",
    @SerializedName("hasRoot")
    var hasRoot: Int? = 0,
    @SerializedName("isSimulator")
    var isSimulator: Int? = 0,
    @SerializedName("timezone")
    var timezone: String? = "",
    @SerializedName("langs")
    var langs: String? = "",
    @SerializedName("signature")
    var signature: String? = "",
    @SerializedName("kernelVersion")
    var kernelVersion: String? = "",
    @SerializedName("canMockLoc")
    var canMockLoc: Int? = 0,
    @SerializedName("startTime")
    var startTime: Long? = 0L,
    @SerializedName("currentTime")
    var currentTime: Long? = 0L,
    @SerializedName("startDuration")
    var startDuration: Long? = 0L,
    @SerializedName("memorySize")
    var memorySize: Long? = 0L,
    @SerializedName("diskSize")
    var diskSize: Long? = 0L,
    @SerializedName("screenResolv")
    var screenResolv: String? = "",
    @SerializedName("screenLight")
    var screenLight: String? = "",
    @SerializedName("chargingStatus")
    var chargingStatus: String? = "",
    @SerializedName("batteryVolume")
    var batteryVolume: String? = "",
    @SerializedName("batteryTempe")
    var batteryTempe: String? = "",
    @SerializedName("cpuFrequency")
    var cpuFrequency: String? = "",
    @SerializedName("cpuArch")
    var cpuArch: String? = "",
    @SerializedName("cpuModel")
    var cpuModel: String? = "",
    @SerializedName("wifiCode")
    var wifiCode: String? = "",
    @SerializedName("macAddr")
    var macAddr: String? = "",
    @SerializedName("currentNetwork")
    var currentNetwork: String? = "",
    @SerializedName("wifiSsid")
    var wifiSsid: String? = "",
    @SerializedName("gatewayAddr")
    var gatewayAddr: String? = "",
    @SerializedName("bundleId")
    var bundleId: String? = "",
    @SerializedName("appVersion")
    var appVersion: String? = "",
    @SerializedName("fingermark")
    var fingermark: String? = "",
    @SerializedName("sceneCode")
    var sceneCode: String? = "",
    @SerializedName("orderNumber")
    var orderNumber: String? = "",
    @SerializedName("uid")
    var uid: String? = "",
    @SerializedName("mobilePhone")
    var mobilePhone: String? = "",
    @SerializedName("uuid")
    var uuid: String? = "",
    @SerializedName("androidId")
    var androidId: String? = "",
)
