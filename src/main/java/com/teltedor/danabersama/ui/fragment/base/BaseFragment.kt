/*
 * Base for fragments whose view comes from `getContantLayout`, with the context captured on attach
 * and EventBus registration tied to the view lifecycle. Subclasses override `eventRefreshData` to
 * react to `RefreshDataEvent` on the main thread.
 */
package com.teltedor.danabersama.ui.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltedor.danabersama.data.RefreshDataEvent
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {
    protected lateinit var mContext: Context
    open var LOG_TAG = javaClass.simpleName//LOG TAG
    protected var rootView: View? = null
    open var needRefreshUI = false      //控制页面是否需要刷新

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.t(LOG_TAG).d("onCreateView")
        // Passing a null parent means the layout root's own layout params are not applied against
        // the container.
        rootView = inflater.inflate(getContantLayout(), null)
        return rootView
    }

    abstract fun getContantLayout(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only while the view exists, so events sent before view creation or after
        // `onDestroyView` do not reach `eventRefreshData`.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call so each view creation registers once.
        EventBus.getDefault().unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `mContext` is lateinit, so reading it before `onAttach` throws.
        mContext = context
    }

    /**
     * refresh data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshData(event: RefreshDataEvent) {}
}
