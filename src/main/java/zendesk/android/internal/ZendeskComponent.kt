/*
 * Root Dagger graph built from three modules under ZendeskComponentScope, exposing the settings
 * repository, the event dispatcher and the coroutine scope. The builder opens the child graph,
 * whose module needs conversation and messaging objects.
 */
package zendesk.android.internal

import dagger.Component
import kotlinx.coroutines.CoroutineScope
import zendesk.android.events.internal.ZendeskEventDispatcher
import zendesk.android.internal.network.NetworkModule
import zendesk.android.settings.internal.SettingsModule
import zendesk.android.settings.internal.SettingsRepository

@ZendeskComponentScope
@Component(modules = [ZendeskModule::class, NetworkModule::class, SettingsModule::class])
interface ZendeskComponent {

    fun zendeskInitComponent(): ZendeskInitializedComponent.Builder

    fun settingsRepository(): SettingsRepository

    fun zendeskEventDispatcher(): ZendeskEventDispatcher

    fun coroutineScope(): CoroutineScope
}
