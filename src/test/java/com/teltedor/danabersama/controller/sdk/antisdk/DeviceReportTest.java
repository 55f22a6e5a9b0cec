/*
 * Checks that the app's device reports reach the local server: the launch report with the phone's
 * brand, model and emulator flag, and a report a web page asks for through the JS bridge, which
 * carries the page's order number and the fingermark from the launch. Both tests poll the server's
 * received scenes through scene(code, from), which only looks at reports from a given index on, so
 * a report sent before the page's call cannot stand in for the page's own. PlainPhone makes the
 * root check see a phone without su.
 */
package com.teltedor.danabersama.controller.sdk.antisdk;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.kredito.fintek.R;
import com.teltedor.danabersama.AboutSteps;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.Received;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The device's fingermark and scene reports reaching the server, from the start and from a web page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class DeviceReportTest {

    /**
     * Searches every scene the server has received, starting at index 0.
     */
    private static JsonObject scene(String code) {
        return scene(code, 0);
    }

    /** The newest report of the scene among those the server received from index {@code from} on. */
    private static JsonObject scene(String code, int from) {
        // A one-element array, because the lambda cannot assign a local variable of this method.
        JsonObject[] found = new JsonObject[1];
        AppHost.until("scene " + code, 15000, () -> {
            List<JsonObject> scenes = Received.scenes(AppHost.server());
            // Walks from the newest report back to index from, so of several reports with the same
            // code the latest wins, and returning true ends the wait.
            for (int i = scenes.size() - 1; i >= from; i--) {
                if (code.equals(scenes.get(i).get("sceneCode").getAsString())) {
                    found[0] = scenes.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void launchReportsItsSceneWithThePhonesData() {
        Flows.start();
        JsonObject launch = scene("1001");
        assertEquals("samsung", launch.get("brand").getAsString());
        assertEquals("SM-A525F", launch.get("model").getAsString());
        assertEquals("0", launch.get("isSimulator").getAsString());
    }

    @Test
    public void pageReportsASceneWithItsOrderAndTheSameFingermark() {
        Activity about = AboutSteps.openAbout();
        // The launch's fingermark is read first; the page's report below must carry the same one.
        String launchMark = scene("1001").get("fingermark").getAsString();
        about.findViewById(R.id.linPrivacyPolicy).performClick();
        Activity web = AppHost.follow(10000);
        BridgeWebView webView = web.findViewById(R.id.webView);
        // The count before the bridge call is the start index for the lookup: with 3 scenes
        // received so far, only index 3 on can match. The call that follows goes straight to the
        // bridge's native side under the handler name reportFingerPrint, with scene 1009 given as
        // a number.
        int before = Received.scenes(AppHost.server()).size();
        ((BridgeWebView.NativeSide) shadowOf(webView).getJavascriptInterface("__bridgeNative"))
                .call("reportFingerPrint", "{\"scene\":1009,\"orderNumber\":\"BR20261218001\"}", "");

        JsonObject report = scene("1009", before);
        assertEquals("BR20261218001", report.get("orderNumber").getAsString());
        assertEquals("the server's fingermark is kept and sent again", launchMark, report.get("fingermark").getAsString());
    }
}
