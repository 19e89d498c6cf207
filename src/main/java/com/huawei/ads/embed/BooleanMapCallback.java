/*
 * Callback that receives a non-null map from string keys to boolean results.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface BooleanMapCallback extends ObjectTag {
    void onResult(@NonNull Map<String, Boolean> pair);
}
