/*
 * Drives the About screen's version row against the stub server, whose offered version comes from
 * the system property stub.server.latestVersion. When a newer version is offered and the user
 * accepts, the test checks the dialog text, the installer intent and the downloaded file. When the
 * offer changes before the download, a failure dialog appears and nothing is installed. With no
 * property set, a toast says the app is current. The property is set before About opens and
 * cleared after each test.
 */
package com.teltedor.danabersama.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AboutSteps;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.util.file.FileUtil;
import com.teltedor.danabersama.widget.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** About, the version row, the server's offer, the update dialog, the download, its MD5 check, the install. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class AppUpdateTest {

    /**
     * System properties are JVM-wide, so clearing this one keeps an offer from one test from
     * leaking into the next.
     */
    @After
    public void noOffer() {
        System.clearProperty("stub.server.latestVersion");
    }

    /**
     * Clicks the version row and waits up to 15 s for a showing UpdateDialog. The one-element
     * array lets the lambda keep the dialog it matched, so that same dialog is returned.
     */
    private static Dialog offerOnVersionRow(Activity about) {
        about.findViewById(R.id.linVersion).performClick();
        Dialog[] dialog = new Dialog[1];
        AppHost.until("the update dialog", 15000,
                () -> (dialog[0] = Flows.latestDialog()) instanceof UpdateDialog && dialog[0].isShowing());
        return dialog[0];
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndInstalled() throws Exception {
        // Set before About opens, so the version check triggered by the row click sees v3.6.0 on
        // offer.
        System.setProperty("stub.server.latestVersion", "v3.6.0");
        Activity about = AboutSteps.openAbout();
        Dialog dialog = offerOnVersionRow(about);
        assertEquals("v3.6.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Version v3.6.0 is available.", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());

        // The commit button starts the download. The wait below then captures the first activity
        // intent started after it, which should be the installer.
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Intent[] install = new Intent[1];
        AppHost.until("the installer", 15000, () -> (install[0] = AppHost.nextStarted()) != null);

        // The installer must be a VIEW intent for the APK MIME type, with a content URI under the
        // app's version provider authority.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.kredito.fintek.versionProvider", install[0].getData().getAuthority());
        File apk = new File(FileUtil.INSTANCE.getAppDownLoadPath(), "v3.6.0/" + install[0].getData().getLastPathSegment());
        // The file must start with "Update package", the body this download is expected to carry.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("Update package"));
        // The update dialog should close once the installer has been started.
        AppHost.until("the dialog to close", 5000, () -> !dialog.isShowing());
    }

    @Test
    public void packageWhoseMd5DiffersIsNotInstalled() {
        System.setProperty("stub.server.latestVersion", "v3.6.0");
        Activity about = AboutSteps.openAbout();
        Dialog dialog = offerOnVersionRow(about);
        // The server publishes another version before the download starts: the old URL is gone.
        System.setProperty("stub.server.latestVersion", "v3.7.0");
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();

        // Any dialog newer than the update dialog counts as the failure dialog, which is then read
        // and checked.
        AppHost.until("the failure dialog", 15000, () -> Flows.latestDialog() != dialog);
        Dialog failure = Flows.latestDialog();
        assertEquals(about.getString(R.string.update_fail_text),
                ((TextView) failure.findViewById(R.id.titleTv)).getText().toString());
        // No installer intent may have been started after the failed download.
        assertNull("nothing installed", AppHost.nextStarted());
    }

    @Test
    public void noNewerVersionSaysSo() {
        // No property is set, so the server offers nothing newer than the installed version.
        Activity about = AboutSteps.openAbout();
        about.findViewById(R.id.linVersion).performClick();
        AppHost.until("the toast", 15000, () -> ShadowToast.getLatestToast() != null);
        assertEquals(about.getString(R.string.current_is_news_version), ShadowToast.getTextOfLatestToast());
        // Besides the toast, the most recent dialog must not be an update offer.
        assertTrue(!(Flows.latestDialog() instanceof UpdateDialog));
    }
}
