// Stand-in for the Zendesk messaging SDK entry point: no support-chat service here, so initialization and user login/logout answer through their failure callbacks.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory
import zendesk.logger.Logger

class Zendesk private constructor(val messaging: Messaging) {

    fun loginUser(jwt: String, successCallback: SuccessCallback<ZendeskUser>, failureCallback: FailureCallback<Throwable>) {
        Logger.d(TAG, "loginUser refused: $UNAVAILABLE")
        failureCallback.onFailure(IllegalStateException(UNAVAILABLE))
    }

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        Logger.d(TAG, "logoutUser refused: $UNAVAILABLE")
        failureCallback.onFailure(IllegalStateException(UNAVAILABLE))
    }

    companion object {
        private const val TAG = "Zendesk"
        private const val UNAVAILABLE = "Support chat is not available in this build"
        private val shared = Zendesk(Messaging.Unavailable)

        @get:JvmName("instanceProperty")
        val instance: Zendesk
            get() = shared

        @JvmStatic
        fun getInstance(): Zendesk = shared

        /**
         * The Zendesk SDK sets up messaging for the channel key and reports success; this stub,
         * like loginUser and logoutUser, always calls failureCallback and never successCallback.
         */
        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory
        ) {
            Logger.d(TAG, "initialize refused for ${context.packageName}: $UNAVAILABLE")
            failureCallback.onFailure(IllegalStateException(UNAVAILABLE))
        }
    }
}
