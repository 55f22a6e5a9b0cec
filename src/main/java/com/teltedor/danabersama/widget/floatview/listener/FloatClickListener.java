/*
 * Callback that receives the FloatRootView which was clicked.
 */
package com.teltedor.danabersama.widget.floatview.listener;

import com.teltedor.danabersama.widget.floatview.FloatRootView;

public interface FloatClickListener {
    void onClick(FloatRootView flootRootView);
}
