/*
 * Wraps a Bundle so one object can be reused through ObjectPoolFactory and carried as a
 * Parcelable. onObtain stores the wrapper inside its own bundle under "container", which is the
 * key that from looks up, and onRecycle empties the bundle. Parceling writes only the bundle, and
 * the Parcel constructor reads it back as the new wrapper's bundle.
 */
package com.huawei.ads.uavp.uavpbase.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.Poolable;
import com.huawei.ads.mobile.util.IntentUtils;

/**
 * RecyclableBundle.java
 */
public class RecyclableBundle implements Poolable, Parcelable {
    public static final Creator<RecyclableBundle> CREATOR = new Creator<RecyclableBundle>() {
        @NonNull
        @Override
        public RecyclableBundle createFromParcel(Parcel in) {
            return new RecyclableBundle(in);
        }

        @NonNull
        @Override
        public RecyclableBundle[] newArray(int size) {
            return new RecyclableBundle[size];
        }
    };
    private final Bundle mBundle;

    public RecyclableBundle() {
        mBundle = new Bundle();
    }

    public RecyclableBundle(@NonNull Parcel parcel) {
        mBundle = parcel.readBundle();
    }

    /**
     * 构造接收数据
     *
     * @param data Bundle
     * @return RecyclableBundle
     */
    public static RecyclableBundle from(Bundle data) {
        return IntentUtils.safeGetParcelable(data, "container", RecyclableBundle.class);
    }

    /**
     * get obj
     *
     * @return RecyclableBundle
     */
    @NonNull
    public static RecyclableBundle obtain() {
        RecyclableBundle ans = ObjectPoolFactory.obtain(RecyclableBundle.class);
        // A wrapper built here instead of taken from the pool has no "container" entry unless
        // onObtain runs on it.
        return ans == null ? new RecyclableBundle() : ans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public void onObtain() {
        mBundle.putParcelable("container", this);
    }

    @Override
    public void onRecycle() {
        mBundle.clear();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the bundle, without its "container" self-reference, is written; the wrapper has no
        // other state.
        Bundle copy = new Bundle(mBundle);
        // Writing the self-reference would call this method again without end; removing it from a
        // copy keeps the key in the live bundle.
        copy.remove("container");
        dest.writeBundle(copy);
    }
}
