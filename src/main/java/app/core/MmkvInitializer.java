/*
 * Zero-argument supplier that gives MmkvHolder's lazy value MMKV's default store when that value
 * is first read.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.tencent.mmkv.MMKV;

/**
 * Supplies MmkvHolder's lazy with the default MMKV store.
 */
public final class MmkvInitializer extends Lambda implements ValueSupplier3 {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    public MmkvInitializer() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}
