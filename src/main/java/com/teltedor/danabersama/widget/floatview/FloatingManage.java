package com.teltedor.danabersama.widget.floatview;

import android.app.Activity;

import floating.toast.FloatWindow;

/**
 * Puts the floating pendant on an activity's page through a FloatWindow and shows or hides it.
 */
public class FloatingManage {
    private final FloatWindow floatWindow;

    public FloatingManage(Activity activity) {
        floatWindow = new FloatWindow(activity);
    }

    /**
     * Adds the pendant with the icon at iconUrl; a second call only changes the icon.
     */
    public FloatingManage add(String iconUrl) {
        floatWindow.setIcon(iconUrl);
        return this;
    }

    public FloatingManage show() {
        floatWindow.showView();
        return this;
    }

    public FloatingManage hide() {
        floatWindow.hideView();
        return this;
    }

    /**
     * Null until add has run.
     */
    public FloatView getView() {
        return floatWindow.getFloatView();
    }
}
