/*
 * Upload callback for one image in ImageAdapter. On success it marks the holder's item as
 * uploaded, passing the returned string and the local image path; on failure it marks the item as
 * failed. The boolean and hash-code success variants go to Callback.DefaultImpls, the interface's
 * default behaviour, rather than to the adapter directly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.publish.ImageAdapter;
import com.elvatra.qiankun.model.base.Callback;

public final class ImageUploadCallback2 implements Callback {
    public final ImageAdapter adapter;
    public final BaseViewHolder holder;
    public final String imagePath;


    @Override
    public final void onSuccess(final Object o) {
        final String s = (String) o;
        // A null result throws here, so markUploadSuccess never receives a null string.
        Intrinsics.checkNotNull(s);
        ImageAdapter.markUploadSuccess(this.adapter, this.holder, s, this.imagePath, null, 8);
    }

    @Override
    public final void onSuccess(final Object o, final boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) o, z);
    }


    public ImageUploadCallback2(final ImageAdapter adapter, final BaseViewHolder holder, final String imagePath) {
        this.adapter = adapter;
        this.holder = holder;
        this.imagePath = imagePath;
    }

    @Override
    public final void onFailure(final String s, final String s2) {
        // Throws when resultCode is null, before the adapter is told about the failure.
        Intrinsics.checkNotNullParameter(s, "resultCode");
        ImageAdapter.markUploadFailed(this.adapter, this.holder);
    }

    @Override
    public final void onSuccessWithHashCode(final Object o, final String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) o, s);
    }
}
