/*
 * Hosts a four-tab bottom navigation screen. Each tab shows one fragment in a shared container,
 * and a fragment is created only the first time its tab is chosen. After that, tabs are switched
 * by showing and hiding fragments, so each fragment keeps its state. The fragments are looked up
 * by the string tags in tabTags, so tag order, the order the tab items are added and the index
 * mapping in switchTab must all agree. The screen also posts a refresh event on every resume and
 * asks for a second back press before going to the home screen.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.widget.HomeItemView
import com.teltedor.danabersama.widget.TitleBar
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.greenrobot.eventbus.EventBus

/**
 * Lazada 接入的主页容器，底部包含 4 个 tab。
 */
@Router(uri = "/native/lazada_main_page")
class LazadaMainActivity : BaseActivity() {

    companion object {
        /**
         * Window in milliseconds within which a second back press counts as a confirmation.
         */
        private const val CANCEL_EXITE_APP_TIME = 2000L
    }

    /**
     * Fragment tags indexed by tab position; index 0 is also the tag the first fragment is added
     * under.
     */
    private lateinit var tabTags: Array<String>
    private var navigationController: NavigationController? = null
    private var homeTab: HomeItemView? = null
    private var transactionTab: HomeItemView? = null
    private var repaymentTab: HomeItemView? = null
    private var mineTab: HomeItemView? = null

    /**
     * Time of the previous back press; 0 means the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0L

    override fun getContentLayoutId(): Int = R.layout.activity_lazada_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.darkMode(this, true)
        initTabs()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first, so listening fragments reload; the mine
        // fragment reloads its profile on this event type.
        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME))
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }


    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // For example, with presses at 10000 and 11500 ms the gap is 1500, which is within the
        // window, so the second press leaves. Because the time is stored on every press, a slow
        // second press just restarts the window.
        if (currentTime - lastBackPressTime > CANCEL_EXITE_APP_TIME) {
            ToastUtils.showToast(getString(R.string.exite_app_remind))
        } else {
            // The activity is not finished here and the framework's onBackPressed is never called,
            // so back never closes this screen.
            goToLauncher()
        }
        lastBackPressTime = currentTime
    }

    /**
     * 返回桌面，不杀进程。
     */
    private fun goToLauncher() {
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addCategory(Intent.CATEGORY_HOME)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * All four tab views must exist before setupNavigation adds them. The creation order 0 to 3 is
     * the tab index used by tabTags and switchTab.
     */
    private fun initTabs() {
        homeTab = createTabItem(
            R.mipmap.home_tab_icon_home_nor,
            R.mipmap.home_tab_icon_home_sel,
            getString(R.string.main_tab_one)
        )
        transactionTab = createTabItem(
            R.mipmap.home_tab_icon_home_transac_nor,
            R.mipmap.home_tab_icon_home_transac_sel,
            getString(R.string.main_tab_tow)
        )
        repaymentTab = createTabItem(
            R.mipmap.home_tab_icon_home_bill_nor,
            R.mipmap.home_tab_icon_home_bill_sel,
            getString(R.string.main_tab_three)
        )
        mineTab = createTabItem(
            R.mipmap.home_tab_icon_home_me_nor,
            R.mipmap.home_tab_icon_home_me_sel,
            getString(R.string.main_tab_four)
        )
        setupNavigation()
    }

    private fun createTabItem(resId: Int, selectItemResId: Int, tabText: String): HomeItemView {
        return HomeItemView(this).apply {
            initialize(resId, selectItemResId, tabText)
            // The unselected text colour is gray; the selected colour comes from a separate
            // resource.
            setTextDefaultColor(res2Color(R.color.text_gray_common_light))
            setTextCheckedColor(res2Color(R.color.home_tab_text_color))
        }
    }

    private fun setupNavigation() {
        // Adding the first fragment under the tag "home" lets switchTab find it later instead of
        // creating a second home fragment.
        tabTags = arrayOf(
            "home",
            "transaction",
            "repayment",
            "mine"
        )

        // 默认显示第一个 Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, LazadaHomeFragment(), tabTags[0])
            .commitAllowingStateLoss()

        navigationController = findViewById<PageNavigationView>(R.id.pageNav)
            .custom()
            .addItem(homeTab)
            .addItem(transactionTab)
            .addItem(repaymentTab)
            .addItem(mineTab)
            .build()

        // The listener passes the new and previous tab indexes, which switchTab maps to tags.
        navigationController?.addSimpleTabItemSelectedListener { index, old ->
            switchTab(this, index, old)
        }

        try {
            // Selects tab 0 as the visible tab; any exception is only printed, so setup continues.
            navigationController?.setSelect(0, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 刷新一次 PageNavigationView 的布局和绘制
        findViewById<PageNavigationView>(R.id.pageNav).requestLayout()
        findViewById<PageNavigationView>(R.id.pageNav).invalidate()
    }

    /**
     * 切换 Tab Fragment。
     * 若已存在则直接 show；否则按需创建并 add 到容器中。
     */
    private fun switchTab(activity: LazadaMainActivity, newId: Int, oldId: Int) {
        // A null result means the tab has never been opened, or the previous tab's fragment was
        // never added.
        val newFragment = activity.supportFragmentManager.findFragmentByTag(tabTags[newId])
        val oldFragment = activity.supportFragmentManager.findFragmentByTag(tabTags[oldId])

        // 若第一次切换到该 Tab，则创建 Fragment
        val targetFragment = if (newFragment == null) {
            // Each index maps to one fragment type, matching the tab order in initTabs.
            val frag: Fragment? = when (newId) {
                0 -> LazadaHomeFragment()
                1 -> LazadaTransactionFragment()
                2 -> LazadaRepaymentFragment()
                3 -> LazadaMineFragment()
                else -> null
            }
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, frag!!, tabTags[newId])
                .commitAllowingStateLoss()
            frag
        } else {
            newFragment
        }

        // 隐藏旧 Fragment，显示新 Fragment
        if (oldFragment != null) {
            // For example, switching from 0 to 1 the first time adds the transaction fragment,
            // shows it and hides home. Switching back finds both fragments, so only show and hide
            // run. If the old fragment is missing, the new one is only added.
            activity.supportFragmentManager.beginTransaction()
                .show(targetFragment!!)
                .hide(oldFragment)
                .commitAllowingStateLoss()
        }
    }
}
