// Stand-in for FlycoTabLayout: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * A row of equal-width text tabs; the current one is coloured and underlined. Given fragments,
 * it shows the current tab's fragment in the container and hides the others.
 */
public class CommonTabLayout extends FrameLayout {

    private static final int SELECTED_COLOR = 0xFF2F6FEB;
    private static final int UNSELECTED_COLOR = 0xFF808080;

    private final LinearLayout mTabsContainer;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private FragmentActivity mActivity;
    private ArrayList<Fragment> mFragments;
    private int mCurrentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys = tabEntitys;
        mTabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabEntitys.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            // Tabs show titles only, since this stub never reads the entities' icons, whereas
            // FlycoTabLayout shows the selected or unselected icon by default.
            title.setText(tabEntitys.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View underline = new View(getContext());
            underline.setBackgroundColor(SELECTED_COLOR);
            tab.addView(underline, new LayoutParams((int) (24 * density), (int) (2 * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentTab(Math.min(mCurrentTab, Math.max(tabEntitys.size() - 1, 0)));
    }

    /** Tabs plus one fragment per tab, all added to containerViewId and shown one at a time. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mActivity = fa;
        mFragments = fragments;
        FragmentTransaction transaction = fa.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        setTabData(tabEntitys);
    }

    private void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) mTabsContainer.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.getChildAt(1).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        if (mFragments != null && currentTab < mFragments.size()) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == currentTab) transaction.show(mFragments.get(i));
                else transaction.hide(mFragments.get(i));
            }
            transaction.commitAllowingStateLoss();
        }
    }
}
