/*
 * The main screen: four tabs (home, transaction, repayment, mine) over one fragment container.
 * A tab's fragment is created the first time the tab is chosen and later shown and hidden, so it
 * keeps its state. The extra pageKey and the HomePageChange event pick the tab; a notification
 * url handed on by the launcher is opened once the tabs exist. On creation it checks the version
 * as the home screen does.
 */
package com.teltedor.danabersama.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.HomePageChange
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.HomeFragment
import com.teltedor.danabersama.ui.fragment.main.MineFragment
import com.teltedor.danabersama.ui.fragment.main.RepaymentFragment
import com.teltedor.danabersama.ui.fragment.main.TransactionFragment
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.UpdateApkManager
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.widget.HomeItemView
import com.teltedor.danabersama.widget.TitleBar
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router(uri = "/native/main")
class NewMainActivity : BaseActivity() {

    companion object {
        /**
         * Window in milliseconds within which a second back press leaves for the home screen.
         */
        private const val CANCEL_EXITE_APP_TIME = 2000L
    }

    /**
     * Fragment tags by tab position; they are also the pageKey values the callers send.
     */
    private val tabTags = arrayOf("home", "transaction", "repayment", "mine")
    private var navigationController: NavigationController? = null
    private var lastBackPressTime: Long = 0L

    /**
     * Read from each intent before the tabs exist (BaseActivity calls onIntentReceived ahead of
     * setContentView), and applied once they do.
     */
    private var pendingPageKey: String? = null
    private var pendingRouterUrl: String? = null

    override fun getContentLayoutId(): Int = R.layout.activity_new_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs()
        applyIntentData()
        // The home's version check: when no update dialog shows, it lets the home go on to its
        // popup banner and task sheets (RefreshDataEvent.CREDIT_UPDATA_DIALOG_DISSMISS).
        UpdateApkManager(this).checkVersion(true)
    }

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        pendingPageKey = intent?.getStringExtra("pageKey")
        pendingRouterUrl = intent?.getStringExtra("notificationRouterUrl")
        // On a later intent the tabs already exist, so the data is applied at once.
        if (navigationController != null) {
            applyIntentData()
        }
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePageChange(event: HomePageChange) {
        selectTab(event.pageKey)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime > CANCEL_EXITE_APP_TIME) {
            ToastUtils.showToast(getString(R.string.exite_app_remind))
        } else {
            goToLauncher()
        }
        lastBackPressTime = currentTime
    }

    private fun goToLauncher() {
        try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addCategory(Intent.CATEGORY_HOME)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyIntentData() {
        pendingPageKey?.let { selectTab(it) }
        pendingPageKey = null
        val routerUrl = pendingRouterUrl
        pendingRouterUrl = null
        if (!routerUrl.isNullOrEmpty()) {
            openUrl(routerUrl, this)
        }
    }

    /**
     * An unknown key leaves the current tab as it is.
     */
    private fun selectTab(pageKey: String) {
        val index = tabTags.indexOf(pageKey)
        if (index >= 0) {
            navigationController?.setSelect(index, true)
        }
    }

    private fun initTabs() {
        val homeTab = createTabItem(
            R.mipmap.home_tab_icon_home_nor,
            R.mipmap.home_tab_icon_home_sel,
            getString(R.string.main_tab_one)
        )
        val transactionTab = createTabItem(
            R.mipmap.home_tab_icon_home_transac_nor,
            R.mipmap.home_tab_icon_home_transac_sel,
            getString(R.string.main_tab_tow)
        )
        val repaymentTab = createTabItem(
            R.mipmap.home_tab_icon_home_bill_nor,
            R.mipmap.home_tab_icon_home_bill_sel,
            getString(R.string.main_tab_three)
        )
        val mineTab = createTabItem(
            R.mipmap.home_tab_icon_home_me_nor,
            R.mipmap.home_tab_icon_home_me_sel,
            getString(R.string.main_tab_four)
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, HomeFragment(), tabTags[0])
            .commitNowAllowingStateLoss()

        navigationController = findViewById<PageNavigationView>(R.id.pageNav)
            .custom()
            .addItem(homeTab)
            .addItem(transactionTab)
            .addItem(repaymentTab)
            .addItem(mineTab)
            .build()
        navigationController?.addSimpleTabItemSelectedListener { index, old ->
            switchTab(index, old)
        }
    }

    private fun createTabItem(resId: Int, selectItemResId: Int, tabText: String): HomeItemView {
        return HomeItemView(this).apply {
            initialize(resId, selectItemResId, tabText)
            setTextDefaultColor(res2Color(R.color.text_gray_common_light))
            setTextCheckedColor(res2Color(R.color.home_tab_text_color))
        }
    }

    /**
     * Shows the fragment of the new tab, creating it on first use, and hides the old one.
     */
    private fun switchTab(newId: Int, oldId: Int) {
        val manager = supportFragmentManager
        val oldFragment = if (oldId in tabTags.indices) manager.findFragmentByTag(tabTags[oldId]) else null
        val transaction = manager.beginTransaction()
        val newFragment = manager.findFragmentByTag(tabTags[newId])
        if (newFragment == null) {
            val fragment: Fragment = when (newId) {
                0 -> HomeFragment()
                1 -> TransactionFragment()
                2 -> RepaymentFragment()
                else -> MineFragment()
            }
            transaction.add(R.id.fragmentContainer, fragment, tabTags[newId])
        } else {
            transaction.show(newFragment)
        }
        if (oldFragment != null) {
            transaction.hide(oldFragment)
        }
        // Committed at once, so a tab change that follows right after finds this fragment.
        transaction.commitNowAllowingStateLoss()
    }
}
