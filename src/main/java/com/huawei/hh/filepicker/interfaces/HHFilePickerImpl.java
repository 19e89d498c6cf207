/*
 * Launches the HHFileActivity picker screen for a result and turns its reply into an
 * HHFilePickerResult for the caller. selectFile maps the option's type to a set of tabs and packs
 * them, with a fixed list of app-folder tabs, into a JSON configuration. It adds the selection
 * limits as extras and starts the screen through HHResultLauncher. When the screen returns,
 * handleChooserResult parses the JSON array of chosen files into HHFilePickerItem objects, reading
 * a duration for media files with MediaMetadataRetriever, and getInstance gives access to one
 * shared instance.
 */
package com.huawei.hh.filepicker.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hh.filepicker.common.constant.HHFilePickerConstant;
import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.model.HHFileConfiguration;
import com.huawei.hh.filepicker.model.HHFilePickerItem;
import com.huawei.hh.filepicker.model.HHFilePickerOption;
import com.huawei.hh.filepicker.model.HHFilePickerResult;
import com.huawei.hh.filepicker.model.HHTabNameAndType;
import com.huawei.hh.filepicker.ui.activity.HHFileActivity;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHUriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HHFilePicker实现类
 */
public class HHFilePickerImpl {
    private static final String TAG = "hh:filepicker:HHFilePickerImpl";

    private HHFilePickerImpl() {
    }

    /**
     * 获取对象实例
     *
     * @return HHFilePickerImpl对象实例
     */
    public static HHFilePickerImpl getInstance() {
        // SingletonHolder is initialized only on first access, and class initialization guarantees
        // a single INSTANCE even when the first calls are concurrent.
        return HHFilePickerImpl.SingletonHolder.INSTANCE;
    }

    /**
     * 选择文件
     *
     * @param activity Activity上下文
     * @param option   配置参数
     * @param callback 回调函数
     */
    public void selectFile(Activity activity, HHFilePickerOption option,
                           IHHCallBack<HHFilePickerResult> callback) {
        Intent intent = new Intent(activity, HHFileActivity.class);
        HHFileConfiguration hhFileConfiguration = new HHFileConfiguration(1);
        List<HHTabNameAndType> hhTabNameAndTypes = new ArrayList<>();
        // "all", and "file" with no file types, give the same five tabs; "file" with types sends
        // them as JSON under hhCustomFileSuffix and adds one tab with the custom type. "media"
        // gives the picture and video tabs, "audio" gives one tab for category "audio", and any
        // other string leaves the tab list empty. A null type throws from the String switch, so
        // getType() must not be null.
        switch (option.getType()) {
            case "all":
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_picture",
                        HHFilePickerConstant.getPictureType()));
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_video",
                        HHFilePickerConstant.getVideoType()));
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_doc",
                        HHFilePickerConstant.getDocType()));
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_zip",
                        HHFilePickerConstant.getZipType()));
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_other",
                        HHFilePickerConstant.getOtherTypeNoVideo()));
                break;
            case "file":
                if (option.getFileType() == null || option.getFileType().isEmpty()) {
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_picture",
                            HHFilePickerConstant.getPictureType()));
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_video",
                            HHFilePickerConstant.getVideoType()));
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_doc",
                            HHFilePickerConstant.getDocType()));
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_zip",
                            HHFilePickerConstant.getZipType()));
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_other",
                            HHFilePickerConstant.getOtherTypeNoVideo()));
                } else {
                    intent.putExtra("hhCustomFileSuffix", HHJsonUtil.toJson(option.getFileType()));
                    hhTabNameAndTypes.add(new HHTabNameAndType("hh_other",
                            HHFilePickerConstant.getCustomType()));
                }
                break;
            case "media":
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_picture",
                        HHFilePickerConstant.getPictureType()));
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_video",
                        HHFilePickerConstant.getVideoType()));
                break;
            case "audio":
                hhTabNameAndTypes.add(new HHTabNameAndType("hh_other",
                        new String[] {"audio"}));
                break;
            default:
                break;
        }
        hhFileConfiguration.setFileList(hhTabNameAndTypes);
        hhFileConfiguration.setAppFileList(initAppFileList());
        intent.putExtra("file_types", HHJsonUtil.toJson(hhFileConfiguration));
        // Both size extras carry Long.MAX_VALUE, the largest long, as decimal strings, while the
        // count comes from getTotalNum.
        intent.putExtra("hh_SELECT_FILE_COUNT", option.getTotalNum());
        intent.putExtra("hhSelectFileSize", String.valueOf(Long.MAX_VALUE));
        intent.putExtra("hhSelectFileSingleSize", String.valueOf(Long.MAX_VALUE));
        startFileChooser(activity, intent, callback);
    }

    /**
     * 获取音视频文件时长
     *
     * @param path 音视频文件路径
     * @return 时长
     */
    public static long getDuration(String path) {
        // Returns the duration metadata, which is in milliseconds, or 0 when it is missing, the
        // source cannot be set or parsing fails, since the catch covers every Exception. From
        // Android Q on, the path is first turned into a Uri by HHUriUtil; earlier versions pass
        // the path directly. The retriever is released in finally either way.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        long duration = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = HHUriUtil.getUriByPath(path);
                retriever.setDataSource(HongHu.getApplicationContext(), uri);
            } else {
                retriever.setDataSource(path);
            }

            String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(timeString)) {
                duration = Long.parseLong(timeString);
            }
        } catch (Exception iae) {
            HHLogger.e(TAG, "getVideoDuration IllegalArgumentException: ", iae);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                HHLogger.e(TAG, "getVideoDuration retriever.release IOException: ", e);
            }
        }

        return duration;
    }

    /**
     * 启动文件选择器
     *
     * @param activity 页面的生命周期
     * @param intent   启动Intent
     * @param callback 文件列表的回调
     */
    private void startFileChooser(Activity activity, Intent intent, IHHCallBack<HHFilePickerResult> callback) {
        // The lambda runs when the launched screen returns and passes its ActivityResult, together
        // with the original callback, to handleChooserResult.
        HHResultLauncher.startForResult(activity, intent, activityResult -> {
            handleChooserResult(callback, activityResult);
        });
    }

    /**
     * 解析回调
     *
     * @param callback callback
     * @param result   result
     */
    public void handleChooserResult(IHHCallBack callback, ActivityResult result) {
        // A null callback only logs a warning. A result code other than RESULT_OK, or a reply
        // without a data Intent, is reported as onSuccess(null) rather than as an error, so
        // callers must read null as no selection.
        if (callback == null) {
            HHLogger.w(TAG, "callback is null");
            return;
        }
        if (result.getResultCode() != Activity.RESULT_OK) {
            HHLogger.e(TAG, "ResultCode is error " + result.getResultCode());
            callback.onSuccess(null);
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            callback.onSuccess(null);
            return;
        }
        // The screen returns its selection as a JSON array string under hhSelectFile; a missing or
        // empty extra gives a non-null result holding zero files.
        String fileString = intent.getStringExtra("hhSelectFile");
        List<HHFilePickerItem> fileItems = parseSelectedFiles(fileString);
        HHFilePickerResult hhFilePickerResult = new HHFilePickerResult();
        hhFilePickerResult.setFileList(fileItems);
        callback.onSuccess(hhFilePickerResult);
    }

    /**
     * Each array element must be an object with string fields filePath, fileName, size and
     * extension, plus an object field file holding a string path. A missing field makes get return
     * null, and the next call then throws out of this method. filePath is stored both as the path
     * and as filePathEncrypt, and the thumbnail and compress paths are set to empty strings.
     */
    private List<HHFilePickerItem> parseSelectedFiles(@Nullable String fileString) {
        List<HHFilePickerItem> fileItems = new ArrayList<>();
        if (TextUtils.isEmpty(fileString)) {
            HHLogger.e(TAG, "The returned result is empty");
            return fileItems;
        }
        // A null return from HHJsonUtil, like an empty array, yields an empty list.
        JsonArray fileItemsArray = HHJsonUtil.fromJson(fileString, JsonArray.class);
        if (fileItemsArray == null || fileItemsArray.isEmpty()) {
            return fileItems;
        }
        for (int i = 0; i < fileItemsArray.size(); i++) {
            JsonElement fileItemObj = fileItemsArray.get(i);
            JsonObject itemObject = fileItemObj.getAsJsonObject();
            HHFilePickerItem fileItem = new HHFilePickerItem();
            String filePath = itemObject.get("filePath").getAsString();
            fileItem.setFileName(itemObject.get("fileName").getAsString());
            fileItem.setFilePath(filePath);
            fileItem.setFileSize(itemObject.get("size").getAsString());
            fileItem.setExtension(itemObject.get("extension").getAsString());
            fileItem.setFilePathEncrypt(filePath);
            fileItem.setFile(itemObject.get("file").getAsJsonObject().get("path").getAsString());
            fileItem.setThumbTempFilePath("");
            fileItem.setCompressPath("");
            // Only files that HHFilePickerUtils.isMediaFile accepts open a MediaMetadataRetriever;
            // all others get a duration of 0.
            if (HHFilePickerUtils.isMediaFile(new File(filePath))) {
                fileItem.setDuration(getDuration(filePath));
            } else {
                fileItem.setDuration(0);
            }
            fileItems.add(fileItem);
        }
        HHLogger.d(TAG, "FilePicker successfully parsed the file");
        return fileItems;
    }

    /**
     * Builds three fixed tabs, an all-files tab and two more under fixed keys, that every
     * selectFile call sends whatever the type; Arrays.asList gives a fixed-size list.
     */
    private List<HHTabNameAndType> initAppFileList() {
        List<HHTabNameAndType> hhAppFileList = Arrays.asList(
                new HHTabNameAndType("hh_all", HHFilePickerConstant.getAllType()),
                new HHTabNameAndType("hh_wechat", HHFilePickerConstant.getWechatType()),
                new HHTabNameAndType("hh_qq", HHFilePickerConstant.getQqType())
        );
        return hhAppFileList;
    }

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        private static final HHFilePickerImpl INSTANCE = new HHFilePickerImpl();

        private SingletonHolder() {
        }
    }
}
