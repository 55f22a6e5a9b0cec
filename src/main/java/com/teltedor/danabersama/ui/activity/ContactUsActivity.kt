/*
 * Shows support contact details and opens the matching channel when a contact row is tapped. Every
 * value comes from PhoneDialer, so the text on screen matches the number that is dialed, the email
 * that is copied and the links that are opened. onClick picks the action from the tapped view's
 * id.
 */
package com.teltedor.danabersama.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.goCustomerService
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.MessageDialog
import config.PhoneDialer
import kotlinx.android.synthetic.main.activity_contact_us.*

@Router(uri = "/native/contact_us")
class ContactUsActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        baseTitleBar.setTitle(R.string.mine_item_help_text)
        tvPhone.text = PhoneDialer.landlinePhone()
        tvEmail.text = PhoneDialer.email()
        tvWhatsapp.text = PhoneDialer.phoneNumber()
        listOf(item_phone, item_instagram, item_email, item_whatsapp, item_facebook, item_customer)
            .forEach { it.setOnClickListener(this) }
    }

    override fun getContentLayoutId() = R.layout.activity_contact_us

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_phone -> {//客服电话
                val data = Uri.parse("tel:${PhoneDialer.landlinePhone()}")
                // ACTION_DIAL only fills in the dialer with the number; the user still has to
                // place the call.
                val intent = Intent(Intent.ACTION_DIAL, data).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                startActivity(intent)
            }

            R.id.item_instagram -> {//ins
                goCustomerService(this, PhoneDialer.instagramUrl())
            }

            R.id.item_email -> {//email
                // The dialog tells the user the email was copied, and the copy runs right after
                // the dialog is shown.
                MessageDialog(this, contant = res2String(R.string.msg_copy_cs_email), btnText = "OK").show()
                SystemFunctionUtil.copyText2ClipBoard(PhoneDialer.email(), false)
            }

            R.id.item_whatsapp -> {//whatsapp
                // Any exception while building or starting this intent is only printed, so the tap
                // does nothing visible instead of crashing the screen.
                try {
                    val browserIntent = Intent()
                    browserIntent.action = Intent.ACTION_VIEW
                    browserIntent.data = Uri.parse(PhoneDialer.whatsappUrl())
                    // The chooser lets the user pick which app opens the link; its title is empty.
                    startActivity(Intent.createChooser(browserIntent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.item_facebook -> {//facebook
                goCustomerService(this, PhoneDialer.facebookUrl())
            }

            R.id.item_customer -> {
                showSupport()
            }
        }
    }
}
