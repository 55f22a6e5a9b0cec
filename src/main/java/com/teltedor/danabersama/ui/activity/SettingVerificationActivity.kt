package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.registerSignAccount
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.showInputBottomDialog as showInputBottomSheet

@Router(uri = "/native/setting_verification")
class SettingVerificationActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting_verification
    }

    /**
     * Gson needs this subclass to keep the List<TaskListRec> element type at runtime, because a
     * plain List class would lose the generic argument.
     */
    inner class TaskListTypeToken : TypeToken<List<TaskListRec>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = findViewById<TitleBar>(R.id.baseTitleBar)
        titleBar.setTitleText(R.string.verification_account)
        try {
            intent?.apply {
                // An absent extra becomes an empty string, which Gson parses to null; the forEach
                // below then throws, and the catch block handles it like malformed JSON.
                val json = Gson().fromJson<List<TaskListRec>>(getStringExtra("todoList")?:"", TaskListTypeToken().type)
                json.forEach {
                    if(it.taskCode == "SIGN_UP_FOR_TENKENAJA_0"){
                        findViewById<LinearLayout>(R.id.linSign).visibility=View.VISIBLE
                    }else if(it.taskCode == "EMAIL_VERIFICATION"){
                        findViewById<LinearLayout>(R.id.linEmail).visibility=View.VISIBLE
                    }
                }

                // The middle divider shows only when both rows are visible, that is when the
                // list holds both the sign-up code and EMAIL_VERIFICATION.
                if(findViewById<LinearLayout>(R.id.linSign).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.linEmail).visibility == View.VISIBLE ){
                    findViewById<View>(R.id.lineMid).visibility=View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<LinearLayout>(R.id.linEmail).setOnClickListener {
            DRouter.build("/native/email_verification").start()
        }

        findViewById<LinearLayout>(R.id.linSign).setOnClickListener {
            // The bottom sheet returns a place and a businessId; the id goes to
            // registerSignAccount as a string.
            this.showInputBottomSheet { place, businessId ->
                registerSignAccount(this@SettingVerificationActivity, place, businessId.toString())
            }
        }
    }
}
