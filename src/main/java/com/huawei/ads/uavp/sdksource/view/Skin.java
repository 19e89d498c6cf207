/*
 * Process-wide wrapper that forwards car-surround resource calls to a skin provider created by
 * reflection. If that creation fails, it does nothing and returns null for bitmaps. get creates
 * the instance lazily with double-checked locking on the volatile field. bind ties it to a
 * lifecycle, and both onDestroy and onCleared drop the shared instance, so the next get builds a
 * fresh one with a new provider.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.CarSurroundResProvider;
import com.huawei.ads.embed.Clearable2;
import com.huawei.ads.embed.LogUtil2;

public class Skin implements CarSurroundResProvider, DefaultLifecycleObserver, Clearable2 {
    private static final String TAG = "Skin";

    private static final Object LOCK = new Object();

    private static volatile Skin sInstance;

    private CarSurroundResProvider mSkin;

    private Skin() {
        try {
            // Any reflection failure is logged and leaves mSkin null, which each forwarding method
            // checks.
            mSkin = (CarSurroundResProvider) com.huawei.ads.uavp.skin.Skin.class.newInstance();
        } catch (Exception e) {
            LogUtil2.logException(TAG, e, "Catch A Exception");
        }
    }

    @NonNull
    public static Skin get() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new Skin();
                }
            }
        }
        return sInstance;
    }

    public void bind(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public Bitmap getCarSurroundRes(Context context, String imageFileName) {
        if (mSkin != null) {
            return mSkin.getCarSurroundRes(context, imageFileName);
        }
        return null;
    }

    @Override
    public void loadSkinConfig(Context context) {
        if (mSkin != null) {
            mSkin.loadSkinConfig(context);
        }
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        sInstance = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing the field does not stop holders of the old reference from calling it; only the
        // next get creates a new instance.
        sInstance = null;
        owner.getLifecycle().removeObserver(this);
    }
}
