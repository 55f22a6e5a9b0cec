/*
 * Opens credit application screens and rejected-order screens through DRouter, and sets the title
 * bar for resubmission. openInfoEdit and openRejectedEdit choose the same screen from
 * requestProgress and userIdentity. The rejected variant adds the resubmit flag and the rejected
 * field list. openRejectEdit picks one of two screens from the logged-in user's identity.
 * applyTitle switches a screen to the resubmit title when the flag it received is true.
 */
package credit.route

import android.content.Context
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RejectOrderInfo
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar

class CreditRouter {

    companion object Navigator {

        fun openInfoEdit(
            requestProgress: Int,
            userIdentity: String,
            creditOrderId: String,
            creditOrderNumber: String
        ) {
            // Progress 3 opens the photo step, 2 the contacts step, and 1 the student or work info
            // step. Progress 0 or any other value opens the base info step.
            val url = when (requestProgress) {
                3 -> {
                    "/native/credito_photo_edit"
                }
                2 -> {
                    "/native/credito_contacts_edit"
                }
                1 -> {
                    // Any identity other than "student", including an empty one, gets the work
                    // info screen.
                    if (userIdentity == "student") {
                        "/native/cstu_info_submit"
                    } else {
                        "/native/csta_work_info_edit"
                    }
                }
                0 -> {
                    "/native/credito_base_info_edit"
                }
                else -> {
                    "/native/credito_base_info_edit"
                }
            }
            // isWorker is true only for "office_worker". An identity that is neither "student" nor
            // "office_worker" at progress 1 opens the work info screen with isWorker false.
            DRouter.build(url)
                .putExtra("creditOrderId", creditOrderId)
                .putExtra("creditOrderNumber", creditOrderNumber)
                .putExtra("isWorker", userIdentity == "office_worker")
                .start()

        }

        fun openRejectedEdit(
            requestProgress: Int,
            userIdentity: String,
            creditOrderId: String,
            creditOrderNumber: String,
            rejectFields: ArrayList<String>
        ) {
            // Same progress-to-screen mapping as openInfoEdit, so the two must change together
            // when a step is added.
            val url = when (requestProgress) {
                3 -> {
                    "/native/credito_photo_edit"
                }
                2 -> {
                    "/native/credito_contacts_edit"
                }
                1 -> {
                    if (userIdentity == "student") {
                        "/native/cstu_info_submit"
                    } else {
                        "/native/csta_work_info_edit"
                    }
                }
                0 -> {
                    "/native/credito_base_info_edit"
                }
                else -> {
                    "/native/credito_base_info_edit"
                }
            }
            // isReUpdata tells the target screen that it is editing a rejected submission;
            // applyTitle uses that kind of flag to choose the title.
            DRouter.build(url)
                .putExtra("isReUpdata", true)
                .putExtra("creditOrderId", creditOrderId)
                .putExtra("creditOrderNumber", creditOrderNumber)
                .putExtra("rejectFields", passRejectFields(rejectFields))
                .putExtra("isWorker", userIdentity == "office_worker")
                .start()

        }

        fun openRejectEdit(
            rejectOrderInfo: RejectOrderInfo,
            context: Context
        ) {
            // Without both a requisition id and a product type, nothing opens and the call returns
            // quietly.
            if (rejectOrderInfo.requisitionId.isNotBlank() && rejectOrderInfo.productType.isNotBlank()) {
                val userInfo = LoginService.takeUserInfo()
                // A null user info takes the non-student route.
                if ("student" == userInfo?.userIdentity) {
                    // Only the student route passes isGoodsInstalment.
                    DRouter.build("/native/gstu_base_info_submit")
                        .putExtra("requisitionId", rejectOrderInfo.requisitionId)
                        .putExtra("productType", rejectOrderInfo.productType)
                        .putExtra("isReUpdata", true)
                        .putExtra("rejectFields", passRejectFields(rejectOrderInfo.rejectFields))
                        .putExtra("isGoodsInstalment", rejectOrderInfo.isGoodsInstalment)
                        .start()
                } else {
                    DRouter.build("/native/sbsta_personal_info_edit")
                        .putExtra("requisitionId", rejectOrderInfo.requisitionId)
                        .putExtra("productType", rejectOrderInfo.productType)
                        .putExtra("isReUpdata", true)
                        .putExtra("rejectFields", passRejectFields(rejectOrderInfo.rejectFields))
                        .start()
                }

            }
        }

        fun applyTitle(isReupData: Boolean, titleBar: TitleBar, titleStrId: Int) {
            // The theme is applied first, and setTitleText is chained on the value that applyTheme
            // returns.
            titleBar.applyTheme(TitleBar.constants.titleTheme())
                .setTitleText(
                    if (isReupData) {
                        // A resubmission always shows the shared resubmit title and ignores
                        // titleStrId.
                        R.string.resubmit_info_title_text
                    } else {
                        titleStrId
                    }
                )
        }

        // Passes the reject fields through unchanged.
        fun passRejectFields(rejectOriginFields: ArrayList<String>): ArrayList<String> {
            return rejectOriginFields
        }

    }
}
