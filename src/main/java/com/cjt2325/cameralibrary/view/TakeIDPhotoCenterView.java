/*
 * Draws a camera overlay: a half-transparent layer with a clear, white-outlined rounded frame
 * sized from the display, plus dashed guide boxes laid out on a 171 by 266 unit grid inside that
 * frame. Each onDraw builds the overlay on a fresh bitmap, then copies it to the view canvas.
 * setShowError switches the bottom-right box to a solid yellow outline, adds a gradient over the
 * frame's left half with a sideways message, and then invalidates. checkFace recomputes the same
 * geometry from its arguments and reports through CheckFaceCallBack whether a point falls near
 * that box. It reads px, which only drawBackGround sets.
 */
package com.cjt2325.cameralibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cjt2325.cameralibrary.listener.CheckFaceCallBack;
import com.cjt2325.cameralibrary.util.DisplayUtil;
import com.kredito.camera.R;

public class TakeIDPhotoCenterView extends LinearLayout {

    private Paint mPaint;
    private int width, height;
    private Paint linePaint;
    private Paint lineErrorPaint;
    private Paint smallLinePaint;
    /**
     * Chooses between the error and normal rendering of the bottom-right box; it is changed only
     * through setShowError.
     */
    private boolean showError = false;
    private Paint smallLineErrorPaint;
    /**
     * Frame scale, 0.8 or 0.7 of the display width; it stays 0 until the first draw, so checkFace
     * called earlier sees a zero-size frame.
     */
    float px;

    /**
     * Bounds of the bottom-right 89 by 64 unit box, rewritten on every draw.
     */
    private float square4Right;
    private float square4Left;
    private float square4Top;
    private float square4Bottom;

    public TakeIDPhotoCenterView(Context context) {
        this(context, null);
    }

    public TakeIDPhotoCenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        mPaint = new Paint();
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL);
        // CLEAR makes any shape drawn with this paint erase pixels to full transparency, cutting
        // the frame hole out of the dim layer.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        linePaint.setStrokeWidth(5);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        lineErrorPaint = new Paint();
        lineErrorPaint.setStyle(Paint.Style.FILL);

        // Dashes are 6 px on and 6 px off, starting 6 px into the pattern.
        DashPathEffect dashPath = new DashPathEffect(new float[]{6, 6}, 6);
        smallLinePaint = new Paint();
        smallLinePaint.reset();
        smallLinePaint.setStyle(Paint.Style.STROKE);
        smallLinePaint.setStrokeWidth(6);
        smallLinePaint.setColor(Color.WHITE);
        smallLinePaint.setAntiAlias(true);
        smallLinePaint.setPathEffect(dashPath);

        // Same stroke as smallLinePaint but solid and in yellow_line, used for the error box.
        smallLineErrorPaint = new Paint();
        smallLineErrorPaint.reset();
        smallLineErrorPaint.setStyle(Paint.Style.STROKE);
        smallLineErrorPaint.setStrokeWidth(6);
        smallLineErrorPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_line));
        smallLineErrorPaint.setAntiAlias(true);
    }

    private void drawBackGround(Canvas canvas) {

        width = canvas.getWidth();
        height = canvas.getHeight();
        // A full-size bitmap is allocated on each draw and recycled at the end, so the CLEAR shape
        // erases only the overlay's own pixels.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();
        p.setColor(ContextCompat.getColor(getContext(), R.color.half_transparent));
        c.drawRect(0, 0, c.getWidth(), c.getHeight(), p);

        // Frame centre sits 50 px above the display's vertical middle and is horizontally centred.
        // For example, on 1080 by 1920 this gives fw 910 and fh 540, and since 1920 is not above
        // 1920, px is 0.7.
        int fw = getContext().getResources().getDisplayMetrics().heightPixels / 2 - 50;
        int fh = getContext().getResources().getDisplayMetrics().widthPixels / 2;

        if (getContext().getResources().getDisplayMetrics().heightPixels > 1920) {
            px = 0.8f;
        } else {
            px = 0.7f;
        }

        // Continuing the example, the frame is 756 wide and 1179.36 high, so one unit is about
        // 4.42 by 4.43 px; left is 162, right 918, top about 298.2 and bottom about 1521.9.
        float frameWidth = fh * 2 * px;
        float frameHeight = (float) (frameWidth * 1.56);

        float unitWidth = frameWidth / 171;
        float unitHeight = frameHeight / 266;

        float left = fh - frameWidth / 2;
        float right = fh + frameWidth / 2;
        // Adds 10 units of height around the centre; checkFace adds the same.
        float top = fw - (frameHeight + (10f * unitHeight)) / 2;
        float bottom = fw + (frameHeight + (10f * unitHeight)) / 2;

        // Cutting the hole first and then stroking the same rect keeps the white border on top of
        // the cleared area.
        c.drawRoundRect(new RectF(left, top, right, bottom), 40f, 40f, mPaint);
        c.drawRoundRect(new RectF(left, top, right, bottom), 40f, 40f, linePaint);

        // Dashed guides in grid units: a 103 by 175 box at 21 across and 15 down, a 22-wide box of
        // the same height ending 21 units from the right edge, and a 33 by 64 box on the left, 15
        // units above the bottom.
        float smallLineLeft = left + 21f * unitWidth;
        float smallLineTop = top + 15f * unitHeight;
        float smallLineBottom = smallLineTop + 175f * unitHeight;

        c.drawRect(smallLineLeft, smallLineTop, smallLineLeft + 103f * unitWidth, smallLineBottom, smallLinePaint);
        c.drawRect(right - 21f * unitWidth - 22f * unitWidth, smallLineTop, right - 21f * unitWidth, smallLineBottom, smallLinePaint);
        c.drawRect(smallLineLeft, bottom - 15f * unitHeight - 64f * unitHeight, smallLineLeft + 33f * unitWidth, bottom - 15f * unitHeight, smallLinePaint);

        // In the example, this box spans about 431.7 to 825.2 across and 1171.6 to 1455.3 down.
        square4Right = right - 21f * unitWidth;
        square4Left = square4Right - 89f * unitWidth;
        square4Bottom = bottom - 15f * unitHeight;
        square4Top = square4Bottom - 64f * unitHeight;

        if (showError) {
            c.drawRect(square4Left, square4Top, square4Right, square4Bottom, smallLineErrorPaint);

            // endWidth is the absolute x coordinate halfway across the frame.
            float endWidth = left + (right - left) / 2;
            // Full padded frame height, used as the text line width once the text is turned
            // sideways.
            float endHeight = bottom - top;

            // Horizontal gradient from black_photo_bg at the frame's left edge, fading to
            // transparent at its middle; CLAMP keeps the end colours beyond those points.
            LinearGradient mLinearGradient = new LinearGradient(
                    left, 0,
                    endWidth, 0,
                    new int[]{ContextCompat.getColor(getContext(), R.color.black_photo_bg),
                            ContextCompat.getColor(getContext(), R.color.transparent)},
                    null, Shader.TileMode.CLAMP);
            lineErrorPaint.setShader(mLinearGradient);

            c.drawRoundRect(new RectF(left, top, endWidth, bottom), 40f, 40f, lineErrorPaint);

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(DisplayUtil.dip2px(getContext(), 14));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

            // Text anchor sits just left of the middle: in the example, endWidth 540 gives 486,
            // and topPoint is 26 px below the frame top.
            float startPoint = (int) (endWidth * 0.9);
            float topPoint = top + 26;

            // Rotating 90° clockwise about the anchor and then translating leaves the origin at
            // the anchor, with lines running downward and later lines stacking leftward; the wrap
            // width keeps 26 px clear at each end.
            c.rotate(90, startPoint, topPoint);
            c.translate(startPoint, topPoint);

            StaticLayout staticLayout = new StaticLayout(getContext().getString(R.string.no_face_msg), textPaint, (int)(endHeight - 52),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            staticLayout.draw(c);

            // Undoes only the rotation; the translate remains, but this local canvas is not drawn
            // on again.
            c.rotate(-90, startPoint, topPoint);

        } else {
            c.drawRect(square4Left, square4Top, square4Right, square4Bottom, smallLinePaint);
        }

        canvas.drawBitmap(bitmap, 0, 0, p);
        bitmap.recycle();
    }

    /**
     * Needs a prior draw for px. The two int arguments take the places of display height and width
     * in drawBackGround, so the geometry matches only when given those values. The callback is
     * invoked exactly once, before the method returns.
     */
    public void checkFace(float x, float y, int actionBarHeight, int statusBarHeight, CheckFaceCallBack back) {
        int fw = actionBarHeight / 2 - 50;
        int fh = statusBarHeight / 2;

        float frameWidth = fh * 2 * px;
        float frameHeight = (float) (frameWidth * 1.56);
        float unitWidth = frameWidth / 171;
        float unitHeight = frameHeight / 266;

        // Uses frameHeight with the same 10-unit padding that drawBackGround adds.
        float smallLineLeft = fh - frameWidth / 2 + 21f * unitWidth - 30;
        float smallLineBottom = fw + (frameHeight + (10f * unitHeight)) / 2 - 15f * unitHeight + 30;

        // Succeeds when y lies between left + 21u - 30 and left + 110u, and x lies between the
        // box's top and 30 px below its bottom, bounds exclusive. With arguments 1920 and 1080
        // after a draw at px 0.7, that means y in (224.8, 648.3) and x in (1171.6, 1485.3).
        if (y < smallLineLeft + 89f * unitWidth + 30 && y > smallLineLeft
                && x > smallLineBottom - 64f * unitHeight - 30 && x < smallLineBottom) {
            back.isSuccess(true);
        } else {
            back.isSuccess(false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackGround(canvas);
    }

    /**
     * Schedules a redraw so the next onDraw uses the new mode.
     */
    public void setShowError(boolean showError) {
        this.showError = showError;
        invalidate();
    }
}
