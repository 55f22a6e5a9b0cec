/*
 * Callback handed the FloatRootView that was removed.
 */
package floating.callback;

import com.teltedor.danabersama.widget.floatview.FloatRootView;

public interface FloatRootRemovedListener {
    void onFloatRootRemoved(FloatRootView floatRootView);
}
