/*
 * Robolectric tests for screens that open only from a link the server hands out. openMessage and
 * fromMessage click a titled message in the message center. fromBanner clicks the home banner
 * whose target uri starts with a route. Each helper returns the screen that then opens. Users come
 * from RepaymentSetup or MineFlows.newPhone. RepaymentSetup.outside calls stub endpoints
 * beforehand to set up server state, such as a photo request or an identity check, so the matching
 * message exists. Assertions then check shown texts, toasts, the clipboard and the order status
 * the server reports.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.BankCardFlows;
import com.teltedor.danabersama.CreditFlows;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MineFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.data.bean.BannerRec;
import com.teltedor.danabersama.ui.activity.info_submit.ApplyBindCardActivity;
import com.teltedor.danabersama.ui.activity.info_submit.CreditApplyResultActivity;
import com.teltedor.danabersama.ui.activity.info_submit.ReUploadKTPActivity;
import com.teltedor.danabersama.ui.fragment.main.BannerAdapter;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens that only a link of the server opens, each from the message or home banner that carries its link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ServerLinkTest {

    /** The user's home, its message icon, then the message with that title, which opens its link. */
    private static Activity openMessage(RepaymentSetup user, String title, Class<? extends Activity> screen) {
        Activity main = Flows.start(user);
        main.findViewById(R.id.msgIv).performClick();
        // Waits specifically for the message center, so an unrelated start does not end the wait.
        Activity messages = AppHost.follow(Flows.WAIT, MessageCenterActivity.class);
        AppHost.until("the message \"" + title + "\"", Flows.WAIT, () -> AppHost.texts(messages).contains(title));
        Flows.click(messages, title);
        return AppHost.follow(Flows.WAIT, screen);
    }

    private static String text(Activity activity, int id) {
        // Casts the view to TextView, so it fails with a ClassCastException if the id names
        // another kind of view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLoanMessagesOpenTheInstalmentBillAndTheRepaymentAccount() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity bills = openMessage(user, "Your instalment bills", InstallmentBillListActivity.class);
        RecyclerView list = bills.findViewById(R.id.rvList);
        // Exactly one instalment row is expected for this loan.
        AppHost.until("the first instalment", Flows.WAIT, () -> list.getChildCount() == 1);
        AppHost.until("its name from the dictionary", Flows.WAIT,
                () -> "Cash instalment".equals(((TextView) list.getChildAt(0).findViewById(R.id.tvBillName)).getText().toString()));
        // Kept before leaving the bill list so the amount due can be compared later on the account
        // screen.
        List<String> billTexts = AppHost.texts(bills);
        String instalment = ((TextView) list.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
        list.getChildAt(0).findViewById(R.id.layoutBill).performClick();
        Activity detail = AppHost.follow(Flows.WAIT, InstallmentBillDetailActivity.class);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains(instalment));

        Activity account = openMessage(user, "Repay by bank transfer", FasPayCompanyDetailActivity.class);
        // The card number field fills only once the screen has loaded the bill and the account, so
        // the test waits for it before reading the amount.
        AppHost.until("the bill and the account", Flows.WAIT, () -> text(account, R.id.tvCompanyBankCard).startsWith("7"));
        // The amount due of that bill, as the instalment screen showed it.
        assertTrue(billTexts.toString(), billTexts.contains(text(account, R.id.tvMoney)));
    }

    @Test
    public void newKtpPhotosAnAuditorAsksForAreSentAndTheAuditGoesOn() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        // The credit order number comes from the order status the server reports for this user.
        String order = user.get("v1/order/status").getAsJsonObject().get("creditOrderNumber").getAsString();
        // The stub answers with code "0" once the auditor's photo request is recorded for that
        // order.
        assertEquals("0", RepaymentSetup.outside("stub/credit/request-photos", "creditOrderNumber", order).get("code").getAsString());
        Activity photos = openMessage(user, "Upload your KTP again", CheckStatusActivity.class);
        Activity again = AppHost.follow(Flows.WAIT, ReUploadKTPActivity.class);
        // The status screen opens the re-upload screen and finishes itself.
        assertTrue(photos.isFinishing());
        // A picture without a card in it reads as nothing: the app asks for a clearer one.
        Flows.takePhoto(again, R.id.identityCardFrontIv);
        String retake = again.getString(R.string.ktp_not_clear_title);
        AppHost.until("the retake question", Flows.WAIT, () -> Flows.latestDialog().isShowing()
                && Flows.find(Flows.latestDialog().getWindow().getDecorView(), retake) != null);
        Flows.latestDialog().dismiss();
        // This photo carries a name, the user's NIK and a date joined by "|".
        CreditFlows.takeKtpPhoto(again, R.id.identityCardFrontIv, "Budi Santoso|" + user.nik + "|15-04-1990");
        again.findViewById(R.id.submitBtn).performClick();
        Activity result = AppHost.follow(Flows.WAIT, CreditApplyResultActivity.class);
        assertEquals("Borrow now", CreditFlows.decision(result));
        // After the new photo is submitted, the server's order status is compared with the exact
        // string "10".
        assertEquals("10", user.get("v1/order/status").getAsJsonObject().get("orderStatus").getAsString());
    }

    /** A new user's message center, and the screen its message with that title links to. */
    private static <T extends Activity> T fromMessage(String phone, String title, Class<T> screen) {
        Activity main = MineFlows.mineOfNewUser(phone);
        MineFlows.click(main, R.id.msgCv);
        Activity messages = MineFlows.open(MessageCenterActivity.class);
        AppHost.until("the message " + title, Flows.WAIT, () -> AppHost.texts(messages).contains(title));
        Flows.click(messages, title);
        return MineFlows.open(screen);
    }

    /** The home of a user with credit, and the screen its banner linking to the route opens. */
    private static Activity fromBanner(RepaymentSetup user, String route, Class<?> screen) {
        Activity main = Flows.start(user);
        RecyclerView events = main.findViewById(R.id.rvEvents);
        // The one-element array lets the lambda record the index, and -1 means no match yet.
        int[] position = {-1};
        AppHost.until("the banner to " + route, Flows.WAIT, () -> {
            if (events.getAdapter() instanceof BannerAdapter) {
                List<BannerRec> banners = ((BannerAdapter) events.getAdapter()).getData();
                for (int i = 0; i < banners.size(); i++) {
                    // The loop keeps the last matching index. With target uris [other, /native/x,
                    // /native/x?a] and route /native/x, the result is 2.
                    position[0] = banners.get(i).getTargetUri().startsWith(route) ? i : position[0];
                }
            }
            return position[0] >= 0;
        });
        // A width of exactly 1080 and an unspecified height let the list lay out its rows, so
        // getChildAt can reach the banner. This relies on child order matching adapter position.
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        events.layout(0, 0, 1080, events.getMeasuredHeight());
        events.getChildAt(position[0]).findViewById(R.id.ivIcon).performClick();
        return AppHost.follow(Flows.WAIT, screen);
    }

    @Test
    public void aMessageLinksTheNumberChangeThatMovesTheAccountToTheNewPhone() {
        String phone = MineFlows.newPhone();
        Activity step1 = fromMessage(phone, "Changing your number?", PhoneChangeStep1Activity.class);
        // The code goes to the number the account has now.
        Flows.type(step1, R.id.verifyCodeEdit, Flows.requestCode(step1, R.id.sendVerifyCodeBtn, phone));
        MineFlows.click(step1, R.id.confirmBtn);
        Activity step2 = MineFlows.open(PhoneChangeStep2Activity.class);
        String newPhone = MineFlows.newPhone();
        Flows.type(step2, R.id.newPhoneEdit, newPhone);
        Flows.type(step2, R.id.verifyCodeEdit, Flows.requestCode(step2, R.id.sendVerifyCodeBtn, newPhone));
        MineFlows.click(step2, R.id.confirmBtn);
        // After the change, the app sends the user to login.
        Activity login = MineFlows.open(LoginRegisterActivity.class);
        assertEquals("Phone number changed", ShadowToast.getTextOfLatestToast());

        // The account is now reached with the new number, and its profile reports that number.
        assertEquals(NewMainActivity.class, Flows.loginBySms(login, newPhone).getClass());
        assertEquals(newPhone, LoginService.INSTANCE.takeUserInfo().getMoblePhone());
    }

    @Test
    public void theWelcomeMessageLinksTheFeedbackFormThatSendsIt() {
        FeedBackActivity feedback = fromMessage(MineFlows.newPhone(), "Welcome", FeedBackActivity.class);
        // The category buttons load later, so the wait comes before the tap.
        AppHost.until("the categories", Flows.WAIT, () -> Flows.find(feedback.getWindow().getDecorView(), "Loan") != null);
        Flows.find(feedback.getWindow().getDecorView(), "Loan").performClick();
        Flows.type(feedback, R.id.edt, "The repayment date is hard to find.");
        MineFlows.click(feedback, R.id.submitBtn);
        AppHost.until("the feedback to be sent", Flows.WAIT, feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feed_back_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCreditedUsersBannerShowsTheInviteCodeThatIsCopied() {
        Activity invite = fromBanner(RepaymentSetup.creditedUser(), "/native/mine_invite_code", MineInviteCodeActivity.class);
        TextView code = invite.findViewById(R.id.inviteCodeTv);
        AppHost.until("the invite code", Flows.WAIT, () -> code.getText().length() > 0);
        // The server's invite codes start with "KR".
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("KR"));
        MineFlows.click(invite, R.id.copyBtn);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the shown code into the primary clip's first item.
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAuditorsMessageLinksTheIdentityCheckWhichNeedsALivenessResultThatNoLinkCarries() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        // Sets up the identity check with the user's phone and an object key built from the user
        // id.
        RepaymentSetup.outside("stub/credit/identity-check", "mobilePhone", user.phone, "objectKey", "kyc/" + user.userId + "/selfie.jpg");
        // Clears earlier toasts so the assertion reads only the one raised when the check screen
        // opens.
        ShadowToast.reset();
        Activity check = openMessage(user, "Verify your identity", CheckIdentityActivity.class);
        // Only the liveness screen hands over a result (the "entity" extra); its licence is refused here.
        assertEquals(check.getString(R.string.liveness_fail_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerLinksTheCardFormForAUserWithCreditAndNoCard() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        Activity form = fromBanner(user, "/native/apply_bind_card", ApplyBindCardActivity.class);
        // The link carries the KTP name; the bank list's default bank is preset.
        assertEquals("Budi Santoso", ((TextView) form.findViewById(R.id.edtUserName)).getText().toString());
        TextView bank = form.findViewById(R.id.edtUserBankName);
        AppHost.until("the default bank", Flows.WAIT, () -> bank.getText().length() > 0);
        // An account number of the default bank's length that no other user has.
        Flows.type(form, R.id.edtUserBankNo, "66" + user.phone.substring(user.phone.length() - 8));
        MineFlows.click(form, R.id.btnBind);
        BankCardFlows.typePin("123456");
        // The PIN is typed twice, once to set it and once to confirm it.
        BankCardFlows.typePin("123456");
        AppHost.follow(Flows.WAIT, ResultSuccessActivity.class);
        assertEquals("Bank card added", ShadowToast.getTextOfLatestToast());
    }
}
