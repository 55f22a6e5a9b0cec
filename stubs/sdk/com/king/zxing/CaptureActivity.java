// Stand-in for zxing-lite CaptureActivity: only the members this app calls.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The QR scanner screen, without a camera: the scanned text is the starting intent's
 * SCAN_RESULT extra. With a text it returns RESULT_OK and the text under SCAN_RESULT;
 * without one nothing was scanned and it returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    public static final String KEY_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent().getStringExtra(KEY_RESULT);
        if (scanned != null) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, scanned));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
