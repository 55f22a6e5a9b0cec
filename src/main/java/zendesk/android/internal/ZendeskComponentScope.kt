/*
 * Dagger scope: bindings marked with it exist once per ZendeskComponent.
 */
package zendesk.android.internal

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class ZendeskComponentScope
