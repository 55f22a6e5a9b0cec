/*
 * Callback handed the FloatRootView that moved.
 */
package floating.callback;

import com.teltedor.danabersama.widget.floatview.FloatRootView;

public interface FloatMoveListener {
    void onFloatMove(FloatRootView floatRootView);
}
