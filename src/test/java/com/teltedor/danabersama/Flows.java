package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.teltedor.danabersama.data.UsersDatabase;
import com.teltedor.danabersama.network.OssUpLoadFile;
import com.teltedor.danabersama.ui.activity.LaunchActivity;
import com.teltedor.danabersama.ui.activity.LockerActivity;
import com.teltedor.danabersama.ui.activity.NewMainActivity;
import com.teltedor.danabersama.ui.activity.info_submit.OldTakePhotoActivity;
import com.teltedor.danabersama.ui.activity.info_submit.TakePhotoActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderBaseInfoActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderInfoCompleteActivity;
import com.teltedor.danabersama.util.SPUtils;
import com.teltedor.danabersama.util.service.LoginService;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.danabersama.widget.dialog.BannerDialog;
import com.teltedor.danabersama.widget.dialog.ConfirmDialog;
import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps a person takes through the app, shared by the tests: start at the launcher, open the login
 * screen the way the app opens it, register and log in with the code the server sent.
 */
public final class Flows {
    public static final long WAIT = 30000;

    private Flows() {
    }

    /** A new process on a plain phone: the launcher, followed to the main screen a guest gets. */
    public static Activity start() {
        return start(null);
    }

    /** As start(), on a phone where the user (null: none) logged in before: the launcher then reads the user's own data. */
    public static Activity start(RepaymentSetup user) {
        AppHost.server();
        AppHost.settle();
        AppHost.presentPlainPhone();
        forgetProcessMemory();
        if (user != null) {
            user.logIntoApp();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return AppHost.follow(WAIT, NewMainActivity.class, LockerActivity.class,
                LenderBaseInfoActivity.class, LenderInfoCompleteActivity.class);
    }

    /** The mine tab: its page needs a user, and the app answers a guest's request with the login screen. */
    public static Activity openLogin(Activity main) {
        click(main, "Me");
        return AppHost.follow(WAIT);
    }

    /** Types the phone on the login screen, accepts both agreements and goes on to the code screen. */
    public static Activity enterPhone(Activity login, String phone) {
        type(login, R.id.edtPhone, phone);
        ((CompoundButton) login.findViewById(R.id.cbLoginRegisterProtocol)).setChecked(true);
        ((CompoundButton) login.findViewById(R.id.cbWhatsappProtocol)).setChecked(true);
        login.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(WAIT);
    }

    /** Clicks the code button and returns the code the server logged for the phone. */
    public static String requestCode(Activity activity, int buttonId, String phone) {
        int before = smsLines().size();
        TextView button = activity.findViewById(buttonId);
        String label = button.getText().toString();
        button.performClick();
        String digits = phone.replaceAll("^0", "");
        String[] code = new String[1];
        AppHost.until("a code sent to " + phone, WAIT, () -> {
            List<String> lines = smsLines();
            for (int i = before; i < lines.size(); i++) {
                String[] parts = lines.get(i).split(" ");
                if (parts.length == 3 && parts[1].equals(digits)) {
                    code[0] = parts[2];
                }
            }
            return code[0] != null;
        });
        // The app has the code's sequence id once it starts the resend countdown on the button.
        AppHost.until("the countdown", WAIT, () -> !label.equals(button.getText().toString()));
        return code[0];
    }

    /** Registers a new account from the launcher on; returns the main screen the app opens afterwards. */
    public static Activity registerThroughApp(String phone, String password) {
        Activity otp = enterPhone(openLogin(start()), phone);
        type(otp, R.id.edtCode, requestCode(otp, R.id.sendVerifyCodeBtn, phone));
        type(otp, R.id.edtPassword, password);
        otp.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(WAIT);
    }

    /** Me, settings, log out, confirm: the app ends the session and opens the login screen. */
    public static Activity logoutThroughApp(Activity main) {
        return logoutFromSettings(openSettings(main));
    }

    /** The settings' log out button, confirmed. */
    public static Activity logoutFromSettings(Activity settings) {
        settings.findViewById(R.id.loginOutBtn).performClick();
        AppHost.until("the logout question", WAIT, () -> shownDialog(dialog -> dialog instanceof ConfirmDialog) != null);
        shownDialog(dialog -> dialog instanceof ConfirmDialog).findViewById(R.id.confirmBtn).performClick();
        return AppHost.follow(WAIT);
    }

    /** The mine tab's settings entry. */
    public static Activity openSettings(Activity main) {
        click(main, "Me");
        AppHost.until("the mine page", WAIT, () -> main.findViewById(R.id.item_setting) != null);
        main.findViewById(R.id.item_setting).performClick();
        return AppHost.follow(WAIT);
    }

    /** From the login screen: the phone, then the code the server sent, then the login button. */
    public static Activity loginBySms(Activity login, String phone) {
        Activity otp = enterPhone(login, phone);
        type(otp, R.id.edtCode, requestCode(otp, R.id.sendVerifyCodeBtn, phone));
        otp.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(WAIT);
    }

    /** From the login screen: the phone, the switch to a password login, the password and the login button. */
    public static Activity loginByPassword(Activity login, String phone, String password) {
        Activity otp = enterPhone(login, phone);
        otp.findViewById(R.id.tvLoginType).performClick();
        type(otp, R.id.edtPassword, password);
        otp.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(WAIT);
    }

    /**
     * The launcher with the user logged in, the mine tab's settings, then the row
     * (shown and wired once the server's answer is in) and the screen it opens.
     */
    public static Activity openFromSettings(RepaymentSetup user, int rowId, Class<?> screen) {
        View row = openSettings(start(user)).findViewById(rowId);
        AppHost.until("the settings row", WAIT, () -> row.isShown() && row.hasOnClickListeners());
        row.performClick();
        return AppHost.follow(WAIT, screen);
    }

    /** Types into an EditText or a CommonEditText. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        TextView input = view instanceof CommonEditText ? ((CommonEditText) view).getInputView() : (TextView) view;
        input.setText(text);
        AppHost.until("the typing to settle", WAIT, () -> true);
    }

    /** Clicks the view showing the text, or the nearest parent of it that takes clicks. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The same in a dialog. */
    public static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + root.getContext());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the field's picker and takes the item at the index of its first wheel (the server's dictionary order). */
    public static void pick(Activity activity, int id, int index) {
        pick(activity.findViewById(id), index);
    }

    /** Opens the picker of the field (a CommonEditText or the input it holds) and takes the item at the index. */
    public static void pick(View field, int index) {
        Dialog before = latestDialog();
        // A picker whose list is still on its way opens nothing yet.
        AppHost.until("the picker", WAIT, () -> {
            (field instanceof CommonEditText ? ((CommonEditText) field).getInputView() : field).performClick();
            return latestDialog() != before && latestDialog().isShowing();
        });
        Dialog dialog = latestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).setCurrentItem(index);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        AppHost.until("the pick", WAIT, () -> true);
    }

    /** Taps the photo slot of a person who has allowed the camera, takes the picture and hands it back. */
    public static void takePhoto(Activity screen, int slotId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A person takes a moment before each picture: the app drops a second start of the same screen within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        screen.findViewById(slotId).performClick();
        Activity camera = AppHost.follow(WAIT, TakePhotoActivity.class, OldTakePhotoActivity.class);
        // The camera screen makes any uncaught exception end the process: the test JVM keeps its own handler.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        int view = camera instanceof TakePhotoActivity ? R.id.jCameraView : R.id.jCameraViewOld;
        ((ViewGroup) camera.findViewById(view)).getChildAt(1).performClick();
        AppHost.until("the picture to be saved", WAIT, camera::isFinishing);
        shadowOf(screen).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** The last dialog shown, or null, passing over a signed-in user's home pop-up, which may open above the one awaited. */
    public static Dialog latestDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof BannerDialog)) {
                found = dialog;
            }
        }
        return found;
    }

    /** The last shown dialog that passes the test, or null: a signed-in user's home pop-up may open above the one awaited. */
    public static Dialog shownDialog(Predicate<Dialog> test) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && test.test(dialog)) {
                found = dialog;
            }
        }
        return found;
    }

    /** The shown view under this one whose text is exactly the given one, trimmed. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The newest code the server logged for the phone (its SMS log). */
    public static String lastCode(String phone) {
        String digits = phone.replaceAll("^0", "");
        List<String> lines = smsLines();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] parts = lines.get(i).split(" ");
            if (parts.length == 3 && parts[1].equals(digits)) {
                return parts[2];
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** The lines of the server's SMS log. */
    public static List<String> smsLines() {
        Path log = Paths.get(System.getProperty("stub.server.smslog", "target/stub-sms.log"));
        try {
            return Files.exists(log) ? Files.readAllLines(log, StandardCharsets.UTF_8) : java.util.Collections.emptyList();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new process starts without the last one's memory: the cached user, preferences and phone-history database. */
    private static void forgetProcessMemory() {
        try {
            for (String name : new String[] {"userInfo", "tempToken"}) {
                Field field = LoginService.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field preferences = SPUtils.class.getDeclaredField("instances");
            preferences.setAccessible(true);
            ((java.util.Map<?, ?>) preferences.get(null)).clear();
            // The object-storage credential the last user's uploads were given.
            Field credential = OssUpLoadFile.class.getDeclaredField("ossTokenRec");
            credential.setAccessible(true);
            credential.set(null, null);
            Field database = UsersDatabase.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
