/*
 * Drives the bills tab and the repayment screens of a user with a 1,500,000 loan in three bills,
 * and pays through virtual accounts that the test server settles via RepaymentSetup.bankTransfer.
 * A payment starts from a bill, the relief offer, the partial-payment notice or the
 * early-repayment list, and leads to the channel screen, whose repay button opens the
 * virtual-account screen; the test reads the account and amount there and transfers them. Tests
 * that need overdue bills move the user's days on with daysPass before the start. start,
 * payFirstBill and text are also called from HomeOfUserTest and IncreaseLimitTest in this package.
 */
package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric with the PlainPhone shadow and a fixed 411x891 dp, xxhdpi screen, so
 * lookups of the first rows and children happen at one layout size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class RepaymentTest {
    static final long WAIT = 30000;

    /** The launcher with the user logged in, followed to the main screen. */
    public static Activity start(RepaymentSetup user) {
        // Public, and called by the home and increase tests as their own start.
        return Flows.start(user);
    }

    static void click(Activity activity, String text) {
        Flows.click(activity, text);
    }

    /**
     * Matches a substring in any text AppHost.texts reports for the activity, so "1/3" also
     * matches a longer label that contains it; an activity with no texts gives false.
     */
    public static boolean shows(Activity activity, String text) {
        for (String shown : AppHost.texts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first bill row of the bills list. */
    static View firstBill(Activity main) {
        // rvWaitPay holds the loan rows, each with its bills in an inner rvBillItem. The first
        // child of each is taken, so both lists must already be laid out with at least one row.
        androidx.recyclerview.widget.RecyclerView bills = main.findViewById(R.id.rvWaitPay);
        androidx.recyclerview.widget.RecyclerView rows = bills.getChildAt(0).findViewById(R.id.rvBillItem);
        return rows.getChildAt(0);
    }

    /** Bills tab: ticks the first bill and pays it; returns the VA screen the app opens. */
    static Activity payFirstBill(Activity main) {
        click(main, "Bills");
        // "1/3" appearing marks the first of the three periods as listed.
        AppHost.until("the bills", WAIT, () -> shows(main, "1/3"));
        firstBill(main).findViewById(R.id.ivCheck).performClick();
        // The pay button shows its word, upper-cased by the fragment.
        click(main, "PAY NOW");
        // The channel screen is followed as the next started activity; its bank list must have
        // rows before the repay button is pressed.
        Activity pay = AppHost.follow(WAIT);
        androidx.recyclerview.widget.RecyclerView channels = pay.findViewById(R.id.rvBankList);
        AppHost.until("the payment channels", WAIT, () -> channels.getChildCount() > 0);
        pay.findViewById(R.id.btnRepayment).performClick();
        // The activity that starts after the repay button is the virtual-account screen, returned
        // for its account and amount.
        return AppHost.follow(WAIT);
    }

    /**
     * Reads the text of a TextView by id; the cast fails for any other kind of view.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void payABillByVirtualAccount() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = start(user);
        Activity va = payFirstBill(main);
        String account = text(va, R.id.tvVa);
        // Stripping every non-digit turns a text such as "Rp 552,650" into 552650, the amount the
        // transfer must match.
        long amount = Long.parseLong(text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        assertEquals("0", RepaymentSetup.bankTransfer(account, amount).get("code").getAsString());
        click(main, "Repayment records");
        Activity records = AppHost.follow(WAIT);
        AppHost.until("the record", WAIT, () -> shows(records, "Successful"));
        // The record list must show the same amount text as the virtual-account screen.
        assertTrue(AppHost.texts(records).contains(text(va, R.id.tvPayAmount)));
    }

    @Test
    public void aVirtualAccountTakesOnlyItsExactAmountAndOnlyOnce() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity va = payFirstBill(start(user));
        String account = text(va, R.id.tvVa);
        long amount = Long.parseLong(text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        // One short of the amount is refused with "100400", the exact amount is accepted with "0",
        // and the same exact amount sent again is refused with "100400".
        assertEquals("100400", RepaymentSetup.bankTransfer(account, amount - 1).get("code").getAsString());
        assertEquals("0", RepaymentSetup.bankTransfer(account, amount).get("code").getAsString());
        assertEquals("100400", RepaymentSetup.bankTransfer(account, amount).get("code").getAsString());
    }

    @Test
    public void untickingABillAlsoTakesTheLaterTickedBillsOutOfTheTotal() {
        Activity main = start(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000));
        click(main, "Bills");
        AppHost.until("the bills", WAIT, () -> shows(main, "1/3"));
        androidx.recyclerview.widget.RecyclerView bills = main.findViewById(R.id.rvWaitPay);
        // The bills not yet due are folded away until the loan's row is opened.
        bills.getChildAt(0).findViewById(R.id.linMore).performClick();
        AppHost.until("the later bills", WAIT, () -> shows(main, "2/3"));
        androidx.recyclerview.widget.RecyclerView rows = bills.getChildAt(0).findViewById(R.id.rvBillItem);
        // Ticks the first bill, then the second, then unticks the first. The total must fall back
        // to "0" and the pay button must be disabled, so the second bill counts for nothing once
        // the bill before it is unticked.
        rows.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        rows.getChildAt(1).findViewById(R.id.ivCheck).performClick();
        rows.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        assertEquals("0", text(main, R.id.tvALlAmount));
        assertFalse(main.findViewById(R.id.btnGoRepayment).isEnabled());
    }

    @Test
    public void aBillOpensItsDetail() {
        Activity main = start(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000));
        click(main, "Bills");
        AppHost.until("the bills", WAIT, () -> shows(main, "1/3"));
        firstBill(main).performClick();
        Activity detail = AppHost.follow(WAIT);
        AppHost.until("the bill", WAIT, () -> shows(detail, "1/3"));
        List<String> texts = AppHost.texts(detail);
        // Each value is read as the text listed right after its label: 1,500,000 over three
        // periods gives the 500,000 principal inside a bill of 552,650.
        assertEquals("Rp 500,000", texts.get(texts.indexOf("Principal") + 1));
        assertEquals("Rp 552,650", texts.get(texts.indexOf("Bill amount") + 1));
    }

    @Test
    public void aRepaymentRecordShowsHowThePaymentWasSplit() {
        Activity main = start(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000));
        Activity va = payFirstBill(main);
        long amount = Long.parseLong(text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        RepaymentSetup.bankTransfer(text(va, R.id.tvVa), amount);
        main.findViewById(R.id.tvRepaymentHistory).performClick();
        Activity records = AppHost.follow(WAIT);
        AppHost.until("the record", WAIT, () -> shows(records, "Successful"));
        click(records, "Successful");
        Activity detail = AppHost.follow(WAIT);
        AppHost.until("the record detail", WAIT, () -> shows(detail, "Principal"));
        List<String> texts = AppHost.texts(detail);
        // The record splits the payment into 500,000 of principal and 36,000 of interest; any
        // other parts of the 552,650 are not checked here.
        assertEquals("Rp 500,000", texts.get(texts.indexOf("Principal") + 1));
        assertEquals("Rp 36,000", texts.get(texts.indexOf("Interest") + 1));
    }

    @Test
    public void longOverdueBillsArePaidOnTheReliefPageWithoutPenalty() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        // After 65 days the bills tab shows the relief notice at its top, and tapping it opens the
        // relief page.
        user.daysPass(65);
        Activity main = start(user);
        click(main, "Bills");
        AppHost.until("the relief notice", WAIT, () -> main.findViewById(R.id.tvTopMsg).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tvTopMsg).performClick();
        Activity relief = AppHost.follow(WAIT);
        AppHost.until("the relief offer", WAIT, () -> shows(relief, "1/3"));
        List<String> offer = AppHost.texts(relief);
        // The remaining amount from the relief page is kept to compare with what the virtual
        // account asks for.
        String remaining = offer.get(offer.indexOf("Remaining to pay") + 1);
        relief.findViewById(R.id.btnGoPay).performClick();
        Activity pay = AppHost.follow(WAIT);
        androidx.recyclerview.widget.RecyclerView channels = pay.findViewById(R.id.rvBankList);
        AppHost.until("the payment channels", WAIT, () -> channels.getChildCount() > 0);
        pay.findViewById(R.id.btnRepayment).performClick();
        Activity va = AppHost.follow(WAIT);
        // The virtual account must ask for exactly that remaining amount.
        assertEquals(remaining, text(va, R.id.tvPayAmount));
        long amount = Long.parseLong(remaining.replaceAll("[^0-9]", ""));
        assertEquals("0", RepaymentSetup.bankTransfer(text(va, R.id.tvVa), amount).get("code").getAsString());
    }

    @Test
    public void anOverdueUserPaysPartOfTheBillsFromTheHomeNotice() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        user.daysPass(35);
        Activity main = start(user);
        // After 35 days the home notice's button gets its listener only once the data is in, so
        // the tap waits for it.
        AppHost.until("the notice", WAIT, () -> main.findViewById(R.id.btnUserMsg).hasOnClickListeners());
        main.findViewById(R.id.btnUserMsg).performClick();
        Activity partial = AppHost.follow(WAIT);
        AppHost.until("the partial amount", WAIT, () -> shows(partial, "Rp "));
        String amount = text(partial, R.id.tvAmount);
        partial.findViewById(R.id.btnNext).performClick();
        Activity pay = AppHost.follow(WAIT);
        androidx.recyclerview.widget.RecyclerView channels = pay.findViewById(R.id.rvBankList);
        AppHost.until("the payment channels", WAIT, () -> channels.getChildCount() > 0);
        pay.findViewById(R.id.btnRepayment).performClick();
        Activity va = AppHost.follow(WAIT);
        // The amount on the partial-payment screen must be exactly what the virtual account asks
        // for.
        assertEquals(amount, text(va, R.id.tvPayAmount));
        long paid = Long.parseLong(amount.replaceAll("[^0-9]", ""));
        assertEquals("0", RepaymentSetup.bankTransfer(text(va, R.id.tvVa), paid).get("code").getAsString());
    }

    @Test
    public void anOverdueBillOwesAPenaltyForEachDayLate() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        user.daysPass(32);
        Activity main = start(user);
        click(main, "Bills");
        AppHost.until("the bills", WAIT, () -> shows(main, "1/3"));
        List<String> texts = AppHost.texts(main);
        // The bill's amount is the text two places before its "1/3" label and its status the text
        // two places after, so the check depends on the row's text order.
        int first = texts.indexOf("1/3");
        // 3 days late: 0.1% of the 500,000 principal a day on top of the 552,650 due.
        assertEquals("554,150", texts.get(first - 2));
        assertEquals("Overdue", texts.get(first + 2));
    }

    @Test
    public void aNewVirtualAccountForTheSameBillCancelsTheOldOne() {
        Activity main = start(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000));
        Activity first = payFirstBill(main);
        String oldAccount = text(first, R.id.tvVa);
        long amount = Long.parseLong(text(first, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        // A reload after the new account turns the list to the payments in progress: tap the bills tab until it shows them.
        AppHost.until("the bills again", WAIT, () -> {
            main.findViewById(R.id.linWaitPayBill).performClick();
            return shows(main, "1/3");
        });
        Activity second = payFirstBill(main);
        // The second account number must differ from the first, and a transfer to the first must
        // then be refused.
        assertTrue(!oldAccount.equals(text(second, R.id.tvVa)));
        assertEquals("100400", RepaymentSetup.bankTransfer(oldAccount, amount).get("code").getAsString());
        main.findViewById(R.id.tvRepaymentHistory).performClick();
        Activity records = AppHost.follow(WAIT);
        // The cancelled payment must appear as a "Failed" record, and its detail must show the
        // reason.
        AppHost.until("the cancelled record", WAIT, () -> shows(records, "Failed"));
        click(records, "Failed");
        Activity detail = AppHost.follow(WAIT);
        AppHost.until("the failure reason", WAIT, () -> shows(detail, "Virtual account cancelled"));
    }

    @Test
    public void aLoanIsRepaidEarlyFromTheHomeIconForLessThanItsBills() {
        // Unlike the other tests here, this user also has supplement() applied before the start.
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000).supplement();
        Activity main = start(user);
        AppHost.until("the home card and icons", WAIT, () -> shows(main, "Budi Santoso") && shows(main, "Early repayment"));
        click(main, "Early repayment");
        Activity advance = AppHost.follow(WAIT, com.teltedor.danabersama.ui.activity.repay.RepayAdvanceActivity.class);
        androidx.recyclerview.widget.RecyclerView loans = advance.findViewById(R.id.rvList);
        AppHost.until("the loan", WAIT, () -> shows(advance, "3 unpaid periods"));
        // The early price of the first loan is read from its row before paying, to compare with
        // the account's amount below.
        String amount = ((TextView) loans.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString();
        loans.getChildAt(0).findViewById(R.id.tvGoPay).performClick();
        Activity pay = AppHost.follow(WAIT);
        androidx.recyclerview.widget.RecyclerView channels = pay.findViewById(R.id.rvBankList);
        AppHost.until("the payment channels", WAIT, () -> channels.getChildCount() > 0);
        pay.findViewById(R.id.btnRepayment).performClick();
        Activity va = AppHost.follow(WAIT);
        long paid = Long.parseLong(text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        // The list price and the amount the virtual account asks for must be equal digit for
        // digit.
        assertEquals(Long.parseLong(amount.replaceAll("[^0-9]", "")), paid);
        // Three bills of Rp 552,650 each, less the interest of the periods not yet begun.
        assertTrue(String.valueOf(paid), paid < 3 * 552650);
        assertEquals("0", RepaymentSetup.bankTransfer(text(va, R.id.tvVa), paid).get("code").getAsString());
    }
}
