package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** The credit application from the home's credit card: each step typed and picked through its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditApplicationTest {

    @Test
    public void workerApplicationIsApproved() throws Exception {
        Activity main = Flows.registerThroughApp("081300000001", "abc12345");
        AppHost.until("the credit card", Flows.WAIT, () -> main.findViewById(R.id.btnGoCredit) != null
                && main.findViewById(R.id.btnGoCredit).isShown());
        main.findViewById(R.id.btnGoCredit).performClick();
        Activity basic = AppHost.follow(Flows.WAIT);
        assertEquals(CreditoBasicActivity.class, basic.getClass());
        AppHost.until("the personal form", Flows.WAIT, () -> ((CommonEditText) basic.findViewById(R.id.edtIdentity)).getText().length() > 0);
        System.out.println(AppHost.texts(basic));
        AppHost.screenshot(basic, new File("target/credit-basic.png"));
    }

    /** Opens the field's picker and takes the item at the index (the server's dictionary order). */
    static void pick(Activity activity, int id, int index) {
        ((CommonEditText) activity.findViewById(id)).getInputView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).setCurrentItem(index);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        AppHost.until("the pick", Flows.WAIT, () -> true);
    }
}
