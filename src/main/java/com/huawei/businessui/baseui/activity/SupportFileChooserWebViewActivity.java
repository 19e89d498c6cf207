/*
 * Answers a WebView file-chooser request by taking or picking a photo, or by recording a video,
 * and returning the chosen URIs through a stored callback. showFileChooser keeps the callback in
 * mUploadCallbackAboveL. Once the matching runtime permissions are granted, it launches either a
 * chooser or the video recorder with a request code. onActivityResult maps the returned intent to
 * URIs, delivers them and clears the field. The cancel, failure and unsupported-type paths go
 * through cancelFileChooser, which answers with null and clears the field, so the field holds a
 * callback only while a request is pending.
 */
package com.huawei.businessui.baseui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.businessui.baseui.permission.BasePermissionListener;
import com.huawei.businessui.baseui.permission.PermissionHelper;
import com.huawei.businessui.baseui.utils.FileUriUtil;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import java.io.File;
import java.io.IOException;

/**
 * 支持Web端拍摄照片或视频
 *
 */
public class SupportFileChooserWebViewActivity extends CommonWebViewActivity {
    private static final String TAG = "WebViewActivity";

    private static final int IMAGE_REQUEST = 100;

    private static final int VIDEO_REQUEST = 200;

    /**
     * Pending WebView callback: set by showFileChooser and cleared once answered, so a later
     * result with nothing pending is ignored.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Destination URI given to the camera through EXTRA_OUTPUT; onActivityImageResultAboveL falls
     * back to it when the result intent carries no data.
     */
    private Uri imageUri;

    private static final String[] IMAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private static final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Creates an empty file with a JPEG_<millis>_ prefix in the app's external pictures directory;
     * createTempFile adds a random part before ".jpg", so names stay unique even within the same
     * millisecond.
     */
    private File createImageFile() throws IOException {
        String timeStamp = "JPEG_" + System.currentTimeMillis() + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(timeStamp, ".jpg", storageDir);
    }

    /**
     * Reserves an empty image row in MediaStore and returns its URI, using external storage when
     * it is mounted and internal storage otherwise.
     */
    private Uri createImageUri() {
        Uri uri;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            uri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return uri;
    }

    /**
     * Opens the photo chooser at once when read-storage and camera permissions are already
     * granted; otherwise it requests them and opens the chooser from the granted callback.
     */
    private void getImageRelatedPermissions() {
        if (PermissionHelper.hasPermissions(this, IMAGE_PERMISSIONS)) {
            showPhotoChooser();
        } else {
            PermissionHelper.checkPermissions(this, IMAGE_PERMISSIONS, new BasePermissionListener(this) {
                @Override
                public void onPermissionGranted() {
                    showPhotoChooser();
                }
            });
        }
    }

    /**
     * Same flow as for images, with camera, audio recording and write storage as the required set.
     */
    private void getVideoRelatedPermissions() {
        if (PermissionHelper.hasPermissions(this, VIDEO_PERMISSIONS)) {
            recordVideo();
        } else {
            PermissionHelper.checkPermissions(this, VIDEO_PERMISSIONS, new BasePermissionListener(this) {
                @Override
                public void onPermissionGranted() {
                    recordVideo();
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityImageResultAboveL(Intent intent) {
        // With no intent, or one carrying neither data nor clip data, the result is the
        // pre-created capture URI, since the camera writes to EXTRA_OUTPUT and may return no data.
        Uri[] results = null;
        if (intent == null || (intent.getDataString() == null && intent.getClipData() == null)) {
            results = new Uri[] {imageUri};
        } else {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Clip data fills the array item by item in position order; a null item leaves a null
            // entry at that index.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    if (item != null) {
                        results[i] = item.getUri();
                    }
                }
            }
            // A data string replaces any clip-data result, so a single returned URI wins over
            // multiple items.
            if (dataString != null) {
                results = new Uri[] {Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is done when no request is pending.
        if (mUploadCallbackAboveL != null) {
            // Any result other than RESULT_OK, including a cancelled chooser, is reported as null.
            if (resultCode != RESULT_OK) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
                return;
            }
            if (requestCode == IMAGE_REQUEST) {
                onActivityImageResultAboveL(data);
            } else if (requestCode == VIDEO_REQUEST) {
                // The recorder's returned URI is passed as a one-element array; a null intent
                // gives null instead.
                mUploadCallbackAboveL.onReceiveValue(data != null ? new Uri[] {data.getData()} : null);
            }
            // Cleared after delivery so a later result cannot answer the same callback again.
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Reports "no file" to the page and drops the callback; does nothing when no request is
     * pending.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        String deviceModel = DeviceUtils.getModel();
        // The video quality extra is set only for this one device model.
        if ("EBG-AN00".equals(deviceModel)) {
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 4);
        }
        // Starts nothing when no app handles the intent, and answers the callback with null.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, VIDEO_REQUEST);
        } else {
            cancelFileChooser();
        }
    }

    private void showPhotoChooser() {
        // The gallery pick becomes the chooser's main intent, and the camera capture is offered
        // beside it as an extra initial intent.
        Intent fileIntent = new Intent(Intent.ACTION_PICK);
        fileIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // From Android Q on, the camera writes into a MediaStore row; earlier versions use a temp
        // file turned into a URI by FileUriUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = createImageUri();
        } else {
            try {
                imageUri = FileUriUtil.getFileUri(this, createImageFile());
            } catch (IOException e) {
                Logger.e(TAG, "[showPhotoChooser]", e);
                imageUri = null;
                // Without an output target the camera cannot be offered, so the request is
                // answered with null.
                cancelFileChooser();
                return;
            }
        }
        Intent intentCapture = new Intent();
        // The read and write grants let the camera app write into imageUri.
        intentCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intentCapture.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, fileIntent);
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {intentCapture});
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, IMAGE_REQUEST);
        }
    }

    @Override
    public void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before the permission flow starts, because the later callbacks and results answer
        // this field.
        mUploadCallbackAboveL = filePathCallback;
        // Only the first accept type is checked; anything other than image or video starts
        // nothing and answers the callback with null.
        String mimeType = fileChooserParams.getAcceptTypes()[0];
        if (mimeType.contains("image")) {
            getImageRelatedPermissions();
        } else if (mimeType.contains("video")) {
            getVideoRelatedPermissions();
        } else {
            cancelFileChooser();
        }
    }
}
