package com.huawei.hmsauto.spacelink.kit.assistance;

import androidx.annotation.NonNull;

/**
 * Reports of the assist (screen share) function to its owner.
 */
public interface AssistCallBack {
    void onAssistStateChange(@NonNull AssistState assistState);

    /**
     * The car asks to locate the coordinate origin of the shared screen.
     */
    void onCoordinateOriginDetection();
}
