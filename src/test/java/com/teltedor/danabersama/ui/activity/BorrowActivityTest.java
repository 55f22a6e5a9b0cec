/*
 * Exercises the cash-loan flow on a fixed screen configuration, from the home icon through the
 * loan screen to the audit result, using RepaymentTest's start and text helpers. openBorrow,
 * submit and sendApplication are package-level helpers that build on each other. openBorrow
 * reaches a loaded loan screen, sendApplication fills and submits it, and submit also follows to
 * the result screen. Amounts are compared as bare digits through money, so the Rupiah formatting
 * does not matter. One test replaces RxJava's io scheduler and resets it in a finally block.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.info_submit.BorrowApplyResultActivity;
import com.teltedor.danabersama.ui.fragment.main.RepaymentTest;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.danabersama.widget.CreditEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class BorrowActivityTest {
    static final long WAIT = 30000;

    /** The home's cash-loan icon of a credited user, followed to the loan screen with its plan loaded. */
    static Activity openBorrow(RepaymentSetup user) {
        // The home must show the user's name and the Cash loan icon before the icon is tapped, so
        // the tap lands on a loaded home.
        Activity main = RepaymentTest.start(user);
        AppHost.until("the home card and icons", WAIT,
                () -> RepaymentTest.shows(main, "Budi Santoso") && RepaymentTest.shows(main, "Cash loan"));
        MainFlows.tap(main, "Cash loan");
        Activity borrow = AppHost.follow(WAIT, BorrowActivity.class);
        // A rate ending in % is taken as the sign that the repayment plan has come back from the
        // server.
        AppHost.until("the repayment plan", WAIT, () -> RepaymentTest.text(borrow, R.id.tvRate).endsWith("%"));
        return borrow;
    }

    /** Picks the first loan purpose, agrees and submits; returns the result screen. */
    static Activity submit(Activity borrow) {
        sendApplication(borrow);
        return AppHost.follow(WAIT, BorrowApplyResultActivity.class);
    }

    static void sendApplication(Activity borrow) {
        Flows.pick(((CreditEditText) borrow.findViewById(R.id.edtPurpose)).getBinding().editText, 0);
        borrow.findViewById(R.id.agreeCheckBox).performClick();
        AppHost.until("submit enabled", WAIT, () -> borrow.findViewById(R.id.submitBtn).isEnabled());
        borrow.findViewById(R.id.submitBtn).performClick();
    }

    @Test
    public void aCreditedUserBorrowsFromTheHomeAndTheLoanIsApproved() {
        Activity borrow = openBorrow(RepaymentSetup.borrower().sign());
        // Half the 7,500,000 limit for a first loan; 4% admin fee kept at payout.
        assertEquals("Rp 3,700,000", RepaymentTest.text(borrow, R.id.tvBorrowAmount));
        assertEquals("4% off the Admin fee: Rp 148,000", RepaymentTest.text(borrow, R.id.tvFee));
        // 3,700,000 less the 148,000 fee, which is 4% of 3,700,000, leaves the 3,552,000 received.
        assertEquals("Rp 3,552,000", RepaymentTest.text(borrow, R.id.tvReceiveAmount));
        Activity result = submit(borrow);
        AppHost.until("the audit", WAIT, () -> RepaymentTest.text(result, R.id.tvMsg).equals("Loan approved"));
    }

    @Test
    public void aChosenCouponLowersWhatIsDue() {
        Activity borrow = openBorrow(RepaymentSetup.borrower().sign());
        RecyclerView plan = borrow.findViewById(R.id.rvRepaymentPlan);
        // The first row's amount before the coupon, kept to compare with the amount after the
        // discount.
        String before = ((TextView) plan.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
        borrow.findViewById(R.id.layoutCoupon).performClick();
        Activity coupons = AppHost.follow(WAIT, SelectCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.couponRv);
        AppHost.until("the coupons", WAIT, () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.rlCoupon).performClick();
        // Robolectric does not hand a finished activity's result back on its own, so the coupon
        // screen's result code and intent are passed to the loan screen here.
        shadowOf(borrow).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        TextView shown = borrow.findViewById(R.id.linCouponInfo).findViewById(R.id.tvDiscountAmount);
        AppHost.until("the discount", WAIT, () -> shown.getText().toString().startsWith("- Rp"));
        long discount = money(shown.getText().toString());
        assertTrue(discount > 0);
        // The plan's rows are bound again on the next frame.
        AppHost.until("the plan less the discount", WAIT,
                () -> money(((TextView) plan.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString()) == money(before) - discount);
    }

    @Test
    public void quickAmountTapsLeaveTheProductCardsOnTheLastAmount() {
        Activity borrow = openBorrow(RepaymentSetup.borrower().sign());
        // The network answers the newest of the waiting requests first, so older answers come last.
        ThreadPoolExecutor newestFirst = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable request) {
                // ThreadPoolExecutor hands waiting work to its queue through offer, so each new
                // request goes to the head and the single worker takes the newest one next.
                return offerFirst(request);
            }
        });
        // Only io work started while this handler is set goes through the executor; the finally
        // block resets it even if a tap throws.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(newestFirst));
        try {
            for (int i = 0; i < 10; i++) {
                borrow.findViewById(R.id.ivReduceAmount).performClick();
            }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Ten taps of 100,000 each take 3,700,000 down to 2,700,000.
        assertEquals("Rp 2,700,000", RepaymentTest.text(borrow, R.id.tvBorrowAmount));
        RecyclerView plan = borrow.findViewById(R.id.rvRepaymentPlan);
        RecyclerView cards = borrow.findViewById(R.id.rvTenure);
        // The executor is idle with an empty queue only once every reduced-amount request has been
        // answered, with the oldest answered last.
        AppHost.until("every answer", WAIT, () -> newestFirst.getQueue().isEmpty() && newestFirst.getActiveCount() == 0);
        AppHost.settle();
        // The chosen card tells the first instalment that the plan shows, for the same amount.
        int chosen = ((BorrowActivity) borrow).getProductAdapter().getCheckIndex();
        // The row swiped to the chosen card.
        cards.scrollToPosition(chosen);
        // Measuring and laying out the row at 1080 pixels wide makes the recycler build the holder
        // at the chosen position, which findViewHolderForAdapterPosition needs.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        String card = ((TextView) cards.findViewHolderForAdapterPosition(chosen).itemView.findViewById(R.id.tvInfo)).getText().toString();
        String first = ((TextView) plan.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
        // The card text is split at " every " and only its first part is compared; a card reading
        // Rp 250,000 every month would give 250000.
        assertEquals(money(first), money(card.split(" every ")[0]));
    }

    /** A first loan above half the limit: the audit refuses it and offers the capped amount. */
    static Activity lowerOffer() {
        Activity borrow = openBorrow(RepaymentSetup.borrower().sign());
        // Thirteen taps of 100,000 take 3,700,000 up to 5,000,000, above the amount a first loan
        // is offered.
        for (int i = 0; i < 13; i++) {
            borrow.findViewById(R.id.ivAddAmount).performClick();
        }
        assertEquals("Rp 5,000,000", RepaymentTest.text(borrow, R.id.tvBorrowAmount));
        Activity result = submit(borrow);
        // The reduce panel turns visible when the audit answers with a lower offer.
        AppHost.until("the offer", WAIT, () -> result.findViewById(R.id.linReduce).getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void aLowerAmountOfferTakenWithThePasswordIsApproved() {
        Activity result = lowerOffer();
        assertEquals("Rp 3,700,000", RepaymentTest.text(result, R.id.tvReduceAmount));
        // The offer keeps the same 4% fee: 3,700,000 less 148,000 is 3,552,000.
        assertEquals("Rp 3,552,000", RepaymentTest.text(result, R.id.tvDisbursement));
        result.findViewById(R.id.agreeCheckBox).performClick();
        result.findViewById(R.id.btnTakeReduce).performClick();
        Dialog password = Flows.latestDialog();
        // Splitting on the empty pattern yields the six single digits, and each one is tapped on
        // the password pad by its text.
        for (String digit : "123456".split("")) {
            MainFlows.viewWithText(password.getWindow().getDecorView(), digit).performClick();
        }
        Activity lower = AppHost.follow(WAIT, BorrowApplyResultActivity.class);
        AppHost.until("the audit", WAIT, () -> RepaymentTest.text(lower, R.id.tvMsg).equals("Loan approved"));
    }

    @Test
    public void aDeclinedLowerOfferAsksForAReasonThenGoesHome() {
        Activity result = lowerOffer();
        result.findViewById(R.id.tvNoReduce).performClick();
        Dialog sheet = Flows.latestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.rvReason);
        AppHost.until("the reasons", WAIT, () -> reasons.getChildCount() == 3);
        sheet.findViewById(R.id.btnOk).performClick();
        // Pressing OK with no reason chosen leaves the sheet open with its error shown.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvCancelErrorMsg).getVisibility());
        // The second reason is chosen, and OK then sends the decline, after which the app goes
        // home.
        reasons.getChildAt(1).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
        Activity main = AppHost.follow(WAIT, NewMainActivity.class);
        AppHost.until("the refused loan", WAIT, () -> RepaymentTest.shows(main, "Your loan application was rejected."));
    }

    @Test
    public void aSecondApplicationWhileOneIsUnderAuditIsRefusedAndTheAppGoesHome() {
        RepaymentSetup user = RepaymentSetup.borrower().sign();
        // The same user posts an application directly before opening the loan screen, so one is
        // already under audit when the app submits.
        user.post("v1/borrow/requisition/submit", "pricePlanId", "PP14", "seriesCode", "S14D",
                "requestAmount", "500000", "repaymentDay", "");
        Activity borrow = openBorrow(user);
        sendApplication(borrow);
        // The app returns home, and the last toast there is the refusal.
        AppHost.follow(WAIT, NewMainActivity.class);
        assertEquals("a loan application is already under way", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFirstLoanIsSignedWithAStyleAndTheCodeSentForIt() {
        // Unlike the other tests, this borrower is not signed, so the first application asks for a
        // signature style and a code.
        RepaymentSetup user = RepaymentSetup.borrower();
        Activity borrow = openBorrow(user);
        sendApplication(borrow);
        // The latest dialog is looked up again on each poll, since it may not be shown yet, and it
        // must have three signature styles bound.
        AppHost.until("the signature styles", WAIT, () -> {
            RecyclerView pictures = Flows.latestDialog().findViewById(R.id.recycleView);
            return pictures != null && pictures.getChildCount() == 3;
        });
        Dialog styles = Flows.latestDialog();
        styles.findViewById(R.id.btnOk).performClick();
        Dialog otp = Flows.latestDialog();
        // Pressing OK before any code is sent is refused, which shows that the code is checked.
        otp.findViewById(R.id.btnOk).performClick();
        AppHost.until("the refused code", WAIT, () -> "the verification code is wrong or expired".equals(ShadowToast.getTextOfLatestToast()));
        View send = otp.findViewById(R.id.sendVerifyCodeBtn);
        send.performClick();
        // The test waits for the send button to be enabled again, then types the last code sent to
        // the phone.
        AppHost.until("the code sent", WAIT, send::isEnabled);
        ((CommonEditText) otp.findViewById(R.id.edtCode)).getInputView().setText(Flows.lastCode(user.phone));
        otp.findViewById(R.id.btnOk).performClick();
        Activity result = AppHost.follow(WAIT, BorrowApplyResultActivity.class);
        AppHost.until("the audit", WAIT, () -> RepaymentTest.text(result, R.id.tvMsg).equals("Loan approved"));
    }

    /**
     * Keeps only the digits, so Rp 3,552,000 gives 3552000 and the minus of - Rp 50,000 is
     * dropped; text with no digits makes Long.parseLong throw NumberFormatException.
     */
    static long money(String text) {
        return Long.parseLong(text.replaceAll("[^0-9]", ""));
    }
}
