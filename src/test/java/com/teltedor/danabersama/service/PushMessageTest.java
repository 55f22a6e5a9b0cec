/*
 * Tests the push path and the push-token upload. A RemoteMessage built from a data map is handed
 * straight to MyFirebaseMessagingService, and the result is read from the Robolectric shadow of
 * NotificationManager. In the first test, the notification's content intent is replayed into
 * LaunchActivity, and AppHost.follow then waits first for the main screen and then for the web
 * page. The page must have loaded router_url from the local server. A message with an empty data
 * map must post nothing. The token test polls the server for the upload made under the app's
 * current token and checks its fingermark against the device records.
 */
package com.teltedor.danabersama.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.kredito.fintek.R;
import com.teltedor.danabersama.AboutSteps;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.ui.activity.LaunchActivity;
import com.teltedor.danabersama.ui.activity.NewMainActivity;
import com.teltedor.danabersama.ui.activity.base.CommonWebActivity;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Received;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message shown as a notification, its tap through the launcher to the main screen and its route and the token upload at the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class PushMessageTest {

    /**
     * Asks the shadow for every notification posted so far, on each call, so each count is
     * current.
     */
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void messageTapOpensItsPageThroughTheLauncherAndMain() {
        Flows.start();
        Map<String, String> data = new HashMap<>();
        data.put("type", "1");
        data.put("title", "Voucher for you");
        data.put("body", "A new voucher waits in your account.");
        data.put("router_url", "/refactor/html/kredito/pages/introduce-pages/voucher.html");
        // Building and creating the service through Robolectric runs its onCreate; the message is
        // then delivered by a direct call, with no Firebase involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data, null));

        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Voucher for you", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new voucher waits in your account.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent returns the Intent the PendingIntent wraps; the tap is played by building
        // LaunchActivity with that same intent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(LaunchActivity.class, tap).setup();
        // The launcher hands on to the main screen first, and the route's page only opens after
        // it, hence two follows in this order.
        Activity main = AppHost.follow(30000);
        assertTrue(main instanceof NewMainActivity);
        Activity page = AppHost.follow(10000);
        assertTrue(page instanceof CommonWebActivity);
        BridgeWebView webView = page.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:" + AppHost.server().port() + "/refactor/html/kredito/pages/introduce-pages/voucher.html",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void messageWithoutDataShowsNothing() {
        Flows.start();
        // An empty data map has no type, title or body.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(new HashMap<String, String>(), null));
        assertEquals(0, notifications().size());
    }

    @Test
    public void startUploadsThePushTokenWithTheFingermark() {
        Flows.start();
        // The upload is looked up by the token the app holds right after the start.
        String owner = LoginService.INSTANCE.getToken();
        JsonObject[] registration = new JsonObject[1];
        // The assignment inside the condition keeps the last reply for the checks below. An upload
        // whose fingermark is missing or empty keeps the wait polling.
        AppHost.until("the token upload", 15000, () -> (registration[0] = Received.fcmToken(AppHost.server(), owner)) != null
                && registration[0].has("fingermark") && !registration[0].get("fingermark").getAsString().isEmpty());
        assertTrue(registration[0].get("fcmToken").getAsString().length() > 0);
        // The fingermark must match a device report the server has stored, which ties the push
        // token to that device.
        assertNotNull(Received.device(AppHost.server(), registration[0].get("fingermark").getAsString()));
    }
}
