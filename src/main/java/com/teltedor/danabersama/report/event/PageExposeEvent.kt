/*
 * Tracks how long a page is shown by attaching a headless ExposeFragment to the given
 * FragmentManager at construction. The fragment maps its own callbacks onto the event: resume and
 * pause start and end exposure while it is shown, and hide and show end and start it. Creating the
 * event is the only call needed.
 */
package com.teltedor.danabersama.report.event

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import com.teltedor.danabersama.ui.fragment.base.BaseTaskFragment
import com.zaltavel.component.basereportlib.type.bean.BRLPageInfo

class PageExposeEvent(private val fragmentManager: FragmentManager,
                      override val currentPageInfo: BRLPageInfo,
                      override val eventPos: String? = null,
                      override val eventPosName: String? = null) :
    BaseExposeEvent<PageExposeEvent>(currentPageInfo, eventPos, eventPosName),
    DefaultLifecycleObserver {

    class ExposeFragment : BaseTaskFragment() {
        /**
         * Assigned by init before the fragment starts; until then the safe calls do nothing.
         */
        var exposeEvent: PageExposeEvent? = null


        override fun taskTag(): String {
            return FRAGMENT_TAG
        }

        override fun onTaskStart() {
        }

        override fun onHiddenChanged(hidden: Boolean) {
            if (hidden) {
                exposeEvent?.endExposeEvent()
            } else {
                exposeEvent?.startExposeEvent()
            }
        }

        override fun onResume() {
            super.onResume()
            // While hidden, exposure was already ended in onHiddenChanged, so resume and pause act
            // only when shown, which avoids a second start or end.
            if (!isHidden) {
                exposeEvent?.startExposeEvent()
            }
        }

        override fun onPause() {
            super.onPause()
            if (!isHidden) {
                exposeEvent?.endExposeEvent()
            }
        }
    }

    init {
        // The event is attached before start, so the fragment's first onResume can already begin
        // exposure.
        val expu = ExposeFragment()
        expu.exposeEvent = this
        expu.start(fragmentManager)
    }

    companion object {
        private const val FRAGMENT_TAG = "expose_fragment"
    }
}
