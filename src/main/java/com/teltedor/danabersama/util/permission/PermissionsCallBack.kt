package com.teltedor.danabersama.util.permission

/**
 * Every hook is an empty no-op by default, so callers override only the outcomes they care about.
 */
abstract class PermissionsCallBack {
    open fun onGrantedAction(permissions: List<String>?) {

    }

    open fun onDeniedAction(permissions: List<String>?) {

    }

    /**
     * Meant for the return from the system settings page opened by the denial dialog. AndPermission
     * 2.0.2 reports no such return, so nothing calls it now.
     */
    open fun onUserSettingBack() {

    }
}
