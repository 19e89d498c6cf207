/*
 * Wraps an Intent so callers can chain extra writes and query extras through one object, using an
 * empty Intent when given null. hasIntentBomb measures the extras by writing them into a Parcel
 * and flags any bundle over a fixed byte limit.
 */
package com.huawei.ads.mobile.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SafeIntent {
    /**
     * 819200 bytes is 800 × 1024; extras whose parcelled size exceeds this are flagged.
     */
    private static final int INTENT_BOMB_THRESHOLD = 819200;
    private final Intent mOriginalIntent;

    public SafeIntent putExtra(@NonNull String name, String value) {
        this.mOriginalIntent.putExtra(name, value);
        return this;
    }

    public SafeIntent putExtra(@NonNull String name, int value) {
        this.mOriginalIntent.putExtra(name, value);
        return this;
    }

    public SafeIntent putExtra(@NonNull String name, boolean value) {
        this.mOriginalIntent.putExtra(name, value);
        return this;
    }

    public SafeIntent putExtra(@NonNull String name, Parcelable value) {
        this.mOriginalIntent.putExtra(name, value);
        return this;
    }

    public SafeIntent(@Nullable Intent intent) {
        this.mOriginalIntent = intent == null ? new Intent() : intent;
    }

    /**
     * Returns the bytes the bundle occupies once flattened; the parcel is recycled even if writing
     * throws.
     */
    private int calculateBundleSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();

        int size;
        try {
            bundle.writeToParcel(parcel, 0);
            size = parcel.dataSize();
        } finally {
            parcel.recycle();
        }

        return size;
    }

    @Nullable
    public Intent getOriginalIntent() {
        return this.mOriginalIntent;
    }

    public boolean hasExtra(@Nullable String name) {
        // Blank or whitespace-only names return false without touching the intent.
        return name != null && !name.trim().isEmpty() && this.mOriginalIntent.hasExtra(name);
    }

    public boolean hasIntentBomb() {
        // Starts true so any exception while reading or parcelling extras reports a bomb.
        boolean hasIntentBomb = true;

        try {
            Bundle bundle = this.mOriginalIntent.getExtras();
            if (bundle != null) {
                hasIntentBomb = this.calculateBundleSize(bundle) > 819200;
                return hasIntentBomb;
            }

            // No extras at all means nothing oversized, e.g. a fresh SafeIntent(null).
            hasIntentBomb = false;
        } catch (Exception e) {
            ;
        }

        return hasIntentBomb;
    }

    public SafeIntent putExtras(@NonNull Bundle bundle) {
        this.mOriginalIntent.putExtras(bundle);
        return this;
    }
}
