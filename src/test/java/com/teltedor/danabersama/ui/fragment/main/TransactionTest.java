/*
 * Checks that a user with one loan finds it on the Transactions tab, can open its detail sheet,
 * and sees a three-row repayment plan and the loan amount. Each step waits with AppHost.until for
 * the screen to finish loading before it clicks or reads anything.
 */
package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class TransactionTest {

    @Test
    public void theLoanIsListedWithItsRepaymentPlan() {
        // The amount 1500000 is what the final assertion expects to see formatted as "Rp
        // 1,500,000".
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        RepaymentTest.click(main, "Transactions");
        RecyclerView list = main.findViewById(R.id.rvTransaction);
        // Waits for both the "Disbursed" text and the end of the pull-to-refresh, so the click on
        // the first row hits the loaded list and not one that is being reloaded.
        AppHost.until("the loan in the list, loaded", RepaymentTest.WAIT, () -> RepaymentTest.shows(main, "Disbursed")
                && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        list.getChildAt(0).findViewById(R.id.tvDetail).performClick();
        // The home's pop-up banner and task sheets of a signed-in user may open on top of it.
        Predicate<Dialog> detail = dialog -> dialog.findViewById(R.id.rvRepaymentPlan) != null;
        // The predicate picks the sheet out by its plan list, so any other dialog that is showing
        // is skipped.
        AppHost.until("the detail sheet", RepaymentTest.WAIT, () -> Flows.shownDialog(detail) != null);
        Dialog sheet = Flows.shownDialog(detail);
        RecyclerView plan = sheet.findViewById(R.id.rvRepaymentPlan);
        // The plan's adapter fills in later, so the test waits until it holds the three
        // instalments that this loan is expected to have.
        AppHost.until("the plan", RepaymentTest.WAIT, () -> plan.getAdapter() != null && plan.getAdapter().getItemCount() == 3);
        assertEquals("Rp 1,500,000", ((TextView) sheet.findViewById(R.id.tvTransactionDetail)).getText().toString());
    }
}
