/*
 * Factory given to the lazy holder for AiPhotoActivity's grid adapter; each invoke call builds a
 * new adapter tied to the captured activity.
 */
package com.elvatra.qiankun.mine.activities;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class AiPhotoActivity$imageAdapter$2 extends Lambda implements ValueSupplier3 {

    final AiPhotoActivity activity;

    public AiPhotoActivity$imageAdapter$2(AiPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AiPhotoActivity$imageAdapter$2$1 invoke() {
        return new AiPhotoActivity$imageAdapter$2$1(activity);
    }
}
