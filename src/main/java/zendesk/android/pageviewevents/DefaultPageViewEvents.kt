/*
 * Sends page-view events through the REST client and moves the call onto the IO dispatcher so that
 * main-thread callers don't block. The client's result is returned unchanged.
 */
package zendesk.android.pageviewevents

import kotlinx.coroutines.withContext
import zendesk.android.ZendeskResult
import zendesk.android.internal.ZendeskDispatchers
import zendesk.android.pageviewevents.internal.PageViewEventsRestClient

internal class DefaultPageViewEvents(
    private val pageViewEventsRestClient: PageViewEventsRestClient,
    private val dispatchers: ZendeskDispatchers
) : PageViewEvents {
    override suspend fun sendPageViewEvent(pageView: PageView): ZendeskResult<Unit, Throwable> {
        return withContext(dispatchers.io) {
            pageViewEventsRestClient.sendPageViewEvent(pageView)
        }
    }
}
