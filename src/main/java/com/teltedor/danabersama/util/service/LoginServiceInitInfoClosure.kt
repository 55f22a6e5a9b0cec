/*
 * Handles the reply to the init-info request. On success it copies server flags and timings into
 * AppState and SPUtils. It then either stores a returned token through LoginService.initInfoData,
 * logs out a disabled user, or merges fresh profile fields into the stored user info. Next it tags
 * Crashlytics, Branch and GuardianSDK with the user id and starts Zendesk. The supplied
 * InitTokenSuccessCallBack hears initSuccess only when LoginService then holds a token; network
 * errors and non-success replies go to its onNetFail instead.
 */
package com.teltedor.danabersama.util.service

import ai.advance.sdk.GuardianSDK
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.util.SPUtils
import config.PhoneDialer
import io.branch.referral.Branch
import zendesk.android.Zendesk
import zendesk.logger.Logger
import zendesk.messaging.android.DefaultMessagingFactory

//TODO 调用初始数据成功后执行的 CallBack
class LoginServiceInitInfoClosure(
    private val initTokenSuccessCallBack: InitTokenSuccessCallBack?,
    private val isLazada :Boolean
) :
    NetWorkCallBack<BaseResponseEntity<InitInfoRec>>(toastEnable = false) {

    /**
     * Passes the throwable on to onNetFail after the base handling; with no callback the error
     * goes no further here.
     */
    override fun onNetWorkError(throwable: Throwable) {
        super.onNetWorkError(throwable)

        if (initTokenSuccessCallBack != null) {
            initTokenSuccessCallBack.onNetFail(throwable)
        }
    }

    /**
     * A reply that arrived but was not a success has no throwable, so onNetFail gets null and
     * callers must accept a null cause.
     */
    override fun onResponseNotSuccess() {
        super.onResponseNotSuccess()
        if (initTokenSuccessCallBack != null) {
            initTokenSuccessCallBack.onNetFail(null)
        }

    }

    override fun onResponseSuccess(response: BaseResponseEntity<InitInfoRec>) {

        // Set first on every successful reply, so it holds even when data is null.
        AppState.updateRequired = true

        val rec = response.data
        val customerServiceTelStr = rec?.customerServiceTel
        // The flags arrive as integers and only 1 counts as true, so 0, any other value or a null
        // rec gives false.
        AppState.onboarded = rec?.showRegLink == 1
        AppState.tagList = rec?.biopsySwitchList
        AppState.adShown = rec?.isLazadaLoginEnable == 1
        // A null rec or missing field falls back to startTime 5 and endTime 10.
        AppState.startTime = rec?.appQueryIntervalTime ?: 5
        AppState.endTime = rec?.appQueryLimitTime ?: 10

        // The dialer keeps its earlier number when the reply sends none or only whitespace.
        if (!customerServiceTelStr.isNullOrBlank()){
            PhoneDialer.setCustomerServiceTel(customerServiceTelStr)
        }

        // Written through SPUtils under this key; true only when hasDisplayPayLater is 1.
        SPUtils.getInstance().put("isShowInstallmentItem", rec?.hasDisplayPayLater == 1)

        // With a non-blank token, the token is put in LoginService.tempToken before the whole
        // response goes to initInfoData.
        if (!rec?.token.isNullOrBlank()) {
            //TODO 返回的数据中存在Token
            LoginService.tempToken = rec?.token
            LoginService.initInfoData(isLazada,response)
        } else {
            //TODO 返回数据中不存在Token
            //TODO 有可能是以前登陆过，也可能是没有登陆过
            if (rec?.isDisabled == 1) {
                //TODO 用户被禁用
                LoginService.loginOut(null)
            } else {
                // Reached when no token came back and isDisabled is not 1. Each field below is
                // overwritten with the reply's value, null included, so a field the reply omits
                // clears the stored one. If no user info is stored, the ?. calls skip every write
                // and saveUserInfo gets null.
                val userInfoRec = LoginService.takeUserInfo()
                userInfoRec?.bindBankCard = rec?.bindBankCard
                userInfoRec?.isDisabled = rec?.isDisabled
                userInfoRec?.status = rec?.status
                userInfoRec?.userIdentity = rec?.userIdentity
                userInfoRec?.isDistributor = rec?.isDistributor
                userInfoRec?.registrationTime = rec?.registrationTime
                userInfoRec?.gender = rec?.gender
                userInfoRec?.schoolName = rec?.schoolName
                userInfoRec?.channelCode = rec?.channelCode
                userInfoRec?.isFromBD = rec?.isFromBD
                userInfoRec?.hasLender = rec?.hasLender
                userInfoRec?.lenderAuditStatus = rec?.lenderAuditStatus
                userInfoRec?.moblePhone = rec?.mobilePhone
                userInfoRec?.enablePendant = rec?.enablePendant
                userInfoRec?.pendantIconUrl = rec?.pendantIconUrl
                userInfoRec?.pendantUrl = rec?.pendantUrl
                userInfoRec?.nik = rec?.nik
                userInfoRec?.fullName = rec?.fullName
                userInfoRec?.email = rec?.email
                userInfoRec?.tekenajaEmail = rec?.tekenajaEmail
                userInfoRec?.birthPlace = rec?.birthPlace
                userInfoRec?.birthDate = rec?.birthDate
                LoginService.saveUserInfo(userInfoRec)

                // initInfoData runs in both token branches; here it runs after the merged user
                // info is saved.
                LoginService.initInfoData(isLazada,response)
            }
        }

        // Read after the branches above, so it sees any user info they saved; the id goes to the
        // three SDKs only when user info exists and this text is not blank.
        val userId
                = LoginService.takeUserInfo()?.userId .toString()
        if (LoginService.takeUserInfo() != null && userId.isNotBlank()){
            //firebase
            Firebase.crashlytics.setUserId(userId)

            //branch
            Branch.getAutoInstance(AppState.myApp).setIdentity(userId)

            GuardianSDK.bindUser(userId)
        }

        //zendesk init
        try {
            // Runs on every successful reply; any exception is printed and swallowed, so the
            // callback check below is still reached.
            Zendesk.initialize(
                AppState.myApp,"eyJzZXR0aW5nc191cmwiOiJodHRwczovL2tyZWRpdG80NjI2LnplbmRlc2suY29tL21vYmlsZV9zZGtfYXBpL3NldHRpbmdzLzAxRzBHSkRaMDVIQ0dQQkQxOFc2TVY0SlRULmpzb24ifQ==",{
                    // Runs once Zendesk has initialised; it logs in only when the reply carries a
                    // non-blank zendeskToken, with empty success and failure handlers.
                    try{
                        if ((rec?.zendeskToken?:"").isNotBlank()) {
                            Zendesk.instance.loginUser(rec?.zendeskToken?:"",{},{})
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
            },{},DefaultMessagingFactory())
            // Inside the try, so it is skipped if initialize throws.
            Logger.setLoggable(true)

        } catch (e : Exception){
            e.printStackTrace()
        }


        // Without a token at this point, neither initSuccess nor onNetFail is called, for example
        // after a disabled user is logged out above.
        if (!LoginService.getToken().isNullOrBlank()){
            if (initTokenSuccessCallBack != null){
                initTokenSuccessCallBack.initSuccess(rec)
            }
        }
    }
}
