/*
 * Runs one timer step that eases a WheelView through a fixed distance. Each run moves totalScrollY
 * by a tenth of what remains, at least 1 in its sign, and redraws with message 1000. When 1 or
 * less remains, or a non-looping wheel would reach an end, it cancels the timer and posts 3000 to
 * report the selection.
 */
package wheel.scroll;

import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class ScrollTask extends TimerTask {

    private final WheelView wheelView;
    private int velocity;
    private int step;
    private int initialVelocity;

    public ScrollTask(WheelView wheel, int velocity) {
        initialVelocity = velocity;
        this.wheelView = wheel;
        // MAX_VALUE marks the first run, which loads initialVelocity.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {
            this.velocity = this.initialVelocity;
        }
        // Example: 25 left gives steps of 2 down to 19, then 1 each until 1 remains.
        this.step = (int) (this.velocity * 0.1F);
        if (this.step == 0) {
            if (this.velocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        if (Math.abs(this.velocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            this.wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (  (this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    // Undoes the step that touched an end, leaving the wheel just inside the
                    // bound.
                    this.wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.velocity -= step;
        }
    }

}
