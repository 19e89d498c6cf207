package com.huawei.businessui.baseui.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 使用FileProvider生成content://Uri来代替file://Uri，
 * 并可授予相应Uri的临时访问权限
 */
public class FileUriUtil {
    /**
     * Default authority for the one-argument and path-string getFileUri overloads. It has to match
     * a provider authority declared for the app, or FileProvider.getUriForFile rejects the file.
     */
    private static final String FILE_PROVIDER = "com.huawei.iovcloud.phone.fileprovider";

    /**
     * 获取当前app的文件Uri
     *
     * @param context Context
     * @param file    file
     * @return Uri Uri
     */
    public static Uri getFileUri(Context context, File file) {
        return getFileUri(context, FILE_PROVIDER, file);
    }

    /**
     * 获取当前app的文件Uri
     *
     * @param context   Context
     * @param authority authority
     * @param file      file
     * @return Uri Uri
     */
    public static Uri getFileUri(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * 当前app目录下 获取指定文件的Uri
     *
     * @param context Context
     * @param uri     文件路径
     * @return return uri
     */
    public static Uri getFileUri(Context context, String uri) {
        // Treats the string as a file path, not as a URI, and returns null when nothing exists
        // there instead of building a URI for a missing file.
        File file = new File(uri);
        if (file.exists()) {
            return getFileUri(context, file);
        }
        return null;
    }

    private FileUriUtil() {

    }
    /**
     * 裁剪图片
     *
     * @param isChangePermission 是否改变权限。true：改变，false：不改变
     * @param activity           activity
     * @param fileProvider       fileProvider
     * @param uri                文件路径
     * @param requestCode        requestCode
     */
    public static Uri cutCoverPicture(final boolean isChangePermission, @NonNull final Activity activity,
        @NonNull String fileProvider, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 200);
        intent.putExtra("aspectY", 201);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputY", 200);
        intent.putExtra("outputX", 200);
        // 在外部缓存目录新建一张png图片用于保存裁剪结果
        Uri fileUri = FileProvider
            .getUriForFile(activity, fileProvider, new File(
                activity.getExternalCacheDir().toString() + File.separator + "photo_" + System.currentTimeMillis() +
            ".png"));
        // 传给Intent，使其在完成操作后将作用后的图片输出到这个文件中
        intent.putExtra("output", fileUri);
        // Granting runs before resolveActivity because it may turn the Intent into an explicit one
        // aimed at the app that accepted the grant.
        grantPermissionFix(isChangePermission, activity, intent, fileUri);
        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
        // Returns the output URI only when some activity can handle the Intent; otherwise nothing
        // is started and the caller gets null.
        if (null != componentName) {
            activity.startActivityForResult(intent, requestCode);
            return fileUri;
        }
        return null;
    }

    /**
     * 删除外部缓存文件夹
     *
     * @param cropCacheRef Activity的软引用
     */
    public static void deleteCacheDir(SoftReference<Activity> cropCacheRef) {
        // Does nothing when the reference is null or has already been cleared.
        if (cropCacheRef != null && cropCacheRef.get() != null) {
            deleteDirectory(cropCacheRef.get().getExternalCacheDir());
        }
    }

    /**
     * Recursively deletes files only. Directories are walked but never deleted themselves, so
     * their empty folders remain, and a null listing stops the walk for that directory.
     */
    private static void deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (File f : files) {
                deleteDirectory(f);
            }
        } else {
            try {
                // The delete result is only logged. getCanonicalPath can throw after the file is
                // already gone, and then only the stack trace is printed.
                boolean isDelete = file.delete();
                Logger.d("FileUriUtil",
                    "delete file " + file.getCanonicalPath() + ":" + isDelete);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void grantPermissionFix(final boolean isChangePermission, Activity activity, Intent intent, Uri fileUri) {
        // The grant flags on the Intent depend on isChangePermission, but the explicit
        // grantUriPermission calls below happen either way.
        if (isChangePermission) {
            // 授予外部app对该Uri的读/写权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        List<ResolveInfo> resInfoList =
            Utils.getApp().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // 给第一个能授权成功的裁剪应用授权，并将Intent指向该应用
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            try {
                activity.grantUriPermission(packageName, fileUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception ignored) {
                continue;
            }
            intent.setAction(null);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            return;
        }
    }


}
