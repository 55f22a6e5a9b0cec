/*
 * Runs as a bound service whose binder answers one query: given two JSON arrays of paths, it
 * reports which of two kinds of file exist on the device. The lifecycle overrides only defer to
 * Service, so the work happens inside the binder's check call, and every client that binds
 * receives the same binder instance.
 */
package com.galbenia.vangogh.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galbenia.vangogh.util.StringUtils;
import com.datavisorobfus.RootChecker;

import java.io.File;

import org.json.JSONArray;

public class RDService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The result is a bit set: 1 when some directory in binary holds a file named su, 2 when some
     * path in file exists, so finding both gives 3.
     */
    private final RootChecker.Stub binder = new RootChecker.Stub() {
        @Override
        public int check(String binary, String file) {
            int result = 0;
            try {
                if (StringUtils.isNotEmpty(binary)) {
                    JSONArray jsonArray = new JSONArray(binary);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Entries are joined to su with no separator, so "/system/xbin/" tests
                        // /system/xbin/su but "/system/xbin" tests /system/xbinsu.
                        String path = jsonArray.getString(i) + "su";
                        File f = new File(path);
                        if (f.exists()) {
                            result = 1;
                            break;
                        }
                    }
                }
            } catch (Throwable ignore) {}

            // A malformed first array only leaves bit 1 clear, and the second array is still
            // checked.
            try {
                if (StringUtils.isNotEmpty(file)) {
                    JSONArray jsonArray = new JSONArray(file);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String path = jsonArray.getString(i);
                        File f = new File(path);
                        if (f.exists()) {
                            result = result | 2;
                            break;
                        }
                    }
                }
            } catch (Throwable ignore) {}
            return result;
        }
    };
}
