/*
 * Robolectric tests of MessageCenterActivity reached through MineFlows. For a new user, the mine
 * tab shows an unread dot, and the message center lists the welcome message. After leaving and
 * coming back to the tab, the dot is hidden. For a guest, the message center shows the app's
 * no-messages string.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.view.View;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.MineFlows;
import com.teltedor.danabersama.PlainPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class MessageCenterTest {

    @Test
    public void messagesAreListedAndThenCountAsRead() {
        Activity main = MineFlows.mineOfNewUser(MineFlows.newPhone());
        // Waits for the dot first, so the later wait for it to vanish tests a real change.
        AppHost.until("the unread dot", 10000, () -> main.findViewById(R.id.msgDotIv).getVisibility() == View.VISIBLE);
        MineFlows.click(main, R.id.msgCv);
        Activity messages = MineFlows.open(MessageCenterActivity.class);
        AppHost.until("the welcome message", 10000, () -> AppHost.texts(messages).contains("Welcome"));
        messages.finish();
        // Back on the mine tab, the unread count the server gives now is zero.
        MineFlows.tab(main, 0);
        MineFlows.tab(main, 3);
        AppHost.until("the dot to go", 10000, () -> main.findViewById(R.id.msgDotIv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aGuestHasNoMessages() {
        Activity main = MineFlows.start();
        // The guest reaches the message center by an explicit intent rather than through the mine
        // tab.
        main.startActivity(new android.content.Intent(main, MessageCenterActivity.class));
        Activity messages = MineFlows.open(MessageCenterActivity.class);
        AppHost.until("the empty list", 10000, () -> AppHost.texts(messages).contains(messages.getString(R.string.no_msg_text)));
    }
}
