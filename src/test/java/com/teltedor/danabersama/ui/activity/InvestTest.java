/*
 * Drives a lender's path through the app: registering as a lender from the mine tab, funding the
 * account by bank transfers to the numbers its top-up note shows, investing in a listed loan, and
 * withdrawing. mainOfNewLender stores the new lender's phone in the static phone field. The tests
 * then pass that phone to RepaymentSetup.payPasswordAndCard along with the login token. The
 * account and topUp helpers wait for a server answer before returning: account for a loaded
 * balance and topUp for a changed one.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.BankCardFlows;
import com.teltedor.danabersama.RegisterFlows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PartnerFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class InvestTest {

    static final long WAIT = 30000;
    /** The phone of the lender the last mainOfNewLender registered. */
    static String phone;

    /** Mine tab, the invest entry; a guest is sent to register, here as a lender; returns the main screen on its mine tab. */
    static Activity mainOfNewLender() {
        Activity main = Flows.start();
        RegisterFlows.clickText(main, "Me");
        RegisterFlows.click(main, R.id.item_invest);
        assertTrue(AppHost.follow(15000) instanceof InvestPageActivity);
        // The phone is a leading 0 followed by what registerOnLoginScreen returns.
        phone = "0" + RegisterFlows.registerOnLoginScreen(true);
        // A new lender is asked for the lender details first; the person goes back to the main screen.
        while (AppHost.nextStarted() != null) {
            AppHost.until("the queued screens", 100, () -> true);
        }
        return main;
    }

    static Activity investListOfNewLender() {
        return investList(mainOfNewLender());
    }

    static Activity investList(Activity main) {
        RegisterFlows.click(main, R.id.item_invest);
        Activity invest = AppHost.follow(15000);
        assertTrue(invest instanceof InvestPageActivity);
        return invest;
    }

    /** The mine tab's invest account, its summary loaded. */
    static Activity account(Activity main) {
        RegisterFlows.click(main, R.id.item_mine_invest);
        Activity account = AppHost.follow(WAIT, MineInvestActivity.class);
        // An empty balance text means the summary has not loaded yet.
        AppHost.until("the account summary", WAIT, () -> !RegisterFlows.textOf(account, R.id.balanceTv).isEmpty());
        return account;
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        RegisterFlows.collect(Flows.latestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /** The account's top-up note names the RDL account numbers; a bank transfer of the amount to each. */
    static void topUp(Activity account, long amount) {
        RegisterFlows.click(account, R.id.rechargeTv);
        // Each match gives a bank label and an account number, and group 2 is the number the
        // transfer goes to.
        Matcher numbers = Pattern.compile("(BNI|BCA): ([0-9]+)").matcher(String.join("\n", dialogTexts()));
        int accounts = 0;
        while (numbers.find()) {
            // Each transfer's answer must carry code 0.
            assertEquals("0", RepaymentSetup.bankTransfer(numbers.group(2), amount).get("code").getAsString());
            accounts++;
        }
        // Exactly two accounts must be named in the note.
        assertEquals(2, accounts);
        Flows.latestDialog().dismiss();
        // A tap on the balance loads the account again.
        String before = RegisterFlows.textOf(account, R.id.balanceTv);
        RegisterFlows.click(account, R.id.balanceTv);
        AppHost.until("the new balance", WAIT, () -> !before.equals(RegisterFlows.textOf(account, R.id.balanceTv)));
    }

    @Test
    public void aLenderInvestsWhatATransferBroughtAndSeesTheRecord() {
        Activity main = mainOfNewLender();
        // Sets the transaction password and a card for the new lender; the PIN typed later is
        // 123456.
        RepaymentSetup.payPasswordAndCard(LoginService.INSTANCE.getToken(), phone, "3171012005900077");
        topUp(account(main), 5000000);
        Activity invest = investList(main);
        RecyclerView rows = invest.findViewById(R.id.rvInvest);
        // The first row must exist and show a non-empty loan code before it is read.
        AppHost.until("the investable loans", WAIT, () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvId) != null
                && !((TextView) rows.getChildAt(0).findViewById(R.id.tvId)).getText().toString().isEmpty());
        String code = ((TextView) rows.getChildAt(0).findViewById(R.id.tvId)).getText().toString();
        String amount = ((TextView) rows.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
        // The first loan is checked, the confirm sheet is accepted, and then the PIN is typed.
        rows.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        RegisterFlows.click(invest, R.id.btnGoInvest);
        Flows.latestDialog().findViewById(R.id.btnOk).performClick();
        BankCardFlows.typePin("123456");
        AppHost.until("the invest result", WAIT, () -> Flows.shownDialog(dialog -> dialog.findViewById(R.id.tvInvestAllAmount) != null) != null);
        // The result dialog must show Rp followed by the row's amount as the sum invested.
        assertEquals("Rp " + amount, ((TextView) Flows.shownDialog(dialog -> dialog.findViewById(R.id.tvInvestAllAmount) != null)
                .findViewById(R.id.tvInvestAllAmount)).getText().toString());

        Activity account = account(main);
        // PartnerFlows.frame runs first on each poll, and then the account's texts are searched
        // for the loan code.
        AppHost.until("the record of " + code, WAIT, () -> PartnerFlows.frame() && AppHost.texts(account).contains(code));
        assertTrue(AppHost.texts(account).toString(), AppHost.texts(account).contains("Rp " + amount));
        // The server's message of the investment opens its success page.
        RegisterFlows.click(main, R.id.msgCv);
        Activity messages = AppHost.follow(WAIT, MessageCenterActivity.class);
        AppHost.until("the investment's message", WAIT, () -> AppHost.texts(messages).contains("Investment placed"));
        RegisterFlows.clickText(messages, "Investment placed");
        Activity success = AppHost.follow(WAIT, InvestSuccessActivity.class);
        assertTrue(AppHost.texts(success).toString(), AppHost.texts(success).contains("Investment successful Rp " + amount));
        // The account's bills: the top-up and the investment are rows laid out below the totals.
        RegisterFlows.click(account, R.id.rightIv);
        Activity bills = AppHost.follow(WAIT, InvestBillDetailActivity.class);
        RecyclerView billRows = bills.findViewById(R.id.billDetailRv);
        // The rows must have a height, which shows they were laid out.
        AppHost.until("the bill rows", WAIT, () -> PartnerFlows.frame() && billRows.getChildCount() > 0
                && billRows.getChildAt(0).findViewById(R.id.moneyTv) != null && billRows.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void aWithdrawalNeedsTheTransactionPasswordAndTheBalanceForItAndItsCharge() {
        Activity main = mainOfNewLender();
        RepaymentSetup.payPasswordAndCard(LoginService.INSTANCE.getToken(), phone, "3171012005900088");
        Activity account = account(main);
        topUp(account, 300000);
        // The whole BNI balance, as the dialog offers it, then the transaction password typed wrong once.
        withdraw(account, null);
        BankCardFlows.typePin("111111");
        // After the wrong PIN, the dialog must show the password error text.
        AppHost.until("the wrong password", WAIT, () -> dialogTexts().contains(account.getString(R.string.pay_psw_input_error)));
        BankCardFlows.typePin("123456");
        AppHost.until("the server's refusal", WAIT,
                () -> "the balance does not cover the amount and the charge".equals(ShadowToast.getTextOfLatestToast()));
        Intent after = AppHost.nextStarted();
        // After the refusal, no started screen may be the withdrawal result page.
        assertTrue("no result page", after == null || !String.valueOf(after.getStringExtra("url")).contains("withdraw/result"));
        // Less, so that the balance covers the charge as well: the app shows the withdrawal's result page.
        withdraw(account, "200000");
        BankCardFlows.typePin("123456");
        // A one-element array lets the lambda store the intent it finds, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        AppHost.until("the result page", WAIT, () -> (next[0] = AppHost.nextStarted()) != null
                && String.valueOf(next[0].getStringExtra("url")).contains("withdraw/result"));
        // The url must carry withdrawAmount=200000 followed by &, so a longer amount such as
        // 2000000 does not match.
        assertTrue(next[0].getStringExtra("url"), next[0].getStringExtra("url").contains("withdrawAmount=200000&"));
    }

    /** Withdraw, the BNI account from the sheet, the amount (null: the whole balance the dialog offers), next. */
    static void withdraw(Activity account, String amount) {
        RegisterFlows.click(account, R.id.withDrawTv);
        RecyclerView[] list = new RecyclerView[1];
        AppHost.until("the accounts to withdraw from", WAIT, () -> {
            Dialog sheet = Flows.latestDialog();
            list[0] = sheet == null ? null : sheet.findViewById(R.id.rvList);
            // The sheet is looked up again on each poll, and two account rows must be bound.
            return PartnerFlows.frame() && list[0] != null && list[0].getChildCount() == 2;
        });
        // The first row of the sheet must be the account the test withdraws from.
        assertEquals("BNI", ((TextView) list[0].getChildAt(0).findViewById(R.id.bankNameTv)).getText().toString());
        list[0].getChildAt(0).findViewById(R.id.rootLin).performClick();
        Dialog amountDialog = Flows.latestDialog();
        if (amount != null) {
            amountDialog.findViewById(R.id.changeIv).performClick();
            ((EditText) amountDialog.findViewById(R.id.moneyEdt)).setText(amount);
        }
        amountDialog.findViewById(R.id.nextBtn).performClick();
    }

    @Test
    public void investAboveBalanceCannotBeConfirmed() {
        Activity invest = investListOfNewLender();
        // The loan list counts as ready once PD2401 appears among the screen's texts.
        AppHost.until("the investable loans", 15000, () -> AppHost.texts(invest).toString().contains("PD2401"));
        ((CheckBox) invest.findViewById(R.id.checkbox)).setChecked(true);
        RegisterFlows.click(invest, R.id.btnGoInvest);
        Dialog sheet = Flows.latestDialog();
        assertTrue(sheet.isShowing());
        assertFalse("nothing in the RDL account: the sheet's OK stays off", sheet.findViewById(R.id.btnOk).isEnabled());
    }
}
