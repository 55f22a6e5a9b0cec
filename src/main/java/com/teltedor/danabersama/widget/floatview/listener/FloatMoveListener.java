/*
 * Callback that receives the FloatRootView each time it moves.
 */
package com.teltedor.danabersama.widget.floatview.listener;

import com.teltedor.danabersama.widget.floatview.FloatRootView;

public interface FloatMoveListener {
    void onMove(FloatRootView floatRootView);
}
