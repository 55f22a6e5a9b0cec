/*
 * Runs one timer step of a fling on a WheelView. Each run moves totalScrollY by velocity/100,
 * decays velocity by 20 toward zero and asks the wheel's handler to redraw with message 1000. Once
 * speed is within 20 it cancels the timer and posts 2000 so the wheel settles. Non-looping wheels
 * bounce back from their ends.
 */
package wheel.scroll;

import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    private final WheelView wheelView;
    private final float velocity;
    private float currentVelocity;

    public FlingTask(WheelView wheel, float velocity) {
        this.wheelView = wheel;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks the first run, when the start velocity is clamped.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocity) > 2000F) {
                // Caps speed at ±2000: 5000 becomes 2000, so the first step moves 20 and about 100
                // runs decay it to the stop band.
                this.currentVelocity = velocity > 0F ? 2000F : -2000F;
            } else {
                this.currentVelocity = velocity;
            }
        }
        if (Math.abs(this.currentVelocity) >= 0F && Math.abs(this.currentVelocity) <= 20F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        int i = (int) (this.currentVelocity / 100F);
        WheelView wheel = this.wheelView;
        // Positive velocity decreases totalScrollY.
        wheel.setTotalScrollY(wheel.getTotalScrollY() - (float) i);
        if (!this.wheelView.isLoop()) {
            float itemHeight = this.wheelView.getItemHeight();
            float top = (-this.wheelView.getInitPosition()) * itemHeight;
            float bottom = (    (this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, the bound becomes the offset before this step, so
            // the check below undoes the step instead of overshooting.
            if ((double) this.wheelView.getTotalScrollY() - (double) itemHeight * 0.25D < top) {
                top = this.wheelView.getTotalScrollY() + (float) i;
            } else if ((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25D > bottom) {
                bottom = this.wheelView.getTotalScrollY() + (float) i;
            }

            if (this.wheelView.getTotalScrollY() <= top) {
                // Reverses into a push of 40 away from the end. After decay it is 20, so the next
                // run stops the fling.
                this.currentVelocity = 40F;
                this.wheelView.setTotalScrollY((int) top);
            } else if (this.wheelView.getTotalScrollY() >= bottom) {
                this.wheelView.setTotalScrollY((int) bottom);
                this.currentVelocity = -40F;
            }
        }

        if (this.currentVelocity < 0F) {
            this.currentVelocity += 20F;
        } else {
            this.currentVelocity -= 20F;
        }

        this.wheelView.getHandler().sendEmptyMessage(1000);
    }

}
