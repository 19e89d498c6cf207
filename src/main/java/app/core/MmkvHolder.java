/*
 * Holds a shared static MMKV reference; class loading also calls LazyFactory.lazy with
 * MmkvInitializer.
 */
package app.core;

import com.tencent.mmkv.MMKV;

public abstract class MmkvHolder {
    public static MMKV mmkv;

    static {
        LazyFactory.lazy(MmkvInitializer.INSTANCE);
    }
}
