/*
 * Links a GestureLockViewGroup from the lockerview layout to a ResultCallback. setMode chooses
 * which rows show and installs the listener for that mode, so every flow starts there. Each
 * outcome reaches the caller only as onSuccess or onFailure on the callback from
 * setLockerViewCallBack. With no callback set, all outcomes are dropped.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import callback.ResultCallback
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.lockerview.GestureEventListener
import com.teltedor.danabersama.widget.lockerview.GestureLockViewGroup
import com.teltedor.danabersama.widget.lockerview.GesturePasswordSettingListener

/**
 * The gesture lock screen body: the pattern grid, a message line and, when checking, the masked
 * phone with ways out to login. Setting draws a new pattern twice; changing first checks the old
 * one, then sets a new one; checking compares each stroke with the saved pattern. Five wrong
 * strokes, or a tap on forget or login, end in onFailure.
 */
class MyLockerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * STATUS_SETTING hides the phone row, STATUS_CHANGE shows it without the bottom links, and
     * STATUS_CHECK shows both.
     */
    enum class Mode { STATUS_SETTING, STATUS_CHANGE, STATUS_CHECK }

    private val lockView: GestureLockViewGroup
    private val tvMsg: TextView
    private val tvPhone: TextView
    private val linBottom: LinearLayout
    private var callback: ResultCallback? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.lockerview, this, true)
        lockView = findViewById(R.id.gestureLockView)
        tvMsg = findViewById(R.id.tvMsg)
        tvPhone = findViewById(R.id.tvPhone)
        linBottom = findViewById(R.id.linBottom)
        findViewById<TextView>(R.id.tvForget).apply {
            text = res2String(R.string.locker_forget)
            // Forget and login both report onFailure, so the caller cannot tell them apart from
            // running out of tries.
            setOnClickListener { callback?.onFailure() }
        }
        findViewById<TextView>(R.id.tvToLogin).apply {
            text = res2String(R.string.locker_to_login)
            setOnClickListener { callback?.onFailure() }
        }
        // This is registered once at construction, not per mode, so it stays in place through
        // every setMode call.
        lockView.setGestureUnmatchedExceedListener(RETRY_TIMES) { callback?.onFailure() }
    }

    fun setLockerViewCallBack(callback: ResultCallback) {
        this.callback = callback
    }

    fun setPhone(phone: String) {
        tvPhone.text = phone
    }

    fun setMode(mode: Mode) {
        val checking = mode != Mode.STATUS_SETTING
        tvPhone.visibility = if (checking) VISIBLE else GONE
        linBottom.visibility = if (mode == Mode.STATUS_CHECK) VISIBLE else GONE
        // The two links follow linBottom, so they show only in STATUS_CHECK.
        findViewById<TextView>(R.id.tvForget).visibility = linBottom.visibility
        findViewById<TextView>(R.id.tvToLogin).visibility = linBottom.visibility
        // STATUS_CHANGE first goes through the check flow, and startCheck moves it on to setting
        // after a match.
        if (checking) startCheck(mode) else startSetting()
    }

    private fun startSetting() {
        showMessage(res2String(R.string.locker_draw_new_msg), false)
        lockView.setSettingMode(true)
        lockView.setGesturePasswordSettingListener(object : GesturePasswordSettingListener {
            override fun onFirstInputComplete(len: Int): Boolean {
                // A stroke shorter than MIN_POINTS gets the too-short message, but both branches
                // return true.
                if (len < GestureLockViewGroup.MIN_POINTS) {
                    showMessage(res2String(R.string.locker_too_short_msg), true)
                } else {
                    showMessage(res2String(R.string.locker_draw_again_msg), false)
                }
                return true
            }

            override fun onSuccess() {
                callback?.onSuccess()
            }

            // A differing second stroke only shows an error, and nothing here resets the flow.
            override fun onFail() {
                showMessage(res2String(R.string.locker_different_msg), true)
            }
        })
    }

    private fun startCheck(mode: Mode) {
        showMessage(res2String(R.string.locker_draw_old_msg), false)
        lockView.setSettingMode(false)
        lockView.setGestureEventListener(GestureEventListener { matched ->
            when {
                // The remaining count fills the format argument of locker_wrong_msg.
                !matched -> showMessage(res2String(R.string.locker_wrong_msg, lockView.remainingTries), true)
                // In change mode a match calls startSetting, which puts the group into setting
                // mode and registers the setting listener.
                mode == Mode.STATUS_CHANGE -> startSetting()
                else -> callback?.onSuccess()
            }
        })
    }

    private fun showMessage(message: String, isError: Boolean) {
        tvMsg.text = message
        // Errors show in red and prompts in dark grey, and each new message sets the colour again.
        tvMsg.setTextColor(if (isError) Color.RED else Color.DKGRAY)
    }

    companion object {
        /**
         * The number of wrong strokes allowed before onFailure.
         */
        private const val RETRY_TIMES = 5
    }
}
