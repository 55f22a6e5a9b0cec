// Stand-in for the Zendesk SDK logger switch: when loggable, the stand-in's messages go to the Android log.
package zendesk.logger

import android.util.Log

object Logger {

    @Volatile
    private var loggable = false

    @JvmStatic
    fun setLoggable(isLoggable: Boolean) {
        loggable = isLoggable
    }

    internal fun d(tag: String, message: String) {
        if (loggable) Log.d(tag, message)
    }
}
