/*
 * Lists files from the device's external media index for a picker, filtered by file suffix. A
 * caller gets an HhFilePickEngine from prepare(), sets categories, optional custom suffixes and a
 * type, then calls getFileList, which starts an HhFileResolverPickTask in the background. The task
 * builds a LIKE selection from the engine's categories and walks the query rows from most recently
 * modified down. It drops files under dot folders and files that no longer exist, then passes the
 * collected HHPickFile list to the callback on the main thread. The task also observes the
 * activity lifecycle, so ON_DESTROY stops the row walk early, and the engine can delete a file and
 * report the boolean outcome.
 */
package com.huawei.hh.filepicker.interfaces;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.StaleDataException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.common.utils.HHFileUtil;
import com.huawei.hh.filepicker.interfaces.callback.HHFilePickCallback;
import com.huawei.hh.filepicker.interfaces.callback.HHFilePickDeleteCallback;
import com.huawei.hh.filepicker.model.HHPickFile;
import com.huawei.hh.filepicker.model.HHPickFilePath;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于配置选取文件类型
 */
public class HHFilePicker implements IHHFilePicker {
    /**
     * 日志TAG
     */
    private static final String TAG = "Hh:filepicker:HhFilePicker";

    /**
     * Matches any path containing a folder whose name starts with a dot: /sdcard/.cache/a.png
     * matches through '/.cache/', while /sdcard/a.png does not. A closing slash is required, so a
     * trailing file name such as /sdcard/.nomedia does not match on its own.
     */
    private static final Pattern HIDE_PATH = Pattern.compile("/\\..+/");

    /**
     * 获取文件服务
     *
     * @param context 上下文
     */
    public HHFilePicker(Context context) {
    }

    /**
     * 为 获取用户文件资源创建对象
     *
     * @return 返回一个HhFilePickEngine实例
     */
    @Override
    public HhFilePickEngine prepare() {
        // Each call returns a new engine with its own category list, so settings made by different
        // callers do not mix.
        return new HhFilePickEngine();
    }

    /**
     * 工具类，主要用于获取文件的列表数据
     */
    public static class HhFileResolverPickTask extends AsyncTask<Void, Void, List<HHPickFile>>
            implements LifecycleEventObserver {
        /**
         * Set by onStateChanged when the observed lifecycle reaches ON_DESTROY and checked once
         * per row by addFiles; it is never reset, so a destroyed task does not resume collecting.
         */
        private boolean isDestroyed;
        /**
         * Its categories, custom suffixes and type are read on the background thread while the
         * task runs.
         */
        private final HhFilePickEngine mHhFilePickEngine;
        private final HHFilePickCallback mHHFilePickCallback;

        /**
         * 构造方法
         *
         * @param builder 文件选取配置
         * @param callback 文件列表的回调
         */
        public HhFileResolverPickTask(
                HhFilePickEngine builder, HHFilePickCallback callback) {
            mHhFilePickEngine = builder;
            mHHFilePickCallback = callback;
        }

        /**
         * Queries the external Files table for the DATA and TITLE columns, using the selection
         * from buildSection and ordering by date_modified ascending. A SecurityException or a null
         * cursor returns the empty list, so the callback receives an empty list rather than an
         * error.
         */
        @Override
        public List<HHPickFile> doInBackground(Void... params) {
            HHLogger.i(TAG, "doInBackground start");
            List<HHPickFile> hhFileList = new ArrayList<>();
            final Uri filesUri = MediaStore.Files.getContentUri("external");
            final String[] columns = new String[]{
                MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE
            };
            final ContentResolver resolver =
                    HongHu.getApplicationContext().getContentResolver();
            Cursor cursor;
            try {
                cursor =
                        resolver.query(filesUri, columns, buildSection(), null, "date_modified");
            } catch (SecurityException securityException) {
                HHLogger.e(TAG, securityException.getMessage(), securityException);
                return hhFileList;
            }
            if (cursor == null) {
                return hhFileList;
            }
            addFiles(cursor, hhFileList);
            // addFiles returns early on destroy or stale data, so the cursor is still closed in
            // those cases.
            cursor.close();
            return hhFileList;
        }

        /**
         * AsyncTask runs this on the main thread with the list from doInBackground; when addFiles
         * has cancelled the task, AsyncTask calls onCancelled instead, so the callback is not
         * invoked.
         */
        @Override
        public void onPostExecute(List<HHPickFile> result) {
            super.onPostExecute(result);
            HHLogger.i(TAG, "doInBackground end");
            mHHFilePickCallback.onResponse(result);
        }

        /**
         * Walks the cursor from its last row backwards, so with the ascending date_modified sort
         * the output lists the most recently modified files first. A row is skipped when its path
         * lies under a dot folder, the file no longer exists, or its canonical path cannot be
         * resolved.
         */
        private void addFiles(Cursor cursor, List<HHPickFile> out) {
            if (cursor.moveToLast()) {
                do {
                    // 异步处理的销毁操作
                    if (isDestroyed) {
                        // Cancelling makes AsyncTask skip onPostExecute, and returning stops
                        // adding rows; doInBackground still closes the cursor afterwards.
                        cancel(true);
                        return;
                    }
                    try {
                        final String filePath = cursor.getString(0);
                        if (isHidePath(filePath)) {
                            // Inside a do-while, continue jumps to the loop condition, so the walk
                            // still moves on to the previous row.
                            continue;
                        }
                        final File file = new File(filePath);
                        if (!file.exists()) {
                            continue;
                        }
                        String path = null;
                        try {
                            // The canonical path resolves '.' and '..' segments and symbolic
                            // links, so the stored path can differ from the indexed one. On
                            // IOException, path stays null and the next check skips the row.
                            path = file.getCanonicalPath();
                        } catch (IOException ioException) {
                            HHLogger.e(TAG, ioException.getMessage());
                        }
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        HHPickFilePath hhPickFilePath = new HHPickFilePath(path);
                        HHPickFile hhFilePickEntity = new HHPickFile(hhPickFilePath);
                        hhFilePickEntity.setFilePath(path);
                        hhFilePickEntity.setFileName(file.getName());
                        hhFilePickEntity.setCategory(HHFilePickerUtils.getFileCategory(file));
                        hhFilePickEntity.setExtension(HHFilePickerUtils.getExtension(file));
                        hhFilePickEntity.setLastModified(
                                HHFilePickerUtils.getLastModifiedText(file));
                        hhFilePickEntity.setLastModifiedL(file.lastModified());
                        hhFilePickEntity.setSize(
                                HHFilePickerUtils.getFileSizeStr(file.length()));
                        hhFilePickEntity.setDuration(HHFilePickerUtils.getDurationText(file));
                        // Type 2 keeps a row only if its path lies under one of the app folders,
                        // as checked by addFilesApp; any other value, including the default 1,
                        // keeps every row that passed the checks above.
                        if (mHhFilePickEngine.mType == 2) {
                            addFilesApp(filePath, out, hhFilePickEntity);
                        } else {
                            out.add(hhFilePickEntity);
                        }
                    } catch (StaleDataException staleDataException) {
                        // 游标数据失效时取消任务
                        cancel(true);
                        return;
                    }
                } while (!cursor.isClosed() && cursor.moveToPrevious());
            }
        }

        /**
         * Recomputes the app folder list from the external storage root and the engine's
         * categories for each row. The entity is added at most once, on the first folder that
         * contains its path, and a row under no folder is dropped.
         */
        private void addFilesApp(String filePath, List<HHPickFile> out, HHPickFile hhFilePickEntity) {
            List<File> files = HHFilePickerUtils.getAppDirs(Environment.getExternalStorageDirectory().getPath(),
                    mHhFilePickEngine.mCategories);
            for (File file : files) {
                if (isAppFiles(filePath, file)) {
                    out.add(hhFilePickEntity);
                    return;
                }
            }
        }

        /**
         * ORs together one LIKE clause per suffix across all categories, taking the engine's
         * custom suffixes for "custom" and the utility's suffix list for any other category. For
         * example, suffixes {"pdf", "doc"} give _data LIKE '%.pdf' OR _data LIKE '%.doc'. A null
         * suffix array adds nothing, and with no suffixes at all the result is an empty string.
         */
        private String buildSection() {
            StringBuilder section = new StringBuilder();
            for (int count = 0; count < mHhFilePickEngine.mCategories.size(); count++) {
                String category = mHhFilePickEngine.mCategories.get(count);
                String[] suffixs = null;
                if ("custom".equals(category)) {
                    suffixs = mHhFilePickEngine.getCustomFileSuffix();
                } else {
                    suffixs = HHFilePickerUtils.getSuffixFromCategory(category);
                }
                if (suffixs == null) {
                    continue;
                }
                for (int suffixIndex = 0; suffixIndex < suffixs.length; suffixIndex++) {
                    // The separator is skipped only for the first clause written to the section.
                    if (section.length() > 0) {
                        section.append(" OR ");
                    }
                    // 转义单引号，避免后缀破坏查询语句
                    section.append(MediaStore.Images.Media.DATA)
                            .append(" LIKE '%.")
                            .append(String.valueOf(suffixs[suffixIndex]).replace("'", "''"))
                            .append("'");
                }
            }
            return section.toString();
        }

        /**
         * Lowercases both sides with Locale.ROOT and checks that the path contains the folder path
         * plus a trailing separator. So /sdcard/App/x.txt matches folder /sdcard/app, while
         * /sdcard/apps/x.txt does not; the folder may appear anywhere in the path, not only at its
         * start.
         */
        private boolean isAppFiles(String path, File file) {
            if (file == null || TextUtils.isEmpty(path)) {
                return false;
            }
            String appPath = (file.getPath() + File.separator).toLowerCase(Locale.ROOT);
            String newPath = path.toLowerCase(Locale.ROOT);
            return newPath.contains(appPath);
        }

        /**
         * find() succeeds on a match anywhere in the path, not only at its start.
         */
        private boolean isHidePath(String filePath) {
            final Matcher matcher = HIDE_PATH.matcher(filePath);
            return matcher.find();
        }

        /**
         * Only ON_DESTROY is acted on. The flag takes effect at the next row addFiles checks,
         * which then cancels the task, so rows already collected are never delivered.
         */
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // 主要用于onPreExecute调用到onPostExecute的过程
            if (event == Lifecycle.Event.ON_DESTROY) {
                isDestroyed = true;
            }
        }
    }

    /**
     * 配置文件选取
     * 通过一系列的参数来获取指定文件的列表
     */
    public static class HhFilePickEngine {
        /**
         * setCategories replaces the whole list; an empty list makes buildSection produce an empty
         * selection.
         */
        private final List<String> mCategories = new ArrayList<>();
        /**
         * 1 by default; addFiles treats only the value 2 differently.
         */
        private int mType = 1;
        /**
         * Read only for the "custom" category; while it is null, that category adds no clause.
         */
        private String[] mCustomFileSuffix;

        /**
         * 准备获取文件列表
         *
         * @param activity 页面的生命周期
         * @param callback 文件列表的回调
         */
        public void getFileList(FragmentActivity activity, HHFilePickCallback callback) {
            // Each call creates a new task and so runs its own query. AsyncTask.execute runs tasks
            // one at a time on its shared serial executor, and without an activity the task has no
            // destroy tracking.
            final HhFileResolverPickTask task = new HhFileResolverPickTask(this, callback);
            // 此功能主要用于管理Activity销毁状态，避免做无用点儿工作
            if (activity != null) {
                activity.getLifecycle().addObserver(task);
            }
            // 执行异步任务，用于获取文件列表数据
            task.execute();
        }

        /**
         * 配置文件类型的类型
         * "custom"：表示使用自定义后缀
         *
         * @param categories 自定义获取文件类型
         * @return HhFilePickEngine 返回自己方法链
         */
        public HhFilePickEngine setCategories(String... categories) {
            // Clearing first makes repeated calls replace the categories rather than append to
            // them.
            mCategories.clear();
            mCategories.addAll(Arrays.asList(categories));
            return this;
        }

        /**
         * 如果HhFilePickEngine.setCategories包含"custom" 可配置该参数
         *
         * @param customFileSuffix 配置自定义后置数据
         * @return HhFilePickEngine 返回自己方法链
         */
        public HhFilePickEngine setCustomFileSuffix(String[] customFileSuffix) {
            this.mCustomFileSuffix = customFileSuffix;
            return this;
        }

        /**
         * HhFilePickEngine.setCustomFileSuffix 返回参数
         *
         * @return 返回自定义后缀名
         */
        public String[] getCustomFileSuffix() {
            return mCustomFileSuffix;
        }

        /**
         * 配置filepick类型
         * 1：包括所有文件（默认）
         * 2：只包括应用目录下的文件
         *
         * @param fileConstant 文件类型，比如APP内，或者全部
         * @return HhFilePickEngine 返回自己方法链
         */
        public HhFilePickEngine setType(int fileConstant) {
            mType = fileConstant;
            return this;
        }

        /**
         * 对指定的文件进行删除
         *
         * @param file 文件对象
         * @param callback 可以是false也可以是true
         */
        public void deleteFile(File file, HHFilePickDeleteCallback callback) {
            // The result of HHFileUtil.deleteFile is passed to the callback on the calling thread,
            // so the callback must be non-null.
            Boolean flag = HHFileUtil.deleteFile(file);
            callback.onResponse(flag);
        }

        /**
         * 提供文件列表数据，可删除文件
         *
         * @param pickEntity 文件列表展示的Entity对象
         * @param callback 可以是false也可以是true
         */
        public void deleteFile(HHPickFile pickEntity, HHFilePickDeleteCallback callback) {
            // Rebuilds a File from the entity's file path and delegates to the File overload, so
            // the entity and its getFile() result must be non-null.
            String filePath = pickEntity.getFile().getPath();
            File file = new File(filePath);
            deleteFile(file, callback);
        }
    }
}
