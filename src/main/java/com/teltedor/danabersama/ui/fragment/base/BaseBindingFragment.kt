/*
 * Inflates the binding with the fragment's inflater, keeps the context from attach, and ties
 * EventBus registration to the view: register in onViewCreated, unregister in onDestroyView.
 * Subclasses get RefreshDataEvent on the main thread by overriding eventRefreshData.
 */
package com.teltedor.danabersama.ui.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltedor.danabersama.data.RefreshDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A fragment whose view is a ViewBinding made by inflate. It receives EventBus events while its
 * view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseAppFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws, hence isBindingInitialized.
     */
    lateinit var binding: VB

    protected lateinit var mContext: Context

    private var needRefreshUI = false

    fun isBindingInitialized() = this::binding.isInitialized

    fun setNeedRefreshUI(needRefresh: Boolean) {
        needRefreshUI = needRefresh
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // False, because the fragment manager adds the returned root to the container itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshData(event: RefreshDataEvent) {}
}
