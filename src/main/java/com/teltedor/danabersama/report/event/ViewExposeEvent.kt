/*
 * An exposure event for one view. trackView attaches it to that view's shared ViewExposeTracker,
 * which calls start and end. The overridden end forwards only exposures that began and lasted at
 * least limitTime milliseconds.
 */
package com.teltedor.danabersama.report.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

class ViewExposeEvent(
    override val currentPageInfo: BRLPageInfo,
    override val eventPos: String? = null,
    override val eventPosName: String? = null) :
    BaseExposeEvent<ViewExposeEvent>(currentPageInfo, eventPos, eventPosName) {

    fun trackView(owner: LifecycleOwner, view: View) {
        // The provider returns the tracker already tagged on this view, so tracking again replaces
        // its event.
        val viewExposeTracker = ViewExposeProvider.get(owner, view)
        viewExposeTracker.displayEvent = this
    }

    override fun endExposeEvent() {
        val duration = System.currentTimeMillis() - startExposeTime

        println("--->>endExposeEvent() startExposeTime= $startExposeTime " +
                " endExposeTime= ${System.currentTimeMillis()}" +
                "   duration= $duration")

        // With limitTime 1000, a start at 5000 and an end at 5400 give duration 400, so nothing is
        // reported; a start time of zero or less counts as not started.
        if (startExposeTime > 0 && duration >= limitTime) {
            super.endExposeEvent()
        }
    }
}
