/*
 * Bundles the main, IO and default coroutine dispatchers; defaults come from kotlinx Dispatchers
 * and can be overridden through the constructor.
 */
package zendesk.android.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ZendeskDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default
)
