/*
 * Pins a floating view to the bottom-right of an activity's content frame, with a text toast that
 * slides out to its left and fades in. showMessage or setIcon adds the float view on first use,
 * and showMessage also inflates and measures the toast. The float view's first global layout
 * toggles the toast in. A posted HideTask then slides it back out after duration ms, unless the
 * float view is dragged first, which drops the toast at once. showing records whether the toast is
 * up and picks in or out.
 */
package floating.toast;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.widget.floatview.FloatRootView;
import com.teltedor.danabersama.widget.floatview.FloatView;

import floating.callback.FloatMoveListener;

public class FloatWindow implements FloatMoveListener {
    /**
     * Milliseconds before HideTask runs: 3000 is 3 s.
     */
    private int duration = 3000;
    private Context context;
    private FloatView floatView;
    private String text;
    private float width, height;
    private View toastView;
    private FrameLayout container;
    /**
     * True from animateIn until animateOut or removeToast; HideTask only animates out while it is
     * set.
     */
    private boolean showing = false;
    /**
     * Lets the global-layout listener toggle the toast on the first layout pass only, not on every
     * relayout.
     */
    private boolean canHide = true;
    /**
     * One shared instance, so animateOut can cancel the pending post by passing the same Runnable
     * to removeCallbacks.
     */
    private HideTask hideTask = new HideTask();

    public FloatWindow(Activity activity) {
        // Null if the activity is null or its content view is not a FrameLayout; then the float
        // view is never attached.
        container = findContentLayout(activity);
        context = activity;
    }

    public FloatWindow hideView() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
        return this;
    }

    public FloatWindow showView() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public FloatWindow showMessage(String message) {
        text = message;
        addFloatView(context);
        if (floatView != null) {
            floatView.setMessage(context, message);
        }
        // With null or empty text no toast is built, and toggleToast returns early if none exists.
        // The layout callback registered by addFloatView runs on a later layout pass, after this
        // method has built the toast.
        if (!TextUtils.isEmpty(text)) {
            measureToast();
        }
        return this;
    }

    /**
     * Adds the float view on first use and shows the image at iconUrl in it.
     */
    public FloatWindow setIcon(String iconUrl) {
        addFloatView(context);
        if (floatView != null) {
            floatView.setIcon(iconUrl);
        }
        return this;
    }

    public FloatView getFloatView() {
        return floatView;
    }

    @Override
    public void onFloatMove(FloatRootView view) {
        // A drag removes the toast without animation, and the pending HideTask then sees showing
        // false and does nothing.
        removeToast();
    }


    private class HideTask implements Runnable {

        @Override
        public void run() {
            if (showing) {
                animateOut();
            }
        }
    }

    private void animateOut() {
        // Cancels the pending auto-hide, so a toggle triggered by layout and the timer cannot both
        // animate out.
        container.removeCallbacks(hideTask);
        showing = false;
        float floatX = floatView.getX();
        AnimatorSet showAnim = new AnimatorSet();
        // Reverse of animateIn: slides from floatX - width back to floatX, under the float view,
        // while alpha fades 1 to 0.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(toastView, "X", floatX - width , floatX);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(toastView, "alpha",1, 0f);
        animator1.setInterpolator(new AnticipateInterpolator());
        animator1.setDuration(500);
        showAnim.play(animator1).with(alphaAnimator);
        showAnim.start();
        // The listener is attached before any frame runs, so onAnimationEnd still fires and
        // detaches the toast.
        showAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(toastView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void removeToast() {
        showing = false;
        container.removeView(toastView);
    }

    private int dpToPx(float dp) {
        // densityDpi/160 is the dp scale. At 480 dpi, 150 dp gives 150*3 = 450.0, and adding 0.5
        // before the cast rounds to 450.
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160F);
        return (int) (px + 0.5f);
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout frameLayout = null;
        try {
            Window window = activity.getWindow();
            View view = window.getDecorView().findViewById(android.R.id.content);
            frameLayout = (FrameLayout) view;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return frameLayout;
    }

    private FrameLayout.LayoutParams createFloatLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        // Keeps the default left and top margins, no end margin, and raises the float view 150 dp
        // above the bottom edge.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, dpToPx(0), dpToPx(150));
        return layoutParams;
    }

    private void measureToast() {
        floatView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        height = floatView.getMeasuredHeight();
        toastView = LayoutInflater.from(context).inflate(R.layout.view_floating_toast, null);
        View toastLayout = toastView.findViewById(R.id.rl_totst);
        // The toast row takes the float view's measured height, so the two line up vertically.
        toastLayout.getLayoutParams().height = (int) height;
        TextView tv = toastView.findViewById(R.id.tv_toast);
        tv.setText(text);
        toastView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This width is how far left of the float view the toast ends up and how far it slides.
        width = toastView.getMeasuredWidth();
    }


    private void addFloatView(Context context) {
        // The lock and the null check let only one float view be created per window.
        synchronized (this) {
            if (floatView != null) {
                return;
            }
            floatView = new FloatView(context.getApplicationContext());
            floatView.setFloatMoveListener(this);
            floatView.setLayoutParams(createFloatLayoutParams());
            // With no container, floatView stays created but detached, and later calls return at
            // the null check, so it is never added.
            if (container == null) {
                return;
            }
            container.addView(floatView);
            floatView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (canHide) {
                        toggleToast();
                        canHide = false;
                    }
                }
            });
        }
    }

    private void animateIn() {
        showing = true;
        // Drops any earlier toast first, because adding a view that already has a parent throws.
        container.removeView(toastView);
        float floatX = floatView.getX();
        float floatY = floatView.getY();
        // Example: floatX 900, width 300. The animation below moves X from 900 to 600, so the
        // toast ends just left of the float view at the same top.
        toastView.setX(floatX - width);
        toastView.setY(floatY);
        // Index 1 puts the toast ahead of later children such as the float view, so the float view
        // draws over it while it slides out from underneath. The container already holds the float
        // view, so index 1 is within range.
        container.addView(toastView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnimatorSet showAnim = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(toastView, "X",  floatX, floatX - width);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(toastView, "alpha", 0f, 1f);
        animator1.setInterpolator(new OvershootInterpolator());
        animator1.setDuration(500);
        showAnim.play(alphaAnimator).with(animator1);
        showAnim.start();
        // Schedules the auto-hide; HideTask checks showing first, in case the toast was already
        // removed.
        container.postDelayed(hideTask, duration);
    }

    private void toggleToast() {
        // Nothing to show until showMessage has built a toast.
        if (toastView == null) {
            return;
        }
        if (!showing) {
            animateIn();
        } else {
            animateOut();
        }
    }
}
