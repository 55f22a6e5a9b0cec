/*
 * Drives the PayLater partner's flows end to end. PartnerFlows makes a phone, records a purchase
 * on the server and logs in through the app, and each test then works the partner's main screen
 * through its Bills, Transactions and Me tabs. Paying goes through payFirstBill, which leaves the
 * test on the virtual-account screen, then a transfer made straight to the server, then leave,
 * which returns to the main screen. The fixed screen qualifiers give views real sizes, so height
 * checks can tell whether a view was laid out.
 */
package com.teltedor.danabersama.ui.activity.lazada;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PartnerFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.util.service.LoginService;
import com.teltedor.danabersama.widget.dialog.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The PayLater partner: its login from the main login screen, its tabs, paying its bills, its records. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class PartnerPayLaterTest {
    /**
     * One timeout shared by the waits in this class.
     */
    private static final long WAIT = PartnerFlows.WAIT;

    @Test
    public void partnerLoginWithOtpShowsItsCreditLine() {
        String phone = PartnerFlows.newPhone();
        // The purchase is made before logging in, so the bill already exists when the main screen
        // first loads.
        PartnerFlows.purchase(phone, 1500000, "Rice cooker");
        Activity main = PartnerFlows.loginThroughApp(phone);

        assertEquals(LazadaMainActivity.class, main.getClass());
        // 3,500,000 is the 5,000,000 that the paid-off home shows, less the 1,500,000 purchase.
        AppHost.until("the credit line", WAIT, () -> AppHost.texts(main).contains("3,500,000"));
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("1,500,000"));
        // A height above zero means the view was measured and laid out, not only present in the
        // tree.
        assertTrue("the available amount is laid out", main.findViewById(R.id.tvMaxAmount).getHeight() > 0);
        AppHost.until("the month's bills laid out", WAIT, () -> PartnerFlows.frame() && main.findViewById(R.id.tvMsgRepayment).getHeight() > 0);
    }

    @Test
    public void purchaseBillIsListedAndPaidThroughAVa() {
        String phone = PartnerFlows.newPhone();
        JsonObject bought = PartnerFlows.purchase(phone, 1000000, "Headphones");
        Activity main = PartnerFlows.loginThroughApp(phone);

        Activity payDetail = payFirstBill(main, bought.get("billNumber").getAsString());
        String va = ((TextView) payDetail.findViewById(R.id.tvVa)).getText().toString();
        // Every non-digit is stripped before parsing, so a label such as "Rp 1,000,000" becomes
        // 1000000.
        long amount = Long.parseLong(((TextView) payDetail.findViewById(R.id.tvPayAmount)).getText().toString().replaceAll("[^0-9]", ""));
        // The amount due must be more than the 1,000,000 price because a fee is added to it.
        assertTrue("fee on top of the price: " + amount, amount > 1000000);
        // The transfer is for the exact amount shown, and the server's answer must report the bill
        // paid.
        assertEquals("paid", PartnerFlows.bankTransfer(va, amount).getAsJsonObject("data").get("status").getAsString());

        Activity after = leave(payDetail);
        // The test waits for both texts, no bill left and the full 5,000,000 again, because the
        // home reloads only after the payment.
        AppHost.until("the paid-off home", WAIT, () -> AppHost.texts(after).contains("No bills to pay this month")
                && AppHost.texts(after).contains("5,000,000"));
    }

    @Test
    public void billDetailShowsThePurchase() {
        String phone = PartnerFlows.newPhone();
        String billNumber = PartnerFlows.purchase(phone, 700000, "Blender").get("billNumber").getAsString();
        Activity main = PartnerFlows.loginThroughApp(phone);
        Flows.click(main, "Bills");
        // The bill's number appears only once the Bills tab has loaded, and the next click finds
        // the bill by that text.
        AppHost.until("the bill " + billNumber, WAIT, () -> PartnerFlows.frame() && AppHost.texts(main).contains(billNumber));
        Flows.click(main, billNumber);
        Activity detail = AppHost.follow(WAIT);
        assertEquals(LazadaBillDetailActivity.class, detail.getClass());
        AppHost.until("the purchase in the bill", WAIT, () -> PartnerFlows.frame() && AppHost.texts(detail).toString().contains("700,000"));
    }

    @Test
    public void paidBillShowsInTheRepaymentRecords() {
        String phone = PartnerFlows.newPhone();
        JsonObject bought = PartnerFlows.purchase(phone, 800000, "Kettle");
        Activity main = PartnerFlows.loginThroughApp(phone);
        Activity payDetail = payFirstBill(main, bought.get("billNumber").getAsString());
        String amountText = ((TextView) payDetail.findViewById(R.id.tvPayAmount)).getText().toString();
        PartnerFlows.bankTransfer(((TextView) payDetail.findViewById(R.id.tvVa)).getText().toString(),
                Long.parseLong(amountText.replaceAll("[^0-9]", "")));
        Activity after = leave(payDetail);

        Flows.click(after, "Bills");
        AppHost.until("the repayment tab", WAIT, () -> visible(after, R.id.tvRepaymentHistory));
        after.findViewById(R.id.tvRepaymentHistory).performClick();
        Activity records = AppHost.follow(WAIT);
        AppHost.until("the record", WAIT, () -> PartnerFlows.frame() && AppHost.texts(records).contains(amountText));
        // The first row of the records list is tapped; the wait above made sure the paid amount is
        // already listed.
        View row = ((ViewGroup) records.findViewById(R.id.recycleView)).getChildAt(0);
        row.performClick();
        Activity detail = AppHost.follow(WAIT);
        assertEquals(LazadaRepaymentDetailActivity.class, detail.getClass());
        // The detail is searched for the amount without its currency prefix: "Rp 800,000" and
        // "Rp800,000" both become "800,000".
        AppHost.until("the record's detail", WAIT, () -> AppHost.texts(detail).toString().contains(amountText.replaceAll("^Rp ?", "")));
    }

    @Test
    public void purchaseShowsInTransactionsWithWhatItCosts() {
        String phone = PartnerFlows.newPhone();
        PartnerFlows.purchase(phone, 900000, "Speaker");
        Activity main = PartnerFlows.loginThroughApp(phone);
        Flows.click(main, "Transactions");
        AppHost.until("the purchase", WAIT, () -> PartnerFlows.frame() && AppHost.texts(main).contains("Speaker"));
        ((ViewGroup) main.findViewById(R.id.rvTransaction)).getChildAt(0).findViewById(R.id.tvDetail).performClick();
        AppHost.until("its detail", WAIT, () -> Flows.latestDialog() instanceof BottomSheetDialog);
        ViewGroup rows = Flows.latestDialog().findViewById(R.id.linContent);
        // 900,000 plus a 2% fee of 18,000, plus 11% VAT on that fee (1,980), gives 919,980; the
        // sheet's second row holds this total.
        assertEquals("price, then price with the 2% fee and its 11% VAT", "Rp 919,980",
                ((TextView) rows.getChildAt(1).findViewById(R.id.tvDetail)).getText().toString());
    }

    @Test
    public void logoutEndsThePartnerSessionAndOpensItsLogin() {
        Activity main = PartnerFlows.loginThroughApp(PartnerFlows.newPhone());
        Flows.click(main, "Me");
        AppHost.until("the mine tab", WAIT, () -> visible(main, R.id.loginOutBtn));
        assertTrue("the phone is laid out", main.findViewById(R.id.userPhone).getHeight() > 0);
        main.findViewById(R.id.loginOutBtn).performClick();
        AppHost.until("the logout question", WAIT, () -> Flows.latestDialog() != null);
        Flows.latestDialog().findViewById(R.id.btnOk).performClick();

        // Confirming opens the partner's own login screen, and the login service no longer reports
        // a session.
        assertEquals(LazadaLoginActivity.class, AppHost.follow(WAIT).getClass());
        assertFalse(LoginService.INSTANCE.isLogined());
        // Two seconds of wall-clock time are allowed to pass, so any late answer to the logout has
        // a chance to open a screen before the check below.
        long settled = System.currentTimeMillis() + 2000;
        AppHost.until("the logout's answers", WAIT, () -> System.currentTimeMillis() > settled);
        assertNull("the partner login stays on top", AppHost.nextStarted());
    }

    @Test
    public void wrongOrShortOtpDoesNotLogIn() {
        String phone = PartnerFlows.newPhone();
        Activity login = PartnerFlows.openPartnerLogin();
        String code = PartnerFlows.requestCode(login, phone);

        // Only five of the six digits are typed. The error text is checked right after the click,
        // with no wait, so the refusal must come from the app itself.
        Flows.type(login, R.id.edtCode, code.substring(0, 5));
        login.findViewById(R.id.btnRegister).performClick();
        assertTrue(AppHost.texts(login).toString(), AppHost.texts(login).contains(login.getString(R.string.otp_error_msg)));

        // Adds one to the real code and wraps at a million, keeping six digits: 123456 gives
        // 123457 and 999999 gives 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
        Flows.type(login, R.id.edtCode, wrong);
        login.findViewById(R.id.btnRegister).performClick();
        // A full-length code goes to the server, and its refusal arrives as a toast.
        AppHost.until("the server's refusal", WAIT, () -> "wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.nextStarted());
        assertFalse(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void vaTakesOnlyTheAmountDue() {
        String phone = PartnerFlows.newPhone();
        JsonObject bought = PartnerFlows.purchase(phone, 600000, "Fan");
        Activity main = PartnerFlows.loginThroughApp(phone);
        Activity payDetail = payFirstBill(main, bought.get("billNumber").getAsString());
        String va = ((TextView) payDetail.findViewById(R.id.tvVa)).getText().toString();
        long amount = Long.parseLong(((TextView) payDetail.findViewById(R.id.tvPayAmount)).getText().toString().replaceAll("[^0-9]", ""));

        // Transfers 1,000 less than the amount due; the answer must carry no data, or null data.
        JsonObject refused = PartnerFlows.bankTransfer(va, amount - 1000);
        assertFalse(refused.toString(), refused.has("data") && !refused.get("data").isJsonNull());
        Activity after = leave(payDetail);
        // The available amount stays at 5,000,000 less the 600,000 purchase, which shows the short
        // transfer did not pay the bill.
        AppHost.until("the bill still unpaid", WAIT, () -> AppHost.texts(after).contains("4,400,000"));
    }

    /** Bills tab of the partner's main screen: ticks the bill, goes to pay, takes the first channel; returns the VA screen. */
    private static Activity payFirstBill(Activity main, String billNumber) {
        Flows.click(main, "Bills");
        // Waits for the bill's number and for its tick box to be shown, because the tick must be
        // clickable before the test goes to pay.
        AppHost.until("the bill " + billNumber, WAIT, () -> PartnerFlows.frame() && AppHost.texts(main).contains(billNumber) && visible(main, R.id.ivCheck));
        main.findViewById(R.id.ivCheck).performClick();
        main.findViewById(R.id.btnGoRepayment).performClick();
        Activity pay = AppHost.follow(WAIT);
        // At least one channel row must be listed before the repayment button is pressed.
        AppHost.until("the payment channels", WAIT, () -> PartnerFlows.frame() && ((ViewGroup) pay.findViewById(R.id.rvBankList)).getChildCount() > 0);
        pay.findViewById(R.id.btnRepayment).performClick();
        Activity payDetail = AppHost.follow(WAIT);
        // The virtual-account number arrives after the screen opens, so an empty label means the
        // screen is not ready.
        AppHost.until("the VA", WAIT, () -> ((TextView) payDetail.findViewById(R.id.tvVa)).getText().length() > 0);
        return payDetail;
    }

    /** Leaves the VA screen by its back arrow and closes the feedback question it asks; returns the partner's main screen. */
    private static Activity leave(Activity payDetail) {
        payDetail.findViewById(R.id.ivBack).performClick();
        AppHost.until("the feedback question", WAIT, () -> Flows.latestDialog() instanceof FeedbackDialog);
        // Pressing back on the dialog closes it without giving an answer.
        Flows.latestDialog().onBackPressed();
        // Waits for the main screen's own class, not just for whichever screen starts next.
        return AppHost.follow(WAIT, LazadaMainActivity.class);
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a view on a hidden
     * tab counts as not visible; a missing view does too.
     */
    private static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
