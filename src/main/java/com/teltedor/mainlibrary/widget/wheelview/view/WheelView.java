/*
 * Draws a list as a vertical wheel: the middle row shows the current item in dark text, the rows
 * around it in grey, and nothing wraps past the first or last item. The position is initPosition
 * plus totalScrollY, a pixel offset measured in multiples of getItemHeight. Drags change
 * totalScrollY directly, while flings and snaps are left to FlingTask and ScrollTask on the shared
 * executor. smoothScroll and scrollBy each cancel the running task before scheduling a new one, so
 * at most one task per wheel is scheduled. setAdapter and setCurrentItem reset totalScrollY to 0
 * and move initPosition instead.
 */
package com.teltedor.mainlibrary.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.gesture.ValueChangeListener;
import wheel.gesture.WheelFlingListener;
import wheel.scroll.FlingTask;
import wheel.scroll.ScrollHandler;
import wheel.scroll.ScrollTask;
import wheel.source.ItemSource;

/**
 * A vertical wheel of items. totalScrollY is how far the wheel has turned from initPosition, in
 * pixels; item i sits (i - initPosition) item heights down the wheel. Drags move it directly,
 * flings run a FlingTask, and every stop eases onto the nearest item with a ScrollTask, after
 * which the selection listener hears the current item.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * Rows counted in the measured height; onDraw also draws one more past each edge so rows
     * partly scrolled in show.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Handler handler = new ScrollHandler(this);
    private final GestureDetector gestureDetector;
    /** One daemon thread runs the scroll steps of every wheel. */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> future;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private ItemSource<?> adapter;
    private ValueChangeListener onItemSelectedListener;
    private float lineSpacingMultiplier = 2.0F;
    private float totalScrollY;
    private int initPosition;
    /**
     * Last touch y, used by drags for each step and by smoothScroll(CLICK) to find the tapped row.
     */
    private float previousY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.rgb(0x2A, 0x2A, 0x2A));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.rgb(0xA8, 0xA8, 0xA8));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.rgb(0xD5, 0xD5, 0xD5));
    }

    public void setAdapter(ItemSource<?> adapter) {
        this.adapter = adapter;
        cancelFuture();
        totalScrollY = 0;
        initPosition = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(ValueChangeListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        // Clamped into the items: 12 with 10 items gives 9, and with no items min gives -1, which
        // max lifts to 0.
        initPosition = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /** The item nearest to the middle line, kept within the items. */
    public int getCurrentItem() {
        if (getItemsCount() == 0) {
            return 0;
        }
        // Rounds the pixel offset to whole rows: initPosition 2 with totalScrollY 160 and 100 px
        // rows gives 2 + round(1.6) = 4, and -60 gives 2 - 1 = 1.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The wheel stops at its first and last items; it never wraps round. */
    public boolean isLoop() {
        return false;
    }

    /**
     * Returns the ScrollHandler made for this wheel, not the handler of the window the view is
     * attached to.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Eases the wheel onto the nearest item (FLING, DAGGLE) or onto the tapped one (CLICK). */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        float offset;
        if (action == ACTION.CLICK) {
            // Rows from the middle to the tap: a view 700 px tall with 100 px rows, tapped at y
            // 560, gives round(2.1) = 2.
            int rows = Math.round((previousY - getHeight() / 2F) / itemHeight);
            // The subtracted part is the drift from the nearest row, so with totalScrollY 30 the
            // offset is 200 - 30 = 170.
            offset = rows * itemHeight - (totalScrollY - Math.round(totalScrollY / itemHeight) * itemHeight);
        } else {
            // The remainder is forced into [0, itemHeight) so negative scrolls work: -130 with 100
            // px rows gives -30 + 100 = 70.
            float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
            // Past half a row the wheel goes on to the next row, otherwise it goes back: rest 70
            // gives +30, landing on -100, and rest 20 gives -20.
            offset = rest > itemHeight / 2 ? itemHeight - rest : -rest;
        }
        future = EXECUTOR.scheduleWithFixedDelay(new ScrollTask(this, Math.round(offset)), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Starts a fling at the given vertical speed in pixels per second. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        future = EXECUTOR.scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onValueChanged(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows tall; resolveSize lets an exact or tighter limit from the parent win, and 36
        // sp rows otherwise give 252 sp.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2F;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // floor rather than a cast, so negative scrolls split right: -130 over 100 gives turned -2
        // and offset 70, not -1 and -30.
        int turned = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - turned * itemHeight;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // Rows -4 to 4 around the middle; an index outside the items leaves that row blank, which
        // is how the ends stop at the middle line.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = initPosition + turned + row;
            if (index < 0 || index >= count) {
                continue;
            }
            // With totalScrollY 250 and 100 px rows, turned is 2 and offset 50, so row 0 shows
            // item initPosition + 2 at 50 px above centre.
            float y = centerY + row * itemHeight - offset;
            // Only a row less than half a row from the centre gets the dark paint; at exactly
            // half, as in that example, neither neighbour does.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2F, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        // Every event reaches the detector first, and when it reports the event as handled,
        // release starts no snap.
        boolean flung = gestureDetector.onTouchEvent(event);
        float itemHeight = getItemHeight();
        // Scroll limits at which the first and the last item sit on the middle line: initPosition
        // 3 of 10 items with 100 px rows gives -300 and 600.
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getY();
                previousY = event.getY();
                // A drag stops at the first and the last item.
                totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                invalidate();
                break;
            default:
                if (!flung) {
                    // A press under 120 ms counts as a tap and snaps to the tapped row; a longer
                    // press snaps to the nearest row.
                    boolean tap = System.currentTimeMillis() - downTime < 120;
                    previousY = event.getY();
                    smoothScroll(tap ? ACTION.CLICK : ACTION.DAGGLE);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
