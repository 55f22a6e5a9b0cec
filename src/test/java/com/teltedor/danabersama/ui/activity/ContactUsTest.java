/*
 * Checks the three contact rows of the contact screen, reached from the mine tab of a new user.
 * The phone row starts a dial intent, the email row copies the address, and the customer row shows
 * a toast.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.MineFlows;
import com.teltedor.danabersama.PlainPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ContactUsTest {

    private static Activity contactUs() {
        Activity main = MineFlows.mineOfNewUser(MineFlows.newPhone());
        MineFlows.click(main, R.id.item_feed_back);
        Activity contact = MineFlows.open(ContactUsActivity.class);
        return contact;
    }

    @Test
    public void phoneRowOpensTheDialerWithTheShownNumber() {
        Activity contact = contactUs();
        String number = ((TextView) contact.findViewById(R.id.tvPhone)).getText().toString();
        MineFlows.click(contact, R.id.item_phone);
        // The dial intent must carry the number the screen shows, as a tel: URI.
        Intent dial = AppHost.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void emailRowCopiesTheShownAddress() {
        Activity contact = contactUs();
        MineFlows.click(contact, R.id.item_email);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the email text on the screen.
        assertEquals(((TextView) contact.findViewById(R.id.tvEmail)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void onlineServiceSaysTheSupportChatIsNotAvailable() {
        Activity contact = contactUs();
        MineFlows.click(contact, R.id.item_customer);
        // Running the main looper's queue lets a toast posted by the click be shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Support chat is not available in this build", ShadowToast.getTextOfLatestToast());
    }
}
