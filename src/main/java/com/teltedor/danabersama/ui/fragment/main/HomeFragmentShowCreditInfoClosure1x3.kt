/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.teltedor.danabersama.ui.fragment.main

internal object HomeFragmentShowCreditInfoClosure1x3 : () -> Unit {
    override fun invoke() = Unit
}
