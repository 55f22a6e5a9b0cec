/*
 * Shows the signed-in user's masked phone number and name, and offers logout. The phone number is
 * read from local preferences once, when the view is set up. The name is fetched from a
 * credit-info request on view creation, on pull-to-refresh and on the home-refresh event. Each
 * load turns the swipe spinner on before the request and off when the request completes.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.api.RepaymentApi
import app.base.BaseFragment
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.LazadaCreditoInfo
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.MySwipeRefreshLayout
import com.teltedor.danabersama.widget.dialog.showInfoBottomSheet as showCommonBottomSheetDialog

/**
 * Lazada 主页「我的」Fragment。
 */
class LazadaMineFragment : BaseFragment() {

    override fun getLayoutRes(): Int = R.layout.fragment_lazada_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and the refresh listener are wired before the first load, so the spinner
        // exists when the load turns it on.
        initView()
        loadUserProfile()
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // isAdded skips reloading while the fragment is detached, since the load touches its
        // views.
        if (event.eventType == RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME && isAdded) {
            loadUserProfile()
        }
    }

    private fun initView() {
        requireView().findViewById<Button>(R.id.loginOutBtn).setOnClickListener {
            // The confirm action clears the locally stored user info, opens the login route and
            // then calls the logout service, in that order.
            requireContext().showCommonBottomSheetDialog(
                "",
                res2String(R.string.lazada_logout_msg),
                res2String(R.string.understood),
                true
            ) {
                LoginService.clearUserInfoLocal()
                DRouter.build("/native/lazada_login").start()
                LoginService.logoutLazada()
            }
        }

        // Reads the stored phone number and shows it in masked form.
        requireView().findViewById<TextView>(R.id.userPhone).text = formatPhoneHide(SPUtils.getInstance().getString("login_lazada_phone"))

        // 下拉刷新时重新加载数据
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadUserProfile()
        }
    }

    /**
     * 加载用户信息并显示用户名。
     */
    private fun loadUserProfile() {
        // view?. makes this a no-op when the event arrives before a view exists.
        view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing =
            true
        createLazadaApi(RepaymentApi::class.java)
            .getCreditInfo()
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<LazadaCreditoInfo>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<LazadaCreditoInfo>) {
                    // The response can arrive after the fragment is detached or its view is
                    // destroyed; requireView would throw there, so it returns early.
                    if (!isAdded || view == null) return
                    val userName = response.data?.userKrpName

                    requireView().findViewById<TextView>(R.id.userNameTv).text =
                        if (userName.isNullOrBlank()) {
                            res2String(R.string.ACCOUNT_KIT_APP_NAME)
                        } else {
                            userName
                        }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // This runs when the request finishes, whatever isError is, so the spinner
                    // always stops; view?. skips it once the view is gone.
                    view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing =
                        false
                }
            })
    }

}
