/*
 * Base dialog whose subclasses supply a ViewBinding inflate function; onCreate inflates it and
 * installs its root as the content view.
 */
package com.teltedor.danabersama.widget.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * <pre>
 *     desc   : ViewBinding 装载的 Dialog
 * </pre>
 */
abstract class BaseBindingDialog<VB : ViewBinding>(
    context: Context, themeResId: Int, private val inflate: (LayoutInflater) -> VB
) : Dialog(context, themeResId) {

    /**
     * A theme of 0 makes Dialog use the context's default dialog theme.
     */
    constructor(context: Context, inflate: (LayoutInflater) -> VB) : this(context, 0, inflate)

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

}
