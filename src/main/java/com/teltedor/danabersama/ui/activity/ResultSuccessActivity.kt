/*
 * Shows a success screen whose texts and button depend on three boolean intent extras. They are
 * checked in priority order: email bind first, then phone change, then the apply or loan case.
 * Only the apply case loads a task list, and it shows the list only when the list is non-empty. A
 * one-time notice dialog appears while MyApplication.sdkReady is set, and the flag is then
 * cleared. The OK button and back both go through onBackPressed, which picks relogin or a return
 * to the main screen.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.MyApplication
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.loadTaskList
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.MessageDialog
import kotlinx.android.synthetic.main.activity_result_success.*
import org.greenrobot.eventbus.EventBus

/**
 * 提交借款、提交申请等成功的页面
 */
@Router(uri = "/native/apply_result")
class ResultSuccessActivity : BaseActivity() {

    /**
     * True when opened for a loan; it selects the loan texts and the "loan" task list type instead
     * of "credit".
     */
    private var isDeal = false
    private var isEmailBind: Boolean = false
    private var isChangePhone: Boolean = false
    private var emailAddress: String? = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_result_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            isDeal = getBooleanExtra("isDeal", false)
            isEmailBind = getBooleanExtra("isEmailBind", false)
            isChangePhone = getBooleanExtra("isChangePhone", false)
            emailAddress = getStringExtra("emailAddress")
        }
        initView()
    }

    private fun initView() {
        baseTitleBar.visibility = View.GONE
        btnOk.setOnClickListener {
            onBackPressed()
        }
        // Because of this order, if both isEmailBind and isChangePhone are set, the email texts
        // win, while onBackPressed still takes the phone-change path.
        if (isEmailBind) {
            // A missing "emailAddress" extra leaves the field null, so an empty string is
            // formatted into the text instead.
            val email = emailAddress ?: ""

            tvContent.text = res2String(R.string.email_bind_content, email)
            tvSuccessTitle.text = res2String(R.string.email_bind_success)
        } else if (isChangePhone) {
            tvContent.text = res2String(R.string.login_prompt_type_change_phone_success)
            // This relabels the button to match onBackPressed, which sends the user to log in
            // again in this case.
            btnOk.text = res2String(R.string.credit_verification_btn_relogin)
            tvSuccessTitle.visibility = View.GONE
        } else {
            if (isDeal) {
                tvContent.text = res2String(R.string.result_deal_success_description)
                tvSuccessTitle.text = res2String(R.string.apply_success_title)
            } else {
                tvContent.text = res2String(R.string.result_sucess_description)
                tvSuccessTitle.text = res2String(R.string.apply_success_title)
            }
            // For example, isDeal true requests "loan" and false requests "credit"; the list view
            // stays hidden unless the callback gets a non-empty list.
            loadTaskList(if (isDeal) "loan" else "credit") {
                if (!it.isNullOrEmpty()) {
                    val adapter = TopListAdapter()
                    rvList.visibility = View.VISIBLE
                    rvList.adapter = adapter
                    rvList.layoutManager =
                        LinearLayoutManager(this)
                    adapter.setNewData(it)
                }
            }
        }
        if (MyApplication.getSdkReady()) {
            MessageDialog(this, res2String(R.string.attition_title), res2String(R.string.dialog_deal_success_msg), null, null, true, true, false)
                .show()
            // Cleared right after showing, so the dialog appears once each time the flag is set,
            // not on every later success screen.
            MyApplication.setSdkReady(false)
        }
    }

    override fun onBackPressed() {
        if (isChangePhone) {
            // The phone-change path only relogs in and closes; it posts no refresh event and opens
            // no main screen.
            LoginService.reLogin()
            finish()
        } else {
            finish()
            // Tells listeners to refresh the home data before the main route is started.
            EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME))
            DRouter.build("/native/main").start()
        }
    }

}
