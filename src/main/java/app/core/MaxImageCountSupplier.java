package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.publish.EditActivity;

/** How many media items a post may carry: one video (mediaType 1), else up to nine images. */
public final class MaxImageCountSupplier extends Lambda implements ValueSupplier3 {
    final EditActivity activity;

    @Override
    public final Integer invoke() {
        return this.activity.mediaType == 1 ? 1 : 9;
    }

    public MaxImageCountSupplier(EditActivity activity) {
        super(0);
        this.activity = activity;
    }
}
