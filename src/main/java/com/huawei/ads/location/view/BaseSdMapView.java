package com.huawei.ads.location.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Lifecycle contract for an SD map view; the host forwards its own create, pause, resume, save and
 * destroy calls to these methods.
 */
public interface BaseSdMapView {
    /**
     * Create map view.
     *
     * @param context The context to create the map view.
     * @param savedInstanceState Bundle
     */
    void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState);

    /**
     * You can call this method to create a map view.
     *
     * @param context The context to create the map view.
     * @param savedInstanceState Bundle
     * @param bitmap Vehicle icon
     */
    default void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState, Bitmap bitmap) {
        // By default the vehicle icon is ignored, and only the two-argument create runs, so
        // implementations must override this to use the bitmap.
        onCreateMap(context, savedInstanceState);
    }

    /**
     * You can call this method to create a map view.
     *
     * @param context The context to create the map view.
     * @param savedInstanceState Bundle
     * @param bitmap Vehicle icon
     * @param bitmaps Further bitmaps
     */
    default void onCreateMap(@NonNull Context context, @NonNull Bundle savedInstanceState, Bitmap bitmap,
            List<Bitmap> bitmaps) {
        // By default both the vehicle icon and the further bitmaps are dropped, and the call falls
        // through to the two-argument create.
        onCreateMap(context, savedInstanceState);
    }

    /**
     * Destroy the map view.
     */
    void onDestroyMap();

    /**
     * Pause the map view.
     */
    void onPauseMap();

    /**
     * Resume the map view.
     */
    void onResumeMap();

    /**
     * Save the instance.
     *
     * @param context The context to save the map view.
     * @param savedInstanceState Bundle
     */
    void onSaveInstanceStateMap(@NonNull Context context, @NonNull Bundle savedInstanceState);

    /**
     * Controls the display of the self-vehicle center.
     *
     * @param isVisible Whether to display
     */
    default void onShowSdSelfCarCenter(boolean isVisible) {
    }
}
