/*
 * Scope for the child graph: one Zendesk per ZendeskInitializedComponent instance.
 */
package zendesk.android.internal

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class ZendeskInitializedComponentScope
