/*
 * Initializer for ImageFragment's page callback. Each invoke builds a new listener bound to the
 * fragment captured in the constructor, and caching is left to the Lazy holder that wraps it.
 */
package com.elvatra.qiankun.media.image;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class ImageFragment$pageChangeCallback$2 extends Lambda implements ValueSupplier3 {
    final ImageFragment this$0;

    @Override
    public final ImageFragment$pageChangeCallback$2$1 invoke() {
        return new ImageFragment$pageChangeCallback$2$1(this$0);
    }

    public ImageFragment$pageChangeCallback$2(ImageFragment fragment) {
        super(0);
        this$0 = fragment;
    }
}
