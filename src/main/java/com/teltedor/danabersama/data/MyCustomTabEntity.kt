/*
 * Adapts a title and two icon resource ids to the FlycoTabLayout CustomTabEntity interface;
 * omitted icon ids default to 0.
 */
package com.teltedor.danabersama.data

import com.flyco.tablayout.listener.CustomTabEntity

class MyCustomTabEntity(val title: String, val tabSelectedIconId: Int = 0, val tabUnSelectedIconId: Int = 0) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = tabSelectedIconId

    override fun getTabUnselectedIcon(): Int = tabUnSelectedIconId
}
