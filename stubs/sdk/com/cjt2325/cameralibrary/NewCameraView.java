// Stand-in for CJT2325 CameraView: only the members this app calls.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;

/** The camera view of the newer photo screen; it works like JCameraView. */
public class NewCameraView extends JCameraView {

    public NewCameraView(Context context) {
        super(context);
    }

    public NewCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
