/*
 * Starts the system camera for a photo or a video, chosen by the manager's show model, with its
 * output pointed at a target prepared beforehand. takePicture builds the capture intent and the
 * target file, and getTakePictureUri turns that file into the Uri the camera writes to.
 * getTakePictureUri also records the target file on HHImagePickerManager. On API 28 and below, a
 * FileProvider Uri is shared with each matching camera app through explicit grants; above that, a
 * MediaStore row under DCIM/Camera is inserted instead. The result goes to the calling activity
 * with the given request code.
 */
package com.huawei.hh.imagepicker.internal;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.utils.HHImagePickerUtils;
import com.huawei.hh.imagepicker.utils.HHProviderUtil;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import java.io.File;
import java.util.List;

public class HHTakePicture {
    private static final String TAG = "hh:imagepicker:HHTakePictureImpl";
    private static final String ALBUM_RELATIVE_PATH = "DCIM/Camera/";

    private static Uri getTakePictureUri(Activity activity, Intent intentCamera, File file) {
        Uri imageUri;
        // On API 28 and below, the file itself is the target, exposed through this app's
        // FileProvider authority.
        if (Build.VERSION.SDK_INT <= 28) {
            imageUri = FileProvider.getUriForFile(activity, HHProviderUtil.getFileProviderName(activity), file);
            HHImagePickerManager.getInstance().setTakeImageFile(file);
            List<ResolveInfo> resInfoList;
            PackageManager packageManager = activity.getPackageManager();
            // Every activity that can handle the capture intent gets read and write grants, since
            // which camera app the user picks is not known here.
            resInfoList = packageManager.queryIntentActivities(intentCamera,
                PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, imageUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Above API 28, only the file's name and a fixed relative path are used; the File's
            // own parent directory is ignored.
            ContentResolver resolver = activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, ALBUM_RELATIVE_PATH);
            // Show model 1 means video, as in takePicture, so the row goes into the video
            // collection; every other model uses images.
            if (HHImagePickerManager.getInstance().getShowModel() == 1) {
                imageUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            String fullPath = HHResourceUtil.getPathByUri(imageUri);
            // When no path can be resolved, the manager's take-image file keeps whatever value it
            // held before.
            if (TextUtils.isEmpty(fullPath)) {
                HHLogger.e(TAG, "getPathByUri == null");
            } else {
                HHImagePickerManager.getInstance().setTakeImageFile(new File(fullPath));
            }
        }
        return imageUri;
    }

    /**
     * 拍照
     *
     * @param activity activity/context
     * @param requestCode 请求码
     */
    public static void takePicture(Activity activity, int requestCode) {
        HHImagePickerManager imagePickerManager = HHImagePickerManager.getInstance();
        // Models 0 and any value other than 1 both give an image capture intent; only 1 gives a
        // video capture intent.
        int showModel = imagePickerManager.getShowModel();
        Intent intentCamera;
        if (imagePickerManager.getShowModel() == 0) {
            intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else if (showModel == 1) {
            intentCamera = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        intentCamera.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without an app to handle the intent, no file is created and nothing is launched; only a
        // warning is logged.
        if (intentCamera.resolveActivity(activity.getPackageManager()) != null) {
            File file;
            // Without external storage, the target directory falls back to an ImagePicker folder
            // in the app's private files directory.
            if (HHImagePickerUtils.existSDCard()) {
                file = new File(Environment.getExternalStorageDirectory(), "/" + ALBUM_RELATIVE_PATH);
            } else {
                file = new File(HongHu.getApplicationContext().getFilesDir() + "/ImagePicker/");
            }
            File image;
            // The prefix and extension follow the capture kind; for example, model 1 gives a name
            // starting with VIDEO_ and ending in .mp4.
            if (showModel == 1) {
                image = HHImagePickerUtils.createFile(file, "VIDEO_", ".mp4");
            } else {
                image = HHImagePickerUtils.createFile(file, "IMG_", ".jpg");
            }
            Uri uri = getTakePictureUri(activity, intentCamera, image);
            // EXTRA_OUTPUT tells the camera app to write the capture to this Uri.
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intentCamera, requestCode);
        } else {
            HHLogger.w(TAG, "no intent for take");
        }
    }
}
