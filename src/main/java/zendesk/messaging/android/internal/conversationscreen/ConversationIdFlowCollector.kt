/*
 * Adapts a collector of conversation ids to accept screen states, forwarding each state's
 * conversation id and dropping states that have none.
 */
package zendesk.messaging.android.internal.conversationscreen

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationIdFlowCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<ConversationScreenState> {

    override suspend fun emit(value: ConversationScreenState) {
        value.conversation?.let { conversation -> downstream.emit(conversation.id) }
    }
}
