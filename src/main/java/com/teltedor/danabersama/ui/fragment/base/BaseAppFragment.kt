/*
 * Keeps a page url and name for reporting and copies them to a hosting `BaseAppActivity` when they
 * are set and again each time the fragment is shown, so the activity follows whichever fragment is
 * visible.
 */
package com.teltedor.danabersama.ui.fragment.base

import androidx.fragment.app.Fragment
import com.teltedor.danabersama.report.event.BaseExposeEvent
import com.teltedor.danabersama.ui.activity.base.BaseAppActivity

abstract class BaseAppFragment : Fragment() {

    var pageUrl = ""
        private set
    var pageName = ""
        private set
    var exposeEvent : BaseExposeEvent<*>? = null

    /**
     * Empty when the host is not a `BaseAppActivity`.
     */
    val referUrl: String
        get() = (activity as? BaseAppActivity)?.referUrl ?: ""

    fun setPageInfo(pageUrl: String, pageName: String) {
        this.pageUrl = pageUrl
        this.pageName = pageName
        setActivityPageInfo()
    }

    private fun setActivityPageInfo() {
        // When either value is empty, the activity keeps its previous values.
        if (pageUrl.isNotEmpty() && pageName.isNotEmpty()) {
            (activity as? BaseAppActivity)?.setPageInfo(pageUrl, pageName)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setActivityPageInfo()
        }
    }
}
