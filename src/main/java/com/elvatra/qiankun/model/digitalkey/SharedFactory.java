/*
 * Supplies the lazy initializer for AdvanceCaliDataManager's shared instance. Each invocation
 * builds a new manager, and its constructor also configures the SDK parameters.
 */
package com.elvatra.qiankun.model.digitalkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SharedFactory extends Lambda implements Function0 {
    public static final SharedFactory INSTANCE = new SharedFactory();

    public SharedFactory() {
        super(0);
    }

    @Override
    public final AdvanceCaliDataManager invoke() {
        return new AdvanceCaliDataManager();
    }
}
