// Stand-in for florent37 ViewAnimator: only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Collects property animations for some views, then starts them together. */
public class AnimationBuilder {

    private final View[] views;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private static final long DURATION = 3000;

    AnimationBuilder(View... views) {
        this.views = views;
    }

    /** Rotates through the given angles in degrees, from the view's current angle. */
    public AnimationBuilder rotation(float... rotation) {
        for (View view : views) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, rotation);
            animator.setInterpolator(new LinearInterpolator());
            animators.add(animator);
        }
        return this;
    }

    /** Times the animations play after the first; ValueAnimator.INFINITE (-1) repeats for ever. */
    public AnimationBuilder repeatCount(int repeatCount) {
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        return this;
    }

    public ViewAnimator start() {
        return new ViewAnimator(new ArrayList<Animator>(animators), DURATION).start();
    }
}
