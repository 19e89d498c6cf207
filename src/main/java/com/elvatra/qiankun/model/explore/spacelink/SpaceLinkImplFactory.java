package com.elvatra.qiankun.model.explore.spacelink;

import app.core.LambdaBase;
import app.core.ValueSupplier3;

/**
 * Factory lambda with no arguments, used by the lazy holder in SpaceLinkApi.
 */
final class SpaceLinkImplFactory extends LambdaBase implements ValueSupplier3 {
    public static final SpaceLinkImplFactory INSTANCE = new SpaceLinkImplFactory();

    public SpaceLinkImplFactory() {
        super(0);
    }

    @Override
    public final SpaceLinkImpl invoke() {
        // Makes a new instance each time it is invoked; uniqueness comes from the Lazy wrapper.
        return new SpaceLinkImpl();
    }
}
