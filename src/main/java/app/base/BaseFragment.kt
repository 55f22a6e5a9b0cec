/*
 * Supplies a fragment base that inflates the layout named by getLayoutRes, keeps the attached
 * context in appContext and ties EventBus registration to the view's lifetime. Registration
 * happens in onViewCreated and removal in onDestroyView, which also empties the view cache through
 * the overridable clearViewCache. Subclasses receive refresh events by overriding
 * eventRefreshData.
 */
package app.base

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
    private var userVisible = false
    private var rootView: View? = null
    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var appContext: Context
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    open val tagName: String = this.javaClass.simpleName

    open fun setUserVisible(userVisible: Boolean) {
        this.userVisible = userVisible
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.t(tagName).d("onCreateView")
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        rootView = inflater.inflate(getLayoutRes(), null)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on every onViewCreated and unregistered in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshData(event: RefreshDataEvent) {

    }

    abstract fun getLayoutRes(): Int
}
