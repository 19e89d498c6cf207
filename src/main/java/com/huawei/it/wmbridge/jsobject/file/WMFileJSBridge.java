/*
 * Gives web pages file and media operations through @JavascriptInterface methods. Each method
 * parses a JSON option, checks the paths it names, and answers through an IWmBridgeCallback,
 * sending a WmError code on failure. Paths resolve against this instance's id through
 * WmPathManager.parseAsFullPath, and most operations are limited to the runtime sandbox. Source
 * files outside the sandbox pass only when WmFileAccessManager holds a grant for them, and the
 * media and file pickers add a grant for each file they return. Picker flows go through a
 * permission request, then an optional bottom menu, then a WmCore media manager call, and they
 * finish result handling on a background thread. When file encryption is on, files are decrypted
 * into random directories under the sandbox temp dir before use, and those directories are removed
 * afterwards.
 */
package com.huawei.it.wmbridge.jsobject.file;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmFileAccessManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmChooseMediaParams;
import com.huawei.it.wmcore.beans.WmChooseMediaResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileInfo;
import com.huawei.it.wmcore.beans.WmFilePickerParams;
import com.huawei.it.wmcore.beans.WmFilePickerResult;
import com.huawei.it.wmcore.beans.WmImagePickerParams;
import com.huawei.it.wmcore.beans.WmOpenDocumentParams;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams.PreviewMediaFileInfo;
import com.huawei.it.wmcore.beans.WmThumbnailAndCompressBean;
import com.huawei.it.wmcore.beans.WmUnzipResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmcore.constant.WmConstant;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.modules.adapter.IWmThumbnailAndCompress;
import com.huawei.it.wmcore.utils.WmArrayUtil;
import com.huawei.it.wmcore.utils.WmEncodingUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmHashUtil;
import com.huawei.it.wmcore.utils.WmListUtil;
import com.huawei.it.wmcore.utils.WmMediaUtil;
import com.huawei.it.wmcore.utils.WmNumberUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUriUtil;
import com.huawei.it.wmcore.utils.WmWatermarkUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The class keeps no instance fields. Shared state lives in WmFileAccessManager, keyed by
 * getWmInstanceId, and in the sandbox directories, keyed by getWmId. Each call carries its own
 * options and callback through the private helpers.
 */
public class WMFileJSBridge extends WmBridgeBase {

    private static final String TAG = "wema:bridge:WMFileJSBridge";

    /**
     * Key that selects sourceTypeArray in the map built by checkSourceOrMediaType. It only has to
     * differ from MEDIA_TYPE.
     */
    private static final int SOURCE_TYPE = 2;

    /**
     * Key that selects mediaTypeArray in the same map.
     */
    private static final int MEDIA_TYPE = 1;

    /**
     * Only 10 MB of .zip file size can be decompressed
     */
    private static final int MAX_READ_BYTE = 10 * 1024 * 1024;

    /**
     * 解压后的文件不能超过50M
     */
    private static final long MAX_UNZIP_BYTE = 50 * 1024 * 1024;

    /**
     * Digest names that getFileInfo accepts after lower-casing with Locale.ROOT. An empty name is
     * replaced by md5 before this list is consulted.
     */
    private static final List<String> SUPPORT_DIGEST_ALGORITHM = Arrays.asList("sha256", "sha1", "md5");

    /**
     * Allowed chooseMedia sources. The whole list is also returned as the default when the page
     * sends no sourceType.
     */
    private static final ArrayList<String> sourceTypeArray = new ArrayList<>(Arrays.asList("album", "camera"));

    /**
     * Allowed chooseMedia media types. In getCameraTypeButtons and getPhotoMimeType, "mix" turns
     * on both the photo and the video paths.
     */
    private static final ArrayList<String> mediaTypeArray = new ArrayList<>(Arrays.asList("image", "video", "mix"));

    /**
     * Picker types that filePicker accepts. It is also the full list substituted when the page
     * sends none, and getPickerLabel has a label for each entry.
     */
    private static final ArrayList<String> pickerTypeSupportedArray =
            new ArrayList<>(Arrays.asList("media", "file", "audio"));

    private static final Set<String> MEDIA_EXT_SET = new HashSet<>(Arrays.asList(
            "mp4", "avi", "mkv", "mov", "flv", "3gp", "webm",
            "jpg", "jpeg", "png", "gif", "webp", "bmp"
    ));

    public WMFileJSBridge(final WmBridgeManager bridgeManager) {
        super(bridgeManager);
    }

    /**
     * Check if the file path is valid
     *
     * @param filePath file path
     * @param cb       callback
     * @return canonical path of the file, or null if the path is invalid
     */
    private String checkFilePath(String filePath, IWmBridgeCallback cb) {
        // Returns the canonical path of a readable regular file, or null after the failure has
        // already been reported through cb. Callers only stop on null. Failure order: empty path
        // gives 6604001, a parse error gives -1, no sandbox membership and no access grant gives
        // 6604012, a missing file gives 6604011, and a directory gives 6604001.
        if (TextUtils.isEmpty(filePath)) {
            cb.onFailure(WmError.create(6604001, "checkFilePath error, params is invalid"));
            return null;
        }
        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "checkFilePath parse path error, " + e.getMessage()));
            return null;
        }
        //1、check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)
                && !WmFileAccessManager.canFileAccess(getWmInstanceId(), WmFileUtil.getCanonicalPath(file))) {
            cb.onFailure(WmError.create(6604012,
                    "checkFilePath error, filePath has no permission."));
            return null;
        }
        //2、check file
        if (!WmFileUtil.isFileExist(WmFileUtil.getCanonicalPath(file))) {
            cb.onFailure(WmError.create(6604011, "checkFilePath error, file not found."));
            return null;
        }
        if (!WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(6604001,
                    "checkFilePath error, the path is not a file."));
            return null;
        }

        // The canonical form returned here is the same form the grant lookup above was checked
        // against.
        return WmFileUtil.getCanonicalPath(file);
    }

    /**
     * Copies path, size and creation time from WmFileUtil's info into the WMFile.FileInfo shape
     * used by the saved-file listing and by removal results.
     */
    private static WMFile.FileInfo getFileInfo(File file) {
        WmFileInfo fileInfo = WmFileUtil.getFileInfo(file);
        WMFile.FileInfo info = new WMFile.FileInfo();
        info.filePath = fileInfo.filePath;
        info.size = fileInfo.size;
        info.createTime = fileInfo.createTime;
        return info;
    }

    /**
     * Check the string is not empty
     *
     * @param text string
     * @return the string is not empty
     */
    public static boolean isNonEmptyText(final String text) {
        // Serves as a stream filter in checkSourceOrMediaType and as the emptiness test in
        // isValidImageSource.
        return !TextUtils.isEmpty(text);
    }

    /**
     * 校验预览图片参数是否有效
     *
     * @param source 图片来源
     * @return 图片是否有效
     */
    public static boolean isValidImageSource(final WmPreviewMediaParams.PreviewMediaFileInfo source) {
        // A source with no type passes when it has a url. A typed source passes only when it has a
        // url and its type is exactly "image", compared case-sensitively. For example, {type:
        // "video", url: "a.mp4"} fails, so checkParams rejects the whole preview.
        boolean isImageSourceTypeNonNull = isNonEmptyText(source.getType());
        if (!isImageSourceTypeNonNull) {
            return isNonEmptyText(source.getUrl());
        }
        boolean isImageSourceUrlNonNull = isNonEmptyText(source.getUrl());
        if (!isImageSourceUrlNonNull) {
            return false;
        }
        return source.getType().equals("image");
    }

    /**
     * Check the number of pictures to be selected
     *
     * @param num number
     * @return check num
     */
    private int checkCount(int num) {
        // The value is a positive integer, the upper limit is 500, and the default value is 9
        if (num <= 0 || !WmNumberUtil.hasNumber(num) || !WmNumberUtil.checkNum(String.valueOf(num))) {
            // A non-positive value, or one WmNumberUtil refuses, becomes 9, and accepted values
            // above 500 are capped. So 0 gives 9, an accepted 20 stays 20, and 800 gives 500.
            num = 9;
        } else if (WmNumberUtil.checkNum(String.valueOf(num)) && num > 500) {
            // The upper limit is 500
            num = 500;
        }
        return num;
    }

    /**
     * Check the maximum duration of video recording
     *
     * @param maxDuration maxDuration
     * @return check maxDuration
     */
    private int checkMaxDuration(final int maxDuration) {
        // The value is 3~60
        int num = maxDuration;
        // Only values from 3 to 60 that WmNumberUtil accepts pass through unchanged; anything else
        // becomes 10. For example, 2 and 61 both give 10, while an accepted 30 stays 30.
        if (WmNumberUtil.checkNum(String.valueOf(maxDuration)) && WmNumberUtil.hasNumber(maxDuration)
                && maxDuration >= 3 && maxDuration <= 60) {
            return num;
        } else {
            // Default 10 seconds
            num = 10;
        }
        return num;
    }

    /**
     * Keeps only the text after the last dot of each entry, so ".pdf" and "report.doc" give "pdf"
     * and "doc". Empty entries and entries without a dot are dropped. A null or empty list leaves
     * params untouched, while a non-empty list whose entries are all dropped sets an empty list.
     */
    private void checkFileType(final List<String> fileType, final WmFilePickerParams params) {
        if (fileType != null && !fileType.isEmpty()) {
            ArrayList<String> fileTypeList = new ArrayList<>();
            for (String ft : fileType) {
                if (TextUtils.isEmpty(ft)) {
                    continue;
                }
                int index = ft.lastIndexOf(".");
                if (index != -1) {
                    fileTypeList.add(ft.substring(index + 1));
                }
            }
            params.setFileType(fileTypeList);
        }
    }

    /**
     * Asks for scope.storage first. A denial reports 6604002, a failed request forwards its own
     * error, and only a grant reaches doFilePickerImpl.
     */
    private void filePickerImpl(final WmFilePickerParams params, final String pickerType,
                                final IWmBridgeCallback cb) {
        Activity activity = getActivity();
        if (activity == null) {
            cb.onFailure(WmError.create(6604005, "filePickerImpl error, not supported"));
            return;
        }
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.storage"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isGranted) {
                        if (!isGranted) {
                            cb.onFailure(WmError.create(6604002, "storage permission denied by user"));
                            return;
                        }
                        doFilePickerImpl(params, pickerType, cb);
                    }

                    @Override
                    public void onFailure(WmError error) {
                        cb.onFailure(error);
                    }
                });
    }

    /**
     * Runs from the permission callback, so the activity is read again here. If it is null at this
     * point, the call reports 6604005.
     */
    private void doFilePickerImpl(final WmFilePickerParams params, final String pickerType,
                                  final IWmBridgeCallback cb) {

        // picker assigned resource and get file info
        Activity activity = getActivity();
        if (activity == null) {
            cb.onFailure(WmError.create(6604005, "filePickerImpl error, not supported"));
            return;
        }
        IWmCallBack<List<WmFilePickerResult>> callback = new IWmCallBack<List<WmFilePickerResult>>() {
            @Override
            public void onSuccess(List<WmFilePickerResult> result) {
                WmLog.d(TAG, "filePicker success");
                // Result handling is posted to a background thread because it may decrypt files
                // and write thumbnails or compressed copies before the page is answered.
                WmThreadUtil.postOnBackground(() -> processFilePickerResult(params, pickerType, result, cb));
            }

            @Override
            public void onFailure(WmError error) {
                cb.onFailure(error);
            }
        };
        WmCore.mediaManager().filePicker(activity, params, pickerType, callback);
    }

    /**
     * Resolves a page path without any access check. On an empty path or a parse error it reports
     * through cb and returns null, and the caller applies its own checks to a non-null result.
     */
    private File getFile(final String filePath, final IWmBridgeCallback cb) {
        if (TextUtils.isEmpty(filePath)) {
            cb.onFailure(WmError.create(6604001, "getFile failed, file path is required."));
            return null;
        }
        try {
            return WmPathManager.parseAsFullPath(getWmId(), filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "getFile parse path error, " + e.getMessage()));
            return null;
        }
    }

    /**
     * Normalises sourceType and mediaType through checkSourceOrMediaType. A missing list becomes
     * all allowed values, and an unknown value rejects the call with 6604001. The call then
     * routes: album alone goes to the album flow, camera alone to the camera flow, and both to a
     * bottom menu.
     */
    private void chooseMediaImpl(final WmChooseMediaParams chooseMediaParams, final IWmBridgeCallback cb) {
        Activity activity = getActivity();
        if (activity == null) {
            cb.onFailure(WmError.create(6604005, "chooseMedia error, not supported"));
            return;
        }

        //check sourceType
        List<String> sourceType = checkSourceOrMediaType(chooseMediaParams.getSourceType(), SOURCE_TYPE);
        if (sourceType == null || sourceType.isEmpty()) {
            cb.onFailure(WmError.create(6604001, "chooseMedia error, sourceType not supported"));
            return;
        }
        chooseMediaParams.setSourceType(sourceType);
        //check mediaType
        List<String> mediaType = checkSourceOrMediaType(chooseMediaParams.getMediaType(), MEDIA_TYPE);
        if (mediaType == null || mediaType.isEmpty()) {
            cb.onFailure(WmError.create(6604001, "chooseMedia error, mediaType not supported"));
            return;
        }
        chooseMediaParams.setMediaType(mediaType);
        // A valid sourceType list holds one or two distinct values, so any size other than one
        // means album plus camera.
        if (sourceType.size() == 1) {
            if (sourceType.get(0).equals("album")) {
                showChooseMediaAlbum(activity, chooseMediaParams, cb);
            } else if (sourceType.get(0).equals("camera")) {
                showChooseCameraSelect(chooseMediaParams, cb);
            } else {
                cb.onFailure(WmError.create(6604001, "chooseMedia error, not supported"));
            }
        } else {
            showChooseMediaSelect(chooseMediaParams, cb);
        }
    }

    /**
     * 展示拍摄或照片的选择器
     *
     * @param param     操作参数
     * @param callback 回调
     */
    private void showChooseMediaSelect(final WmChooseMediaParams param, final IWmBridgeCallback callback) {
        // Builds a menu whose first entry is always the album, followed by the camera entries from
        // getCameraTypeButtons. The meaning of each index therefore depends on mediaType.
        WmBridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager == null) {
            callback.onFailure(WmError.create(6604005,
                    "showChooseMediaSelect error, bridgeManager is null"));
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005,
                    "showChooseMediaSelect error, not supported"));
            return;
        }

        List<String> buttons = new ArrayList<>();
        buttons.add(getContext().getString(R.string.wm_chooseMedia_photo));
        buttons.addAll(getCameraTypeButtons(param.getMediaType()));

        // A tapped index past the end of the button list is ignored.
        bridgeManager.getWebProxy().showBottomMenu(buttons, index -> {
            if (index >= buttons.size()) {
                return;
            }
            switch (index) {
                case 0:
                    showChooseMediaAlbum(activity, param, callback);
                    break;
                case 1:
                    // With two buttons there is a single camera entry; it records video when
                    // mediaType contains video and takes a photo otherwise. With three buttons
                    // (mix, or image plus video), index 1 takes a photo and index 2 records. For
                    // example, ["video"] gives [album, record], and index 1 records video.
                    showChooseMediaCamera(param, buttons.size() == 2 && param.getMediaType()
                                    .contains("video") ? "video" : "image",
                            callback);
                    break;
                case 2:
                    showChooseMediaCamera(param, "video", callback);
                    break;
                default:
                    break;
            }
        }, null, false);
    }

    /**
     * Skips the menu when only one camera action applies: ["video"] records directly and ["image"]
     * takes a photo directly. Mix, or image with video, produces two buttons and goes through
     * showCameraBottomMenu.
     */
    private void showChooseCameraSelect(final WmChooseMediaParams param, final IWmBridgeCallback callback) {
        List<String> buttons = getCameraTypeButtons(param.getMediaType());
        if (buttons.size() == 1) {
            if (param.getMediaType().contains("video")) {
                showChooseMediaCamera(param, "video", callback);
            } else if (param.getMediaType().contains("image")) {
                showChooseMediaCamera(param, "image", callback);
            } else {
                callback.onFailure(WmError.create(6604001,
                        "showChooseCameraSelect error, mediaType not supported"));
            }
        } else {
            showCameraBottomMenu(param, buttons, callback);
        }
    }

    /**
     * Access rule for source files. A path WmFileUtil treats as private passes if it lies in this
     * instance's runtime sandbox or has a WmFileAccessManager grant; any other path passes only
     * with a grant. On failure it reports 6604012 with the caller's message and returns false.
     */
    private boolean checkSrcFile(final File file, final IWmBridgeCallback callback, final String errorMsg) {
        if (WmFileUtil.isPrivatePath(file)) {
            if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)
                    && !WmFileAccessManager.canFileAccess(getWmInstanceId(), WmFileUtil.getCanonicalPath(file))) {
                callback.onFailure(WmError.create(6604012, errorMsg));
                return false;
            }
            return true;
        }
        boolean canAccess = WmFileAccessManager.canFileAccess(getWmInstanceId(), WmFileUtil.getCanonicalPath(file));
        if (!canAccess) {
            callback.onFailure(WmError.create(6604012, errorMsg));
            return false;
        }
        return true;
    }

    /**
     * A single picker type opens that picker directly, and several types show a menu first.
     * filePicker has already replaced an empty list with all types, so get(0) has an element.
     */
    private void startFilePicker(final WmFilePickerParams params, final IWmBridgeCallback callback) {
        List<String> pickerType = params.getPickerType();
        if (pickerType.size() == 1) {
            filePickerImpl(params, pickerType.get(0), callback);
        } else {
            showBottomMenu(params, callback);
        }
    }

    /**
     * Unlike the String overload, access goes through checkSrcFile, and a missing file or a
     * directory both report 6604011. Returns null after reporting.
     */
    @Nullable
    private File checkFilePath(final WMFile.ReadFileOption param, final IWmBridgeCallback callback) {
        File file = getFile(param.filePath, callback);
        if (file == null) {
            return null;
        }

        //1、check permission
        if (!checkSrcFile(file, callback, "readFile error, filePath no permission")) {
            return null;
        }

        //2、check file
        if (!WmFileUtil.isFile(file)) {
            callback.onFailure(WmError.create(6604011, "readFile error, filePath not exist"));
            return null;
        }
        return file;
    }

    /**
     * position无效判断
     * position的范围【0, length - 1】，size指元素个数，所以需要-1
     */
    private boolean checkPosition(final int position, final int size) {
        // Returns true when the position is invalid; note that && binds tighter than ||. For a
        // size of 10, positions 0 to 9 pass and 10 fails. For an empty file only position 0
        // passes, and negative positions always fail.
        return position < 0 || position > size - 1 && size > 0 || size == 0 && position > 0;
    }

    private boolean isFileOrFilePath(final File file) {
        // An existing path must be a regular file. A path that does not exist yet is accepted only
        // if its name contains a dot, so "data/out.txt" passes and "data/out" fails.
        return WmFileUtil.exist(file) ? WmFileUtil.isFile(file) : file.getName().lastIndexOf(".") >= 0;
    }

    /**
     * Builds the unzip answer: status success, the target path as given, and the listing from
     * getFileListRecursively called with 1.
     */
    private WmUnzipResult getUnzipResult(final File targetPath) {
        WmUnzipResult result = new WmUnzipResult();
        result.setStatus("success");
        result.setTargetPath(targetPath.getPath());
        result.setFileList(WmFileUtil.getFileListRecursively(targetPath, 1));
        return result;
    }

    /**
     * 拍照，录像出参处理
     *
     * @param result 拍照录像后的返回值
     * @param params 拍照，录像入参
     * @param callback JSBridge的回调方法
     */
    final void dealWithResult(WmChooseMediaResult result, WmChooseMediaParams params, IWmBridgeCallback callback) {
        // Copies type and temp files into the page result and grants this instance access to every
        // returned path, so later readFile, copyFile or compressImage calls pass checkSrcFile. It
        // then adds thumbnails or compressed copies and answers. A null temp file list skips
        // grants and processing but still reports success.
        WMFile.ChooseMediaResult webResult =
                new WMFile.ChooseMediaResult();
        webResult.type = result.getType();
        webResult.tempFiles = result.getTempFiles();
        if (webResult.tempFiles != null) {
            ArrayList<String> allTempFiles = new ArrayList<>();
            for (WmChooseMediaResult.ChooseMediaTempFileInfo temp :
                    webResult.tempFiles) {
                allTempFiles.add(temp.getTempFilePath());
            }
            WmFileAccessManager.setFileAccess(getWmInstanceId(), allTempFiles);
            genThumbnailAndCompressCommon(webResult, params.getSizeType(), params.getCompress());
        }
        callback.onSuccess(webResult);
    }

    /**
     * 将页面的压缩参数值转为jsonResult可区别的类型
     *
     * @param compress js出来的压缩比例
     * @return 正常的压缩比例值
     */
    private float getCompressRatio(final BigDecimal compress) {
        // A null, zero, negative or above-one ratio falls back to 0.8. The result is then floored
        // to two decimals, so 0.567 gives 0.56 and 1 gives 1.0.
        BigDecimal ratioNumeric = compress;
        BigDecimal min = new BigDecimal("0.00");
        BigDecimal max = new BigDecimal("1.00");
        if (ratioNumeric == null || ratioNumeric.compareTo(min) <= 0 || ratioNumeric.compareTo(max) > 0) {
            ratioNumeric = new BigDecimal("0.8");
            WmLog.w(TAG, "compress value invalid, use default 0.8");
        }
        ratioNumeric = ratioNumeric.setScale(2, RoundingMode.FLOOR);
        return ratioNumeric.floatValue();
    }

    /**
     * 处理缩略图和压缩文件
     *
     * @param object 拍照和文件选择返回的结果
     * @param sizeType sizeType
     * @param compress 压缩比例
     */
    private void genThumbnailAndCompressCommon(final Object object, final String sizeType, final float compress) {
        // Makes sure the sandbox temp dir exists, then reuses one bean for every file, changing
        // only its sandbox path before each processFile call. Objects of any other type are left
        // as they are.
        File tempDir = WmPathManager.getRuntimeSandboxTempDir(getWmId());
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        WmThumbnailAndCompressBean bean = new WmThumbnailAndCompressBean(tempDir, sizeType, compress);
        if (object instanceof WMFile.ChooseMediaResult) {
            // Reached from dealWithResult only after it has confirmed tempFiles is non-null.
            for (WmChooseMediaResult.ChooseMediaTempFileInfo temp : ((WMFile.ChooseMediaResult) object).tempFiles) {
                String sandboxFilePath = temp.getTempFilePath();
                bean.setSandboxFilePath(sandboxFilePath);
                processFile(temp, bean);
            }
        } else if (object instanceof WMFile.FilePickerResult) {
            for (WmFilePickerResult temp : ((WMFile.FilePickerResult) object).fileList) {
                String sandboxFilePath = temp.getFilePath();
                bean.setSandboxFilePath(sandboxFilePath);
                processFile(temp, bean);
            }
        }
    }

    /**
     * 处理缩略图和压缩文件
     * @param result 临时文件对象
     * @param bean 临时文件大小等参数
     */
    private void processFile(IWmThumbnailAndCompress result, WmThumbnailAndCompressBean bean) {
        // Works on a decrypted copy when encryption is on. Videos get a JPEG thumbnail, and when
        // sizeType is "compress", images get a compressed JPEG. Each output has a random UUID name
        // in the bean's temp dir, and a WmError is only logged, leaving that result path unset.
        File file = new File(bean.getSandboxFilePath());
        if (WmCore.securityFoundation().isFileEncrypted()) {
            String tempDirPath = decryptFileToTempDir(file);
            if (!TextUtils.isEmpty(tempDirPath)) {
                file = new File(tempDirPath);
            } else {
                WmLog.e(TAG, "processFile fail to create dir");
                file = null;
            }
        }
        if (WmMediaUtil.isVideoFile(file)) {
            try {
                File thumbnailFile = new File(bean.getTempDir(), UUID.randomUUID().toString() + ".jpg");
                WmMediaUtil.genThumbnail(
                        WmFileUtil.getCanonicalPath(file), WmFileUtil.getOutputStream(thumbnailFile));
                result.setThumbTempFilePath(WmFileUtil.getCanonicalPath(thumbnailFile));
            } catch (WmError e) {
                WmLog.e(TAG, "processFile fail to genThumbnail", e);
            }
        }
        if ("compress".equals(bean.getSizeType()) && WmMediaUtil.isImageFile(file)) {
            try {
                File compressFile = new File(bean.getTempDir(), UUID.randomUUID().toString() + ".jpg");
                WmMediaUtil.compressPicture(
                        WmFileUtil.getCanonicalPath(file),
                        WmFileUtil.getOutputStream(compressFile),
                        bean.getCompress());
                result.setCompressPath(WmFileUtil.getCanonicalPath(compressFile));
            } catch (WmError e) {
                WmLog.e(TAG, "processFile fail to genThumbnail", e);
            }
        }
        // Removes the decrypted copy's directory. With encryption off it returns at once, so the
        // picked file itself is never deleted here.
        deleteDecryptedTempDir(file);
    }

    /**
     * 从相册选择图片和视频
     *
     * @param activity 上下文
     * @param params 参数
     * @param bridgeCallback 回调
     */
    private void showChooseMediaAlbum(
            Activity activity, final WmChooseMediaParams params, final IWmBridgeCallback bridgeCallback) {
        // Requires scope.storage. A grant opens the album picker, a denial reports 6604002, and a
        // failed request forwards its error.
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.storage"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isGranted) {
                        if (isGranted) {
                            startChooseMedia(activity, params, bridgeCallback);
                        } else {
                            bridgeCallback.onFailure(WmError.create(6604002,
                                    "choose media permission denied by user"));
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * 拍照或录像
     *
     * @param params 参数
     * @param type image或video
     * @param bridgeCallback 回调
     */
    private void showChooseMediaCamera(
            final WmChooseMediaParams params, final String type, final IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "showChooseMediaCamera error, not supported"));
            return;
        }
        // Recording video asks for scope.video, and any other type asks for scope.camera. A grant
        // then starts the capture with the same type.
        String scope = (type.equals("video") ? "scope.video" : "scope.camera");
        WmCore.permissionManager().requestScope(
                activity, getWmRequestScopeParams(scope), new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isGranted) {
                        if (isGranted) {
                            takePhotoOrVideo(params, type, bridgeCallback);
                        } else {
                            bridgeCallback.onFailure(WmError.create(6604002,
                                    "choose media permission denied by user"));
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * Returns at most two labels, photo before video, and "mix" enables both. The menu handlers
     * depend on this order when they map indices to capture types.
     */
    private List<String> getCameraTypeButtons(final List<String> mediaType) {
        ArrayList<String> buttons = new ArrayList<>();
        boolean canTakePhoto = mediaType.contains("mix") || mediaType.contains("image");
        boolean canRecordVideo = mediaType.contains("mix") || mediaType.contains("video");
        if (canTakePhoto) {
            buttons.add(getContext().getString(R.string.wm_chooseMedia_takePhoto));
        }
        if (canRecordVideo) {
            buttons.add(getContext().getString(R.string.wm_chooseMedia_recordVideo));
        }
        return buttons;
    }

    /**
     * 展示拍摄或录制视频的选择器
     *
     * @param params 参数
     * @param callback 回调
     */
    private void showCameraBottomMenu(
            final WmChooseMediaParams params,
            final List<String> buttons,
            final IWmBridgeCallback callback) {
        // Receives the list from getCameraTypeButtons, so with two entries index 0 takes a photo
        // and index 1 records. The video check on index 0 only matters for a one-entry list.
        WmBridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager == null) {
            callback.onFailure(WmError.create(6604005,
                    "showCameraBottomMenu error, bridgeManager is null"));
            return;
        }

        bridgeManager.getWebProxy().showBottomMenu(buttons, index -> {
            if (index >= buttons.size()) {
                return;
            }
            switch (index) {
                case 0:
                    String type = buttons.size() == 1 && params.getMediaType()
                            .contains("video") ? "video" : "image";
                    showChooseMediaCamera(params, type, callback);
                    break;
                case 1:
                    showChooseMediaCamera(params, "video", callback);
                    break;
                default:
                    break;
            }
        }, null, false);
    }

    /**
     * Converts media types into the picker's show-model ordinal and passes count as the selection
     * limit. chooseMedia has already clamped count to 1 through 500.
     */
    private void startChooseMedia(Activity activity,
                                  WmChooseMediaParams params,
                                  IWmBridgeCallback bridgeCallback) {
        WmImagePickerParams pickerParams = new WmImagePickerParams();
        pickerParams.setShowModel(getPhotoMimeType(params.getMediaType()));
        //最大选择数量
        pickerParams.setSelectLimit(params.getCount());
        IWmCallBack<WmChooseMediaResult> callBack = new MediaChooseCallBack(this, params, bridgeCallback);
        WmCore.mediaManager().chooseMedia(activity, pickerParams, callBack);
    }

    /**
     * Album result of chooseMedia.
     */
    static final class MediaChooseCallBack implements IWmCallBack<WmChooseMediaResult> {
        /**
         * Holds the bridge, the request params and the page callback, so a result handled on a
         * background thread can still reach dealWithResult through runOnSuccess.
         */
        private final WMFileJSBridge bridge;
        private final WmChooseMediaParams params;
        private final IWmBridgeCallback bridgeCallback;

        MediaChooseCallBack(WMFileJSBridge bridge, WmChooseMediaParams params, IWmBridgeCallback bridgeCallback) {
            this.bridge = bridge;
            this.params = params;
            this.bridgeCallback = bridgeCallback;
        }

        /**
         * Finishes an album result using the callback's own bridge, params and page callback.
         */
        static void runOnSuccess(MediaChooseCallBack callBack, WmChooseMediaResult result, WmChooseMediaParams params,
                                 IWmBridgeCallback bridgeCallback) {
            callBack.bridge.dealWithResult(result, params, bridgeCallback);
        }

        @Override
        public void onSuccess(WmChooseMediaResult result) {
            WmLog.d(TAG, "chooseMedia from album success");
            // Passed to ChooseMediaRunnable on a background thread together with 0; the camera
            // callback passes 1 instead.
            WmThreadUtil.postOnBackground(new ChooseMediaRunnable(this, result, params, bridgeCallback, 0));
        }

        @Override
        public void onFailure(WmError error) {
            // Album picker errors reach the page unchanged.
            bridgeCallback.onFailure(error);
        }
    }

    /**
     * mediaType here is one capture kind, "image" or "video", chosen by a menu or by
     * showChooseCameraSelect, not the page's list.
     */
    private void takePhotoOrVideo(final WmChooseMediaParams params, final String mediaType,
                                  final IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "takePhotoOrVideo error, not supported"));
            return;
        }
        IWmCallBack<WmChooseMediaResult> callBack = new MediaCaptureCallBack(this, params, bridgeCallback);
        WmCore.mediaManager().takePhotoOrVideo(activity, params, mediaType, callBack);
    }

    /**
     * Camera result of takePhotoOrVideo.
     */
    static final class MediaCaptureCallBack implements IWmCallBack<WmChooseMediaResult> {
        /**
         * Same holder as MediaChooseCallBack, for camera results.
         */
        private final WMFileJSBridge bridge;
        private final WmChooseMediaParams params;
        private final IWmBridgeCallback bridgeCallback;

        MediaCaptureCallBack(WMFileJSBridge bridge, WmChooseMediaParams params, IWmBridgeCallback bridgeCallback) {
            this.bridge = bridge;
            this.params = params;
            this.bridgeCallback = bridgeCallback;
        }

        static void runOnSuccess(MediaCaptureCallBack callBack, WmChooseMediaResult result, WmChooseMediaParams params,
                                 IWmBridgeCallback bridgeCallback) {
            // Finishes a camera result through the same dealWithResult path as album results.
            callBack.bridge.dealWithResult(result, params, bridgeCallback);
        }

        @Override
        public void onSuccess(WmChooseMediaResult result) {
            WmLog.d(TAG, "chooseMedia from camera success");
            WmThreadUtil.postOnBackground(new ChooseMediaRunnable(this, result, params, bridgeCallback, 1));
        }

        @Override
        public void onFailure(WmError error) {
            // Camera failures are rewrapped as 6604005, keeping only the incoming error's message.
            bridgeCallback.onFailure(WmError.create(6604005, error.getMessage()));
        }
    }

    /**
     * 展示拍摄，文件，音频的选择器
     *
     * @param params 参数集合
     * @param callback 回调
     */
    private void showBottomMenu(final WmFilePickerParams params, final IWmBridgeCallback callback) {
        // Shows one label per picker type in request order, so a tapped index maps straight back
        // to params.getPickerType().get(index), which then goes through the storage permission
        // request.
        WmBridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager == null) {
            callback.onFailure(WmError.create(6604005,
                    "showShareBottomMenu error, bridgeManager is null"));
            return;
        }
        List<String> buttons = new ArrayList<>();
        for (String pickerType : params.getPickerType()) {
            buttons.add(getPickerLabel(pickerType));
        }
        bridgeManager.getWebProxy().showBottomMenu(buttons, new IWmClickListener() {
            @Override
            public void onClickItem(int index) {
                if (index >= buttons.size()) {
                    return;
                }
                WMFileJSBridge.this.filePickerImpl(params, params.getPickerType().get(index), callback);
            }
        }, null, false);
    }

    /**
     * Returns localised labels for the three known types. An unknown type is shown by its raw
     * name, though filePicker has already refused such types.
     */
    private String getPickerLabel(String pickerType) {
        switch (pickerType) {
            case "media":
                return WmCore.getApplicationContext().getString(R.string.wm_filePicker_media);
            case "audio":
                return WmCore.getApplicationContext().getString(R.string.wm_filePicker_audio);
            case "file":
                return WmCore.getApplicationContext().getString(R.string.wm_filePicker_file);
            default:
                return pickerType;
        }
    }

    /**
     * 处理filerPicker的结果
     *
     * @param params 参数
     * @param pickerType 文件选择器的类型
     * @param result 文件路径集合
     * @param callback 回调
     */
    private void processFilePickerResult(
            final WmFilePickerParams params, final String pickerType,
            final List<WmFilePickerResult> result, final IWmBridgeCallback callback) {
        // Runs on the background thread posted by doFilePickerImpl. It grants access to every
        // returned path, then makes thumbnails or compressed copies for media and file results
        // only; audio results are returned as picked.
        WMFile.FilePickerResult webResult =
                new WMFile.FilePickerResult();
        webResult.pickerType = pickerType;
        webResult.fileList = result;
        if (result != null) {
            ArrayList<String> allTempFiles = new ArrayList<>();
            for (WmFilePickerResult temp :
                    webResult.fileList) {
                allTempFiles.add(temp.getFilePath());
            }
            WmFileAccessManager.setFileAccess(getWmInstanceId(), allTempFiles);
        }

        if ("media".equals(pickerType) || "file".equals(pickerType)) {
            genThumbnailAndCompressCommon(webResult, params.getSizeType(), params.getCompress());
        } else {
            WmLog.d(TAG, "No need to decompress.");
        }
        callback.onSuccess(webResult);
    }

    /**
     * typeArray selects the allowed list, and an unknown key yields an empty list, which callers
     * treat as failure. A null or empty request means every allowed value.
     */
    private List<String> checkSourceOrMediaType(List<String> sourceOrMediaType, final int typeArray) {
        HashMap<Integer, ArrayList<String>> switchMap = new HashMap<>();
        switchMap.put(SOURCE_TYPE, sourceTypeArray);
        switchMap.put(MEDIA_TYPE, mediaTypeArray);
        List<String> array = switchMap.get(typeArray);
        if (array == null) {
            return Collections.emptyList();
        }
        if (sourceOrMediaType == null || sourceOrMediaType.isEmpty()) {
            return array;
        } else {
            // Collecting into a set drops blank, unknown and duplicate values, and any of these
            // makes the sizes differ, so the whole request is rejected. For example,
            // ["album","album"] and ["album","foo"] both give an empty list, while
            // ["camera","album"] gives both in set order.
            Set<String> validType = sourceOrMediaType.stream()
                    .filter(WMFileJSBridge::isNonEmptyText)
                    .filter(array::contains)
                    .collect(Collectors.toSet());
            if (sourceOrMediaType.isEmpty()) {
                return array;
            }
            if (validType.size() != sourceOrMediaType.size()) {
                return Collections.emptyList();
            } else {
                return new ArrayList<>(validType);
            }
        }
    }

    /**
     * Checks run in this order: zip format, source access through checkSrcFile, target inside the
     * runtime sandbox, source is a regular file, and target not yet existing. The first failure
     * reports and returns false, so unzip never writes into an existing directory.
     */
    private boolean checkUnzipParams(File zipFile, File target, IWmBridgeCallback callback) {
        if (!WmFileUtil.isZipFile(zipFile)) {
            callback.onFailure(WmError.create(6604001, "only support zip file"));
            return false;
        }
        //1、check permission
        if (!checkSrcFile(zipFile, callback, "unzip error, zipFile no permission")) {
            return false;
        }
        if (!WmPathManager.isRuntimeSandbox(getWmId(), target)) {
            callback.onFailure(WmError.create(6604012, "unzip error, targetPath no permission"));
            return false;
        }

        //2、check file
        if (!WmFileUtil.isFile(zipFile)) {
            callback.onFailure(WmError.create(6604011, "unzip error, zip file not found."));
            return false;
        }
        if (target.exists()) {
            callback.onFailure(WmError.create(6604028,
                    "unzip error, The target directory path already exists."));
            return false;
        }
        return true;
    }

    /**
     * Validates preview sources in place, and every url must be non-empty. A url whose scheme
     * WmUriUtil does not support is treated as a local path. It must resolve, pass the
     * sandbox-or-grant check, exist as a regular file, and it is then rewritten to its canonical
     * or decrypted path. Every source must also pass isValidImageSource, so one bad entry fails
     * the whole preview.
     */
    private boolean checkParams(final WmPreviewMediaParams param) {
        PreviewMediaFileInfo[] sources = param.getSources();
        for (PreviewMediaFileInfo source : sources) {
            if (TextUtils.isEmpty(source.getUrl())) {
                return false;
            }
            if (!WmUriUtil.isSupportScheme(source.getUrl())) {
                // 本地路径：校验权限，文件加密时解密到临时目录
                File file;
                try {
                    file = WmPathManager.parseAsFullPath(getWmId(), source.getUrl());
                } catch (IOException e) {
                    return false;
                }
                if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)
                        && !WmFileAccessManager.canFileAccess(getWmInstanceId(), WmFileUtil.getCanonicalPath(file))) {
                    return false;
                }
                //2、check file
                if (!WmFileUtil.isFileExist(WmFileUtil.getCanonicalPath(file))) {
                    return false;
                }

                if (!WmFileUtil.isFile(file)) {
                    return false;
                }
                // previewMedia later passes this rewritten url to deleteDecryptedTempDir once the
                // preview succeeds.
                source.setUrl(WmFileUtil.getCanonicalPath(file));
                if (WmCore.securityFoundation().isFileEncrypted()) {
                    if (!decryptFileToTempDir(source, file)) {
                        return false;
                    }
                }
            }
        }
        PreviewMediaFileInfo[] checkSources =
                Arrays.stream(sources).filter(WMFileJSBridge::isValidImageSource).toArray(PreviewMediaFileInfo[]::new);
        return checkSources.length == sources.length;
    }

    /**
     * Decrypts into a new UUID-named directory under the sandbox temp dir, keeping the file name.
     * It then points the source at the copy and hands the directory to willDeleteTempFile. Returns
     * false only when the directory cannot be created.
     */
    private boolean decryptFileToTempDir(PreviewMediaFileInfo source, File file) {
        File tempDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), UUID.randomUUID().toString());
        if (!WmFileUtil.createDirIfNotExists(tempDir)) {
            WmLog.e(TAG, "checkParams failed, create temp dir error.");
            return false;
        }
        File targetFile = new File(tempDir, file.getName());
        WmFileUtil.decryptFile(file, targetFile);
        source.setUrl(WmFileUtil.getCanonicalPath(targetFile));
        willDeleteTempFile(tempDir);
        return true;
    }

    /**
     * Same decryption without a source object. Returns the copy's canonical path, or null when the
     * directory cannot be created, so callers test the result with TextUtils.isEmpty.
     */
    private String decryptFileToTempDir(File file) {
        File tempDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), UUID.randomUUID().toString());
        if (!WmFileUtil.createDirIfNotExists(tempDir)) {
            return null;
        }
        File targetFile = new File(tempDir, file.getName());
        WmFileUtil.decryptFile(file, targetFile);
        return WmFileUtil.getCanonicalPath(targetFile);
    }

    /**
     * "mix", or image together with video, selects all media. Video alone selects video, and
     * anything else, including image alone, selects images. The picker params carry the enum
     * ordinal.
     */
    private int getPhotoMimeType(final List<String> mediaType) {
        boolean imageAndVideo = mediaType.contains("mix")
                || mediaType.contains("image") && mediaType.contains("video");
        boolean videoOnly = mediaType.contains("video");
        if (imageAndVideo) {
            return WmConstant.ImagePickerShowModel.IMAGE_PICKER_MODE_ALL.ordinal();
        } else if (videoOnly) {
            return WmConstant.ImagePickerShowModel.IMAGE_PICKER_MODE_VIDEO.ordinal();
        } else {
            return WmConstant.ImagePickerShowModel.IMAGE_PICKER_MODE_IMAGE.ordinal();
        }
    }

    /**
     * Deletes the whole parent directory, so the file must sit in a directory of its own, as the
     * copies made by decryptFileToTempDir do.
     */
    private static void deleteTempParentDir(File tempFile) {
        WmFileUtil.deleteFileRecursively(tempFile.getParentFile());
    }

    /**
     * Acts only when encryption is on, the file exists and it lies in the runtime sandbox. The
     * deletion is posted to a background thread, so it may finish after the caller has answered
     * the page.
     */
    private void deleteDecryptedTempDir(File file) {
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            return;
        }
        if (!WmFileUtil.isFileExist(WmFileUtil.getCanonicalPath(file))) {
            return;
        }
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)) {
            return;
        }
        WmThreadUtil.postOnBackground(() -> deleteTempParentDir(file));
    }

    /**
     * Maps the page option onto WmChooseMediaParams: count goes through checkCount, maxDuration
     * through checkMaxDuration, and captures are rooted in the sandbox temp dir. When
     * needWaterMark is set, every watermark setting is normalised by WmWatermarkUtil. Then the
     * permission and picker flow in chooseMediaImpl runs.
     */
    @JavascriptInterface
    public void chooseMedia(final String option, final IWmBridgeCallback cb) {
        WMFile.ChooseMediaOption parseOption =
                WMBase.parseJsbOption(option, WMFile.ChooseMediaParam.class);
        WmChooseMediaParams params =
                new WmChooseMediaParams();
        BigDecimal countValue = parseOption.count;
        // A missing count is sent as 0, which checkCount turns into 9. Fractions are truncated by
        // intValue, so 3.7 gives 3.
        params.setCount(checkCount(countValue == null ? 0 : countValue.intValue()));
        params.setMediaType(parseOption.mediaType);
        params.setSourceType(parseOption.sourceType);
        params.setMaxDuration(checkMaxDuration(parseOption.maxDuration));
        params.setRecommendationType(parseOption.recommendationType);
        params.setTextContextInfo(parseOption.textContextInfo);
        params.setSelectedFile(parseOption.selectedFile);
        params.setRootPath(WmPathManager.getRuntimeSandboxTempDir(this.getWmId()));
        //水印新增
        if (parseOption.needWaterMark) {
            params.setNeedWaterMark(true);
            String content = WmWatermarkUtil.getWatermarkText(parseOption.textContent);
            params.setTextContent(content);
            double textSize = WmWatermarkUtil.getWatermarkTextSize(parseOption.textSize);
            params.setTextSize(textSize);
            String textColor = WmWatermarkUtil.getWatermarkTextColor(parseOption.textColor);
            params.setTextColor(textColor);
            double rotation = WmWatermarkUtil.getWatermarkRotation(parseOption.rotation);
            params.setRotation(rotation);
            int orientation = WmWatermarkUtil.getWatermarkOrientation(parseOption.orientation);
            params.setOrientation(orientation);
            boolean isRepeatMode = WmWatermarkUtil.isRepeatMode(parseOption.watermarkType);
            params.setRepeatMode(isRepeatMode);
        }
        // Only sizeType "compress" is kept; any other non-empty value is logged and dropped,
        // leaving sizeType unset.
        if (!TextUtils.isEmpty(parseOption.sizeType)) {
            if ("compress".equals(parseOption.sizeType)) {
                params.setSizeType(parseOption.sizeType);
                float compress = parseOption.compress;
                // The range is (0, 1]: 1 is kept, 1.5 or 0 becomes 0.8, and 0.5 stays 0.5.
                if (compress > 0 && compress <= 1) {
                    params.setCompress(compress);
                } else {
                    WmLog.w(TAG, "chooseMedia compress value is out of range, use default value 0.8");
                    params.setCompress(0.8f);
                }
            } else {
                WmLog.w(TAG, "chooseMedia sizeType is invalid, ignore sizeType");
            }
        }
        //3、请求权限和文件选择器处理
        chooseMediaImpl(params, cb);
    }

    /**
     * Checks the source with checkSrcFile, so files granted by a picker are allowed. It decrypts
     * to a temp copy when encryption is on, writes compress_<millis>.jpg into the sandbox temp
     * dir, and returns that file's path and size. A missing ratio compresses at 0.8 through
     * getCompressRatio.
     */
    @JavascriptInterface
    public void compressImage(String param, IWmBridgeCallback cb) {
        WMFile.CompressImageOption parseOption =
                WMBase.parseJsbOption(param, WMFile.CompressImageParam.class);
        File file = getFile(parseOption.filePath, cb);
        if (null == file) {
            return;
        }

        //1、check permission
        if (!checkSrcFile(file, cb, "compressImage error, srcFilePath no permission")) {
            return;
        }

        //2、check file
        if (!WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(6604011, "compressImage error, filePath not exist"));
            return;
        }
        if (WmCore.securityFoundation().isFileEncrypted()) {
            String decryptedPath = decryptFileToTempDir(file);
            if (TextUtils.isEmpty(decryptedPath)) {
                WmLog.e(TAG, "Failed to decrypt the file");
                cb.onFailure(WmError.create(6604005, "compressImage error, Failed to decrypt the file"));
                return;
            }
            file = new File(decryptedPath);
        }
        float compressRatio = getCompressRatio(parseOption.compress);
        WMFile.CompressImageResult responseValue = new WMFile.CompressImageResult();
        // A non-image reports 6604005 but still reaches the cleanup call at the end.
        if (WmMediaUtil.isImageFile(file)) {
            try {
                File tempDir = WmPathManager.getRuntimeSandboxTempDir(getWmId());
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                File compressFile = new File(tempDir, "compress_" + System.currentTimeMillis() + ".jpg");
                WmMediaUtil.compressPicture(
                        WmFileUtil.getCanonicalPath(file),
                        WmFileUtil.getOutputStream(compressFile),
                        compressRatio);
                WmFileInfo fileInfo = WmFileUtil.getFileInfo(compressFile);
                responseValue.compressPath = fileInfo.filePath;
                responseValue.size = fileInfo.size;
                cb.onSuccess(responseValue);
            } catch (WmError e) {
                WmLog.e(TAG, "compressImage error", e);
                cb.onFailure(WmError.create(6604005, "compressImage error" + e));
            }
        } else {
            cb.onFailure(WmError.create(6604005,
                    "compressImage error, compressImage compress failed or mimeType is not image type"));
        }
        // Runs after both outcomes. With encryption off it returns at once, so the source file is
        // not removed.
        deleteDecryptedTempDir(file);
    }

    /**
     * Reads a byte range from a sandbox or granted file and returns it as text in the requested
     * encoding, base64 by default. A parse error caused by a NumberFormatException is reported as
     * a number format error, separately from other bad JSON.
     */
    @JavascriptInterface
    public void readFile(String param, IWmBridgeCallback cb) {
        WMFile.ReadFileOption parseOption = null;
        try {
            parseOption = WMBase.parseJsbOption(param, WMFile.ReadFileParam.class);
        } catch (com.google.gson.JsonParseException e) {
            WmLog.e(TAG, "json parse fail", e);
            if (e.getCause() instanceof NumberFormatException) {
                cb.onFailure(WmError.create(6604001, "number format error."));
            } else {
                cb.onFailure(WmError.create(6604001, "json format error."));
            }
            return;
        }

        //1、check path param
        File file = checkFilePath(parseOption, cb);
        if (null == file) {
            return;
        }

        WmFileInfo fileInfo = WmFileUtil.getFileInfo(file);
        //2、check params(position、length)
        int position = parseOption.position == null ? 0 : parseOption.position;
        // The position defaults to 0 and must lie inside the file; see checkPosition for the exact
        // range.
        if (checkPosition(position, (int) fileInfo.size)) {
            cb.onFailure(WmError.create(6604001, "readFile error, params position error"));
            return;
        }
        // Without a length the read runs to the end of the file: size 100 and position 40 give 60.
        // Lengths over 10 MB or below 0 are refused. A length past the end is clamped by the read
        // below, so size 100, position 40 and length 100 still read 60 bytes.
        long length = WmNumberUtil.hasNumber(parseOption.length)
                ? parseOption.length.intValue() : fileInfo.size - position;
        if (length > MAX_READ_BYTE || length < 0) {
            cb.onFailure(WmError.create(6604001, "readFile error, params length > 10M or < 0"));
            return;
        }

        //3、begin read file
        byte[] fileData = WmFileUtil.readFile(file, position,
                (int) ((position + length > fileInfo.size) ? (fileInfo.size - position) : length));
        // A null byte array from WmFileUtil.readFile is reported as 6604005.
        if (fileData == null) {
            cb.onFailure(WmError.create(6604005, "readFile error"));
            return;
        }

        String encoding = parseOption.encoding;
        encoding = (!TextUtils.isEmpty(encoding)) ? encoding : "base64";
        String result = WmEncodingUtil.getDataDecoder(fileData, encoding);
        // A null result from the decoder for the given bytes and encoding is reported as 6604013.
        if (result == null) {
            cb.onFailure(WmError.create(6604013,
                    "readFile error, getDataDecoder error"));
            return;
        }
        WMFile.ReadFileResult responseValue = new WMFile.ReadFileResult();
        responseValue.status = "success";
        responseValue.data = result;
        cb.onSuccess(responseValue);
    }

    /**
     * Validates, and when encryption is on decrypts, each source through checkParams. It then
     * opens the previewer with the sandbox temp path as the save location. A missing current value
     * is treated as 0.
     */
    @JavascriptInterface
    public void previewMedia(final String option, final IWmBridgeCallback bridgeCallback) {
        WMFile.PreviewMediaOption parseOption = WMBase.parseJsbOption(option, WMFile.PreviewMediaParam.class);
        //1、check
        WmPreviewMediaParams params = new WmPreviewMediaParams();
        //图片选中位置
        BigDecimal currentValue = parseOption.current;
        final int sourcePos = currentValue == null ? 0 : currentValue.intValue();
        params.setSources(parseOption.sources);
        params.setCurrent(sourcePos);
        params.setShowmenu(parseOption.showmenu);

        Activity activity = this.getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "previewMedia error, not supported"));
            return;
        }

        if (params.getSources() == null || params.getSources().length == 0) {
            bridgeCallback.onFailure(
                    WmError.create(6604025,
                            "previewMedia error, the params is empty"));
            return;
        }

        if (!checkParams(params)) {
            bridgeCallback.onFailure(WmError.create(6604025, "previewMedia the params error"));
            return;
        }

        // A current index at or past the end falls back to the first source: current 5 with three
        // sources shows source 0.
        if (sourcePos >= params.getSources().length) {
            params.setCurrent(0);
        }

        params.setSavePath(WmPathManager.getWmSandboxPath(WmConstant.PathType.WM_TEMP_PATH_TYPE, getWmId()));
        //3、begin preview
        IWmCallBack<Void> callback = new IWmCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                // After a successful preview, each source url, now canonical or decrypted, goes to
                // deleteDecryptedTempDir; with encryption off nothing is deleted.
                PreviewMediaFileInfo[] sources = params.getSources();
                for (WmPreviewMediaParams.PreviewMediaFileInfo source : sources) {
                    String url = source.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        File file = new File(url);
                        deleteDecryptedTempDir(file);
                    }
                }
                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
            }

            @Override
            public void onFailure(WmError error) {
                bridgeCallback.onFailure(error);
            }
        };
        WmCore.mediaManager().previewMedia(activity, params, callback);
    }

    /**
     * Both paths are first resolved without access checks; checkUnzipParams then applies the
     * rules, and the encrypted branch works from a decrypted copy of the archive.
     */
    @JavascriptInterface
    public void unzip(String param, IWmBridgeCallback cb) {
        WMFile.UnzipOption parseOption =
                WMBase.parseJsbOption(param, WMFile.UnzipParam.class);
        if (parseOption == null) {
            cb.onFailure(WmError.create(6604001, "param is invalid"));
            return;
        }
        File zipFile = getFile(parseOption.zipFilePath, cb);
        File target = getFile(parseOption.targetPath, cb);
        // getFile has already reported through cb for each path it could not resolve, so this only
        // stops.
        if (zipFile == null || target == null) {
            return;
        }
        if (!checkUnzipParams(zipFile, target, cb)) {
            return;
        }
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            unzipWithoutDecrypt(zipFile, target, cb);
        } else {
            unzipWithDecrypt(zipFile, target, cb);
        }
    }

    private void unzipWithoutDecrypt(File zipFile, File target, IWmBridgeCallback cb) {
        // Sizes are read from the archive's entry list before anything is extracted.
        if (!checkZipSize(zipFile, cb)) {
            return;
        }
        if (WmFileUtil.unzipFiles(zipFile, target)) {
            cb.onSuccess(getUnzipResult(target));
        } else {
            cb.onFailure(WmError.create(6604005, "unzip error"));
        }
    }

    /**
     * Opens the archive with GBK entry names and sums compressed and declared uncompressed sizes
     * entry by entry. It fails as soon as a running total passes its limit: 6604026 above 10 MB
     * compressed, 6604027 above 50 MB expanded. For example, entries of 6 MB expanded each fail at
     * the ninth, when the total reaches 54 MB.
     */
    private boolean checkZipSize(File zipFile, IWmBridgeCallback cb) {
        try (ZipFile zf = new ZipFile(WmFileUtil.getCanonicalPath(zipFile), Charset.forName("GBK"))) {
            final Enumeration<? extends ZipEntry> entries = zf.entries();
            long totalZipByte = 0L;
            long totalUnzipByte = 0L;
            while (entries.hasMoreElements()) {
                ZipEntry ze = entries.nextElement();
                WmLog.d(TAG, "entry name:" + ze.getName()
                        + " | entry size: " + ze.getSize() + " | comp size: " + ze.getCompressedSize());
                totalUnzipByte += ze.getSize();
                totalZipByte += ze.getCompressedSize();
                if (totalZipByte > MAX_READ_BYTE) {
                    cb.onFailure(WmError.create(6604026,
                            "The size of the .zip file to be decompressed cannot exceed 10 MB."));
                    return false;
                }
                if (totalUnzipByte > MAX_UNZIP_BYTE) {
                    cb.onFailure(WmError.create(6604027,
                            "The size of the decompressed file cannot exceed 50 MB."));
                    return false;
                }
            }
        } catch (IOException e) {
            WmLog.e(TAG, "checkZipSize error " + e.getMessage());
            // An archive that cannot be opened or read reports 6604005 with the exception's
            // message.
            cb.onFailure(WmError.create(6604005, e.getMessage()));
            return false;
        }
        return true;
    }

    /**
     * Decrypts the archive into one UUID directory, checks sizes on the decrypted copy, extracts
     * it into a second UUID directory, and copies that tree to the target. Each temp directory
     * that was created is deleted on every exit path, whether or not the copy succeeded.
     */
    private void unzipWithDecrypt(File zipFile, File target, IWmBridgeCallback cb) {
        File tempDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), UUID.randomUUID().toString());
        if (!WmFileUtil.createDirIfNotExists(tempDir)) {
            cb.onFailure(WmError.create(6604502,
                    "unzip failed, create tempDir error."));
            return;
        }
        File targetZipFile = new File(tempDir, zipFile.getName());
        WmFileUtil.decryptFile(zipFile, targetZipFile);

        if (!checkZipSize(targetZipFile, cb)) {
            WmFileUtil.deleteFileRecursively(tempDir);
            return;
        }

        File extractDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), UUID.randomUUID().toString());
        if (!WmFileUtil.createDirIfNotExists(extractDir)) {
            cb.onFailure(WmError.create(6604502,
                    "unzip failed, create tempDir error."));
            WmFileUtil.deleteFileRecursively(tempDir);
            return;
        }

        // Extracting into a separate directory first means the target only appears through copyDir
        // after a successful unzip.
        if (WmFileUtil.unzipFiles(targetZipFile, extractDir)) {
            try {
                WmFileUtil.copyDir(extractDir, target);
                cb.onSuccess(getUnzipResult(target));
            } catch (WmError e) {
                cb.onFailure(WmError.create(6604005, e.getMessage()));
            }
        } else {
            cb.onFailure(WmError.create(6604005, "unzip error"));
        }
        // The extract directory goes first, then the directory holding the decrypted archive.
        WmFileUtil.deleteFileRecursively(extractDir);
        WmFileUtil.deleteFileRecursively(tempDir);
    }

    /**
     * Writes only inside the runtime sandbox, and only to a path that is, or will become, a
     * regular file (see isFileOrFilePath). Data is encoded as utf8 unless the page names another
     * encoding; encoder errors report 6604001 and an empty encoded result reports 6604013.
     */
    @JavascriptInterface
    public void writeFile(String param, IWmBridgeCallback cb) {
        WMFile.WriteFileOption parseOption =
                WMBase.parseJsbOption(param, WMFile.WriteFileParam.class);
        if (TextUtils.isEmpty(parseOption.filePath) || TextUtils.isEmpty(parseOption.data)) {
            cb.onFailure(WmError.create(6604001,
                    "writeFile error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "writeFile parse path error, " + e.getMessage()));
            return;
        }
        //1、check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)) {
            cb.onFailure(WmError.create(6604012,
                    "writeFile error, filePath no permission"));
            return;
        }

        //4、file
        if (!isFileOrFilePath(file)) {
            cb.onFailure(WmError.create(6604011,
                    "writeFile error, filePath is directory"));
            return;
        }
        // The limit counts UTF-8 bytes, not characters: 34 three-byte characters make 102 bytes
        // and fail, while 100 ASCII characters pass.
        if (file.getName().getBytes(StandardCharsets.UTF_8).length > 100) {
            cb.onFailure(WmError.create(6604010,
                    "writeFile error, fileName length exceeds the 100-byte limit."));
            return;
        }

        String encoding = !TextUtils.isEmpty(parseOption.encoding) ?
                parseOption.encoding : "utf8";
        byte[] fileData;
        try {
            fileData = WmEncodingUtil.getDataEncoding(parseOption.data, encoding);
        } catch (WmError e) {
            cb.onFailure(WmError.create(6604001, e.getMessage()));
            return;
        }

        if (WmArrayUtil.isEmpty(fileData)) {
            cb.onFailure(WmError.create(6604013,
                    "writeFile error, data encoding error"));
            return;
        }
        if (WmFileUtil.writeFile(file, fileData)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604005, "writeFile error"));
        }
    }

    /**
     * The source must be a directory in the runtime sandbox, and the target must also be in the
     * sandbox and must not lie inside the source. A WmError with code 6600501 is reported as
     * 6604010, and any other WmError as 6604005.
     */
    @JavascriptInterface
    public void copyDir(String param, IWmBridgeCallback cb) {
        WMFile.CopyDirOption parseOption =
                WMBase.parseJsbOption(param, WMFile.CopyDirParam.class);
        if (TextUtils.isEmpty(parseOption.dirPath) || TextUtils.isEmpty(parseOption.targetDirPath)) {
            cb.onFailure(WmError.create(6604001,
                    "copyDir error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.dirPath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "copyDir parse path error, " + e.getMessage()));
            return;
        }
        //1、dir check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)) {
            cb.onFailure(WmError.create(6604012,
                    "copyDir error, dirPath no permission"));
            return;
        }

        //targetPath
        File targetFile;
        try {
            targetFile = WmPathManager.parseAsFullPath(getWmId(), parseOption.targetDirPath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "copyDir parse path error, " + e.getMessage()));
            return;
        }
        //2、targetDir check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), targetFile)) {
            cb.onFailure(WmError.create(6604012,
                    "copyDir error, targetDirPath no permission"));
            return;
        }

        //3、dir
        if (!WmFileUtil.isDirectory(file)) {
            cb.onFailure(WmError.create(6604011,
                    "copyDir error, dirPath not found."));
            return;
        }

        // Refused because the copy would otherwise be written inside the tree being copied.
        if (WmFileUtil.isSubPath(file, targetFile)) {
            cb.onFailure(WmError.create(6604001,
                    "copyDir error, targetDirFile should not be sub path of dirFile."));
            return;
        }
        try {
            if (WmFileUtil.copyDir(file, targetFile)) {
                cb.onSuccess(WMBase.STATUS_SUCCESS);
            } else {
                cb.onFailure(WmError.create(6604005, "copyDir error"));
            }
        } catch (WmError e) {
            if (e.getCode() == 6600501) {
                cb.onFailure(WmError.create(
                        6604010,
                        e.getMessage()));
            } else {
                cb.onFailure(WmError.create(6604005, e.getMessage()));
            }
        }
    }

    /**
     * The source may be a granted file outside the sandbox, but the target must be in the sandbox,
     * be a file path by isFileOrFilePath, and have a name of at most 100 UTF-8 bytes. The source's
     * existence is checked last.
     */
    @JavascriptInterface
    public void copyFile(String param, IWmBridgeCallback cb) {
        final WMFile.CopyFileOption parseOption =
                WMBase.parseJsbOption(param, WMFile.CopyFileParam.class);
        if (TextUtils.isEmpty(parseOption.srcFilePath) || TextUtils.isEmpty(parseOption.targetFilePath)) {
            cb.onFailure(WmError.create(6604001,
                    "copyFile error, the params is empty."));
            return;
        }

        File file = getFile(parseOption.srcFilePath, cb);
        File targetFile = getFile(parseOption.targetFilePath, cb);
        if (null == file || null == targetFile) {
            return;
        }

        //1、file check permisson
        if (!checkSrcFile(file, cb, "copyFile error, srcFilePath no permission")) {
            return;
        }

        //2、targetFile check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), targetFile)) {
            cb.onFailure(WmError.create(6604012,
                    "copyFile error, targetFilePath no permission"));
            return;
        }

        //3、file
        if (!isFileOrFilePath(targetFile)) {
            cb.onFailure(WmError.create(6604011,
                    "copyFile error, targetFilePath is dir"));
            return;
        }
        if (targetFile.getName().getBytes(StandardCharsets.UTF_8).length > 100) {
            cb.onFailure(WmError.create(6604010,
                    "copyFile error, fileName length exceeds the 100-byte limit."));
            return;
        }
        if (!WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(6604011,
                    "copyFile error, srcFilePath not found."));
            return;
        }
        if (WmFileUtil.copyFile(file, targetFile)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604005, "copyFile error"));
        }
    }

    /**
     * Returns the size and a digest over the whole file, which WmFileUtil.readFile loads into
     * memory first. Unlike the read paths, only runtime sandbox paths are allowed, not granted
     * ones.
     */
    @JavascriptInterface
    public void getFileInfo(String param, IWmBridgeCallback cb) {
        final WMFile.GetFileInfoOption parseOption =
                WMBase.parseJsbOption(param, WMFile.GetFileInfoParam.class);
        File file = getFile(parseOption.filePath, cb);
        if (null == file) {
            return;
        }

        //1、file check permisson
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file, true)) {
            cb.onFailure(WmError.create(6604012,
                    "getFileInfo error, filePath no permission"));
            return;
        }
        //2、file exist
        if (!WmFileUtil.exist(file)) {
            cb.onFailure(WmError.create(6604011, "getFileInfo error, filePath not exist"));
            return;
        }

        String digestAlgorithm = parseOption.digestAlgorithm;
        // Empty means md5, and matching ignores case: "SHA256" becomes "sha256" and is accepted,
        // while "sha512" reports 6604001.
        digestAlgorithm = TextUtils.isEmpty(digestAlgorithm) ? "md5" : digestAlgorithm;
        digestAlgorithm = digestAlgorithm.toLowerCase(Locale.ROOT);
        if (!SUPPORT_DIGEST_ALGORITHM.contains(digestAlgorithm)) {
            cb.onFailure(WmError.create(6604001,
                    "getFileInfo error, digestAlgorithm not support."));
            return;
        }
        WMFile.GetFileInfoResult resultValue = new WMFile.GetFileInfoResult();
        WmFileInfo fileInfo = WmFileUtil.getFileInfo(file);
        resultValue.size = fileInfo.size;
        resultValue.digest = WmHashUtil.digestAlgorithm(digestAlgorithm, WmFileUtil.readFile(file));
        cb.onSuccess(resultValue);
    }

    /**
     * Returns the entries that WmFileUtil.listFiles gives for the sandbox files dir, each
     * converted by getFileInfo. A files dir that does not exist yet, or a null listing, gives an
     * empty list instead of an error.
     */
    @JavascriptInterface
    public void getSavedFileList(String param, IWmBridgeCallback cb) {
        final WMFile.GetSavedFileListResult result =
                new WMFile.GetSavedFileListResult();
        final File savePath = WmPathManager.getRuntimeSandboxFilesDir(getWmId());
        if (null == savePath) {
            cb.onFailure(WmError.create(6604005, "get sandbox dir fail"));
            return;
        }
        if (!savePath.exists()) {
            cb.onSuccess(result);
            return;
        }
        if (!savePath.isDirectory()) {
            cb.onFailure(WmError.create(6604005, "sandbox dir is a file"));
            return;
        }
        File[] files = WmFileUtil.listFiles(savePath);
        if (files != null) {
            for (final File file : files) {
                WMFile.FileInfo temp = getFileInfo(file);
                result.fileList.add(temp);
            }
        }
        cb.onSuccess(result);
    }

    /**
     * Without a uri, returns the canonical sandbox files dir. With a uri, only a relative path is
     * accepted; it is resolved under that dir, must pass isRuntimeSandbox, and its canonical form
     * is returned without checking that it exists.
     */
    @JavascriptInterface
    public void getMDMRootPath(String param, IWmBridgeCallback cb) {
        final WMFile.GetMDMRootPathOption parseOption =
                WMBase.parseJsbOption(param, WMFile.GetMDMRootPathParam.class);
        final WMFile.GetMDMRootPathResult result =
                new WMFile.GetMDMRootPathResult();
        File rootPath = WmPathManager.getRuntimeSandboxFilesDir(this.getWmId());
        if (null == rootPath) {
            cb.onFailure(WmError.create(6604005, "get sandbox dir fail"));
            return;
        }
        if (TextUtils.isEmpty(parseOption.uri)) {
            // 直接返回入参的root目录结果
            result.rootPath = WmFileUtil.getCanonicalPath(rootPath);
            cb.onSuccess(result);
            return;
        } else {
            // 获取subpath目录，校验并返回
            if (WmFileUtil.isFullPath(parseOption.uri)) {
                cb.onFailure(WmError.create(6604001,
                        "getMDMRootPath error, uri must a relative path."));
                return;
            }
            File uri = new File(rootPath, parseOption.uri);
            if (!WmPathManager.isRuntimeSandbox(getWmId(), uri)) {
                cb.onFailure(WmError.create(6604012,
                        "getMDMRootPath error, uri no permission."));
                return;
            }
            result.rootPath = WmFileUtil.getCanonicalPath(uri);
            cb.onSuccess(result);
        }
    }

    /**
     * The String overload of checkFilePath reports its own failures, so an empty result is only
     * logged here. The canonical path and the page's fileType go to the media manager, and its
     * boolean result maps to success or 6604000.
     */
    @JavascriptInterface
    public void openDocument(String option, IWmBridgeCallback cb) {
        WMFile.OpenDocumentOption parseOption =
                WMBase.parseJsbOption(option, WMFile.OpenDocumentParam.class);
        if (getActivity() == null) {
            cb.onFailure(WmError.create(6604005, "openDocument error, not supported"));
            return;
        }
        String filePath = checkFilePath(parseOption.filePath, cb);
        if (TextUtils.isEmpty(filePath)) {
            WmLog.e(TAG, "openDocument error, params is invalid");
            return;
        }
        WmOpenDocumentParams params = new WmOpenDocumentParams();
        params.setFilePath(filePath);
        params.setFileType(parseOption.fileType);
        if (WmCore.mediaManager().openDocument(getContext(), params)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604000, "open document fail"));
        }
    }

    /**
     * Checks a directory in the runtime sandbox and answers whether it has direct children. A
     * missing path or a regular file reports 6604011.
     */
    @JavascriptInterface
    public void isDirEmpty(String option, IWmBridgeCallback cb) {
        WMFile.IsDirEmptyOption parseOption = WMBase.parseJsbOption(option, WMFile.IsDirEmptyParam.class);
        if (TextUtils.isEmpty(parseOption.dirPath)) {
            cb.onFailure(WmError.create(6604001,
                    "isDirEmpty error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.dirPath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "isDirEmpty parse path error, " + e.getMessage()));
            return;
        }
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(6604012,
                    "isDirEmpty error, dirPath no permission"));
            return;
        }
        if (!WmFileUtil.isDirectory(file)) {
            cb.onFailure(WmError.create(6604011,
                    "isDirEmpty error, dirPath not exist"));
            return;
        }

        File[] list = file.listFiles();
        final WMFile.IsDirEmptyResult responseValue =
                new WMFile.IsDirEmptyResult();
        // File.listFiles returns null on an I/O error, and that case is also answered as empty.
        responseValue.status = (list == null || list.length == 0);
        cb.onSuccess(responseValue);
    }

    /**
     * A missing path is answered with status false, not an error; only unparsable paths and paths
     * outside the runtime sandbox fail.
     */
    @JavascriptInterface
    public void existInMDM(String option, IWmBridgeCallback cb) {
        WMFile.ExistInMDMOption parseOption = WMBase.parseJsbOption(option, WMFile.ExistInMDMParam.class);
        if (TextUtils.isEmpty(parseOption.filePath)) {
            cb.onFailure(WmError.create(6604001,
                    "existInMDM error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "existInMDM parse path error, " + e.getMessage()));
            return;
        }
        //1、check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(6604012,
                    "existInMDM error, filePath no permission"));
            return;
        }

        final WMFile.ExistInMDMResult responseValue =
                new WMFile.ExistInMDMResult();
        responseValue.status = WmFileUtil.exist(file);
        cb.onSuccess(responseValue);
    }

    /**
     * Builds WmFilePickerParams: totalNum is clamped by checkTotalNum, an empty pickerType becomes
     * all three types, each type is validated, and sizeType and fileType are normalised. More than
     * 100 extensions are refused with 6604001 before any picker opens.
     */
    @JavascriptInterface
    public void filePicker(String option, IWmBridgeCallback cb) {
        WMFile.FilePickerOption options =
                WMBase.parseJsbOption(option, WMFile.FilePickerParam.class);
        WmFilePickerParams params =
                new WmFilePickerParams();
        params.setPickerType(options.pickerType);
        params.setSelectedFile(options.selectedFile);
        params.setSupportType(options.supportType);
        params.setPhotoTakingSupported(options.isPhotoTakingSupported);
        BigDecimal totalNum = options.totalNum;
        // A missing totalNum is sent as 0, which checkTotalNum turns into 50.
        params.setTotalNum(checkTotalNum(totalNum == null ? 0 : totalNum.intValue()));
        if (WmListUtil.isEmpty(params.getPickerType())) {
            // 如果用户值给空，给所有的值
            params.setPickerType(pickerTypeSupportedArray);
        }
        for (String pickerType : params.getPickerType()) {
            if (!pickerTypeSupportedArray.contains(pickerType)) {
                cb.onFailure(WmError.create(6604001,
                        "filePicker error, the pickerType is invalid"));
                return;
            }
        }
        checkSizeType(options, params);
        checkFileType(options.fileType, params);
        // The limit applies after checkFileType, so entries without a dot do not count toward the
        // 100.
        if (params.getFileType() != null && params.getFileType().size() > 100) {
            cb.onFailure(WmError.create(
                    6604001,
                    "fileType error, params is invalid. Exceeded 100 file types"));
            return;
        }
        startFilePicker(params, cb);
    }

    /**
     * Same rule as chooseMedia: only "compress" is kept, with a ratio in (0, 1] or else 0.8. An
     * empty sizeType leaves params unchanged.
     */
    private void checkSizeType(WMFile.FilePickerOption options, WmFilePickerParams params) {
        if (TextUtils.isEmpty(options.sizeType)) {
            // 没给，则不处理
            return;
        }
        if ("compress".equals(options.sizeType)) {
            params.setSizeType(options.sizeType);
            float compress = options.compress;
            if (compress > 0 && compress <= 1) {
                params.setCompress(compress);
            } else {
                WmLog.w(TAG, "filePicker compress value is out of range, use default value 0.8");
                params.setCompress(0.8f);
            }
        } else {
            WmLog.w(TAG, "filePicker sizeType is invalid, ignore sizeType");
        }
    }

    /**
     * A non-positive value, or one WmNumberUtil refuses, becomes 50, and values above 500 are
     * capped. So 0 gives 50, an accepted 120 stays 120, and 900 gives 500.
     */
    private int checkTotalNum(final int totalNum) {
        int num = totalNum;
        // 目数正整数，上限500，默认值50
        if (!WmNumberUtil.hasNumber(num) || num <= 0 || !WmNumberUtil.checkNum(String.valueOf(num))) {
            num = 50;
        }
        if (WmNumberUtil.checkNum(String.valueOf(num))) {
            // 上限500
            if (num > 500) {
                num = 500;
            }
        }
        return num;
    }

    /**
     * Deletes a sandbox directory and everything under it. A missing path or a regular file
     * reports 6604011, so this call never removes a lone file.
     */
    @JavascriptInterface
    public void deleteDir(String option, IWmBridgeCallback cb) {
        WMFile.DeleteDirOption parseOption =
                WMBase.parseJsbOption(option, WMFile.DeleteDirParam.class);
        if (TextUtils.isEmpty(parseOption.dirPath)) {
            cb.onFailure(WmError.create(
                    6604001,
                    "deleteDir error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.dirPath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "deleteDir parse path error, " + e.getMessage()));
            return;
        }
        //1、check permisson
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(
                    6604012,
                    "deleteDir error, dirPath no permission"));
            return;
        }

        if (!file.exists()) {
            cb.onFailure(WmError.create(
                    6604011,
                    "deleteDir error, dirPath not exists"));
            return;
        }
        if (WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(
                    6604011,
                    "deleteDir error, dirPath is file"));
            return;
        }
        if (WmFileUtil.deleteFileRecursively(file)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604005, "deleteDir error"));
        }
    }

    /**
     * Removes one regular file inside the runtime sandbox and answers with that file's details.
     */
    @JavascriptInterface
    public void removeSavedFile(String option, IWmBridgeCallback cb) {
        WMFile.RemoveSavedFileOption parseOption =
                WMBase.parseJsbOption(option, WMFile.RemoveSavedFileParam.class);
        if (TextUtils.isEmpty(parseOption.filePath)) {
            cb.onFailure(WmError.create(
                    6604001,
                    "removeSavedFile error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "removeSavedFile parse path error, " + e.getMessage()));
            return;
        }
        //添加沙箱路径检验
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(
                    6604012,
                    "removeSavedFile error, filePath no permission."));
            return;
        }

        if (!WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(6604011, "removeSavedFile error, file not exist."));
            return;
        }
        final WMFile.RemoveSavedFileResult result =
                new WMFile.RemoveSavedFileResult();
        // The details are captured before deletion, so the result can still report the removed
        // file's path, size and creation time.
        final WMFile.FileInfo temp = getFileInfo(file);
        result.fileList.add(temp);
        if (WmFileUtil.deleteFileRecursively(file)) {
            cb.onSuccess(result);
        } else {
            cb.onFailure(WmError.create(6604005,
                    "removeSavedFile error, deleteFile error"));
        }
    }

    /**
     * The trailing slash lets a page append a file name directly to the returned temp path.
     */
    @JavascriptInterface
    public void getTempDir(String option, IWmBridgeCallback cb) {
        final WMFile.GetTempDirResult result =
                new WMFile.GetTempDirResult();
        File savePath = WmPathManager.getRuntimeSandboxTempDir(this.getWmId());
        result.tempDirPath = WmFileUtil.getCanonicalPath(savePath) + "/";
        cb.onSuccess(result);
    }

    /**
     * Same shape as getTempDir, for the sandbox cache dir.
     */
    @JavascriptInterface
    public void getCacheDir(String option, IWmBridgeCallback cb) {
        final WMFile.GetCacheDirResult result =
                new WMFile.GetCacheDirResult();
        File savePath = WmPathManager.getRuntimeSandboxCacheDir(this.getWmId());
        result.cacheDirPath = WmFileUtil.getCanonicalPath(savePath) + "/";
        cb.onSuccess(result);
    }

    /**
     * Failure order: an existing file reports 6604005, and an existing directory reports -1 "File
     * exists". When recursive is false, a missing parent reports -1 "No such file or directory",
     * so creating a/b/c then succeeds only if a/b is already a directory.
     */
    @JavascriptInterface
    public void mkdir(String param, IWmBridgeCallback cb) {
        WMFile.MkdirOption parseOption =
                WMBase.parseJsbOption(param, WMFile.MkdirParam.class);
        if (TextUtils.isEmpty(parseOption.dirPath)) {
            cb.onFailure(WmError.create(
                    6604001,
                    "mkdir error, dirPath is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.dirPath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "mkdir parse path error, " + e.getMessage()));
            return;
        }
        //1、check permission
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(
                    6604012,
                    "mkdir error, dirPath no permission."));
            return;
        }

        // 文件存在
        if (WmFileUtil.isFile(file)) {
            cb.onFailure(WmError.create(
                    6604005,
                    "mkdir error, dirPath is file."));
            return;
        }

        // 目录存在
        if (WmFileUtil.isDirectory(file)) {
            cb.onFailure(WmError.create(-1, "Error: File exists"));
            return;
        }

        // 不支持创建多级路径时
        if (!parseOption.recursive && !WmFileUtil.isDirectory(file.getParentFile())) {
            // Reached only when recursive is false and the parent is not a directory; with
            // recursive true, createDirIfNotExists is asked to build the whole chain.
            cb.onFailure(WmError.create(-1, "Error: No such file or directory"));
            return;
        }
        if (WmFileUtil.createDirIfNotExists(file)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604005, "mkdir error."));
        }
    }

    /**
     * Deletes one existing non-directory path in the runtime sandbox; directories must go through
     * deleteDir instead.
     */
    @JavascriptInterface
    public void deleteFile(String option, IWmBridgeCallback cb) {
        WMFile.DeleteFileOption parseOption =
                WMBase.parseJsbOption(option, WMFile.DeleteFileParam.class);
        if (TextUtils.isEmpty(parseOption.filePath)) {
            cb.onFailure(WmError.create(
                    6604001,
                    "deleteFile error, the params is empty."));
            return;
        }

        File file;
        try {
            file = WmPathManager.parseAsFullPath(getWmId(), parseOption.filePath);
        } catch (IOException e) {
            cb.onFailure(WmError.create(-1, "deleteFile parse path error, " + e.getMessage()));
            return;
        }
        //1、check permisson
        if (!WmPathManager.isRuntimeSandbox(getWmId(), file)) {
            cb.onFailure(WmError.create(
                    6604012,
                    "deleteFile error, filePath no permission"));
            return;
        }

        if (!WmFileUtil.exist(file)) {
            cb.onFailure(WmError.create(
                    6604011,
                    "deleteFile error, filePath not exists"));
            return;
        }
        if (WmFileUtil.isDirectory(file)) {
            cb.onFailure(WmError.create(
                    6604011,
                    "deleteFile error, filePath is dir"));
            return;
        }
        if (WmFileUtil.deleteFileRecursively(file)) {
            cb.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            cb.onFailure(WmError.create(6604005,
                    "deleteFile error"));
        }
    }

    /**
     * Returns the same files dir that getSavedFileList and getMDMRootPath use, with a trailing
     * slash.
     */
    @JavascriptInterface
    public void getFilesDir(String option, IWmBridgeCallback cb) {
        final WMFile.GetFilesDirResult result =
                new WMFile.GetFilesDirResult();
        File savePath = WmPathManager.getRuntimeSandboxFilesDir(this.getWmId());
        result.filesDirPath = WmFileUtil.getCanonicalPath(savePath) + "/";
        cb.onSuccess(result);
    }
}
