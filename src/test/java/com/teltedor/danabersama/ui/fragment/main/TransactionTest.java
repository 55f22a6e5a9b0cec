package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class TransactionTest {

    @Test
    public void theLoanIsListedWithItsRepaymentPlan() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        RepaymentTest.click(main, "Transactions");
        RecyclerView list = main.findViewById(R.id.rvTransaction);
        AppHost.until("the loan in the list, loaded", RepaymentTest.WAIT, () -> RepaymentTest.shows(main, "Disbursed")
                && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        list.getChildAt(0).findViewById(R.id.tvDetail).performClick();
        // The home's pop-up banner and task sheets of a signed-in user may open on top of it.
        Dialog[] shown = new Dialog[1];
        AppHost.until("the detail sheet", RepaymentTest.WAIT, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.findViewById(R.id.rvRepaymentPlan) != null) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        Dialog sheet = shown[0];
        RecyclerView plan = sheet.findViewById(R.id.rvRepaymentPlan);
        AppHost.until("the plan", RepaymentTest.WAIT, () -> plan.getAdapter() != null && plan.getAdapter().getItemCount() == 3);
        assertEquals("Rp 1,500,000", ((TextView) sheet.findViewById(R.id.tvTransactionDetail)).getText().toString());
    }
}
