/*
 * Static helpers that show, hide or pulse views with short scale, alpha and translate effects, and
 * that drive an int ValueAnimator whose updates reach a listener only while a fragment is added.
 * Helpers built on view animations only change how the view is drawn, so they set the final
 * visibility straight away. The ObjectAnimator helpers change the real scaleX and scaleY, so the
 * hiding one waits for the end, then hides the view and restores full scale.
 */
package com.huawei.businessui.baseui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import com.huawei.core.base.utils.Utils;

/**
 * Animation Utils,Used to show a common animatios for view.
 *
 */
public class AnimationUtils {

    /**
     * set AbnormalStatus
     *
     * @param view view
     * @param isShow show
     */
    public static void setAbnormalStatus(final View view, boolean isShow) {
        // A scale of 1 pulses the view between 1.2 and 0.8 of its size.
        setAbnormalStatus(view, isShow, 1);
    }

    /**
     * set the abnormal reminding status animation
     *
     * @param view the icon view
     * @param isShow the reminding status
     * @param scale the icon amplification factor
     */
    public static void setAbnormalStatus(final View view, boolean isShow, float scale) {
        if (isShow) {
            // Sizes are relative to scale, and the pivot is the view's centre: scale 2 pulses
            // between 2.4 and 1.6, 800 ms each way, reversing until clearAnimation() is called.
            ScaleAnimation scaleAnimation = new ScaleAnimation(scale * 1.2f, scale * 0.8f, scale * 1.2f, scale * 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(800);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            view.clearAnimation();
            view.startAnimation(scaleAnimation);
            view.setVisibility(View.VISIBLE);
        } else {
            view.clearAnimation();
            // INVISIBLE keeps the view's layout space, so surrounding views don't shift when the
            // pulse is hidden.
            view.setVisibility(View.INVISIBLE);
        }
    }

    private AnimationUtils() {
    }

    public static void dispatchAnimationUpdate(Fragment fragment, AnimatorUpdateListener listener,
        ValueAnimator animation) {
        notifyAnimationUpdate(fragment, listener, animation);
    }

    private static void notifyAnimationUpdate(Fragment fragment, AnimatorUpdateListener listener,
        ValueAnimator animation) {
        // Updates are dropped while the fragment is null or not added, so the listener isn't
        // called for a fragment that was detached during the animation.
        if (fragment != null && fragment.isAdded()) {
            if (listener != null) {
                listener.onAnimationUpdate(animation);
            }
        }

    }

    /**
     * setGoneWithAnimator
     *
     * @param view view
     */
    public static void setGoneWithAnimator(View view) {
        // Both axes shrink from full size to half in 100 ms; the overshoot interpolator briefly
        // passes beyond the end value before settling.
        AnimatorSet set = new AnimatorSet();
        // Property animators change the real scale, so it is reset to 1 once the view is hidden.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f).setDuration(100);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f).setDuration(100);
        set.playTogether(animatorX, animatorY);
        set.setInterpolator(new OvershootInterpolator());
        // Visibility is set to GONE when the shrink ends, so the shrink is seen.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });
        set.start();
    }

    /**
     * setGoneWithScale
     *
     * @param view view
     */
    public static void setGoneWithScale(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setInterpolator(Utils.getApp(), android.R.anim.overshoot_interpolator);
        // The scale animation only alters drawing, so the view's real scale needs no reset after
        // it is hidden.
        view.clearAnimation();
        view.startAnimation(scaleAnimation);
        view.setVisibility(View.GONE);
    }

    /**
     * setVisibleWithAlpha
     *
     * @param view view
     */
    public static void setVisibleWithAlpha(View view) {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        // Fades from fully transparent to opaque over one second.
        alpha.setDuration(1000);
        view.startAnimation(alpha);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * setVisibleWithAnimator
     *
     * @param view view
     * @param duration duration
     */
    public static void setVisibleWithAnimator(View view, long duration) {
        AnimatorSet set = new AnimatorSet();
        // Grows from half to full size; the overshoot briefly goes past 1 and then settles at 1,
        // so no reset is needed afterwards.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f).setDuration(duration);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f).setDuration(duration);
        set.playTogether(animatorX, animatorY);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * setVisibleWithScale
     *
     * @param view view
     * @param duration duration
     */
    public static void setVisibleWithScale(View view, long duration) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Uses the caller's duration; otherwise this is the shrink of setGoneWithScale run in
        // reverse, from half to full size with an overshoot.
        scaleAnimation.setDuration(duration);
        scaleAnimation.setInterpolator(Utils.getApp(), android.R.anim.overshoot_interpolator);
        view.clearAnimation();
        view.startAnimation(scaleAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * setVisibleWithTranslate
     *
     * @param view view
     */
    public static void setVisibleWithTranslate(View view) {
        // Y starts 0.1 of the view's own height below its place and ends at 0, so a 200 px tall
        // view slides up 20 px in 150 ms, while X doesn't move.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, .1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(150);
        translateAnimation.setInterpolator(Utils.getApp(), android.R.anim.accelerate_decelerate_interpolator);
        view.clearAnimation();
        view.startAnimation(translateAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * startValueAnimator
     *
     * @param fragment fragment
     * @param start start
     * @param dest dest
     * @param duration duration
     * @param listener listener
     */
    public static void startValueAnimator(Fragment fragment, int start, int dest, long duration,
        final AnimatorUpdateListener listener) {
        // Emits ints from start to dest, slowing toward the end: 0 to 100 over 300 ms gives larger
        // steps early and smaller ones late, and each step is checked against the fragment.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, dest);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> dispatchAnimationUpdate(fragment, listener, animation));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }
}
