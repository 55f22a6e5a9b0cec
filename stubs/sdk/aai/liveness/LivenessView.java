// Stand-in for the older-package Advance.ai liveness camera view that the liveness binding names: the same view as the newer package's stand-in.
package aai.liveness;

import android.content.Context;
import android.util.AttributeSet;

public class LivenessView extends ai.advance.liveness.lib.LivenessView {

    public LivenessView(Context context) {
        super(context);
    }

    public LivenessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
