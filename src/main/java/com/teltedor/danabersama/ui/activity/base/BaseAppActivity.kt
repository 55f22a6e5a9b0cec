/*
 * Base activity that keeps ActivityManager's stack in step with the lifecycle and holds tracking
 * page info. onCreate records the current top activity's pageUrl as referUrl, then pushes this
 * activity, and onDestroy pops it.
 */
package com.teltedor.danabersama.ui.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teltedor.danabersama.report.event.BaseExposeEvent
import com.teltedor.danabersama.util.ActivityManager

/**
 * Activity Basis
 */
abstract class BaseAppActivity : AppCompatActivity() {

    /**
     * 埋点的URL，PageName
     */
    var pageUrl: String = ""
        private set
    var pageName: String = ""
        private set
    var referUrl: String? = ""
        private set

    var exposeEvent: BaseExposeEvent<*>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before pushActivity, or the top would be this activity, whose pageUrl is
        // still empty.
        referUrl = (ActivityManager.getTopActivity() as? BaseAppActivity)?.pageUrl
        ActivityManager.pushActivity(this)
    }

    fun setPageInfo(pageUrl:String ,pageName:String){
        this.pageUrl = pageUrl
        this.pageName = pageName
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.popActivity(this)
    }
}
