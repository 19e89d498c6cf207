// Stand-in for com.bytedance.sdk.open.aweme.core.image.BitmapLoadCallback of the Douyin OpenSDK (not served by any
// registry): told how an image load ended.
package com.bytedance.sdk.open.aweme.core.image;

public interface BitmapLoadCallback {
    void onSuccess();

    void onFail(Throwable error);
}
