/*
 * Compresses a batch of picked media on background threads. loadLocalMedia collects the items,
 * setCompressListener sets who hears the outcome, and launch posts one background task per item.
 * Each task reaches compress, which rewrites an image item's path, size and dimensions to point at
 * a smaller JPEG in the cache folder hh_luban, then counts down the remaining items. The task that
 * finishes last reports success with the same list. The first failure reports the error, and every
 * later task then returns without counting, so success is never reported. Listener calls run on
 * the UI thread.
 */
package com.huawei.hh.imagepicker.utils.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.hh.imagepicker.interfaces.listener.IHHOnCompressListener;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.RunnableDispatcher;

/**
 * Compresses picked images before they are returned: each image is decoded at a reduced size
 * (its long side brought near 1280 px by a power-of-two sample) and written as a JPEG into the
 * app's cache; the item then points at the compressed file. Videos are left as they are. The
 * listener hears onStart, then onSuccess with the items once all are done, or onError once.
 */
public class HHLuBan {
    /**
     * The sample size doubles while the halved long side is still at least this. The decoded long
     * side therefore ends below 2560, and at 1280 or more unless the image was already smaller.
     */
    private static final int TARGET_LONG_SIDE = 1280;

    /**
     * JPEG quality, on the 0 to 100 scale, used for every written file.
     */
    private static final int JPEG_QUALITY = 60;

    private final List<HHMediaItem> mediaItems = new ArrayList<>();

    private IHHOnCompressListener compressListener;

    /**
     * Items still to finish: set in launch and decremented by each task that does not fail.
     */
    private final AtomicInteger remaining = new AtomicInteger();

    /**
     * Set by the first failing task; tasks that start later see it and stop.
     */
    private final AtomicBoolean failed = new AtomicBoolean();

    public static HHLuBan with() {
        return new HHLuBan();
    }

    public HHLuBan loadLocalMedia(List<HHMediaItem> items) {
        if (items != null) {
            mediaItems.addAll(items);
        }
        return this;
    }

    public HHLuBan setCompressListener(IHHOnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        HHThreadUtil.runOnUiThread(() -> {
            if (compressListener != null) {
                compressListener.onStart();
            }
        });
        // The count is set before any task is posted, so no task can bring it to zero early.
        remaining.set(mediaItems.size());
        // With nothing to compress, success is reported at once with the empty list.
        if (mediaItems.isEmpty()) {
            notifySuccess();
            return;
        }
        for (HHMediaItem item : mediaItems) {
            // The path is read here at launch and handed to the task together with the item.
            HHThreadUtil.postOnBackground(new RunnableDispatcher(this, 20, item.getPath(), item));
        }
    }

    public static void compressMediaItem(HHLuBan luban, String path, HHMediaItem item) {
        luban.compress(path, item);
    }

    private void compress(String path, HHMediaItem item) {
        // A task that starts after a failure does no work and does not count down.
        if (failed.get()) {
            return;
        }
        try {
            // Type 1 is video; a missing path leaves the item as it is too.
            if (item.getType() != 1 && path != null && new File(path).isFile()) {
                compressImage(path, item);
            }
        } catch (IOException | RuntimeException e) {
            // compareAndSet lets only the first failing task report, so onError is heard once
            // however many tasks fail.
            if (failed.compareAndSet(false, true)) {
                HHThreadUtil.runOnUiThread(() -> {
                    if (compressListener != null) {
                        compressListener.onError(e);
                    }
                });
            }
            return;
        }
        // Only the task that brings the count to zero reports success. Items skipped as videos or
        // missing files count down too.
        if (remaining.decrementAndGet() == 0) {
            notifySuccess();
        }
    }

    private void notifySuccess() {
        HHThreadUtil.runOnUiThread(() -> {
            if (compressListener != null) {
                compressListener.onSuccess(mediaItems);
            }
        });
    }

    private static void compressImage(String path, HHMediaItem item) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, without decoding pixels.
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example: a 4000 px long side gives 2000 >= 1280, so the sample becomes 2; then 1000 <
        // 1280 stops the loop, and decoding happens at 2000 px. A 2559 px long side stays at
        // sample 1.
        while (longSide / (sampleSize * 2) >= TARGET_LONG_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that BitmapFactory cannot decode yields null, which is turned into an IOException
        // so the batch fails.
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = new File(HongHu.getApplicationContext().getCacheDir(), "hh_luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // createTempFile gives each output a unique name, so parallel tasks never write to the
        // same file.
        File out = File.createTempFile("compress_", ".jpg", dir);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            // The bitmap is released whether or not the write succeeded.
            bitmap.recycle();
        }
        item.setPath(out.getPath());
        item.setSize(out.length());
        // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so the
        // item records the compressed dimensions.
        item.setWidth(options.outWidth);
        item.setHeight(options.outHeight);
    }
}
