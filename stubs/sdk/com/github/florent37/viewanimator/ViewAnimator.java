// Stand-in for florent37 ViewAnimator: only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.List;

/** A started set of view animations that can be started again or cancelled. */
public class ViewAnimator {

    private final AnimatorSet animatorSet = new AnimatorSet();

    ViewAnimator(List<Animator> animators, long duration) {
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public ViewAnimator start() {
        animatorSet.start();
        return this;
    }

    public void cancel() {
        animatorSet.cancel();
    }
}
