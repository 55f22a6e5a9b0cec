/*
 * Shows a gesture-pattern screen whose behaviour depends on an integer mode tag read from the
 * launching intent: 0 sets a new pattern, 1 (the default) changes it, and any other value checks
 * it. onCreate reads the tag, and onResume rebuilds the locker view through initLocker. The view's
 * callback then decides what follows. A successful draw closes the screen, sometimes after opening
 * the main screen with notification extras, while a failed draw forces a new login.
 */
package com.teltedor.danabersama.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import callback.GestureLockStore
import callback.ResultCallback
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.MyLockerView
import com.teltedor.danabersama.widget.TitleBar

/**
 * @Description: 手势密码解锁界面
 */
@Router(uri = "/native/locker")
class LockerActivity : BaseActivity() {

    /**
     * Chosen in initLocker from modeTag. onBackPressed reads it, so it must be set before back can
     * be handled.
     */
    lateinit var mode: MyLockerView.Mode
    var fromMain: Boolean = false
        private set

    /**
     * Runs on every resume, so the callback, mode and title are set up again each time the screen
     * returns to the foreground.
     */
    private fun initLocker() {

        findViewById<MyLockerView>(id.lockView).setLockerViewCallBack(object : ResultCallback {
            override fun onStart() {

            }

            override fun onSuccess() {
                // Only check mode (tag 2) or a launch flagged fromMain moves on to the main
                // screen. Other modes just close after a successful draw.
                if (modeTag == 2 || fromMain) {
                    if ((extras != null)) {
                        // A non-empty router_url means notification data is present, so its url,
                        // params, theme and type are forwarded to the main screen under the names
                        // it reads.
                        if (!extras?.getString("router_url").isNullOrEmpty()) {
                            DRouter.build("/native/main")
                                .putExtra(
                                    "notificationRouterUrl",
                                    extras?.getString("router_url")
                                )
                                .putExtra(
                                    "notificationRouterParams",
                                    extras?.getString("page_param")
                                )
                                .putExtra(
                                    "notificationPageTheme",
                                    extras?.getString("page_theme")
                                )
                                .putExtra(
                                    "msgType",
                                    extras?.getString("type")
                                )
                                .start(this@LockerActivity)
                        } else {
                            DRouter.build("/native/main").start()
                        }
                    } else {
                        DRouter.build("/native/main").start()
                    }

                }


                finish()
            }

            // A failed pattern ends the session: the user is sent through re-login and this screen
            // closes.
            override fun onFailure() {
                LoginService.reLogin()

                finish()
            }
        })

        when (modeTag) {
            0 -> {
                mode = MyLockerView.Mode.STATUS_SETTING
                findViewById<TitleBar>(id.baseTitleBar).setTitleText(R.string.locker_setting_title)
            }
            1 -> {
                val pattern = GestureLockStore(this).getPattern()
                // Changing a pattern needs an existing one. A missing stored pattern, including
                // the text "null", sends the user to the main screen and closes this one.
                if (pattern == "null" || pattern.isNullOrEmpty()) {
                    val build = DRouter.build("/native/main")
                    build.start()
                    finish()
                }
                mode = MyLockerView.Mode.STATUS_CHANGE
                findViewById<TitleBar>(id.baseTitleBar).setTitleText(R.string.locker_change_title)
                findViewById<MyLockerView>(id.lockView).setPhone(maskedPhone())
            }
            else -> {
                mode = MyLockerView.Mode.STATUS_CHECK
                findViewById<TitleBar>(id.baseTitleBar).visibility = View.GONE
                findViewById<MyLockerView>(id.lockView).setPhone(maskedPhone())
            }
        }
        // The mode reaches the view only after the when block, so every branch shares this single
        // call.
        findViewById<MyLockerView>(id.lockView).setMode(mode)
        findViewById<TitleBar>(id.baseTitleBar).setClickListeners({
            if (fromMain){
                val mainRouter = DRouter.build("/native/main")
                mainRouter.start()
            }
            finish()
        }, null)
    }

    /**
     * Keeps the first four and last four characters and hides the middle behind four stars, so
     * 081234567890 becomes 0812****7890. A number of six characters or fewer is returned with ****
     * in front. A missing number is treated as empty and becomes ****.
     */
    private fun maskedPhone(): String {
        val userInfo = LoginService.takeUserInfo()
        var phone: String = userInfo?.moblePhone ?: ""
        return if (phone.length > 6) {
            val first4 = phone.substring(0, 4)
            val latter4 = phone.substring(phone.length - 4, phone.length)
            first4.plus("****").plus(latter4)
        } else {
            "****".plus(phone)
        }
    }

    /**
     * 0 sets, 1 changes and any other value checks the pattern. Defaults to 1 when the intent has
     * no modeTag.
     */
    var modeTag = 1
        private set

    var extras: Bundle? = null
        private set

    override fun getContentLayoutId(): Int {
        return R.layout.activity_locker
    }

    /**
     * In check mode back is ignored, so the pattern cannot be skipped. Otherwise a launch from
     * main returns to the main screen, and other launches go back normally.
     */
    override fun onBackPressed() {
        if (mode != MyLockerView.Mode.STATUS_CHECK) {
            if (fromMain){
                val mainRouter = DRouter.build("/native/main")
                mainRouter.start()
                finish()
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            modeTag = it.getIntExtra("modeTag", 1)
            fromMain = it.getBooleanExtra("fromMain",false)
        }

    }

    override fun onResume() {
        super.onResume()
        initLocker()
    }

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        // Kept for the success callback, which forwards notification fields from this bundle.
        extras = intent?.extras
    }

}
