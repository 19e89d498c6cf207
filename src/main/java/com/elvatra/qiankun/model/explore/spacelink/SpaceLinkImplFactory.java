/*
 * Zero-argument Kotlin lambda whose invoke builds a new SpaceLinkImpl on each call. SpaceLinkApi's
 * lazy holder invokes it once.
 */
package com.elvatra.qiankun.model.explore.spacelink;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class SpaceLinkImplFactory extends Lambda implements ValueSupplier3 {
    public static final SpaceLinkImplFactory INSTANCE = new SpaceLinkImplFactory();

    public SpaceLinkImplFactory() {
        super(0);
    }

    @Override
    public final SpaceLinkImpl invoke() {
        return new SpaceLinkImpl();
    }
}
