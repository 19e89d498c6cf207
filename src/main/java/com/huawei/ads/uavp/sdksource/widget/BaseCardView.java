/*
 * Abstract FrameLayout card that also acts as a lifecycle observer. Once it is registered with a
 * lifecycle, onCreate passes the owner to the subclass's initObserver so the subclass can
 * subscribe there. initView and initEvent are declared for subclasses but are not called here.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseCardView extends FrameLayout implements DefaultLifecycleObserver {

    public BaseCardView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void initEvent();

    public abstract void initObserver(LifecycleOwner owner);

    public abstract void initView();

    /**
     * Runs only if the card is added as an observer; a lifecycle already past CREATED still
     * delivers onCreate when the observer is added, so initObserver runs once per registration.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        initObserver(owner);
    }
}
