/*
 * Callback with a single no-argument start notification carrying no data.
 */
package com.cjt2325.cameralibrary.listener;

public interface CameraStartListener {
    void start();
}
