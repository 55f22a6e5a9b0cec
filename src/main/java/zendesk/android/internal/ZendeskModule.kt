/*
 * Feeds the root graph values created outside Dagger (context, coroutine scope and component
 * config) and hands them over unchanged.
 */
package zendesk.android.internal

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import zendesk.android.events.internal.ZendeskEventDispatcher

@Module
class ZendeskModule(
    private val context: Context,
    private val scope: CoroutineScope,
    private val componentConfig: ZendeskComponentConfig
) {
    /**
     * Reusable lets Dagger cache these values, but instance identity is not guaranteed.
     */
    @Provides
    @Reusable
    internal fun scope() = scope

    @Provides
    @Reusable
    internal fun context() = context

    @Provides
    @Reusable
    internal fun componentData() = componentConfig

    /**
     * Scoped to the root component, so every consumer shares one dispatcher instance.
     */
    @Provides
    @ZendeskComponentScope
    internal fun zendeskEventDispatcher() = ZendeskEventDispatcher()

    @Provides
    @ZendeskComponentScope
    internal fun zendeskDispatchers() = ZendeskDispatchers()
}
