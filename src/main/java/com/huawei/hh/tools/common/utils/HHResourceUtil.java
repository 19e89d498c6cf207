package com.huawei.hh.tools.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.R;

import java.io.File;

/**
 * resource tools
 *
 */
@Keep
public class HHResourceUtil {
    private static final String TAG = "hh:tools:HHResourceUtil";

    /**
     * resource type
     */
    public static final String RES_ANIM = "anim";
    public static final String RES_ATTR = "attr";
    public static final String RES_STRING = "string";
    public static final String RES_LAYOUT = "layout";
    public static final String RES_ID = "id";
    public static final String RES_DIMEN = "dimen";
    public static final String RES_COLOR = "color";
    public static final String RES_DRABLE = "drawable";
    public static final String RES_MIPMAP = "mipmap";
    public static final String RES_STYLE = "style";
    public static final String RES_MENU = "menu";

    private HHResourceUtil() {
    }

    /**
     * convert dp to pixel
     *
     * @param dp dp size
     * @return pixel value
     */
    public static int dp2px(double dp) {
        float scale = HongHu.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input, e.g. 10.3dp at
        // density 2.0 gives 20.6 + 0.5 = 21.1, so 21px; negative values round toward zero instead.
        return (int) (dp * scale + 0.5);
    }

    /**
     * convert dp to pixel
     *
     * @param dp dp size
     * @return pixel value
     */
    public static int dp2px(float dp) {
        float scale = HongHu.getApplicationContext().getResources().getDisplayMetrics().density;
        // Same rounding as the double overload, done in float, e.g. 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, so 5px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * convert pixel to dp
     *
     * @param px pixel
     * @return dp value
     */
    public static int px2dp(float px) {
        float scale = HongHu.getApplicationContext().getResources().getDisplayMetrics().density;
        // Rounds half up for non-negative input, e.g. 5px at density 2.0 gives 2.5 + 0.5 = 3.0, so
        // 3dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * convert sp to pixel
     *
     * @param sp sp size
     * @return pixel value
     */
    public static int sp2px(float sp) {
        // scaledDensity includes the user's font scale, so the result changes with the system text
        // size setting, unlike dp2px.
        float scale = HongHu.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * convert pixel to sp
     *
     * @param px pixel
     * @return sp value
     */
    public static int px2sp(float px) {
        float scale = HongHu.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }

    /**
     * get resource id, or defaultRes if the name is empty or the resource is not found.
     *
     * @param name       resource name
     * @param defaultRes fallback resource id
     * @param type       resource type
     * @return resource id
     */
    public static int getResId(String name, int defaultRes, String type) {
        // An empty or null name returns the fallback without any identifier lookup.
        if (TextUtils.isEmpty(name)) {
            return defaultRes;
        }
        int id = getResId(name, type);
        // getIdentifier returns 0 when nothing matches, so any positive id counts as found.
        if (id > 0) {
            return id;
        }
        return defaultRes;
    }

    public static int getAnimId(String name) {
        return getResId(name, RES_ANIM);
    }

    /**
     * get attr id
     *
     * @param name attr name
     * @return resource id
     */
    public static int getAttrId(String name) {
        return getResId(name, RES_ATTR);
    }

    /**
     * get color id
     *
     * @param name color name
     * @return color id
     */
    public static int getColorId(String name) {
        // A missing color falls back to the library's default color so callers never get id 0.
        int colorId = getResId(name, RES_COLOR);
        if (colorId == 0) {
            return R.color.hh_default_color;
        }
        return colorId;
    }

    /**
     * get dimen id
     *
     * @param name dimen name
     * @return dimen id
     */
    public static int getDimenId(String name) {
        // A missing dimen falls back to a zero-dp resource rather than 0, so getDimension calls do
        // not throw.
        int id = getResId(name, RES_DIMEN);
        if (id == 0) {
            return R.dimen.hh_dp_0;
        }
        return id;
    }

    /**
     * get drawable id
     *
     * @param name drawable name
     * @return drawable id
     */
    public static int getDrawableId(String name) {
        // If no drawable has this name, it is looked up as a color, which in turn falls back to
        // the default color.
        int id = getResId(name, RES_DRABLE);
        if (id == 0) {
            return getColorId(name);
        }
        return id;
    }

    /**
     * get id
     *
     * @param name id name
     * @return resource id
     */
    public static int getId(String name) {
        return getResId(name, RES_ID);
    }

    /**
     * get file path by uri
     *
     * @param uri content uri
     * @return path
     */
    public static String getPathByUri(Uri uri) {
        // A null uri returns an empty string, while a uri with no matching row returns null.
        if (uri == null) {
            return "";
        }
        final ContentResolver resolver = HongHu.getApplicationContext().getContentResolver();
        String[] columnName = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(uri, columnName, null, null, null);
        // The cursor is closed on both the found and the not-found paths before returning.
        if (cursor != null && cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * get screen display metrics
     *
     * @return DisplayMetrics
     */
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * get string by name
     *
     * @param tip resource name
     * @return str
     */
    public static String getString(String tip) {
        // An unknown name resolves to the default string resource instead of throwing.
        return HongHu.getApplicationContext().getString(getStringId(tip));
    }

    /**
     * get style id
     *
     * @param name style name
     * @return style id
     */
    public static int getStyleId(String name) {
        return getResId(name, RES_STYLE);
    }

    /**
     * get resource id. 0 of the resource is not found.
     *
     * @param name resource name
     * @param type resource type
     * @return resource id
     */
    public static int getResId(String name, String type) {
        // Lookups only search the application's own package, so resources from other packages
        // resolve to 0.
        String packageName = HongHu.getApplicationContext().getPackageName();
        return HongHu.getApplicationContext().getResources().getIdentifier(name, type, packageName);
    }

    /**
     * get dimension
     *
     * @param id dimen resource id
     * @return dimension
     */
    public static float getDimension(int id) {
        return HongHu.getApplicationContext().getResources().getDimension(id);
    }

    /**
     * get dimension by name
     *
     * @param tip resource name
     * @return dimension
     */
    public static float getDimension(String tip) {
        // An empty name returns 0 directly; any other unknown name resolves through the zero-dp
        // fallback dimen.
        if (TextUtils.isEmpty(tip)) {
            return 0;
        }
        return HongHu.getApplicationContext().getResources().getDimension(getDimenId(tip));
    }

    /**
     * get dimensionPixelSize
     *
     * @param id dimen resource id
     * @return pixelSize
     */
    public static int getDimensionPixelSize(int id) {
        return HongHu.getApplicationContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * get dimensionPixelSize
     *
     * @param tip resource name
     * @return pixelSize
     */
    public static int getDimensionPixelSize(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return 0;
        }
        return HongHu.getApplicationContext().getResources().getDimensionPixelSize(getDimenId(tip));
    }

    /**
     * get dimensionPixelSize
     *
     * @param tip        resource name
     * @param defaultRes fallback dimen resource id
     * @return pixelSize
     */
    public static int getDimensionPixelSize(String tip, int defaultRes) {
        // Unlike the one-argument form, a missing name uses the caller's defaultRes rather than
        // the zero-dp fallback.
        return HongHu.getApplicationContext().getResources().getDimensionPixelSize(getResId(tip, defaultRes, RES_DIMEN));
    }

    /**
     * get color
     *
     * @param id color resource id
     * @return color
     */
    public static int getColor(@ColorRes int id) {
        return HongHu.getApplicationContext().getResources().getColor(id);
    }

    /**
     * get color
     *
     * @param tip resource name
     * @return color in color id
     */
    public static int getColor(String tip) {
        return HongHu.getApplicationContext().getResources().getColor(getColorId(tip));
    }

    /**
     * get string id
     *
     * @param name string name
     * @return id
     */
    public static int getStringId(String name) {
        int stringId = getResId(name, RES_STRING);
        if (stringId == 0) {
            return R.string.hh_default_string;
        }
        return stringId;
    }

    /**
     * Returns defaultId when the name is empty or not found, instead of the library's default
     * string.
     */
    public static int getStringId(String name, int defaultId) {
        return getResId(name, defaultId, RES_STRING);
    }

    /**
     * get Uri by file path
     *
     * @param path file path
     * @return uri
     */
    @Nullable
    public static Uri getUriByPath(String path) {
        // Paths rejected by HHFileUtil.isFilePathRight are logged and give null before any file or
        // media store access.
        if (!HHFileUtil.isFilePathRight(path)) {
            HHLogger.e(TAG, "invalid path " + path);
            return null;
        }
        // Above API 28 the file is looked up in the media store; on 28 and below a plain file uri
        // is returned.
        if (Build.VERSION.SDK_INT > 28) {
            // aboveP
            return getUriByPathAboveP(path);
        } else {
            return Uri.fromFile(HHFileUtil.getFileByPath(path));
        }
    }

    /**
     * get Uri by path on Android versions above 9
     *
     * @param path file path
     * @return uri
     */
    private static Uri getUriByPathAboveP(String path) {
        Uri destUri = null;
        ContentResolver contentResolver = HongHu.getApplicationContext().getContentResolver();
        Uri fileUri = MediaStore.Files.getContentUri("external");
        // Finds the media store row whose DATA column equals the exact path string.
        Cursor cursor = contentResolver.query(fileUri, new String[] {MediaStore.Files.FileColumns._ID}, MediaStore.Files.FileColumns.DATA + "=? ", new String[] {path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // aboveP content://media/external/file/66392
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            // Builds a content uri by appending the row id to the external files uri.
            destUri = Uri.withAppendedPath(fileUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // not found in media store
            File file = HHFileUtil.getFileByPath(path);
            // A path that is neither in the media store nor on disk yields null.
            if (file.exists()) {
                // Files the app can both read and write get a file uri; otherwise a new media
                // store row is inserted for the path.
                if (file.canRead() && file.canWrite()) {
                    destUri = Uri.fromFile(HHFileUtil.getFileByPath(path));
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DATA, path);
                    // insert may return null, in which case null is returned.
                    destUri = contentResolver.insert(fileUri, contentValues);
                }
            }
        }
        return destUri;
    }
}
