package com.teltedor.danabersama;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.teltedor.danabersama.ui.activity.LoginRegisterActivity;
import com.teltedor.danabersama.ui.activity.LoginRegisterOtpActivity;
import com.teltedor.danabersama.widget.CommonEditText;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the coupon, invest and increase-limit tests: the start and a register through the screens. */
public final class RegisterFlows {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 1000000));

    private RegisterFlows() {
    }

    /** A fresh phone number the server has not seen. */
    public static String newPhone() {
        return String.format("8129%07d", PHONES.incrementAndGet() % 10000000);
    }

    /** Registers on the login screen the app opened for a guest (the first of those it asked for). */
    public static String registerOnLoginScreen(boolean lender) {
        return register(AppHost.follow(15000), lender);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("view shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        AppHost.until("the click to settle", 2000, () -> true);
    }

    /** Clicks the shown view whose text is exactly the given one. */
    public static void clickText(Activity activity, String text) {
        View view = Flows.find(activity.getWindow().getDecorView(), text);
        assertTrue("a view showing " + text, view != null);
        // A label inside a tab or row: the tap lands on the nearest view that takes clicks.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.until("the click to settle", 2000, () -> true);
    }

    /** The code the server sent to the phone, from its SMS log. */
    public static String smsCode(String phone) {
        String[] code = new String[1];
        AppHost.until("an SMS to " + phone, 15000, () -> {
            {
                for (String line : Flows.smsLines()) {
                    String[] parts = line.trim().split(" ");
                    if (parts.length == 3 && parts[0].equals("SMS") && parts[1].endsWith(phone.replaceFirst("^0", ""))) {
                        code[0] = parts[2];
                    }
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * On the login screen the app opened: types a new phone number, picks the lender role through
     * ChangeLenderDialog when asked, ticks the agreements, goes on to the code screen, asks for the
     * code, types it with a password and registers. Returns the phone.
     */
    public static String register(Activity login, boolean lender) {
        assertTrue("the login screen: " + login, login instanceof LoginRegisterActivity);
        String phone = newPhone();
        // Each coupon tab's refused request asked for the login screen: the first one stands for them all.
        while (AppHost.nextStarted() != null) {
            AppHost.until("the queued screens", 100, () -> true);
        }
        if (lender) {
            click(login, R.id.changeBtn);
            android.app.Dialog dialog = Flows.latestDialog();
            dialog.findViewById(R.id.btnBack).performClick();
        }
        Flows.type(login, R.id.edtPhone, "0" + phone);
        ((android.widget.CheckBox) login.findViewById(R.id.cbLoginRegisterProtocol)).setChecked(true);
        ((android.widget.CheckBox) login.findViewById(R.id.cbWhatsappProtocol)).setChecked(true);
        click(login, R.id.btnRegister);
        // A late refused request of the screen behind may still ask for the login screen: the code screen is the one awaited.
        Activity otp = AppHost.follow(15000, LoginRegisterOtpActivity.class);
        click(otp, R.id.sendVerifyCodeBtn);
        String code = smsCode(phone);
        CommonEditText codeField = otp.findViewById(R.id.edtCode);
        AppHost.until("the code request to return", 15000, () -> codeField.getInputView().hasFocus());
        Flows.type(otp, R.id.edtCode, code);
        Flows.type(otp, R.id.edtPassword, "abc123");
        click(otp, R.id.btnRegister);
        AppHost.until("the registration to finish: " + AppHost.texts(otp), 15000, otp::isFinishing);
        return phone;
    }

    /** The shown texts under a view, top to bottom. */
    public static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
