// Stand-in for com.bytedance.sdk.open.aweme.core.image.LoadImageOptions of the Douyin OpenSDK (not served by any
// registry): one image load: the source (file, resource, URI or URL), the target view, size, scaling,
// placeholder and error images, and the callback.
package com.bytedance.sdk.open.aweme.core.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;

public class LoadImageOptions {
    public File file;
    public int drawableResId;
    public Uri uri;
    public String url;
    public View targetView;
    public int targetWidth;
    public int targetHeight;
    public Bitmap.Config config;
    public boolean isCenterCrop;
    public boolean isCenterInside;
    public Drawable placeholder;
    public int placeholderResId;
    public int errorResId;
    public BitmapLoadCallback bitmapLoadCallBack;
}
