package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Issue10Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class InvestTest {

    /** Mine tab, the invest entry; a guest is sent to register, here as a lender, then opens it again. */
    static Activity investListOfNewLender() {
        Activity main = Issue10Flows.start();
        Issue10Flows.clickText(main, "Me");
        Issue10Flows.click(main, R.id.item_invest);
        assertTrue(AppHost.follow(15000) instanceof InvestPageActivity);
        Issue10Flows.registerOnLoginScreen(true);
        // A new lender is asked for the lender details first; the person goes back to the main screen.
        while (AppHost.nextStarted() != null) {
            AppHost.until("the queued screens", 100, () -> true);
        }
        Issue10Flows.click(main, R.id.item_invest);
        Activity invest = AppHost.follow(15000);
        assertTrue(invest instanceof InvestPageActivity);
        return invest;
    }

    @Test
    public void investAboveBalanceCannotBeConfirmed() {
        Activity invest = investListOfNewLender();
        AppHost.until("the investable loans", 15000, () -> AppHost.texts(invest).toString().contains("PD2401"));
        ((CheckBox) invest.findViewById(R.id.checkbox)).setChecked(true);
        Issue10Flows.click(invest, R.id.btnGoInvest);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse("nothing in the RDL account: the sheet's OK stays off", sheet.findViewById(R.id.btnOk).isEnabled());
    }
}
