/*
 * Builds the settings screen and keeps its rows in step with the stored lock settings, the
 * logged-in user and the account data from the server. onCreate runs initView once to wire the
 * title, the logout button and the verification row. Every onResume refreshes the masked phone
 * number, the gesture-lock rows and the password label, then calls loadMinePage. Its callback
 * stores the result in minePage, which decides the cancellation and bank-card rows and is read
 * again later by changePayPsw. scanCheck and onActivityResult share request code 100 to start the
 * scanner and take its result.
 */
package com.teltedor.danabersama.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.king.zxing.CaptureActivity
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.loadTaskList
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import com.teltedor.danabersama.widget.dialog.MessageDialog
import app.api.MembershipApi
import callback.GestureLockStore

@Router(uri = "/native/setting")
class SettingActivity : BaseActivity() {
    /**
     * Holds the last non-null page data from loadMinePage; it stays null until the first
     * successful response, so changePayPsw treats that case as "no card bound".
     */
    private var minePage: MinePageRec? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Runs once from onCreate, so the listeners set here are not set again on resume.
     */
    private fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.baseTitleBar)
        titleBar.setTitleText(R.string.setting_title_text)
        findViewById<Button>(R.id.loginOutBtn).setOnClickListener {
            showLogoutDialog()
        }

        // The verification row stays in its layout state unless the "my" task list comes back with
        // at least one entry.
        loadTaskList("my"){ todoList ->
            if(!todoList.isNullOrEmpty()){
                findViewById<LinearLayout>(R.id.linVerification).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.linVerification).setOnClickListener { 
                    DRouter.build("/native/setting_verification")
                        .putExtra("todoList", Gson().toJson(todoList))
                        .start()
                }
            }
        }
    }

    /**
     * Called on every onResume, so each return to this screen fetches the page again; each
     * setOnClickListener below replaces the listener from the previous pass.
     */
    private fun loadMinePage(){
        showLoadingDialog()
        startNetwork(
            createApi(MembershipApi::class.java).getMyPage(),
            object : NetWorkCallBack<BaseResponseEntity<MinePageRec>>() {
                @SuppressLint("SetTextI18n")
                override fun onResponseSuccess(response: BaseResponseEntity<MinePageRec>) {
                    // A response without data returns early and keeps the earlier minePage and row
                    // states; the loading dialog is still closed by onResponseComplete.
                    minePage = response.data ?: return
                    //enableTerminated 是否允许用户申请注销（1允许）
                    if(minePage!=null && minePage?.enableTerminated==1){
                        findViewById<View>(R.id.lineCancellation).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.linCancellation).visibility=View.VISIBLE

                        findViewById<LinearLayout>(R.id.linCancellation).apply {
                            setOnClickListener {
                                // The integer flag is sent as a boolean, so 1 gives true and any
                                // other value gives false.
                                DRouter.build("/native/cancellation")
                                    .putExtra("whetherCreditSuccess",minePage?.whetherCreditSuccess==1)
                                    .start()
                            }
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.linCancellation).visibility=View.GONE
                        findViewById<View>(R.id.lineCancellation).visibility=View.GONE
                    }
                    //点击手机号进入改绑手机号页
                    findViewById<LinearLayout>(R.id.linChangePhone).setOnClickListener {
                        DRouter.build("/native/change_phone").start()
                    }
                    //是否授信成功 1=是
                    if(minePage!!.whetherCreditSuccess!=1){
                        findViewById<LinearLayout>(R.id.linBankCard).apply {
                            setOnClickListener {
                                MessageDialog(this@SettingActivity, res2String(R.string.mine_go_credit_msg),btnText = res2String(R.string.apply_immediately)).show()
                            }
                        }
                        findViewById<TextView>(R.id.tvBankCard).text = res2String(R.string.bind_bankcard_title)
                    } else {
                        //是否绑定银行卡 1=是
                        if(minePage!!.whetherBindCard!=1){
                            findViewById<LinearLayout>(R.id.linBankCard).apply {
                                setOnClickListener {
                                    DRouter.build("/native/bind_bank_card").start()
                                }
                            }
                            findViewById<TextView>(R.id.tvBankCard).text = res2String(R.string.bind_bankcard_title)
                            findViewById<LinearLayout>(R.id.llChangePayPwd).visibility=View.VISIBLE
                        } else {
                            findViewById<LinearLayout>(R.id.linBankCard).apply {
                                setOnClickListener {
                                    DRouter.build("/native/my_bank_card").start()
                                }
                            }
                            findViewById<TextView>(R.id.tvBankCard).text = res2String(R.string.change_bankcard_title)
                            findViewById<LinearLayout>(R.id.llChangePayPwd).visibility=View.VISIBLE
                        }
                    }
                }

                // Closes the dialog opened by showLoadingDialog at the start of loadMinePage.
                override fun onResponseComplete() {
                    super.onResponseComplete()
                    dismissDialogs()
                }
            }
        )
    }
    /**
     * Only the confirm action is handled; on confirm the login state is reset through LoginService
     * and this screen closes.
     */
    private fun showLogoutDialog(){
        ConfirmDialog(this,
            res2String(R.string.remind_login_out),
            "",
            object : ConfirmListener() {
                override fun onConfirm() {
                    LoginService.reLogin()
                    finish()
                }
            }).show()
    }

    /**
     * Reads the switch state from a new GestureLockStore and sets the switch and the lock row from
     * it; the lock row shows only while the switch is on.
     */
    private fun refreshLockerState(){
        if(GestureLockStore(this).isSwitchOn()) {
            findViewById<Switch>(R.id.lockViewSwitch).isChecked = true
            findViewById<LinearLayout>(R.id.linSetLocker).visibility = View.VISIBLE

            // modeTag tells the locker route which mode to use: 1 when a pattern is already stored
            // (change it), 0 when none exists yet (set one).
            if(GestureLockStore(this).hasPattern()) {
                findViewById<TextView>(R.id.tvLockerSetting).text = res2String(R.string.goto_change_password)
                findViewById<LinearLayout>(R.id.linSetLocker).setOnClickListener {
                    DRouter.build("/native/locker")
                        .putExtra("modeTag", 1)
                        .start()
                }
            } else {
                findViewById<TextView>(R.id.tvLockerSetting).text = res2String(R.string.mine_item_setting_text)
                findViewById<LinearLayout>(R.id.linSetLocker).setOnClickListener {
                    DRouter.build("/native/locker")
                        .putExtra("modeTag", 0)
                        .start()
                }
            }
        } else {
            findViewById<Switch>(R.id.lockViewSwitch).isChecked = false
            findViewById<LinearLayout>(R.id.linSetLocker).visibility = View.GONE
        }

        // The listener saves the new state and calls this method again, so the lock row shows or
        // hides at once; that call sets isChecked to the value it already has, so the listener
        // does not fire again.
        findViewById<Switch>(R.id.lockViewSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            GestureLockStore(this).setSwitchOn(isChecked)
            refreshLockerState()
        }
    }

    /**
     * With a bound card (whetherBindCard == 1) this opens the pay-password change; otherwise it
     * opens card binding with tag 1, and that also happens before minePage has loaded.
     */
    fun changePayPsw(v: View){
        if(minePage?.whetherBindCard==1){
            DRouter.build("/native/change_pay_psw").start(this)
        } else {
            DRouter.build("/native/bind_bank_card")
                .putExtra("tag", 1)
                .start(this)
        }
    }

    /**
     * Navigates only when checkAndLogining returns true.
     */
    fun goToChangePsw(v: View){
        if(LoginService.checkAndLogining(this)){
            DRouter.build("/native/change_login_psw").start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    //UI激活状态时执行
    override fun onResume() {
        super.onResume()
        // The phone is read from the stored user info each time the screen resumes, so a number
        // changed on the change_phone route shows here on return.
        findViewById<TextView>(R.id.tvChangeHint).text =
            formatPhoneHide(LoginService.takeUserInfo()?.moblePhone)
        refreshLockerState()
        // The password row label depends only on AppState.isPermissionGranted(); nothing else on
        // this screen changes it.
        if(AppState.isPermissionGranted()) {
            findViewById<TextView>(R.id.tvPswStatus).text = res2String(R.string.goto_change_password)
        }else{
            findViewById<TextView>(R.id.tvPswStatus).text = res2String(R.string.mine_item_setting_text)
        }
        loadMinePage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one used in scanCheck; a cancelled scan, or a result
        // without RESULT_OK, is ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            handleScanResult(data!!.getStringExtra("SCAN_RESULT") ?: "")
        }
    }

    private fun handleScanResult(result: String) {
        val pattern = "[a-zA-z]+://[^\\s]*"
        val isUrl = Regex(pattern).matches(result)
        if (isUrl) {
            val uri: Uri = Uri.parse(result)
            // 創建訪問網頁的意圖
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showToast(result)
            }
        } else {
            ToastUtils.showToast(result)
        }
    }

    /**
     * With the camera permission already granted the scanner starts at once; otherwise it starts
     * only from the grant callback, and nothing is started on this screen when the permission is
     * refused.
     */
    fun scanCheck(v: View) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startActivityForResult(Intent(this@SettingActivity, CaptureActivity::class.java), 100)
        } else {
            PermissionsHelper(this).requestCamera(object : PermissionsCallBack() {
                override fun onGrantedAction(permissions: List<String>?) {
                    startActivityForResult(Intent(this@SettingActivity, CaptureActivity::class.java), 100)
                }
            })
        }
    }
}
