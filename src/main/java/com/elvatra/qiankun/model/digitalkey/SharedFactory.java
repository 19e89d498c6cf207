package com.elvatra.qiankun.model.digitalkey;

import app.core.SC;
import app.core.kQ;

/**
 * Builds the shared AdvanceCaliDataManager on first access, which also pushes the SDK parameters.
 */
final class SharedFactory extends kQ implements SC {
    public static final SharedFactory INSTANCE = new SharedFactory();

    public SharedFactory() {
        super(0);
    }

    @Override
    public final AdvanceCaliDataManager invoke() {
        return new AdvanceCaliDataManager();
    }
}
