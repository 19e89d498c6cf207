/*
 * Loads binary content into memory from app assets, raw resources or a file path. The two byte
 * readers copy the stream in 1 KB chunks into a ByteArrayOutputStream, return null after logging
 * an IOException, and close their streams in finally. toBitmap decodes a file instead, and on an
 * IOException, including a missing file, it returns a 1×1 ALPHA_8 bitmap rather than null.
 */
package com.huawei.ads.location.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 公共工具类
 */
public class FileUtils {
    /**
     * 日志TAG
     */
    private static final String TAG = "FileUtils";

    /**
     * 读取assets文件
     *
     * @param context  上下文句柄
     * @param fileName 文件路径
     * @return 字节数组
     */
    public static byte[] readAssetFile(Context context, String fileName) {
        AssetManager am = context.getAssets();
        InputStream inputStream = null;
        byte[] result = null;

        try {
            // Reads the asset in 1 KB chunks until end of stream, so the result size does not rely
            // on available().
            inputStream = am.open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            result = outputStream.toByteArray();
        } catch (IOException e) {
            // On failure the result stays null.
            AdsLocLogManager.getLog().e(TAG, "can not read assets file, e=" + e);
        } finally {
            // Closing happens even after a read failure; a failed close is only logged, and any
            // bytes already read are still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AdsLocLogManager.getLog().e(TAG, "can not close inputStream when read assets file, e=" + e);
                }
            }
        }
        return result;
    }

    /**
     * 读取raw下的二进制文件
     *
     * @param context 上下文句柄
     * @param resId   二进制文件的id
     * @return 二进制数组
     */
    public static byte[] readRawResource(Context context, int resId) {
        Resources resources = context.getResources();
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            // Resources.NotFoundException for an unknown id is a runtime exception, so it is not
            // caught here and reaches the caller.
            inputStream = resources.openRawResource(resId);
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // The finally block still runs after this return and closes both streams before the
            // array reaches the caller.
            return outputStream.toByteArray();
        } catch (IOException e) {
            AdsLocLogManager.getLog().e(TAG, "can not read raw file, e=" + e);
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                AdsLocLogManager.getLog().e(TAG, "can not close stream when read raw file, e=" + e);
            }
        }
    }

    /**
     * 将指定路径的文件转为Bitmap
     *
     * @param filePath 指定的文件路径
     * @return 转换后的图片
     */
    public static Bitmap toBitmap(String filePath) {
        // Try-with-resources closes the file stream after decoding, and BitmapFactory.decodeStream
        // returns null when the bytes do not form a decodable image.
        try (FileInputStream inputStream = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            AdsLocLogManager.getLog().e(TAG, "load bitmap failed: " + e.getMessage());
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
    }
}
