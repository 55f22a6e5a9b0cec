/*
 * Draws nine points on a square grid centred in the view. A finger stroke becomes the ordered list
 * of points it touches, each point at most once. On release the digits of that list are joined
 * into the pattern given to onPatternDone, which either runs the two-step setting flow or checks
 * the stroke against GesturePreference and counts misses. The error flag paints lines and chosen
 * points red until the next touch resets the view. setSettingMode clears the first pattern and the
 * miss count, so it restarts either flow.
 */
package com.teltedor.danabersama.widget.lockerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of points that the user joins with one stroke. A pattern is the string of the joined
 * point numbers (0 to 8, row by row). In setting mode the pattern is drawn twice and saved through
 * GesturePreference; otherwise each stroke is compared with the saved one.
 */
public class GestureLockViewGroup extends FrameLayout {

    /** Fewest points a new pattern may join. */
    public static final int MIN_POINTS = 4;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chosen points in stroke order. The contains check keeps out repeats, so there are never more
     * than nine.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Finger position for the trailing line. ACTION_UP sets touchX to -1, which tells onDraw to
     * drop that line.
     */
    private float touchX;
    private float touchY;
    private boolean error;

    private boolean settingMode;
    private String firstPattern;
    /**
     * Misses allowed before the exceed listener fires; 5 unless setGestureUnmatchedExceedListener
     * replaces it.
     */
    private int retryTimes = 5;
    /**
     * Misses since the last setSettingMode. A later match does not reset it.
     */
    private int tryCount;

    private GestureEventListener gestureEventListener;
    private GesturePasswordSettingListener settingListener;
    private GestureUnmatchedExceedListener unmatchedExceedListener;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; without this the grid would never appear.
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setGestureEventListener(GestureEventListener listener) {
        this.gestureEventListener = listener;
    }

    public void setGesturePasswordSettingListener(GesturePasswordSettingListener listener) {
        this.settingListener = listener;
    }

    public void setGestureUnmatchedExceedListener(int retryTimes, GestureUnmatchedExceedListener listener) {
        this.retryTimes = retryTimes;
        this.unmatchedExceedListener = listener;
    }

    /** Starts over: setting mode asks for a new pattern twice, otherwise strokes are checked. */
    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
        this.firstPattern = null;
        this.tryCount = 0;
        resetView();
    }

    public void resetView() {
        selected.clear();
        error = false;
        invalidate();
    }

    /**
     * A cell is a third of the shorter side. For example, a 900 by 1200 view gives 300-px cells, a
     * 900-px grid, left 0 and top 150.
     */
    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float left() {
        return (getWidth() - cell() * 3) / 2f;
    }

    private float top() {
        return (getHeight() - cell() * 3) / 2f;
    }

    /**
     * The column is point % 3 and the row is point / 3. With the cells above, point 5 is in row 1,
     * column 2, so its centre x is 300 * 2.5 = 750.
     */
    private float centerX(int point) {
        return left() + cell() * (point % 3 + 0.5f);
    }

    private float centerY(int point) {
        return top() + cell() * (point / 3 + 0.5f);
    }

    private float radius() {
        return cell() * 0.22f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineColor = error ? Color.RED : Color.rgb(0x1E, 0x88, 0xE5);
        linePaint.setColor(lineColor);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        if (!selected.isEmpty() && touchX >= 0) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int point = 0; point < 9; point++) {
            boolean on = selected.contains(point);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(on ? lineColor : Color.LTGRAY);
            canvas.drawCircle(centerX(point), centerY(point), on ? radius() : radius() / 2, pointPaint);
        }
    }

    private int pointAt(float x, float y) {
        for (int point = 0; point < 9; point++) {
            float dx = x - centerX(point);
            float dy = y - centerY(point);
            // Because the squared radius is scaled by 1.5, the hit circle is about 1.22 times the
            // drawn dot. Points are tried from 0 to 8 and the first hit wins.
            if (dx * dx + dy * dy <= radius() * radius() * 1.5f) {
                return point;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetView();
                // falls through: the first touch may already be on a point
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                int point = pointAt(touchX, touchY);
                if (point >= 0 && !selected.contains(point)) {
                    selected.add(point);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger removes the trailing line. A stroke that touched no point
                // reports nothing.
                touchX = -1;
                if (!selected.isEmpty()) {
                    onPatternDone(patternOf(selected));
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static String patternOf(List<Integer> points) {
        StringBuilder builder = new StringBuilder();
        for (int point : points) {
            builder.append(point);
        }
        return builder.toString();
    }

    private void onPatternDone(String pattern) {
        if (settingMode) {
            if (firstPattern == null) {
                // The length equals the point count, because each point is a single digit. For
                // example, "0124" is accepted while "012" turns red and must be drawn again; the
                // listener gets the count either way.
                boolean accepted = pattern.length() >= MIN_POINTS;
                if (settingListener != null) {
                    settingListener.onFirstInputComplete(pattern.length());
                }
                error = !accepted;
                if (accepted) {
                    firstPattern = pattern;
                    // Clearing the dots hides the accepted first stroke while waiting for the
                    // repeat; a rejected stroke stays drawn in red.
                    selected.clear();
                }
            } else if (firstPattern.equals(pattern)) {
                // Saved only when the second stroke repeats the first exactly, point order
                // included.
                new GesturePreference(getContext()).WriteStringPreference(pattern);
                if (settingListener != null) {
                    settingListener.onSuccess();
                }
            } else {
                error = true;
                // Dropping the first pattern means the next stroke starts setting over.
                firstPattern = null;
                if (settingListener != null) {
                    settingListener.onFail();
                }
            }
            return;
        }
        // Compared as strings, so "0125" and "0152" differ. A null read makes equals false, so the
        // stroke counts as a miss.
        boolean matched = pattern.equals(new GesturePreference(getContext()).ReadStringPreference());
        error = !matched;
        if (!matched) {
            tryCount++;
        }
        if (gestureEventListener != null) {
            gestureEventListener.onGestureEvent(matched);
        }
        // Fires on every miss at or past the limit, not only the first. With 5 allowed it fires on
        // the fifth and each later miss, until setSettingMode resets the count.
        if (!matched && tryCount >= retryTimes && unmatchedExceedListener != null) {
            unmatchedExceedListener.onUnmatchedExceedBoundary();
        }
    }

    /** Checks left so a caller can ask how many wrong strokes remain. */
    public int getRemainingTries() {
        // For example, 5 allowed and 2 misses gives 3.
        return retryTimes - tryCount;
    }
}
