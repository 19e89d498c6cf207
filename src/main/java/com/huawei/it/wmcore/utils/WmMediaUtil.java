package com.huawei.it.wmcore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmMediaInfo;
import com.huawei.it.wmcore.log.WmLog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Media file checks, thumbnails, JPEG compression and video metadata.
 */
public final class WmMediaUtil {
    private static final int ERROR_CODE = 6604005;

    private WmMediaUtil() {
    }

    public static boolean isImageFile(File file) {
        return mimeTypeStartsWith(file, "image/");
    }

    public static boolean isVideoFile(File file) {
        return mimeTypeStartsWith(file, "video/");
    }

    private static boolean mimeTypeStartsWith(File file, String prefix) {
        if (file == null) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mimeType != null && mimeType.startsWith(prefix);
    }

    /**
     * Only the bounds of the image: outWidth, outHeight and outMimeType.
     */
    public static BitmapFactory.Options getOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * Writes the first frame of the video as a JPEG to out, which is closed afterwards.
     */
    public static void genThumbnail(String videoPath, OutputStream out) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                throw WmError.create(ERROR_CODE, "genThumbnail error, no frame");
            }
            writeJpeg(frame, 100, out);
        } catch (RuntimeException e) {
            throw e instanceof WmError ? (WmError) e : WmError.create(ERROR_CODE, "genThumbnail error, " + e.getMessage());
        } finally {
            releaseQuietly(retriever);
            closeQuietly(out);
        }
    }

    /**
     * Writes the image as a JPEG of quality ratio (0..1) to out, which is closed afterwards.
     */
    public static void compressPicture(String imagePath, OutputStream out, float ratio) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                throw WmError.create(ERROR_CODE, "compressPicture error, not an image");
            }
            writeJpeg(bitmap, Math.max(0, Math.min(100, (int) (ratio * 100))), out);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Duration, frame size and byte size of the video.
     */
    public static WmMediaInfo getVideoInfo(String videoPath) {
        WmMediaInfo info = new WmMediaInfo();
        info.setSize(new File(videoPath).length());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            info.setDuration(parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            info.setWidth((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            info.setHeight((int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        } catch (RuntimeException e) {
            WmLog.e("WmMediaUtil", "getVideoInfo fail", e);
        } finally {
            releaseQuietly(retriever);
        }
        return info;
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static void writeJpeg(Bitmap bitmap, int quality, OutputStream out) {
        if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw WmError.create(ERROR_CODE, "write jpeg error");
        }
    }

    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException | RuntimeException e) {
            WmLog.w("WmMediaUtil", "release retriever fail");
        }
    }

    private static void closeQuietly(OutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            WmLog.w("WmMediaUtil", "close stream fail");
        }
    }
}
