package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the one shared DigitalKeyUtil on first access of DigitalKeyUtil.sharedLazy.
 */
public final class DigitalKeyLazyInitializer extends Lambda<DigitalKeyUtil> implements ValueSupplier3<DigitalKeyUtil> {
    public static final DigitalKeyLazyInitializer INSTANCE = new DigitalKeyLazyInitializer();

    public DigitalKeyLazyInitializer() {
        super(0);
    }

    @Override
    public final DigitalKeyUtil invoke() {
        return new DigitalKeyUtil();
    }
}
