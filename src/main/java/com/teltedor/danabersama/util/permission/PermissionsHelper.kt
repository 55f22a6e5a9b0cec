/*
 * Runs AndPermission runtime requests against the held Context. Each request method hands a fixed
 * permission set to requestPermission, which skips the rationale step and passes the granted or
 * denied list to an optional PermissionsCallBack. After a denial, permissions outside
 * notNeedGuildSettingPermissions are checked for permanent denial. If the library reports any,
 * tranPermission names them in a MessageDialog2 whose confirm button opens the system settings
 * page.
 */
package com.teltedor.danabersama.util.permission

import android.Manifest
import android.content.Context
import com.kredito.fintek.R
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import com.teltedor.danabersama.widget.dialog.MessageDialog2
import com.orhanobut.logger.Logger
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import java.util.Locale

class PermissionsHelper(val context: Context) {

    /**
     * Permissions listed here still reach onDeniedAction but are filtered out before the
     * permanent-denial check, so they never raise the settings dialog; as a var, the list can be
     * replaced by callers.
     */
    var notNeedGuildSettingPermissions = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.READ_CALL_LOG)

    /**
     * 拨打电话
     */
    fun requestCallPhone(phoneNum: String) {
        // The number is dialled only after CALL_PHONE is granted; a denial falls through to the
        // shared settings-dialog check alone.
        requestPermission(arrayOf(Manifest.permission.CALL_PHONE), object : PermissionsCallBack() {
            override fun onGrantedAction(permissions: List<String>?) {
                SystemFunctionUtil.callNormerPhone(context, phoneNum)
            }

            override fun onDeniedAction(permissions: List<String>?) {

            }

            override fun onUserSettingBack() {

            }
        })
    }

    /**
     * 获取相机权限
     */
    fun requestCamera(callback: PermissionsCallBack?) {
        requestPermission(arrayOf(Manifest.permission.CAMERA), callback)
    }

    /**
     * 获取存储权限
     */
    fun requestStorage(callback: PermissionsCallBack?) {
        requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), callback)
    }

    /**
     * 读取联系人
     */
    fun requestReadContact(callback: PermissionsCallBack?) {
        // READ_CALL_LOG is exempt from guidance, so when both are denied the settings-dialog
        // decision looks at [READ_CONTACTS] alone.
        requestPermission(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG), callback)
    }

    fun requestSms(callback: PermissionsCallBack?) {

    }

    fun requestPermission(permissions: Array<String>, callback: PermissionsCallBack? = null, needGuildSetting: Boolean = true) {
        // An empty array returns before any request is built, so the callback is never invoked.
        if (permissions.isEmpty()) return
        AndPermission
                .with(context)
                .runtime()
                .permission(arrayOf(*permissions))
                .rationale { _, _, executor -> executor.execute() }
                .onGranted(object : Action<List<String>> {
                    override fun onAction(list: List<String>?) {
                        callback?.onGrantedAction(list)
                    }
                })
                .onDenied(object : Action<List<String>> {
                    override fun onAction(list: List<String>?) {
                        // The caller is told of the denial first, whatever the settings-dialog
                        // check below decides.
                        callback?.onDeniedAction(list)
                        //过滤掉无需引导到系统权限设置页的权限
                        val filterList = arrayListOf<String>()
                        list?.forEach {
                            if (!notNeedGuildSettingPermissions.contains(it)) {
                                filterList.add(it)
                            }
                        }

                        // Passing needGuildSetting = false keeps the denial callback but
                        // suppresses the settings dialog entirely.
                        if (needGuildSetting) {
                            //判断是否有永久拒绝权限
                            if (AndPermission.hasAlwaysDeniedPermission(context, filterList)) {
                                val tip = tranPermission(filterList)
                                // The dialog lists the filtered permissions by readable name;
                                // confirming opens this app's system permission settings, and
                                // tapping outside dismisses it.
                                MessageDialog2(context, tip, object : ConfirmListener() {
                                    override fun onConfirm() {
                                        AndPermission.with(context)
                                                .runtime()
                                                .setting()
                                                .start(0)
                                    }
                                }).apply {
                                    setCanceledOnTouchOutside(true)
                                }.show()
                            }
                        }
                    }
                })
                .start()
    }

    /**
     * Maps each permission to its localized label plus a newline and concatenates them; unmapped
     * permissions are appended as their upper-cased raw string. E.g. [CAMERA, READ_CONTACTS] gives
     * camera label, newline, contact label, newline, and the final newline is then stripped. Any
     * exception is logged and yields an empty string.
     */
    fun tranPermission(permissions: List<String>?) = try {
        var result = ""
        permissions?.forEach {
            result += when (it) {
                Manifest.permission.READ_CONTACTS -> {
                    res2String(R.string.permiss_name_contact) + "\n"
                }
                Manifest.permission.READ_SMS -> {
                    res2String(R.string.permiss_name_sms) + "\n"
                }
                Manifest.permission.READ_PHONE_STATE -> {
                    res2String(R.string.permiss_device_info) + "\n"
                }
                Manifest.permission.CALL_PHONE -> {
                    res2String(R.string.permiss_name_phone) + "\n"
                }
                Manifest.permission.CAMERA -> {
                    res2String(R.string.permiss_name_camera) + "\n"
                }
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    res2String(R.string.permiss_read_phone_storage) + "\n"
                }
                else -> {
                    it.toUpperCase(Locale.ROOT)
                }
            }
        }
        if (result.isNotEmpty() && result.endsWith("\n")) {
            // removeRange returns a new string, which becomes the value of this if-expression and
            // so the function's result.
            result.removeRange(result.length - 1, result.length)
        } else {
            result
        }

    } catch (e: Exception) {
        Logger.e(e, "tranPermission")
        ""
    }
}
