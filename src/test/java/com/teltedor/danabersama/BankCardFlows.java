package com.teltedor.danabersama;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.teltedor.danabersama.ui.activity.ChooseBankActivity;


import static org.robolectric.Shadows.shadowOf;

/** Steps of the bank card tests: the bind and change form, its bank chooser and the pay-password pad. */
public final class BankCardFlows {
    private BankCardFlows() {
    }

    /**
     * The form of BindBankCardActivity: the bank field opens the chooser, the bank of that name is picked there
     * and handed back (null: the bank shown stays); then the account number, the holder's name and the form's button.
     */
    public static void submitCard(Activity form, String bankName, String accountNumber, String accountName) {
        if (bankName != null) {
            chooseBank(form, bankName);
        }
        Flows.type(form, R.id.bankNumEdt, accountNumber);
        Flows.type(form, R.id.userNameEdt, accountName);
        form.findViewById(R.id.btn).performClick();
    }

    private static void chooseBank(Activity form, String bankName) {
        form.findViewById(R.id.bankNameEdt).performClick();
        Activity chooser = AppHost.follow(Flows.WAIT, ChooseBankActivity.class);
        AppHost.until("the bank list", Flows.WAIT,
                () -> MainFlows.viewWithText(chooser.getWindow().getDecorView(), bankName) != null);
        Flows.click(chooser, bankName);
        shadowOf(form).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppHost.until("the chosen bank", Flows.WAIT,
                () -> bankName.equals(((TextView) form.findViewById(R.id.bankNameEdt)).getText().toString()));
    }

    /** Taps the digits on the number pad of the pay-password dialog shown last (a home pop-up may open above it). */
    public static void typePin(String pin) {
        View pad = Flows.shownDialog(dialog -> dialog.findViewById(R.id.payCodeView) != null).findViewById(R.id.payCodeView);
        for (char digit : pin.toCharArray()) {
            MainFlows.viewWithText(pad, String.valueOf(digit)).performClick();
        }
    }
}
