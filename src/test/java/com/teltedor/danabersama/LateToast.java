package com.teltedor.danabersama;

import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A toast that an earlier test's late answer posts to the main looper runs while Robolectric sets up
 * the next test, before its application exists; it belongs to no test and is dropped. Every other
 * toast is recorded as ShadowToast records it.
 */
@Implements(Toast.class)
public class LateToast extends ShadowToast {
    @Implementation
    @Override
    protected void show() {
        if (RuntimeEnvironment.getApplication() != null) {
            super.show();
        }
    }
}
