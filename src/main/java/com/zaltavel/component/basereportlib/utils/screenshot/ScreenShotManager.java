/*
 * Watches the external images table of MediaStore and, on each change, reads the newest image to
 * decide whether to report a screenshot through BRLReportApi.reportScreenShot. An image counts
 * when its display name contains screenshot in any case, it was added at most 10 seconds ago, and
 * its id differs from the last reported one. This way the several change events one capture can
 * raise lead to a single report. The observer is registered once per process.
 */
package com.zaltavel.component.basereportlib.utils.screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zaltavel.component.basereportlib.BRLReportApi;
import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

import java.util.Locale;

/**
 * 截屏监听：媒体库新增图片时，若最新一张图片名含 screenshot 且是最近 10 秒内加入的，就上报一次截屏
 */
public class ScreenShotManager {
    private static final long MAX_AGE_SECONDS = 10;
    private static volatile ScreenShotManager sInstance;
    private ContentObserver mObserver;
    /**
     * Id of the last reported image, or -1 before any report.
     */
    private long mLastReportedId = -1;

    private ScreenShotManager() {
    }

    public static ScreenShotManager getInstance() {
        if (sInstance == null) {
            synchronized (ScreenShotManager.class) {
                if (sInstance == null) {
                    sInstance = new ScreenShotManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void startScreenShotListener(final Context context) {
        if (mObserver != null) {
            return;
        }
        // The main-looper handler delivers onChange, and so the query, on the main thread.
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage(context);
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    private void checkLatestImage(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            // Column indexes follow the projection order: 0 is the id, 1 the display name and 2
            // the time added in seconds.
            long id = cursor.getLong(0);
            String name = cursor.getString(1);
            long addedSeconds = cursor.getLong(2);
            // DATE_ADDED is in seconds, so the clock is divided by 1000. For example, now
            // 1,000,010 s and added 1,000,003 s gives 7, which is within 10.
            boolean recent = System.currentTimeMillis() / 1000 - addedSeconds <= MAX_AGE_SECONDS;
            if (id != mLastReportedId && recent && name != null && name.toLowerCase(Locale.ROOT).contains("screenshot")) {
                // Remembered before reporting, so further change events for the same image are
                // ignored.
                mLastReportedId = id;
                BRLReportApi.reportScreenShot();
            }
        } catch (Throwable e) {
            // Reading the media store needs the storage permission; without it no screenshot is reported.
            BRLLogUtils.logE("screenshot check failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
