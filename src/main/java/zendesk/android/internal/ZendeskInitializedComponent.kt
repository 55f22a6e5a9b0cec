/*
 * Child Dagger graph of ZendeskComponent that yields Zendesk. Its builder must receive a
 * ZendeskInitializedModule before build, because that module takes constructor arguments.
 */
package zendesk.android.internal

import dagger.Subcomponent
import zendesk.android.Zendesk
import zendesk.android.pageviewevents.internal.PageViewModule

@ZendeskInitializedComponentScope
@Subcomponent(modules = [ZendeskInitializedModule::class, PageViewModule::class])
interface ZendeskInitializedComponent {

    fun zendesk(): Zendesk

    @Subcomponent.Builder
    interface Builder {
        fun zendeskInitModule(module: ZendeskInitializedModule): Builder
        fun build(): ZendeskInitializedComponent
    }
}
