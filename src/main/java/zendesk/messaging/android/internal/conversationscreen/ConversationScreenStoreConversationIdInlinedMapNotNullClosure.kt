package zendesk.messaging.android.internal.conversationscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the id of each state's conversation, skipping states without a conversation.
 */
internal class ConversationScreenStoreConversationIdInlinedMapNotNullClosure(
    private val upstream: Flow<ConversationScreenState>
) : Flow<String> {
    /**
     * Each collection re-collects the upstream, so every collector sees the full id sequence on
     * its own. Repeated ids are emitted again, not merged.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ConversationIdFlowCollector(collector))
    }
}
