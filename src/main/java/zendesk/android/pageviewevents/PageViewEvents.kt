/*
 * Suspending contract for reporting a page view, returning either success or a Throwable.
 */
package zendesk.android.pageviewevents

import zendesk.android.ZendeskResult

internal interface PageViewEvents {
    suspend fun sendPageViewEvent(pageView: PageView): ZendeskResult<Unit, Throwable>
}
