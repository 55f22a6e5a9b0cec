/*
 * Plays a raw sound resource through one Android MediaPlayer and can replay it in a loop with a
 * pause between rounds. doPlay resets the player, loads the resource, prepares it asynchronously
 * and starts it once it is prepared. When looping, each completion posts a delayed message to a
 * main-looper Handler, which calls doPlay again with the stored delay. reset and close cancel the
 * pending replay message, and a static switch turns playback off for every instance.
 */
package ai.advance.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class IMediaPlayer {
    /**
     * The 'what' code that tags replay messages, so reset and close can remove exactly those
     * messages.
     */
    private final int playMessage = 1500;
    public MediaPlayer mediaPlayer;
    private Context context;
    private Handler handler;
    private long playDelay;
    /**
     * Static, so disabling playback through one instance makes doPlay return early in all of them.
     */
    private static boolean playEnabled = true;

    public static boolean isPlayEnable() {
        return playEnabled;
    }

    public IMediaPlayer(Context c) {
        this.context = c;
        mediaPlayer = new MediaPlayer();

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == playMessage) {
                    if (handler != null) {
                        int playResId = (int) msg.obj;
                        // Re-entering doPlay with isContinue true keeps the loop going until
                        // reset, close or disabling stops it.
                        doPlay(playResId, true, playDelay);
                    }
                }
            }
        };
    }

    public void close() {
        if (handler != null) handler.removeMessages(playMessage);
        context = null;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void doPlay(final int resourceId, boolean isContinue, long playDelay) {
        if (mediaPlayer == null) return;
        // -1 serves as "no sound"; both cases return before the delay is stored or the player is
        // touched.
        if (resourceId == -1 || !playEnabled) {
            return;
        }
        this.playDelay = playDelay;
        // Cancels any queued replay and returns the player to the idle state, which setDataSource
        // needs when a clip was loaded before.
        reset();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resourceId);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The player keeps its own reference to the data, so the descriptor can be closed
                // as soon as setDataSource returns.
                afd.close();
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            if (isContinue) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        sendPlayMessage(resourceId);
                    }
                });
            } else {
                mediaPlayer.setOnCompletionListener(null);
            }
            // Any failure while loading or preparing lands in the empty catch and leaves the
            // player reset and silent.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }

    public void reset() {
        if (handler != null) handler.removeMessages(playMessage);
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    public void setPlayEnable(boolean enable) {
        playEnabled = enable;
        if (!playEnabled) {
            // Only this instance's player is reset, although the flag change applies to all
            // instances.
            this.reset();
        }
    }

    private void sendPlayMessage(int resourceId) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = playMessage;
            message.obj = resourceId;
            handler.sendMessageDelayed(message, playDelay);
        }
    }
}
