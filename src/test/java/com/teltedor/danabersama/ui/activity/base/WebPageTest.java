/*
 * Tests CommonWebActivity on the privacy policy page opened from About. They call its
 * WebChromeClient and WebViewClient callbacks and the bridge's JavaScript interface directly, then
 * assert on the URL loaded, the scripts evaluated, the views shown and the activities started.
 * Every test begins with openPrivacyPolicy, which hands the activity the page title and the
 * finished load in that order. titleOf fetches the real page from the local test server over HTTP
 * to get that title. MainFrameRequest and an anonymous WebResourceError supply the arguments for
 * the load-error callback.
 */
package com.teltedor.danabersama.ui.activity.base;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.kredito.fintek.R;
import com.teltedor.danabersama.AboutSteps;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.ui.activity.NewMainActivity;
import com.teltedor.danabersama.util.service.LoginService;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page the app opens on its web host, and the JS bridge as the page calls it. Robolectric's
 * WebView runs no page, so the test fetches the page the activity loads and plays the WebView's part:
 * it hands over the page's title, finishes the load and makes the page's bridge calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class WebPageTest {

    /** About, its privacy policy item: the web page, loaded and finished as a WebView would. */
    private static CommonWebActivity openPrivacyPolicy() throws IOException {
        // Starts from the About screen, where the privacy policy item lives.
        Activity about = AboutSteps.openAbout();
        about.findViewById(R.id.linPrivacyPolicy).performClick();
        // The cast fails the test if the tap started some screen other than the web activity.
        CommonWebActivity web = (CommonWebActivity) AppHost.follow(10000);
        BridgeWebView webView = web.findViewById(R.id.webView);
        // The URL the activity asked the WebView to load, used both to fetch the title and as the
        // finished page's URL.
        String url = shadowOf(webView).getLastLoadedUrl();
        // The title is delivered before the finish, in the order a real WebView reports them.
        webView.getWebChromeClient().onReceivedTitle(webView, titleOf(url));
        webView.getWebViewClient().onPageFinished(webView, url);
        return web;
    }

    private static String titleOf(String url) throws IOException {
        // Fetches the page from the test server; any answer other than 200 fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The pattern has no DOTALL flag, so the title must sit on one line. For
            // "<title>privacy-policy</title>", group(1) is "privacy-policy".
            Matcher title = Pattern.compile("<title>(.*)</title>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(title.find());
            return title.group(1);
        }
    }

    /** The page's call of a native handler; answers come back as scripts run in the page. */
    public static void pageCalls(BridgeWebView webView, String handler, String data, String callbackId) {
        ((BridgeWebView.NativeSide) shadowOf(webView).getJavascriptInterface("__bridgeNative")).call(handler, data, callbackId);
    }

    /** The WebView's request for the page itself. */
    private static final class MainFrameRequest implements WebResourceRequest {
        /**
         * The page URL this request reports, parsed on each getUrl call.
         */
        private final String url;

        MainFrameRequest(String url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return Uri.parse(url);
        }

        @Override
        public boolean isForMainFrame() {
            // Always reports the main frame, so the error stands for the page itself failing
            // rather than one of its resources.
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }

    @Test
    public void privacyPolicyOpensOnTheWebHostWithItsTitle() throws IOException {
        CommonWebActivity web = openPrivacyPolicy();
        BridgeWebView webView = web.findViewById(R.id.webView);
        // The page is served by the local test server at its port, under the app's web path.
        assertEquals("http://127.0.0.1:" + AppHost.server().port() + "/refactor/html/lending/pages/introduce-pages/privacy-policy.html",
                shadowOf(webView).getLastLoadedUrl());
        // The title handed over must now be among the activity's texts; the failure message lists
        // them all.
        assertTrue(AppHost.texts(web).toString(), AppHost.texts(web).contains("privacy-policy"));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void pageGetsTheTokenAndOpensANativePage() throws IOException {
        CommonWebActivity web = openPrivacyPolicy();
        BridgeWebView webView = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf((WebView) webView);

        // The page asks for the token under callback id "js_cb_1", and the native side answers by
        // evaluating a _reply script with that id.
        pageCalls(webView, "getToken", "", "js_cb_1");
        String reply = "WebViewJavascriptBridge._reply(\"js_cb_1\",\"" + LoginService.INSTANCE.getToken() + "\");";
        // The reply is evaluated asynchronously, so the test polls the last evaluated script for
        // up to 5 seconds.
        AppHost.until("the token reply", 5000, () -> reply.equals(shadow.getLastEvaluatedJavascript()));

        // An empty callback id means no reply is awaited; only the started screen is checked.
        pageCalls(webView, "openNativePage", "{\"url\":\"/native/mine\"}", "");
        Activity main = AppHost.follow(10000);
        assertTrue(main instanceof NewMainActivity);
        // Waits until the main screen shows its Me tab content, the target of "/native/mine".
        AppHost.until("the Me tab", 10000, () -> main.findViewById(R.id.item_about_us) != null
                && main.findViewById(R.id.item_about_us).isShown());
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsAgain() throws IOException {
        CommonWebActivity web = openPrivacyPolicy();
        BridgeWebView webView = web.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Reports a refused connection for the page's own URL, as a WebView would on a failed
        // load.
        webView.getWebViewClient().onReceivedError(webView, new MainFrameRequest(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        assertEquals(View.VISIBLE, web.findViewById(R.id.retryBtn).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Counts reloads before the tap, so the check holds whatever reloads happened earlier.
        int reloads = shadowOf(webView).getReloadInvocations();
        web.findViewById(R.id.retryBtn).performClick();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.GONE, web.findViewById(R.id.retryBtn).getVisibility());
    }

    @Test
    public void fileInputIsAnsweredWhenTheCameraIsRefused() throws IOException {
        CommonWebActivity web = openPrivacyPolicy();
        BridgeWebView webView = web.findViewById(R.id.webView);
        // The permission library asks through its own service, which Robolectric does not bind.
        shadowOf(web.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(web, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(null));
        boolean[] answered = {false};
        // The chooser callback only sets a flag. The test needs to know it was called, not which
        // URIs it got.
        webView.getWebChromeClient().onShowFileChooser(webView, uris -> answered[0] = true, null);

        Activity ask = AppHost.follow(10000);
        // Answers the permission screen's own last request code with the camera refused.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Even on refusal the file input gets its answer, so the page is not left waiting.
        AppHost.until("the file input's empty answer", 10000, () -> answered[0]);
    }
}
