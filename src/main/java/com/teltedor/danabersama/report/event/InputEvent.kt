/*
 * Reports an input event each time a tracked EditText loses focus, optionally with the typed text.
 * trackView wraps the field's existing focus listener in MyOnFocusChangeListener, which runs the
 * old listener first and then this event's onFocusChange. It also clears focus when the activity
 * pauses or the field leaves its window, so those cases count as a focus loss and also produce a
 * report. setReportValue is read at report time, so it can be chained before or after trackView.
 */
package com.teltedor.danabersama.report.event

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teltedor.danabersama.report.api.EventReportApi
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

class InputEvent(val activity: FragmentActivity,
                 override val currentPageInfo: BRLPageInfo,
                 override val eventPos: String = "",
                 override val eventPosName: String = "") :
    BaseEvent<InputEvent>(currentPageInfo, eventPos, eventPosName) {

    private var reportValue: Boolean = false

    /**
     * Returns this so the flag can be chained onto the constructor call.
     */
    fun setReportValue(reportValue: Boolean): InputEvent {
        this.reportValue = reportValue
        return this
    }

    fun trackView(editText: EditText) {
        val onFocusChangeListener = editText.onFocusChangeListener
        // The field is already wrapped, so a repeated trackView call returns here and a focus loss
        // still reports once.
        if (onFocusChangeListener is MyOnFocusChangeListener) return
        editText.onFocusChangeListener = MyOnFocusChangeListener(this, onFocusChangeListener)
        // Clearing focus on pause turns leaving the screen into a focus loss, which sends the
        // report.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                editText.clearFocus()
            }
        })

        editText.viewTreeObserver.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener{
            override fun onWindowAttached() {
            }

            override fun onWindowDetached() {
                editText.clearFocus()
            }
        })
    }

    private fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v !is EditText) return

        // Only losing focus reports; gaining focus is ignored.
        if (!hasFocus) {
            if (reportValue) {
                // Written into extendProperties before the call, so the text present at focus loss
                // is sent with this report.
                extendProperties["inputValue"] = v.text.toString()
            }

            EventReportApi.reportInputEvent(
                currentPageInfo,
                eventPos,
                eventPosName,
                extendProperties
            )
        }
    }

    private class MyOnFocusChangeListener(
        private val inputEvent: InputEvent,
        private val onFocusChangeListener: View.OnFocusChangeListener?
    ) : View.OnFocusChangeListener {
        /**
         * The previous listener runs first, so its behaviour is unchanged by the wrapping.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            onFocusChangeListener?.onFocusChange(view, hasFocus)

            inputEvent.onFocusChange(view, hasFocus)
        }
    }
}
