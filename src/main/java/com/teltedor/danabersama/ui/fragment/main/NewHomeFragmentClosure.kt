/*
 * Binding factory handed to BaseBindingFragment by NewHomeFragment, forwarding inflater, parent
 * and attach flag straight to FragmentHomeNewBinding.inflate.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.teltedor.danabersama.databinding.FragmentHomeNewBinding

internal object NewHomeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeNewBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(p1, p2, p3)
    }
}
