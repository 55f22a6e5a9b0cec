/*
 * Supplies the child graph with the conversation and messaging objects passed in at construction.
 * It assembles Zendesk from them plus the scope, event dispatcher and page-view events drawn from
 * the graph.
 */
package zendesk.android.internal

import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import zendesk.android.Zendesk
import zendesk.android.events.internal.ZendeskEventDispatcher
import zendesk.android.messaging.Messaging
import zendesk.android.pageviewevents.PageViewEvents
import zendesk.conversationkit.android.ConversationKit

@Module
class ZendeskInitializedModule(
    private val conversationKit: ConversationKit,
    private val messaging: Messaging
) {

    @Provides
    @Reusable
    fun conversationKit(): ConversationKit = conversationKit

    /**
     * Scoped, so each child component builds Zendesk only once; the argument order must match
     * Zendesk's constructor.
     */
    @Provides
    @ZendeskInitializedComponentScope
    fun zendesk(
        scope: CoroutineScope,
        eventDispatcher: ZendeskEventDispatcher,
        pageViewEvents: PageViewEvents
    ): Zendesk {
        return Zendesk(
            messaging,
            scope,
            eventDispatcher,
            conversationKit,
            pageViewEvents
        )
    }
}
