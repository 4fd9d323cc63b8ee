/*
 * Starts property animations on a view: a sideways shake over translationX, a pulse over scaleX
 * and scaleY together, and a fade over alpha. The shake and the pulse share one private start step
 * that sets repeats and duration, attaches the optional listener and starts the animator. The fade
 * uses none of those and takes no listener.
 */
package com.renvarix.library.base.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimatorUtils {

    /**
     * Moves the view sideways through values (px), repeatCount more times: a shake.
     */
    public static void startLoopAnim(View view, int repeatCount, long duration, Animator.AnimatorListener listener, float... values) {
        // The values are translationX offsets in px from the view's laid-out position, so 0, -10,
        // 10, 0 shakes around its resting place and ends back on it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", values);
        start(animator, repeatCount, duration, listener);
    }

    /**
     * Scales the view through values in both directions, repeatCount more times: a pulse.
     */
    public static void startScaleAnim(View view, int repeatCount, long duration, Animator.AnimatorListener listener, float... values) {
        // Both axes get the same values, so the view keeps its aspect ratio while it pulses.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", values), PropertyValuesHolder.ofFloat("scaleY", values));
        start(animator, repeatCount, duration, listener);
    }

    public static void alphaView(View view, float from, float to) {
        // Fixed 300 ms, played once, with no way to listen for its end.
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(300).start();
    }

    private static void start(ObjectAnimator animator, int repeatCount, long duration, Animator.AnimatorListener listener) {
        // A repeatCount of 0 plays once; ValueAnimator.INFINITE (-1) repeats until the animator is
        // cancelled.
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        if (listener != null) {
            // The listener is added before start, so it also hears onAnimationStart.
            animator.addListener(listener);
        }
        animator.start();
    }
}
