/*
 * Shows the user's invite code and lets them copy it to the clipboard. The code comes from the
 * "inviteCode" intent extra when one is given; otherwise it is fetched from the membership page
 * endpoint while a loading dialog shows. The copy button reads the shared inviteCode field when
 * tapped, so whichever source fills it last is what gets copied. The base title bar is hidden, and
 * the layout's own transparent titlebar is used instead.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import app.api.MembershipApi
import kotlinx.android.synthetic.main.activity_mine_invite.*

@Router(uri = "/native/mine_invite_code")
class MineInviteCodeActivity : BaseActivity() {

    // Empty until the extra or the network response sets it; the copy button and the label both
    // read this value.
    var inviteCode: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_mine_invite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inviteCode = intent?.getStringExtra("inviteCode")?:""
        titlebar.titleTv.text = res2String(R.string.mine_item_invite_code)
        titlebar
            .setCustomColor("#00000000", TitleBar.constants.styleBlack)
            .setClickListeners({
               finish()
            })
        copyBtn.setOnClickListener {
            // The field is read at tap time, so a tap before the response arrives copies an empty
            // string.
            SystemFunctionUtil.copyText2ClipBoard(inviteCode)
        }
        // No code was passed in, so load it from the server
        if(inviteCode.isNullOrBlank()){
            showLoadingDialog()
            startNetwork(createApi(MembershipApi::class.java).getMyPage(),
                object : NetWorkCallBack<BaseResponseEntity<MinePageRec>>() {
                    override fun onResponseSuccess(response: BaseResponseEntity<MinePageRec>) {
                        dismissDialogs()
                        // A null data body or code leaves both the field and the label empty.
                        inviteCode = response.data?.inviteCode?:""
                        inviteCodeTv.text = inviteCode
                    }

                })
        }else{
            inviteCodeTv.text = inviteCode
        }
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        // This hides the base class bar so that only the layout's own titlebar is visible over the
        // translucent status bar.
        findViewById<TitleBar>(id.baseTitleBar).visibility = View.GONE
        StatusBarUtil.setTranslucentForImageView (this, 0, null)
    }
}
