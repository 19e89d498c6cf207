/*
 * Bridges HHCamera and the system camera. onCreate reads HHCamera's pending options, picks a new
 * file in a chosen folder, shares it through a FileProvider URI and starts an image or video
 * capture intent for a result. onActivityResult turns the answer into one callback: a failure if
 * the camera reported OK but no file exists, a cancelled result for any other unusable outcome, or
 * success with the path, after a watermark when the photo options ask for one. Each ending takes
 * the callback from HHCamera, which clears the pending request, then finishes. outputFile is saved
 * across recreation so a late result still finds the file.
 */
package com.huawei.hh.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huawei.hh.camera.bean.HHCameraOptions;
import com.huawei.hh.camera.bean.HHCameraResult;
import com.huawei.hh.camera.bean.HHPhotoParam;
import com.huawei.hh.imagepicker.utils.HHProviderUtil;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.watermark.HHWatermark;
import com.huawei.hh.watermark.bean.HHWatermarkResult;
import com.huawei.hh.watermark.bean.HHWatermarkText;

import java.io.File;
import java.io.IOException;

/**
 * Invisible step between HHCamera and the camera app: asks the camera app for a photo or video
 * into a file of ours, then reports the file (a photo with its watermark drawn on) or the
 * cancellation.
 */
public class HHCameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    private static final String STATE_FILE = "hh_camera_file";

    private File outputFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the capture is already running, so only the file path is restored and no
        // second intent is sent.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_FILE);
            outputFile = path == null ? null : new File(path);
            return;
        }
        HHCameraOptions options = HHCamera.getPendingOptions();
        // No pending request means no caller to answer, so the activity just closes.
        if (options == null) {
            finish();
            return;
        }
        try {
            outputFile = createOutputFile(options);
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; it is caught below and reported as a capture failure.
            Uri uri = FileProvider.getUriForFile(this, HHProviderUtil.getFileProviderName(this), outputFile);
            boolean video = options.getType() == HHCameraOptions.TYPE_VIDEO;
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // EXTRA_DURATION_LIMIT is in seconds; a maxTime of 0 or less leaves the camera app's
            // own limit.
            if (video && options.getVideoParam().getMaxTime() > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, options.getVideoParam().getMaxTime());
            }
            // The grant flags let the camera app write into this content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            fail(e.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputFile != null) {
            outState.putString(STATE_FILE, outputFile.getPath());
        }
    }

    private File createOutputFile(HHCameraOptions options) throws IOException {
        boolean video = options.getType() == HHCameraOptions.TYPE_VIDEO;
        String dirPath = video ? options.getVideoParam().getSaveCustomPath() : options.getPhotoParam().getRootPath();
        File dir = TextUtils.isEmpty(dirPath) ? getCacheDir() : new File(dirPath);
        // An empty folder setting falls back to the app cache; a folder that neither exists nor
        // can be made ends the capture with an IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Names carry the current millisecond time, e.g. a video started at 123456 ms gets
        // VID_123456.mp4.
        String name = (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg");
        return new File(dir, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        HHCameraOptions options = HHCamera.getPendingOptions();
        // The camera said OK yet the file is missing: reported as a failure, not as a cancel.
        if (resultCode == RESULT_OK && options != null && (outputFile == null || !outputFile.isFile())) {
            fail("no file written by the camera app");
            return;
        }
        // Any other unusable outcome, such as a user cancel or options already cleared, reaches
        // the caller through onSuccess with cancel true and no path.
        if (resultCode != RESULT_OK || outputFile == null || !outputFile.isFile() || options == null) {
            IHHCallBack<HHCameraResult> callBack = HHCamera.takeCallBack();
            if (callBack != null) {
                callBack.onSuccess(new HHCameraResult(null, true));
            }
            finish();
            return;
        }
        HHPhotoParam photoParam = options.getPhotoParam();
        // Only photos get a watermark, and only with needWaterMark set and non-empty text.
        if (options.getType() != HHCameraOptions.TYPE_VIDEO && photoParam.isNeedWaterMark()
            && !TextUtils.isEmpty(photoParam.getTextContent())) {
            drawWatermark(photoParam);
        } else {
            succeed(outputFile.getPath());
        }
    }

    /**
     * The watermarked photo replaces the one taken, under the same name with a .png ending.
     */
    private void drawWatermark(HHPhotoParam photoParam) {
        // Colour falls back to black when unset or not parseable, e.g. "red" parses but "#12" does
        // not.
        int color = Color.BLACK;
        if (!TextUtils.isEmpty(photoParam.getTextColor())) {
            try {
                color = Color.parseColor(photoParam.getTextColor());
            } catch (IllegalArgumentException e) {
                color = Color.BLACK;
            }
        }
        File photo = outputFile;
        // Only a trailing .jpg is swapped, so IMG_5.jpg is saved as IMG_5.png in the same folder.
        String name = photo.getName().replaceFirst("\\.jpg$", ".png");
        // Rotation is cast to int, dropping any fraction: 30.7 degrees becomes 30.
        HHWatermarkText watermark = new HHWatermarkText(photoParam.getTextContent())
            .setBackgroundBitmapPath(photo.getPath())
            .setSavePath(photo.getParent())
            .setSaveFileName(name)
            .setTextSize(photoParam.getTextSize())
            .setTextColor(color)
            .setTextAlpha(photoParam.getAlpha())
            .setOrientation((int) photoParam.getRotation())
            .setTileMode(photoParam.isRepeatMode());
        HHWatermark.createWatermarkText(watermark, new IHHCallBack<HHWatermarkResult>() {
            @Override
            public void onSuccess(HHWatermarkResult result) {
                // The jpg is deleted only after the watermarked copy is saved; on failure it stays
                // and the caller gets an error.
                photo.delete();
                succeed(result.getSavePath());
            }

            @Override
            public void onFailure(int errorCode, String data) {
                fail(data);
            }
        });
    }

    private void succeed(String path) {
        // takeCallBack hands the caller out once and clears it, so a second ending would find null
        // and only finish.
        IHHCallBack<HHCameraResult> callBack = HHCamera.takeCallBack();
        if (callBack != null) {
            callBack.onSuccess(new HHCameraResult(path, false));
        }
        finish();
    }

    private void fail(String message) {
        IHHCallBack<HHCameraResult> callBack = HHCamera.takeCallBack();
        if (callBack != null) {
            callBack.onFailure(HHCamera.ERROR_CAPTURE, message);
        }
        finish();
    }
}
