package com.teltedor.danabersama.ui.fragment.main

/**
 * Opens the contract signing link when invoked; it takes no arguments.
 */
internal object HomeFragmentGetTaskListClosure1x1x4 : () -> Unit {
    override fun invoke() {
        openSignatureLink()
    }
}
