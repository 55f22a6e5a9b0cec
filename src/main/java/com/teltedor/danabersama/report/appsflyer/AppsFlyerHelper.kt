/*
 * Sends the logged-in user's profile to analytics and attribution SDKs. fireBaseSetCustomerUserId
 * sets Firebase user properties, a Crashlytics key and the user id. upLoadAllMsg logs one named
 * event to both Branch and Firebase. appsFlyerUpload logs events to AppsFlyer separately. Each
 * helper calls LoginService.takeUserInfo() again for every field, and the Firebase and Branch
 * helpers turn missing or empty fields into "unknown".
 */
package com.teltedor.danabersama.report.appsflyer

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.myApp
import com.teltedor.danabersama.util.service.LoginService
import io.branch.referral.util.BranchEvent
import java.text.SimpleDateFormat
import java.util.Date

fun fireBaseSetCustomerUserId(context: Context){
    // "student" becomes "Student" and "office_worker" becomes "Staff"; any other value, or no
    // logged-in user, gives "unknown".
    val identity = if("student"==LoginService.takeUserInfo()?.userIdentity)"Student"
    else if("office_worker"==LoginService.takeUserInfo()?.userIdentity)"Staff"
    else "unknown"
    // The !! after the emptiness check relies on takeUserInfo() returning the same user on the
    // second call.
    val source = if(!LoginService.takeUserInfo()?.channelCode.isNullOrEmpty()) LoginService.takeUserInfo()?.channelCode!! else "unknown"
    val gender = if(!LoginService.takeUserInfo()?.gender.isNullOrEmpty()) LoginService.takeUserInfo()?.gender!! else "unknown"
    FirebaseAnalytics.getInstance(context).setUserProperty("Student_Staff", identity)
    FirebaseAnalytics.getInstance(context).setUserProperty("source",source)
    FirebaseAnalytics.getInstance(context).setUserProperty("gender", gender)
    // The Crashlytics key is set even when no user is logged in.
    Firebase.crashlytics.setCustomKey("deviceUuid", DeviceUtils.getUniqueDeviceId())
    // setUserId receives null when takeUserInfo() returns null.
    FirebaseAnalytics.getInstance(context).setUserId(LoginService.takeUserInfo()?.userId)
}

private fun fireBaseUpload(context: Context,eventType: String){
    val schoolName = if(!LoginService.takeUserInfo()?.schoolName.isNullOrEmpty()) LoginService.takeUserInfo()?.schoolName!! else "unknown"
    // A positive registrationTime is read as epoch milliseconds and formatted in the default time
    // zone, for example "05/03/2024 14:30". Null or non-positive values give the Int 0, so the
    // result is typed Any.
    val registrationTime = if(LoginService.takeUserInfo()?.registrationTime != null && LoginService.takeUserInfo()?.registrationTime!! > 0) SimpleDateFormat("dd/MM/yyyy HH:mm").format(
        Date(LoginService.takeUserInfo()?.registrationTime!!)
    ) else 0
    val bundle = Bundle()
    bundle.putString("schoolName",schoolName)
    // toString turns the fallback 0 into "0".
    bundle.putString("registrationTime",registrationTime.toString())
    FirebaseAnalytics.getInstance(context).logEvent(eventType,bundle)
}

private fun branchUpLoad(context: Context,eventType: String){
    val identity = if("student"==LoginService.takeUserInfo()?.userIdentity)"Student"
    else if("office_worker"==LoginService.takeUserInfo()?.userIdentity)"Staff"
    else "unknown"
    val source = if(!LoginService.takeUserInfo()?.channelCode.isNullOrEmpty()) LoginService.takeUserInfo()?.channelCode!! else "unknown"
    val gender = if(!LoginService.takeUserInfo()?.gender.isNullOrEmpty()) LoginService.takeUserInfo()?.gender!! else "unknown"
    val schoolName = if(!LoginService.takeUserInfo()?.schoolName.isNullOrEmpty()) LoginService.takeUserInfo()?.schoolName!! else "unknown"
    val registrationTime = if(LoginService.takeUserInfo()?.registrationTime != null && LoginService.takeUserInfo()?.registrationTime!! > 0) SimpleDateFormat("dd/MM/yyyy HH:mm").format(
        Date(LoginService.takeUserInfo()?.registrationTime!!)) else 0
    // The Branch event carries identity, source, gender, school and registration time, while
    // fireBaseUpload sends only the last two.
    BranchEvent(eventType).addCustomDataProperty("Identity",identity)
        .addCustomDataProperty("source",source)
        .addCustomDataProperty("gender",gender)
        .addCustomDataProperty("schoolName",schoolName)
        .addCustomDataProperty("registrationTime",registrationTime.toString())
        .logEvent(context)
}



fun appsFlyerUpload(context: Context, eventType: String, params: MutableMap<String, Any> = mutableMapOf()){
    // With no user, login_id is an empty string. A map passed in by the caller is modified in
    // place.
    val loginId = LoginService.takeUserInfo()?.userId ?: ""
    params["login_id"] = loginId

    // The listener only prints the result, so errors never reach the caller.
    AppsFlyerLib.getInstance().logEvent(context,eventType,params,object: AppsFlyerRequestListener {
        override fun onSuccess() {
            println("AppsFlyerLib:onSuccess")
        }

        override fun onError(p0: Int, p1: String) {
            println("AppsFlyerLib:$p0----$p1")
        }
    })
}

fun upLoadAllMsg(context: Context? , eventType: String){
    // A null context falls back to the app-wide myApp. Branch is always logged before Firebase.
    if (context==null){
        branchUpLoad(myApp,eventType)
        fireBaseUpload(myApp,eventType)
    }else{
        branchUpLoad(context,eventType)
        fireBaseUpload(context,eventType)
    }
}
