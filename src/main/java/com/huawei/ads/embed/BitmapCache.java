package com.huawei.ads.embed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton holding weak references to the pictures of the parking finish page (the
 * other pages use BitmapCache3). It does not keep them alive.
 */
public class BitmapCache {
    private static volatile BitmapCache instance;

    private final List<WeakReference<Bitmap>> bitmapList = new ArrayList<>();

    private BitmapCache() {
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }

    public void addBitmap(Bitmap bitmap) {
        bitmapList.add(new WeakReference<>(bitmap));
    }

    public void clearBitmap() {
        bitmapList.clear();
    }

    /**
     * Skips bitmaps that have already been collected.
     */
    public List<Bitmap> getBitmaps() {
        List<Bitmap> result = new ArrayList<>();
        for (WeakReference<Bitmap> weakReference : bitmapList) {
            Bitmap bitmap = weakReference.get();
            if (bitmap != null) {
                result.add(bitmap);
            }
        }
        return result;
    }
}
