package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.CreditFlows;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.info_submit.CreditApplyResultActivity;
import com.teltedor.danabersama.ui.activity.info_submit.ReUploadKTPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens that only a link of the server opens (issue 20), each from the message that carries its link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ServerLinkTest {

    /** The user's home, its message icon, then the message with that title, which opens its link. */
    private static Activity openMessage(RepaymentSetup user, String title, Class<? extends Activity> screen) {
        Activity main = Flows.start(user);
        main.findViewById(R.id.msgIv).performClick();
        Activity messages = AppHost.follow(Flows.WAIT, MessageCenterActivity.class);
        AppHost.until("the message \"" + title + "\"", Flows.WAIT, () -> AppHost.texts(messages).contains(title));
        Flows.click(messages, title);
        return AppHost.follow(Flows.WAIT, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLoanMessagesOpenTheInstalmentBillAndTheRepaymentAccount() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity bills = openMessage(user, "Your instalment bills", InstallmentBillListActivity.class);
        RecyclerView list = bills.findViewById(R.id.rvList);
        AppHost.until("the first instalment", Flows.WAIT, () -> list.getChildCount() == 1);
        List<String> billTexts = AppHost.texts(bills);
        String instalment = ((TextView) list.getChildAt(0).findViewById(R.id.tvAmount)).getText().toString();
        list.getChildAt(0).findViewById(R.id.layoutBill).performClick();
        Activity detail = AppHost.follow(Flows.WAIT, InstallmentBillDetailActivity.class);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains(instalment));

        Activity account = openMessage(user, "Repay by bank transfer", FasPayCompanyDetailActivity.class);
        AppHost.until("the bill and the account", Flows.WAIT, () -> text(account, R.id.tvCompanyBankCard).startsWith("7"));
        // The amount due of that bill, as the instalment screen showed it.
        assertTrue(billTexts.toString(), billTexts.contains(text(account, R.id.tvMoney)));
    }

    @Test
    public void newKtpPhotosAnAuditorAsksForAreSentAndTheAuditGoesOn() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        String order = user.get("v1/order/status").getAsJsonObject().get("creditOrderNumber").getAsString();
        assertEquals("0", RepaymentSetup.outside("stub/credit/request-photos", "creditOrderNumber", order).get("code").getAsString());
        Activity photos = openMessage(user, "Upload your KTP again", CheckStatusActivity.class);
        Activity again = AppHost.follow(Flows.WAIT, ReUploadKTPActivity.class);
        assertTrue(photos.isFinishing());
        // A picture without a card in it reads as nothing: the app asks for a clearer one.
        Flows.takePhoto(again, R.id.identityCardFrontIv);
        String retake = again.getString(R.string.ktp_not_clear_title);
        AppHost.until("the retake question", Flows.WAIT, () -> ShadowDialog.getLatestDialog().isShowing()
                && Flows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), retake) != null);
        ShadowDialog.getLatestDialog().dismiss();
        CreditFlows.takeKtpPhoto(again, R.id.identityCardFrontIv, "Budi Santoso|" + user.nik + "|15-04-1990");
        again.findViewById(R.id.submitBtn).performClick();
        Activity result = AppHost.follow(Flows.WAIT, CreditApplyResultActivity.class);
        assertEquals("Borrow now", CreditFlows.decision(result));
        assertEquals("10", user.get("v1/order/status").getAsJsonObject().get("orderStatus").getAsString());
    }
}
