/*
 * Shows the about-us screen, reached through the router path /native/about_us, and builds all its
 * views in initViews during onCreate. The language options must be set up by initViews before
 * changeLanguage runs, because languageArr is lateinit. changeLanguage opens a choice dialog, maps
 * the picked label to a numeric language type and passes it to LanguageController. The
 * LanguageUpdateEvent subscriber then routes to /native/main. Taps on the version row either check
 * for an update or, when they come quickly, count toward revealing the hidden debug entry.
 */
package com.teltedor.danabersama.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.LanguageUpdateEvent
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.UpdateApkManager
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ChoiceListDialogFragment
import watcher.SimpleTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @描述: 我的-关于我们
 */
@Router(uri = "/native/about_us")
class AboutUsActivity : BaseActivity(), View.OnClickListener {
    //语言选项容器
    private var languageDialog: ChoiceListDialogFragment = ChoiceListDialogFragment()
    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var languageArr: Array<String>

    /**
     * The four labels are loaded from string resources in initViews, and changeLanguage matches
     * the picked entry by comparing against this text.
     */
    private var autoLanguageLabel = ""
    private var englishLabel = ""
    private var chineseLabel = ""
    private var indonesianLabel = ""


    /**
     * Time of the previous version-row tap and the number of consecutive taps, each within 500 ms
     * of the one before it.
     */
    private var lastClickTime = 0L
    private var clickCount = 0

    /**
     * 语言选择
     */
    fun changeLanguage(v: View) {
        // The callback receives the index of the chosen entry in languageArr.
        languageDialog.showItems(
            null,
            languageArr,
            supportFragmentManager
        ) { _, which ->
            val currentClick = languageArr[which]
            // The mapping goes by label text, not index, because the array order depends on the
            // channel. On a non-admin channel, index 0 is the Indonesian label, which gives 3. Any
            // text that matches no label falls back to 0.
            val languageType = when (currentClick) {
                autoLanguageLabel -> {
                    0
                }
                englishLabel -> {
                    1
                }
                chineseLabel -> {
                    2
                }
                indonesianLabel -> {
                    3
                }
                else -> 0
            }
            LanguageController.updateLanguage(languageType, this@AboutUsActivity)
            // Updates the visible current-language text to the label that was just chosen.
            findViewById<TextView>(R.id.currentLanguageTv).text = languageArr[which]
        }
    }


    private fun initViews() {
        findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(R.string.mine_item_about_us_text)
        //关于我们
        findViewById<LinearLayout>(R.id.itemAboutUs).setOnClickListener(this)
        //隐私条约
        findViewById<LinearLayout>(R.id.linPrivacyPolicy).setOnClickListener(this)
        //版本信息
        findViewById<LinearLayout>(R.id.linVersion).setOnClickListener(this)

        autoLanguageLabel = getString(R.string.setting_language_auto)
        englishLabel = getString(R.string.setting_language_english)
        chineseLabel = getString(R.string.setting_simplified_chinese)
        indonesianLabel = getString(R.string.setting_indonesia)

        // The "admin" channel gets all four options, including automatic and Chinese; every other
        // channel gets only Indonesian and English, in that order.
        languageArr = if ("admin" == AppState.getAppChannel()) {
            arrayOf(
                autoLanguageLabel,
                englishLabel,
                chineseLabel,
                indonesianLabel
            )
        } else {
            arrayOf(
                indonesianLabel,
                englishLabel
            )
        }

        // On the "rc-integration" channel the channel name is prefixed, which shows
        // "rc-integration_3.5.9_569"; other channels show "3.5.9_569".
        findViewById<TextView>(R.id.versionTv).text =
            if ("rc-integration" == AppState.getAppChannel()) AppState.getAppChannel() + "_3.5.9_569" else "3.5.9_569"


        //调试入口
        findViewById<LinearLayout>(R.id.debugEntry).visibility =
            if ("rc-integration" == AppState.getAppChannel()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        //设置-显示隐藏技术转型
        findViewById<LinearLayout>(R.id.transitionItem).visibility = View.GONE

        // Typing exactly "159" clears the field and opens DebugActivity. Clearing fires this
        // listener again with empty text, which does not match, so it does not loop.
        findViewById<EditText>(R.id.debugEdt).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.toString() == "159") {
                    findViewById<EditText>(R.id.debugEdt).setText("")
                    val intent = Intent(this@AboutUsActivity, DebugActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }

    override fun getContentLayoutId(): Int = R.layout.activity_about_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Runs on the main thread for each delivered LanguageUpdateEvent and opens /native/main.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLanguageEvent(event: LanguageUpdateEvent) {
        DRouter.build("/native/main").start(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.itemAboutUs -> {
                DRouter.build("/native/web_common")
                    .putExtra("url", "https://lending.example/profil.html")
                    .start()
            }
            R.id.linPrivacyPolicy -> {
                // Unlike the about-us item, this passes a path with no scheme or host as the url
                // extra.
                DRouter.build("/native/web_common")
                    .putExtra("url", "/refactor/html/lending/pages/introduce-pages/privacy-policy.html")
                    .start()
            }
            R.id.linVersion -> {
                // The interval is measured between consecutive taps, because lastClickTime is
                // updated on every tap. A tap more than 500 ms after the previous one resets the
                // count and runs a version check. Quicker taps only increment the count.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < 500) {
                    clickCount++
                } else {
                    clickCount = 0
                    UpdateApkManager(this).checkVersion(false)
                }
                lastClickTime = currentTime

                // Counting from the first tap, which resets the count to 0, ten further taps each
                // within 500 ms raise it to 10, so the eleventh rapid tap reveals the debug entry.
                if (clickCount > 9) {
                    findViewById<LinearLayout>(R.id.debugEntry).visibility = View.VISIBLE
                }
            }
        }
    }
}
