// Stand-in for FlycoTabLayout: only the members this app calls.
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/** One tab's title and its selected and unselected icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
