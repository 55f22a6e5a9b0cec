/*
 * Links an exposure event to a dialog's window. startEvent registers attach and detach listeners
 * on the decor view, and these call the base class's start and end of exposure. Each time the
 * dialog is shown it therefore reports its own dwell.
 */
package com.teltedor.danabersama.report.event

import android.app.Dialog
import android.view.View
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

/**
 * Times how long a dialog is on screen: from its window's attach to its detach.
 */
class DialogExposeEvent(
    override val currentPageInfo: BRLPageInfo,
    override val eventPos: String? = null,
    override val eventPosName: String? = null
) : BaseExposeEvent<DialogExposeEvent>(currentPageInfo, eventPos, eventPosName) {

    fun startEvent(dialog: Dialog): DialogExposeEvent {
        val decorView = dialog.window?.decorView ?: return this
        decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = startExposeEvent()

            override fun onViewDetachedFromWindow(view: View) = endExposeEvent()
        })
        // A dialog already showing has passed its attach, so timing starts here.
        if (dialog.isShowing) startExposeEvent()
        return this
    }
}
