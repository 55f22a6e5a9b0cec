package com.teltedor.danabersama.widget.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.teltedor.danabersama.widget.floatview.listener.FloatClickListener;

import floating.callback.FloatMoveListener;

/**
 * A view that floats over the page: it follows the finger when dragged, staying inside its
 * parent, and reports a tap that did not move as a click.
 */
public class FloatRootView extends FrameLayout {
    private final int touchSlop;
    private float downRawX, downRawY;
    private float downX, downY;
    private boolean moving = false;
    private FloatClickListener floatClickListener;
    private FloatMoveListener floatMoveListener;

    public FloatRootView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFloatClickListener(FloatClickListener listener) {
        floatClickListener = listener;
    }

    public void setFloatMoveListener(FloatMoveListener listener) {
        floatMoveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is handled here, so children never take the tap away from the click.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                moving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!moving && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                moving = true;
                moveTo(downX + dx, downY + dy);
                if (floatMoveListener != null) {
                    floatMoveListener.onFloatMove(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moving) {
                    performClick();
                }
                moving = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (floatClickListener != null) {
            floatClickListener.onClick(this);
        }
        return true;
    }

    /**
     * Keeps the whole view inside the parent; without a parent the position is taken as given.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
