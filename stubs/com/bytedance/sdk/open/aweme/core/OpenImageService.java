// Stand-in for com.bytedance.sdk.open.aweme.core.OpenImageService of the Douyin OpenSDK (not served by any registry):
// the host's image loader.
package com.bytedance.sdk.open.aweme.core;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.image.LoadImageOptions;

public interface OpenImageService {
    void loadImage(Context context, LoadImageOptions options);
}
