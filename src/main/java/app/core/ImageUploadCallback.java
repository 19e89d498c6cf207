/*
 * Starts the second stage of an image upload. When the first request succeeds with a string, it
 * asks the adapter for an upload URL using the image path and MIME type. A failure marks the view
 * holder's upload as failed.
 */
package app.core;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.publish.ImageAdapter;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCallback implements Callback {
    public final ImageAdapter adapter;
    public final Image image;
    public final BaseViewHolder holder;

    public ImageUploadCallback(Image image, ImageAdapter imageAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = imageAdapter;
        this.image = image;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // A null result throws here, so a null string never reaches the follow-up callback.
        Intrinsics.checkNotNull(str);
        Image image = this.image;
        String str2 = image.path;
        ImageAdapter imageAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        // The string from the first stage is captured in ImageUploadCallback2, so the next stage
        // can use it together with the same adapter and holder.
        imageAdapter.fetchUploadUrl(new ImageUploadCallback2(imageAdapter, baseViewHolder, str), str2, image.mimeType);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        // These overloads defer to the interface's default implementations; only the
        // single-argument onSuccess and onFailure carry custom behaviour.
        Callback.DefaultImpls.onSuccess(this, (String) obj, z);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, str);
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        // resultCode must not be null, but neither code is used to choose the outcome.
        ImageAdapter.markUploadFailed(adapter, holder);
    }
}
