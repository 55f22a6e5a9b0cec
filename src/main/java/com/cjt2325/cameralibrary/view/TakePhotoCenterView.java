/*
 * Draws a camera overlay: the whole view is dimmed with half_transparent, a rounded rectangle
 * centred 50 px above the display's middle is cleared out of it, and that hole is outlined in
 * white. The frame scales to 0.8 or 0.7 of the display width, with height 1.56 times its width,
 * and is rebuilt on a new bitmap on each draw.
 */
package com.cjt2325.cameralibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.kredito.camera.R;

public class TakePhotoCenterView extends LinearLayout {

    private Paint mPaint;
    // 画笔

    private Paint linePaint;

    public TakePhotoCenterView(Context context) {
        this(context, null);
    }

    public TakePhotoCenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mPaint = new Paint();
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL);
        // CLEAR erases the shape to full transparency, so the rounded rectangle becomes a
        // see-through hole in the dim layer.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        linePaint.setStrokeWidth(5);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    private void drawBackGround(Canvas canvas) {



        // The overlay is composed off-screen so the clear shape removes only the dim layer's
        // pixels; the bitmap is recycled once copied.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);

        Paint p = new Paint();

        p.setColor(ContextCompat.getColor(getContext(), R.color.half_transparent));

        c.drawRect(0, 0, c.getWidth(), c.getHeight(), p);

        int fw = getContext().getResources().getDisplayMetrics().heightPixels /2 - 50;
        int fh = getContext().getResources().getDisplayMetrics().widthPixels / 2;
        float px;
        // Displays taller than 1920 px use 0.8.
        if (getContext().getResources().getDisplayMetrics().heightPixels > 1920) {
            px = 0.8f;
        } else {
            px = 0.7f;
        }
        // For example, on 1080 by 1920, fw is 910, fh 540 and px 0.7, giving a 756 by 1179.36 rect
        // from (162, 320.32) to (918, 1499.68); unlike TakeIDPhotoCenterView, no padding is added.
        float fw1 = fh * 2 * px;
        float fh1 = (float) (fw1 * 1.56);
        c.drawRoundRect(new RectF(fh - fw1 / 2, fw - fh1 / 2, fh + fw1 / 2, fw + fh1 / 2), 40, 40, mPaint);
        c.drawRoundRect(new RectF(fh - fw1 / 2, fw - fh1 / 2, fh + fw1 / 2, fw + fh1 / 2), 40, 40, linePaint);
        canvas.drawBitmap(bitmap, 0, 0, p);
        bitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackGround(canvas);
    }
}
