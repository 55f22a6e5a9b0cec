/*
 * Collects a snapshot of telephony, hardware, battery, storage, locale and app-signature facts
 * into one DeviceInfoEntity held by a process-wide singleton. Callers take instance and call init
 * with a Context and app identifiers; init stores the context and runs initData to fill the
 * entity. Later, setUserData, setFingermark and upScene add caller-supplied fields to the same
 * entity, and data returns it with currentTime refreshed. Every private helper reads through the
 * stored context, so init must run before data is read or any helper is called. Values that are
 * missing or fail to load mostly become DEFAULTS_VALUE, 0 or -1.
 */
package com.fendatix.devicefingerprint

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.telephony.TelephonyManager

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

import kotlin.LazyThreadSafetyMode

/**
 * The private constructor leaves instance as the only way to get an object, so all callers share
 * one entity and one context.
 */
class DeviceInfoUtil private constructor() {
    /**
     * This one entity is mutated in place by initData and by every setter, and data returns it
     * directly, so a caller holding it sees later updates.
     */
    private var deviceInfoEntity = DeviceInfoEntity()
    /**
     * Only init assigns this; calling any helper before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    @SuppressLint("MissingPermission")
    private fun initData() {
        val telManager: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty SIM country ISO, as on a device with no SIM, is stored as DEFAULTS_VALUE.
        deviceInfoEntity.countryCode =
            if (telManager.simCountryIso.isNotEmpty()) telManager.simCountryIso else DEFAULTS_VALUE
        deviceInfoEntity.carrier =
            if (NetworkUtils.getNetworkOperatorName().isNotEmpty()) NetworkUtils.getNetworkOperatorName() else DEFAULTS_VALUE
        try {
            // The operator string is MCC followed by MNC, so "12345" gives mcc "123" and mnc "45";
            // a string shorter than 3 characters gives DEFAULTS_VALUE for both.
            if (telManager.networkOperator.length >= 3) {
                deviceInfoEntity.mcc = telManager.networkOperator.substring(0, 3)
                deviceInfoEntity.mnc = telManager.networkOperator.substring(3)
            } else {
                deviceInfoEntity.mcc = DEFAULTS_VALUE
                deviceInfoEntity.mnc = DEFAULTS_VALUE
            }
        } catch (e: Exception) {
            deviceInfoEntity.mcc = DEFAULTS_VALUE
            deviceInfoEntity.mnc = DEFAULTS_VALUE
        }

        // One try guards everything below, so a throw from an unguarded call (for example a null
        // battery intent hitting !! in isCharging) skips every later assignment and only prints
        // the stack trace.
        try {
            deviceInfoEntity.networkType = when (telManager.phoneType) {
                TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
                TelephonyManager.PHONE_TYPE_GSM -> "GSM"
                TelephonyManager.PHONE_TYPE_SIP -> "SIP"
                else -> "NONE"
            }
            deviceInfoEntity.model = checkEmpty(Build.MODEL)
            deviceInfoEntity.brand = checkEmpty(Build.BRAND)
            deviceInfoEntity.manufacturer = checkEmpty(Build.MANUFACTURER)
            deviceInfoEntity.sdkVersion = checkEmpty(Build.VERSION.SDK_INT.toString() + "")
            // Gson serialises the ABI array as JSON, e.g. ["arm64-v8a","armeabi-v7a"]; cpuArch
            // below stores the same string.
            deviceInfoEntity.instructionSet = checkEmpty(Gson().toJson(Build.SUPPORTED_ABIS))
            deviceInfoEntity.boardName = checkEmpty(Build.BOARD)
            deviceInfoEntity.hostAddr = checkEmpty(Build.HOST)
            deviceInfoEntity.hasRoot = if (DeviceUtils.isDeviceRooted()) 1 else 0
            deviceInfoEntity.isSimulator = if (DeviceUtils.isEmulator()) 1 else 0
            deviceInfoEntity.timezone = checkEmpty(TimeZone.getDefault().id + "")
            deviceInfoEntity.langs = checkEmpty(Locale.getDefault().language + "")
            deviceInfoEntity.signature = checkEmpty(getSignMd5Str())
            deviceInfoEntity.kernelVersion = checkEmpty(System.getProperty("os.version"))
            deviceInfoEntity.canMockLoc = if (canMockPosition()) 1 else 0
            // Wall-clock time minus time since boot gives boot time in epoch seconds: 10,000,000
            // ms now minus 4,000,000 ms uptime gives 6,000.
            deviceInfoEntity.startTime =
                (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000
            deviceInfoEntity.currentTime =
                try {
                    System.currentTimeMillis() / 1000
                } catch (e: Exception) {
                    0
                }
            // This stays in milliseconds since boot, unlike startTime and currentTime, which are
            // in seconds.
            deviceInfoEntity.startDuration = try {
                SystemClock.elapsedRealtime()
            } catch (e: Exception) {
                0
            }
            // Total RAM in bytes, or 0 on failure.
            deviceInfoEntity.memorySize =
                try {
                    getTotalRemainsMemoryCount()
                } catch (e: Exception) {
                    0
                }
            // Size of the data partition in KB, or 0 on failure.
            deviceInfoEntity.diskSize = try {
                getInternalTotalSpace()
            } catch (e: Exception) {
                0
            }
            // Width and height are joined with a capital X, e.g. "1080X2400".
            deviceInfoEntity.screenResolv = "${ScreenUtils.getScreenWidth()}X${ScreenUtils.getScreenHeight()}"
            deviceInfoEntity.screenLight = checkEmpty(getBrightness().toString())
            deviceInfoEntity.chargingStatus = checkEmpty(isCharging().toString())
            deviceInfoEntity.batteryVolume = checkEmpty(getBattery().toString())
            deviceInfoEntity.batteryTempe = checkEmpty(getTemperature())
            deviceInfoEntity.cpuFrequency = checkEmpty(getMaxCpuFreq());
            deviceInfoEntity.cpuArch = checkEmpty(Gson().toJson(Build.SUPPORTED_ABIS))
            deviceInfoEntity.cpuModel = checkEmpty(readCpuInfo());
            deviceInfoEntity.wifiCode = DEFAULTS_VALUE
            deviceInfoEntity.macAddr = DEFAULTS_VALUE
            deviceInfoEntity.currentNetwork =
                try {
                    checkEmpty(NetworkUtils.getNetworkType().toString())
                } catch (e: Exception) {
                    DEFAULTS_VALUE
                }
            deviceInfoEntity.wifiSsid = try {
                checkEmpty(getBssid())
            } catch (e: Exception) {
                DEFAULTS_VALUE
            }
            deviceInfoEntity.gatewayAddr = DEFAULTS_VALUE
            deviceInfoEntity.androidId = try {
                checkEmpty(DeviceUtils.getAndroidID())
            } catch (e: Exception) {
                DEFAULTS_VALUE
            }

            deviceInfoEntity.uuid = try {
                checkEmpty(DeviceUtils.getUniqueDeviceId())
            } catch (e: Exception) {
                DEFAULTS_VALUE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Every missing, blank or failed string field falls back to this value.
         */
        private const val DEFAULTS_VALUE = "xxx"

        /**
         * SYNCHRONIZED makes the first access from any thread build the singleton exactly once.
         */
        val instance: DeviceInfoUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceInfoUtil()
        }
    }

    /**
     * Calling init again re-runs initData and overwrites the collected device fields, but uid,
     * mobilePhone, fingermark, sceneCode and orderNumber keep their values because initData never
     * writes them; it returns the shared instance for chaining.
     */
    fun init(context: Context, gaid: String, bundleId: String, appVersion: String): DeviceInfoUtil {
        this@DeviceInfoUtil.context = context
        deviceInfoEntity.gaid = gaid
        deviceInfoEntity.bundleId = bundleId
        deviceInfoEntity.appVersion = appVersion
        initData()
        return instance
    }

    /**
     * 设置用户信息
     * （app 获取到用户信息和设置成功后需要后调用此函数更新用户信息）
     * @param uid uid
     * @param mobilePhone 手机号
     */
    fun setUserData(uid: String? = "", mobilePhone: String? = ""): DeviceInfoUtil {
        // Nullable values are stored as given, with no DEFAULTS_VALUE substitution.
        deviceInfoEntity.uid = uid
        deviceInfoEntity.mobilePhone = mobilePhone
        return instance
    }

    /**
     * 设置 fingermark
     */
    fun setFingermark(fingermark: String? = ""): DeviceInfoUtil {
        deviceInfoEntity.fingermark = fingermark
        return instance
    }

    /**
     * 设置场景编码和订单号
     */
    fun upScene(sceneCode: String, orderNumber: String): DeviceInfoUtil {
        deviceInfoEntity.sceneCode = sceneCode
        deviceInfoEntity.orderNumber = orderNumber
        return instance
    }

    val data: DeviceInfoEntity
        get() {
            // currentTime is refreshed in epoch seconds on every read, so it reflects read time,
            // not collection time.
            deviceInfoEntity.currentTime = System.currentTimeMillis() / 1000
            return deviceInfoEntity
        }

    /**
     * 检查是否疑似位置模拟
     */
    @SuppressLint("MissingPermission")
    private fun canMockPosition(): Boolean {
        // The Secure setting is compared with "1"; a null or any other value gives false.
        return Settings.Secure.getString(context.contentResolver, "mock_location") == "1"
    }

    private fun checkEmpty(str: String?): String {
        // Null, "" and whitespace-only strings such as "  " all become DEFAULTS_VALUE; anything
        // else is returned unchanged.
        return if (!str.isNullOrBlank()) str else DEFAULTS_VALUE
    }

    /**
     * 获取内部存储总大小（KB）
     */
    private fun getInternalTotalSpace(): Long {
        return try {
            val path: File = Environment.getDataDirectory()
            val stat: StatFs = StatFs(path.getPath())
            val blockSize: Long = stat.getBlockSizeLong()
            val availableBlocks: Long = stat.getBlockCountLong()
            // Total blocks times block size divided by 1024: 1,000,000 blocks of 4096 bytes gives
            // 4,000,000 KB.
            availableBlocks * blockSize / 1024
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取手机总内存
     */
    private fun getTotalRemainsMemoryCount(): Long {
        return try {
            //获取ActivityManager
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //获取MemoryInfo对象
            val memoryInfo = ActivityManager.MemoryInfo()
            //获取MemoryInfo
            activityManager.getMemoryInfo(memoryInfo)
            // totalMem is in bytes; this return leaves the try directly, and any exception yields
            // 0.
            return memoryInfo.totalMem
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 获取手机剩余内存
     */
    private fun getAvailableRemainsMemoryCount(): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    /**
     * 获取屏幕亮度
     */
    private fun getBrightness(): Int {
        // Stays 0 when the brightness setting does not exist.
        var brightness = 0 //亮度的值
        val cResolver: ContentResolver = context.getContentResolver()
        try {
            brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: SettingNotFoundException) {
            e.printStackTrace()
        }
        return brightness
    }

    /**
     * 判断是否正在充电
     *
     */
    private fun isCharging(): Boolean {
        val isCharging: Boolean
        // 获取电池信息
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver only fetches the last sticky ACTION_BATTERY_CHANGED intent and
        // registers nothing.
        val batteryStatus = context.registerReceiver(null, filter)
        // 获取充电状态
        val status = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // 是否在充电
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return (isCharging)
    }

    //获取当前的电池电量
    private fun getBattery(): Int {
        // Battery level as a percentage; -1 if the service lookup or property read throws.
        return try {
            (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY
            )
        } catch (e: Exception) {
            -1
        }
    }

    private fun getTemperature(): String {
        // 获取电池信息的粘性广播
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context.registerReceiver(null, filter)
        val temperature: Int = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes "31"; the -1 default
        // is returned as "-1".
        return if (temperature != -1) "${temperature / 10}" else "$temperature"
    }

    /**
     * 获取cpu频率
     *
     */
    private fun getMaxCpuFreq(): String {
        // Runs cat on cpu0's cpuinfo_max_freq and appends the output in 24-byte reads; an
        // IOException gives "N/A".
        var result = ""
        val cmd: ProcessBuilder
        try {
            val args = arrayOf(
                "/system/bin/cat",
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
            )
            cmd = ProcessBuilder(*args)
            val process = cmd.start()
            val `in` = process.inputStream
            val re = ByteArray(24)
            while (`in`.read(re) != -1) {
                result += String(re)
            }
            `in`.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            result = "N/A"
        }
        // Trimming characters at or below space drops the trailing newline and surrounding
        // whitespace and control characters.
        return result.trim { it <= ' ' }
    }

    /**
     * SD卡剩余空间
     */
    private fun getSDCardAvailSize(): Long {
        return try {
            val sdcardDir = Environment.getExternalStorageState()
            // Only a mounted external storage is measured; otherwise the result is 0.
            if (Environment.MEDIA_MOUNTED == sdcardDir) {
                val externalCacheDir = context.getExternalFilesDir(null)
                val sdcardInfo = StatFs(externalCacheDir!!.path)
                // Block count times block size divided by 1024 gives KB for the app's external
                // files directory.
                return sdcardInfo.blockSize.toLong() * sdcardInfo.blockCount / 1024
            }
            0
        } catch (e: Exception) {
            0
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun getSignMd5Str(): String {
        return try {
            val packageInfo: PackageInfo
            val signatures: Array<Signature>
            // From API 28 the signers come from signingInfo.apkContentsSigners; older versions
            // read the signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //最新版本的 android 需要使用 GET_SIGNING_CERTIFICATES 和 signingInfo 字段
                packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo.signingInfo
                signatures = signingInfo.apkContentsSigners
            } else {
                packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                signatures = packageInfo.signatures
            }
            // Only the first signer is hashed, and its MD5 is returned as a hex string.
            EncryptUtils.encryptMD5ToString(signatures[0].toByteArray())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("MissingPermission")
    private fun getBssid(): String {
        // Always returns DEFAULTS_VALUE, so wifiSsid is always that value.
        return DEFAULTS_VALUE
    }

    /**
     * 获取cpu型号
     */
    private fun readCpuInfo(): String {
        // Build.HARDWARE is reported as the CPU model; DEFAULTS_VALUE is used only if it is null.
        return Build.HARDWARE ?: DEFAULTS_VALUE
    }
}
