/*
 * Shows an input bottom sheet and registers the place and value the user enters.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.teltedor.danabersama.widget.dialog.showInputBottomDialog as showInputBottomSheet

internal class HomeFragmentGetTaskListClosure1x1x1(
    private val homeFragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        homeFragment.context.showInputBottomSheet { place: String, value: Long ->
            if (!homeFragment.isAdded) return@showInputBottomSheet
            // Runs only while the fragment is still added, and passes the Long on as a string.
            registerSignAccount(homeFragment.context, place, value.toString())
        }
    }
}
