package wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheel) {
        this.wheelView = wheel;
    }

    /**
     * Only the vertical velocity reaches the wheel, so horizontal flings move it by their vertical
     * part. Returning true consumes the fling.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }

}
