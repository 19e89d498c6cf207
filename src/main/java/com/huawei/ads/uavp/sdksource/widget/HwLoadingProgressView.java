/*
 * Shows a looping loading indicator in an image view, and starts or stops it when the view
 * attaches, detaches or changes visibility, or when a registered lifecycle pauses. The constructor
 * picks the image once. It uses a drawable from the styled resource when the styled flag is off
 * and that resource loads; otherwise it uses a sprite animation drawable.
 * setLoadingAnimationVisible then either rotates the custom drawable with a view animation or runs
 * the sprite drawable, and hiding stops both. Pauses are only observed after setLoadingLifeCycle
 * adds the view as an observer of a lifecycle owner.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.SpriteAnimationDrawable;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.releaseadssdk.R;

public class HwLoadingProgressView extends AppCompatImageView implements DefaultLifecycleObserver {
    private static final String TAG = "HwLoadingProgressView";

    /**
     * Created in the constructor or on the first show; it stays null while a custom drawable is in
     * use, because the show path never creates it then.
     */
    private SpriteAnimationDrawable mHwAnimationDrawable;

    /**
     * Non-null only when the styled flag turned the default view off and the resource loaded; its
     * presence selects the rotation path in setLoadingAnimationVisible.
     */
    private Drawable mCustomDrawable;
    
    private Animation mCustomAnimation;

    public HwLoadingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public HwLoadingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwLoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.HwLoadingProgressView, defStyleAttr, 0);
        // Defaults to true, so without attributes the sprite drawable is used and the resource id
        // read below is ignored.
        boolean isDrawableResIdValid = a.getBoolean(R.styleable.HwLoadingProgressView_default_loading_view, true);
        int drawableResId =
                a.getResourceId(R.styleable.HwLoadingProgressView_default_loading_resource,
                        R.drawable.theme_button_state_loading);

        if (!isDrawableResIdValid) {
            mCustomDrawable = ResourcesCompat.getDrawable(getResources(), drawableResId, null);
            if (mCustomDrawable != null) {
                setImageDrawable(mCustomDrawable);
                // Recycled here as well because the early return skips the recycle at the end of
                // the constructor.
                a.recycle();
                return;
            }
        }

        mHwAnimationDrawable = new SpriteAnimationDrawable(context);
        setImageDrawable(mHwAnimationDrawable);
        a.recycle();
    }

    private void setLoadingAnimationVisible(boolean visible) {
        if (visible) {
            if (mCustomDrawable != null) {
                // A new rotation is loaded on each show, and the field keeps the latest one so
                // that hiding can cancel it.
                mCustomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
                setAnimation(mCustomAnimation);
                startAnimation(mCustomAnimation);
            } else {
                if (mHwAnimationDrawable == null) {
                    mHwAnimationDrawable = new SpriteAnimationDrawable(getContext());
                }
                setImageDrawable(mHwAnimationDrawable);
                // Repeated show calls, such as attach followed by a change to VISIBLE, skip start
                // while the sprite is already running.
                if (!mHwAnimationDrawable.isRunning()) {
                    mHwAnimationDrawable.start();
                }
            }
        } else {
            // Hiding handles both sources because either may be active; the null checks cover the
            // one that was never created.
            if (mHwAnimationDrawable != null) {
                mHwAnimationDrawable.stop();
            }
            if (mCustomAnimation != null) {
                mCustomAnimation.cancel();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil2.d(TAG, "onAttachedToWindow =>");
        super.onAttachedToWindow();
        setLoadingAnimationVisible(true);
    }

    @Override
    public void onDetachedFromWindow() {
        setLoadingAnimationVisible(false);
        LogUtil2.d(TAG, "onDetachedFromWindow =>");
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        setLoadingAnimationVisible(View.VISIBLE == visibility);
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only pause is handled and no resume callback is overridden, so the indicator restarts
        // only on the next attach or change to VISIBLE.
        LogUtil2.d(TAG, "onPause owner = ", owner);
        setLoadingAnimationVisible(false);
    }

    public void setLoadingLifeCycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }
}
