// Stand-in for Zendesk Messaging: with no support-chat service, showMessaging only tells the user so with a toast.
package zendesk.android.messaging

import android.content.Context
import android.widget.Toast

interface Messaging {

    fun showMessaging(context: Context)

    object Unavailable : Messaging {
        override fun showMessaging(context: Context) {
            Toast.makeText(context, "Support chat is not available in this build", Toast.LENGTH_SHORT).show()
        }
    }
}
