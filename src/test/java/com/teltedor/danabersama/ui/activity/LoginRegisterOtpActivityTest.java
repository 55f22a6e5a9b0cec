package com.teltedor.danabersama.ui.activity;

import android.app.Activity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register and log in from the launcher on, with the codes the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LoginRegisterOtpActivityTest {

    @Test
    public void registerFromTheMineTab() {
        Activity main = Flows.registerThroughApp("081200000001", "abc12345");

        assertEquals(NewMainActivity.class, main.getClass());
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginService.INSTANCE.getToken().startsWith("u"));
    }
}
