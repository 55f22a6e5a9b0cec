package com.teltedor.danabersama.ui.fragment.main

/**
 * Starts the home action when invoked; it takes no arguments.
 */
internal object HomeFragmentGetTaskListClosure1x1x4 : () -> Unit {
    override fun invoke() {
        startHomeAction()
    }
}
