/*
 * Runs timer-task requests on the handler's thread: 1000 redraws the wheel, 2000 starts the
 * settling smooth scroll after a fling, and 3000 reports the selected item. Other codes are
 * ignored.
 */
package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

public final class ScrollHandler extends Handler {

    private final WheelView wheelView;

    public ScrollHandler(WheelView wheel) {
        this.wheelView = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                this.wheelView.onItemSelected();
                break;
        }
    }

}
