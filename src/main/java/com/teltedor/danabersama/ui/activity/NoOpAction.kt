/*
 * A shared callable that does nothing, for callers that require a no-argument action.
 */
package com.teltedor.danabersama.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
