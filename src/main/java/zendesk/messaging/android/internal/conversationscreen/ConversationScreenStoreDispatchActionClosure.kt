/*
 * Runs one ConversationScreenAction against a ConversationScreenStore. Message actions build or
 * reuse a Message and hand it to the store's conversationKit with the action's conversation id.
 * Connection and activity actions call conversationKit directly. Composer visibility actions
 * replace the store's state flow value, and composer text is written to messagingStorage. Any
 * action type not matched falls into an empty branch and does nothing.
 */
package zendesk.messaging.android.internal.conversationscreen

import kotlinx.coroutines.CoroutineScope
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus

/**
 * Performs a [ConversationScreenAction] on behalf of the given [ConversationScreenStore].
 */
internal class ConversationScreenStoreDispatchActionClosure(
    private val conversationScreenAction: ConversationScreenAction,
    private val store: ConversationScreenStore
) : suspend (CoroutineScope) -> Unit {

    @Suppress("NestedBlockDepth")
    override suspend fun invoke(scope: CoroutineScope) {
        when (val action = conversationScreenAction) {
            is ConversationScreenAction.SendTextMessage -> {
                val message = Message.create(
                    messageContent = MessageContent.Text(text = action.textMessage),
                    metadata = action.metadata,
                    payload = action.payload
                )
                // Storage is cleared only after sendMessage returns, and only for new text
                // messages; resends, form responses and uploads leave it untouched.
                store.conversationKit.sendMessage(message, action.conversationId)
                store.messagingStorage.clear()
            }
            is ConversationScreenAction.ResendFailedMessage -> {
                // The failed message is resent as it is, with no new Message created.
                store.conversationKit.sendMessage(
                    action.failedMessageContainer.message,
                    action.conversationId
                )
            }
            is ConversationScreenAction.SendFormResponse -> {
                val message =
                    when (action.formMessageContainer.message.status) {
                        // A FAILED form message is copied, so it keeps its existing fields and
                        // only its content becomes the new response; any other status builds a
                        // fresh Message.
                        MessageStatus.FAILED -> {
                            action.formMessageContainer.message.copy(
                                content = MessageContent.FormResponse(
                                    action.formMessageContainer.id,
                                    fields = action.fields
                                )
                            )
                        }
                        else -> Message.create(
                            MessageContent.FormResponse(
                                action.formMessageContainer.id,
                                fields = action.fields
                            )
                        )
                    }
                store.conversationKit.sendMessage(message, action.conversationId)
            }
            is ConversationScreenAction.UploadFiles -> {
                // We move uploadRequestList to a specific scope
                val uploadRequestList = action.uploads

                // For each new upload request, we create a new message and we send it.
                with(action) {
                    // Each upload becomes its own FileUpload message, sent one after another in
                    // list order; an empty list sends nothing.
                    uploadRequestList.forEach { uploadRequest ->
                        with(store.conversationKit) {
                            val messageContent = MessageContent.FileUpload(
                                uploadRequest.uri,
                                uploadRequest.name,
                                uploadRequest.size,
                                uploadRequest.mimeType
                            )
                            val message = Message.create(messageContent = messageContent)
                            sendMessage(message, conversationId)
                        }
                    }
                }
            }
            is ConversationScreenAction.SendActivityData -> {
                store.conversationKit.sendActivityData(action.activityData, action.conversationId)
            }
            is ConversationScreenAction.RetryConnection -> {
                // Resuming is delegated entirely to conversationKit, and this action carries no
                // conversation id.
                store.conversationKit.resume()
            }
            is ConversationScreenAction.ShowMessageComposer -> {
                // The whole state value is replaced with the one the store builds, rather than
                // edited in place.
                store.conversationScreenStateFlow.value = store.showMessageComposerState()
            }
            is ConversationScreenAction.HideMessageComposer -> {
                store.conversationScreenStateFlow.value = store.hideMessageComposerState()
            }
            is ConversationScreenAction.PersistComposerText -> {
                // Read-modify-write: the conversation's stored persistence is fetched, only
                // composerText is changed in the copy, and the result is saved back, so its other
                // fields are kept.
                with(action) {
                    val messagingUIPersistence =
                        store.messagingStorage.getMessagingPersistence(conversationId)
                    store.messagingStorage.setMessagingPersistence(
                        messagingUIPersistence.copy(composerText = composerText)
                    )
                }
            }
            else -> {
            }
        }
    }
}
