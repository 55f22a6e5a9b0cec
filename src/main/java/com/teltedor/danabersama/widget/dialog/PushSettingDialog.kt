package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2String

/**
 * Asks the user to turn system notifications on; the button opens the app's notification
 * settings and the close icon only dismisses.
 */
object PushSettingDialog {

    fun show(activity: Activity) {
        val dialog = Dialog(activity, R.style.dialog_style_center)
        dialog.setContentView(R.layout.dialog_open_notice)
        val btnOpen = dialog.findViewById<Button>(R.id.btnOpen)
        if (btnOpen.text.isNullOrBlank()) btnOpen.text = res2String(R.string.push_setting_open_btn)
        btnOpen.setOnClickListener {
            dialog.dismiss()
            openNotificationSettings(activity)
        }
        dialog.findViewById<ImageView>(R.id.closeIv).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openNotificationSettings(activity: Activity) {
        try {
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        } catch (e: Exception) {
            // Some systems lack the notification page; the app details page has the switch too.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        }
    }
}
