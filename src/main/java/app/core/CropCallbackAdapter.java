package app.core;

import android.os.Parcelable;

import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.entity.Image;

/**
 * Hands the crop contract's result, the cropped Image or null, on to an Image callback. kind is
 * the callers' tag of the crop result (20); it does not change the hand-over.
 */
public final class CropCallbackAdapter implements ActivityResultCallback<Parcelable> {
    public final ActivityResultCallback<Image> callback;
    public final int kind;

    public CropCallbackAdapter(ActivityResultCallback<Image> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Parcelable result) {
        callback.onActivityResult(result instanceof Image ? (Image) result : null);
    }
}
