/*
 * Shows the user's coupons on three tabbed pages. onCreate loads the tab titles from a string
 * array first, because the navigator adapter reads them. It then builds the pager of
 * CouponFragments and binds a tab strip to it, so that swiping and tapping stay in sync. A help
 * icon in the title bar opens an explanatory web page through the router.
 */
package com.teltedor.danabersama.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.norritec.CouponFragment
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.widget.BoldPagerTitleView
import com.teltedor.danabersama.widget.MyWrapPagerIndicator
import kotlinx.android.synthetic.main.activity_coupon_list.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/* 我的优惠券 */
@Router(uri = "/native/mine_coupon")
class CouponListActivity : BaseActivity() {

    /**
     * Null until onCreate runs; the navigator treats null as zero tabs.
     */
    private var statusTitles: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusTitles = resources.getStringArray(R.array.coupon_status)
        setupTitleBar()
        setupViewPager()
        setupNavigator()
    }

    private fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode, together with a title weight of 1 for every tab, splits the strip width
        // evenly among the tabs.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = statusTitles?.size ?: 0

            override fun getTitleWeight(context: Context?, index: Int) = 1f

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyWrapPagerIndicator(context)
                indicator.fillColor = res2Color(R.color.color_bg_mine)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BoldPagerTitleView(context)
                // The !! holds because getCount reports 0 tabs while statusTitles is null, so no
                // title is requested before the array is loaded.
                titleView.text = statusTitles!![index]
                titleView.textSize = 12f
                titleView.normalColor = res2Color(R.color.home_msg_dialog_text_content)
                titleView.selectedColor = res2Color(R.color.blue_stroke)
                // A tap on a title moves the pager, and swipes in the pager move the indicator
                // through ViewPagerHelper.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }
        }

        magicIndicator.navigator = commonNavigator
        // Binding sends the pager's scroll and selection events to the indicator so the
        // highlighted tab follows the page.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    private fun setupTitleBar() {
        baseTitleBar.setTitle(R.string.my_coupon_text)
        baseTitleBar.setElevated(false)
        (baseTitleBar.findCachedViewById(com.teltedor.danabersama.R.id.rightIv) as ImageView).setBackgroundResource(R.mipmap.black_quest_icon)
        (baseTitleBar.findCachedViewById(com.teltedor.danabersama.R.id.rightIv) as ImageView).setOnClickListener {
            onHelpClick(it)
        }
    }

    private fun onHelpClick(view: View) {
        // Passes a relative page path under the "url" extra to the common web route.
        DRouter.build("/native/web_common").putExtra("url", "/refactor/html/sampleapp/pages/introduce-pages/voucher.html").start(this)
    }

    /**
     * Filled once by setupViewPager; the adapter keeps a reference to this same list, not a copy.
     */
    private val fragments = ArrayList<Fragment>()

    private fun setupViewPager() {
        repeat(3) {
            val fragment = CouponFragment()
            val argument = Bundle()
            // Each fragment gets its index (0, 1 or 2) as positionTag, which matches its tab
            // position.
            argument.putInt("positionTag", it)
            fragment.arguments = argument
            fragments.add(fragment)
        }
        viewPager.adapter = FragmentListAdapter(fragments, supportFragmentManager)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never rebuilds
        // a fragment.
        viewPager.offscreenPageLimit = 3
    }

    override fun getContentLayoutId() = R.layout.activity_coupon_list

    class FragmentListAdapter(
        private val fragmentList: ArrayList<Fragment>,
        fm: FragmentManager
    ) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when it has no
            // fragment for that position yet.
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }
}
