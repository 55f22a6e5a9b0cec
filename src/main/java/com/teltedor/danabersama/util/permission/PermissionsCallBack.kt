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
     * Called only after the user returns from the system settings page opened by the denial
     * dialog. It gets no permission result, so the caller has to check again.
     */
    open fun onUserSettingBack() {

    }
}
