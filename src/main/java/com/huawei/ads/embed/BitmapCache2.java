/*
 * Keeps one process-wide cache of scaled marker bitmaps, keyed by resource name. getBitmap decodes
 * and scales a resource when there is no entry or the cached bitmap was recycled. clearCache
 * recycles every cached bitmap and empties the map.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来存在地图上显示的图标Bitmap，需要使用时通过Resid转化
 */

public class BitmapCache2 {

    /**
     * The key is getResName alone, so two resources with the same name but a different id or size
     * share whichever bitmap was created first.
     */
    private static Map<String, Bitmap> sBitMapCache = new HashMap<>();

    /**
     * 清理Bitmap Cache，需要手动回收Bitmap
     */
    public static void clearCache() {
        for (Bitmap bitmap : sBitMapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        sBitMapCache.clear();
    }

    /**
     * 获取地图图层上所有的自定义Maker的Bitmap，需要展示不同的图片。
     *
     * @param context        context
     * @param markerResource markerResource
     * @return 存在图片从资源Id创建获取，并进行缩放到特定大小，没有则创建新的。
     */
    public static Bitmap getBitmap(Context context, MarkerResourceData markerResource) {
        Bitmap bitmapInCache = sBitMapCache.get(markerResource.getResName());
        // A recycled entry counts as a miss and is overwritten with a freshly decoded and scaled
        // bitmap under the same name.
        if (bitmapInCache == null || bitmapInCache.isRecycled()) {
            Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), markerResource.getResId());
            bitmapInCache = Bitmap.createScaledBitmap(originalBitmap, markerResource.getResSize().width,
                    markerResource.getResSize().height, false);
            sBitMapCache.put(markerResource.getResName(), bitmapInCache);
        }
        return bitmapInCache;
    }
}
