/*
 * Fills a map supplied by the caller with a fixed table of activity routes, one entry per path
 * under "/native". RouterLoader overrides MetaLoader.load and does all its work in that one call.
 * It keeps no fields, so the only state involved is the map it is handed. Each value is built by
 * RouterMeta.build(RouterMeta.ACTIVITY) followed by assembleRouter, given the route path and the
 * target activity's fully qualified class name as a string. Each key is that same path with "@@$$"
 * in front. Nothing here reads, checks or clears what the map already holds.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The class has no state of its own, so load can run any number of times. A second call on the
 * same map puts equal keys again, and under the Map contract each new value replaces the earlier
 * one, so the map ends with the same set of keys.
 */
public class RouterLoader extends MetaLoader {
    /**
     * The parameter is a raw Map, so no key or value type is enforced and the puts compile with
     * only unchecked warnings. A null map would throw NullPointerException on the first put,
     * before any entry is stored.
     */
    @Override
    public void load(Map map) {
        // The key is "@@$$" joined to the path, here "@@$$" + "/native/about_us" giving
        // "@@$$/native/about_us", and the same path reappears as assembleRouter's third argument.
        // Every entry keeps the two equal, so renaming a route means editing both places. The
        // target is named by a string rather than a class literal, so the compiler does not check
        // it, and moving or renaming the activity leaves this entry naming a class that no longer
        // exists.
        map.put("@@$$/native/about_us", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/about_us", "com.teltedor.danabersama.ui.activity.AboutUsActivity", null, null, null, 0, 0, false));
        // Only the path and the class-name string change from one entry to the next. The two
        // leading empty strings, the three nulls, the two zeros and the false are the same in
        // every line, and build always receives RouterMeta.ACTIVITY. This route and
        // "/native/live_detection_open" further down lead to two different activities in the same
        // liveness subpackage.
        map.put("@@$$/native/apath_liveness", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/apath_liveness", "com.teltedor.danabersama.ui.activity.liveness.NewLivenessActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/apply_bind_card", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/apply_bind_card", "com.teltedor.danabersama.ui.activity.info_submit.ApplyBindCardActivity", null, null, null, 0, 0, false));
        // The path does not mirror the class name here ("apply_result" leads to
        // ResultSuccessActivity). When tracing a route, search by the path string rather than
        // guessing the class from it.
        map.put("@@$$/native/apply_result", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/apply_result", "com.teltedor.danabersama.ui.activity.ResultSuccessActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/bill_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/bill_detail", "com.teltedor.danabersama.ui.activity.repay.BillDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/bill_detail_lazada", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/bill_detail_lazada", "com.teltedor.danabersama.ui.activity.lazada.LazadaBillDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/bind_bank_card", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/bind_bank_card", "com.teltedor.danabersama.ui.activity.BindBankCardActivity", null, null, null, 0, 0, false));
        // Each step of a multi-step flow is its own entry with its own activity. This "step2" path
        // names a different class from "/native/bind_bank_card" above, so removing or renaming one
        // step leaves the other's entry untouched.
        map.put("@@$$/native/bind_bank_card_step2", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/bind_bank_card_step2", "com.teltedor.danabersama.ui.activity.BindBankCardStep2Activity", null, null, null, 0, 0, false));
        map.put("@@$$/native/borrow_apply_result", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/borrow_apply_result", "com.teltedor.danabersama.ui.activity.info_submit.BorrowApplyResultActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/cancellation", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/cancellation", "com.teltedor.danabersama.ui.activity.CancellationActivity", null, null, null, 0, 0, false));
        // "change_bind_phone" leads to PhoneChangeStep1Activity, and its "step2" path on the next
        // line leads to PhoneChangeStep2Activity. "/native/change_phone" a few lines down is a
        // separate entry with yet another activity.
        map.put("@@$$/native/change_bind_phone", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/change_bind_phone", "com.teltedor.danabersama.ui.activity.PhoneChangeStep1Activity", null, null, null, 0, 0, false));
        map.put("@@$$/native/change_bind_phone_step2", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/change_bind_phone_step2", "com.teltedor.danabersama.ui.activity.PhoneChangeStep2Activity", null, null, null, 0, 0, false));
        map.put("@@$$/native/change_login_psw", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/change_login_psw", "com.teltedor.danabersama.ui.activity.ChangePswActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/change_pay_psw", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/change_pay_psw", "com.teltedor.danabersama.ui.activity.ChangePayPswActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/change_phone", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/change_phone", "com.teltedor.danabersama.ui.activity.ChangePhoneActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/check_identity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/check_identity", "com.teltedor.danabersama.ui.activity.CheckIdentityActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/choose_bank", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/choose_bank", "com.teltedor.danabersama.ui.activity.ChooseBankActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/choose_school", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/choose_school", "com.teltedor.danabersama.ui.activity.ChooseSchoolActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/contact_us", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/contact_us", "com.teltedor.danabersama.ui.activity.ContactUsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/credit_apply_result", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/credit_apply_result", "com.teltedor.danabersama.ui.activity.info_submit.CreditApplyResultActivity", null, null, null, 0, 0, false));
        // Another path that differs from its class name: "credit_status" resolves to
        // CheckStatusActivity.
        map.put("@@$$/native/credit_status", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/credit_status", "com.teltedor.danabersama.ui.activity.CheckStatusActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/credito_base_info_edit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/credito_base_info_edit", "com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoBasicActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/credito_contacts_edit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/credito_contacts_edit", "com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoContactsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/credito_photo_edit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/credito_photo_edit", "com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoPhotoActivity", null, null, null, 0, 0, false));
        // "csta" and "cstu" in these two paths are used exactly as written. Map lookups compare
        // whole keys with String.equals, so a path only matches when spelled the same character
        // for character.
        map.put("@@$$/native/csta_work_info_edit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/csta_work_info_edit", "com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoWorkInfoActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/cstu_info_submit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/cstu_info_submit", "com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoStudentInfoActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/email_verification", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/email_verification", "com.teltedor.danabersama.ui.activity.EmailVerificationActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/faspay", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/faspay", "com.teltedor.danabersama.ui.activity.repay.NewFasPayActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/faspay_company_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/faspay_company_detail", "com.teltedor.danabersama.ui.activity.FasPayCompanyDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/faspay_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/faspay_detail", "com.teltedor.danabersama.ui.activity.repay.PayDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/faspay_detail_lazada", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/faspay_detail_lazada", "com.teltedor.danabersama.ui.activity.lazada.LazadaPayDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/faspay_lazada", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/faspay_lazada", "com.teltedor.danabersama.ui.activity.lazada.LazadaFasPayActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/feed_back", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/feed_back", "com.teltedor.danabersama.ui.activity.FeedBackActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/find_pwd_back", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/find_pwd_back", "com.teltedor.danabersama.ui.activity.FindPwdBackActivity", null, null, null, 0, 0, false));
        // This route and "/native/regist" further down target two different activities with
        // similar names (LoginRegisterOtpActivity and LoginRegisterActivity), so each must be
        // edited on its own.
        map.put("@@$$/native/go_register_login", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/go_register_login", "com.teltedor.danabersama.ui.activity.LoginRegisterOtpActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/increase_amount", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/increase_amount", "com.teltedor.danabersama.ui.activity.increase.IncreaseAmountActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/increase_amount_contact", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/increase_amount_contact", "com.teltedor.danabersama.ui.activity.increase.IncreaseContactActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/increase_amount_npwp", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/increase_amount_npwp", "com.teltedor.danabersama.ui.activity.increase.IncreaseNPWPActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/installment_bill_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/installment_bill_detail", "com.teltedor.danabersama.ui.activity.InstallmentBillDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/installment_bill_list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/installment_bill_list", "com.teltedor.danabersama.ui.activity.InstallmentBillListActivity", null, null, null, 0, 0, false));
        // The path is matched as the exact string shown. Changing its spelling here alone would
        // make any lookup under the old spelling miss, because the old key would no longer be put.
        map.put("@@$$/native/invest_bill_detial", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/invest_bill_detial", "com.teltedor.danabersama.ui.activity.InvestBillDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/invest_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/invest_detail", "com.teltedor.danabersama.ui.activity.InvestDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/invest_success", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/invest_success", "com.teltedor.danabersama.ui.activity.InvestSuccessActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/launch", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/launch", "com.teltedor.danabersama.ui.activity.LaunchActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/lazada_login", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/lazada_login", "com.teltedor.danabersama.ui.activity.lazada.LazadaLoginActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/lazada_main_page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/lazada_main_page", "com.teltedor.danabersama.ui.activity.lazada.LazadaMainActivity", null, null, null, 0, 0, false));
        // The three "lender_" routes and "/native/loan_email_verify" all point into the
        // credito_lender subpackage, even though the last one's path does not share the "lender_"
        // prefix.
        map.put("@@$$/native/lender_base_info", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/lender_base_info", "com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderBaseInfoActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/lender_info_complete", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/lender_info_complete", "com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderInfoCompleteActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/lender_photo_info", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/lender_photo_info", "com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderPhotoInfoActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/live_detection_open", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/live_detection_open", "com.teltedor.danabersama.ui.activity.liveness.LiveDetectionActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/loan_email_verify", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/loan_email_verify", "com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderVerifyEmailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/locker", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/locker", "com.teltedor.danabersama.ui.activity.LockerActivity", null, null, null, 0, 0, false));
        // "/native/main" resolves to NewMainActivity, not to a class named after the path.
        map.put("@@$$/native/main", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/main", "com.teltedor.danabersama.ui.activity.NewMainActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/message_center", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/message_center", "com.teltedor.danabersama.ui.activity.MessageCenterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/mine_coupon", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/mine_coupon", "com.teltedor.danabersama.ui.activity.CouponListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/mine_invest", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/mine_invest", "com.teltedor.danabersama.ui.activity.MineInvestActivity", null, null, null, 0, 0, false));
        // "mine_invest_list" leads to InvestPageActivity, while "mine_invest" on the line above
        // leads to MineInvestActivity. They are distinct keys and distinct targets.
        map.put("@@$$/native/mine_invest_list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/mine_invest_list", "com.teltedor.danabersama.ui.activity.InvestPageActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/mine_invite_code", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/mine_invite_code", "com.teltedor.danabersama.ui.activity.MineInviteCodeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/my_bank_card", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/my_bank_card", "com.teltedor.danabersama.ui.activity.MyBankCardActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/partial_payment", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/partial_payment", "com.teltedor.danabersama.ui.activity.repay.PartialPaymentActivity", null, null, null, 0, 0, false));
        // "product_class" resolves to BorrowActivity. Nothing in the path hints at that class
        // name.
        map.put("@@$$/native/product_class", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/product_class", "com.teltedor.danabersama.ui.activity.BorrowActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/regist", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/regist", "com.teltedor.danabersama.ui.activity.LoginRegisterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/relief_repayment", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/relief_repayment", "com.teltedor.danabersama.ui.activity.repay.ReliefRepaymentActivity", null, null, null, 0, 0, false));
        // Entries are listed in ascending key order; "repay_record" comes before
        // "repayment_advance_detail" because '_' sorts before 'm'. Since every key is distinct,
        // the order of the puts does not change the resulting map. If two puts ever shared a key,
        // the later one would silently replace the earlier one.
        map.put("@@$$/native/repay_record", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repay_record", "com.teltedor.danabersama.ui.activity.repay.RepayRecordActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repay_record_lazada", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repay_record_lazada", "com.teltedor.danabersama.ui.activity.lazada.LazadaRepayRecordActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repayment_advance_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repayment_advance_detail", "com.teltedor.danabersama.ui.activity.repay.RepayAdvanceDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repayment_advance_list", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repayment_advance_list", "com.teltedor.danabersama.ui.activity.repay.RepayAdvanceActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repayment_detail", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repayment_detail", "com.teltedor.danabersama.ui.activity.repay.RepaymentDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repayment_detail_lazada", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repayment_detail_lazada", "com.teltedor.danabersama.ui.activity.lazada.LazadaRepaymentDetailActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/repayment_success", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/repayment_success", "com.teltedor.danabersama.ui.activity.repay.RepaymentSuccessActivity", null, null, null, 0, 0, false));
        // "select_coupon" and "/native/mine_coupon" above are separate routes to different coupon
        // activities (SelectCouponActivity and CouponListActivity).
        map.put("@@$$/native/select_coupon", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/select_coupon", "com.teltedor.danabersama.ui.activity.SelectCouponActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/setting", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/setting", "com.teltedor.danabersama.ui.activity.SettingActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/setting_verification", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/setting_verification", "com.teltedor.danabersama.ui.activity.SettingVerificationActivity", null, null, null, 0, 0, false));
        map.put("@@$$/native/take_photo", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/take_photo", "com.teltedor.danabersama.ui.activity.info_submit.TakePhotoActivity", null, null, null, 0, 0, false));
        // The "_old" route keeps OldTakePhotoActivity reachable beside the plain
        // "/native/take_photo" route, which targets TakePhotoActivity. Each is its own key, so
        // both stay registered.
        map.put("@@$$/native/take_photo_old", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/take_photo_old", "com.teltedor.danabersama.ui.activity.info_submit.OldTakePhotoActivity", null, null, null, 0, 0, false));
        // "update_photo_info_submit" resolves to ReUploadKTPActivity in the info_submit
        // subpackage.
        map.put("@@$$/native/update_photo_info_submit", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/update_photo_info_submit", "com.teltedor.danabersama.ui.activity.info_submit.ReUploadKTPActivity", null, null, null, 0, 0, false));
        // This is the only entry whose target sits in the base subpackage of the activity classes.
        // It follows the same constant arguments as every other entry.
        map.put("@@$$/native/web_common", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/web_common", "com.teltedor.danabersama.ui.activity.base.CommonWebActivity", null, null, null, 0, 0, false));
        // This is the last put. load then returns without removing anything, so entries already in
        // the map under other keys stay as they were.
        map.put("@@$$/native/xdemo", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/native/xdemo", "com.teltedor.danabersama.ui.activity.XDemoActivity", null, null, null, 0, 0, false));
    }
}
