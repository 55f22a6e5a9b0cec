// Stand-in for CJT2325 CameraView: only the members this app calls.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.DisplayUtil;
import com.cjt2325.cameralibrary.view.TakeIDPhotoCenterView;
import com.cjt2325.cameralibrary.view.TakePhotoCenterView;

/**
 * A camera screen for a device without a camera: a dark preview, an optional frame overlay, a
 * back button and a shutter. The shutter takes a placeholder picture of the preview's size
 * (grey-blue from the back camera, grey-brown from the front, with a lighter card shape in the
 * middle) and hands it to the JCameraListener. The card held up to the back camera is given by the
 * setting (system property) {@value #CARD_SETTING} as "name|NIK|birthday": its picture then carries
 * "KTP|name|NIK|birthday" and a NUL as the card's printed text, from the top left, row by row: each
 * character two 8x8 grey squares (high and low half-byte, level = half-byte x 17), so that it reads
 * the same after a JPEG re-encoding.
 */
public class JCameraView extends FrameLayout {

    public static final String CARD_SETTING = "stub.camera.card";
    private static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    private static final int BUTTON_STATE_BOTH = 0x103;

    private final FrameLayout overlay;
    private final View shutter;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private boolean frontCamera = false;
    private boolean previewing = true;
    private int features = BUTTON_STATE_BOTH;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF202428);
        overlay = new FrameLayout(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int margin = DisplayUtil.dip2px(context, 24);
        shutter = new View(context);
        shutter.setBackground(circle(0xFFFFFFFF, 0xFF9E9E9E));
        LayoutParams shutterParams = new LayoutParams(DisplayUtil.dip2px(context, 64), DisplayUtil.dip2px(context, 64), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutterParams.bottomMargin = margin;
        addView(shutter, shutterParams);
        shutter.setOnClickListener(v -> capture());
        View back = new View(context);
        back.setBackground(circle(0x66FFFFFF, 0xFFFFFFFF));
        LayoutParams backParams = new LayoutParams(DisplayUtil.dip2px(context, 40), DisplayUtil.dip2px(context, 40), Gravity.BOTTOM | Gravity.START);
        backParams.leftMargin = margin;
        backParams.bottomMargin = margin + DisplayUtil.dip2px(context, 12);
        addView(back, backParams);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
    }

    private GradientDrawable circle(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fill);
        drawable.setStroke(DisplayUtil.dip2px(getContext(), 3), stroke);
        return drawable;
    }

    /** Frame for a bank or other card. */
    public void showCardView() {
        overlay.removeAllViews();
        overlay.addView(new TakePhotoCenterView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Frame for an ID card. */
    public void showIDCardView() {
        overlay.removeAllViews();
        overlay.addView(new TakeIDPhotoCenterView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 0x101 capture only, 0x102 record only, 0x103 both; there is no recorder, so record-only leaves the shutter off. */
    public void setFeatures(int state) {
        features = state;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        leftClickListener = clickListener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    /** true for the front camera, false for the back one. */
    public void switchCamera(boolean front) {
        frontCamera = front;
    }

    public void onResume() {
        previewing = true;
    }

    public void onStop() {
        previewing = false;
    }

    public void onDestroy() {
        previewing = false;
        jCameraListener = null;
    }

    private void capture() {
        if (!previewing || features == BUTTON_STATE_ONLY_RECORDER || jCameraListener == null) return;
        int width = getWidth() > 0 ? getWidth() : 720;
        int height = getHeight() > 0 ? getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(frontCamera ? 0xFF6B5A4E : 0xFF4E5A6B);
        Paint card = new Paint();
        card.setColor(0xFFD9DEE4);
        new Canvas(bitmap).drawRect(width * 0.1f, height * 0.35f, width * 0.9f, height * 0.65f, card);
        String printed = System.getProperty(CARD_SETTING, "");
        if (!frontCamera && !printed.isEmpty()) {
            byte[] text = ("KTP|" + printed + "\0").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            for (int i = 0; i < text.length * 2; i++) {
                int level = (i % 2 == 0 ? text[i / 2] >> 4 & 0xF : text[i / 2] & 0xF) * 17;
                int x = i % (width / 8) * 8;
                int y = i / (width / 8) * 8;
                for (int dy = 0; dy < 8; dy++) {
                    for (int dx = 0; dx < 8; dx++) {
                        bitmap.setPixel(x + dx, y + dy, 0xFF000000 | level << 16 | level << 8 | level);
                    }
                }
            }
        }
        jCameraListener.captureSuccess(bitmap);
    }
}
