/*
 * Process-wide holder of weakly referenced bitmaps. Callers register bitmaps with addBitmap, read
 * back the ones not yet garbage-collected with getBitmaps, and drop every reference with
 * clearBitmap. The single instance is created lazily with double-checked locking, but the list
 * itself is a plain ArrayList shared by all callers.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BitmapCache3 {
    /**
     * volatile, so a thread that sees a non-null instance in the unlocked first check also sees a
     * fully constructed object.
     */
    private static volatile BitmapCache3 instance;
    private List<WeakReference<Bitmap>> bitmapList;

    private BitmapCache3() {
        bitmapList = new ArrayList<>();
    }

    public static BitmapCache3 getInstance() {
        if (instance == null) {
            synchronized (BitmapCache3.class) {
                if (instance == null) {
                    instance = new BitmapCache3();
                }
            }
        }
        return instance;
    }

    public void addBitmap(Bitmap bitmap) {
        // Only a weak reference is stored, so the cache never keeps a bitmap alive; cleared
        // references stay in the list until clearBitmap.
        bitmapList.add(new WeakReference<>(bitmap));
    }

    public void clearBitmap() {
        bitmapList.clear();
    }

    public List<Bitmap> getBitmaps() {
        List<Bitmap> result = new ArrayList<>();
        // Builds a fresh list of the bitmaps still reachable; emptied references are skipped but
        // not removed from bitmapList.
        for (WeakReference<Bitmap> weakReference : bitmapList) {
            Bitmap bitmap = weakReference.get();
            if (bitmap != null) {
                result.add(bitmap);
            }
        }
        return result;
    }
}
