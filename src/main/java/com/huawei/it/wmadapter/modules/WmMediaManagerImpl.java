/*
 * Connects the IWmMediaManager calls (taking photos and videos, picking media and files,
 * previewing, recording audio and opening documents) to the HH camera, picker, preview and
 * recorder libraries, and converts their results into Wm beans. Each public call builds an HH
 * option object from the Wm params and starts the library with an anonymous callback. That
 * callback turns success into a Wm result bean and failure into WmError.create(code, msg) on the
 * caller's callback. Photo and video results from takePhotoOrVideo are posted to a background
 * thread through DeferredCall. dealWithFilePath and processTakeVideoResult may copy the captured
 * file under the params' root path, read its size and dimensions, and then remove the original.
 * The class keeps no state besides its log tag; the one ordering between calls is that
 * stopRecordAudio ends what startRecordAudio began.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hh.audiorecorder.HHAudioRecorder;
import com.huawei.hh.audiorecorder.bean.HHAudioRecorderOption;
import com.huawei.hh.audiorecorder.interfaces.IHHAudioRecorderCallback;
import com.huawei.hh.camera.HHCamera;
import com.huawei.hh.camera.bean.HHCameraOptions;
import com.huawei.hh.camera.bean.HHCameraResult;
import com.huawei.hh.camera.bean.HHPhotoParam;
import com.huawei.hh.camera.bean.HHVideoParam;
import com.huawei.hh.filepicker.HHFilePicker;
import com.huawei.hh.filepicker.model.HHFilePickerItem;
import com.huawei.hh.filepicker.model.HHFilePickerOption;
import com.huawei.hh.filepicker.model.HHFilePickerResult;
import com.huawei.hh.imagepicker.HHImagePicker;
import com.huawei.hh.imagepicker.model.HHImagePickerOption;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.model.HHMediaResult;
import com.huawei.hh.imagepreview.HHImagePreview;
import com.huawei.hh.imagepreview.bean.HHImagePreviewOption;
import com.huawei.hh.imagepreview.interfaces.IHHImagePreviewCallBack;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmChooseMediaParams;
import com.huawei.it.wmcore.beans.WmChooseMediaResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFilePickerParams;
import com.huawei.it.wmcore.beans.WmFilePickerResult;
import com.huawei.it.wmcore.beans.WmImagePickerParams;
import com.huawei.it.wmcore.beans.WmMediaInfo;
import com.huawei.it.wmcore.beans.WmOpenDocumentParams;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams;
import com.huawei.it.wmcore.beans.WmRecordAudioParams;
import com.huawei.it.wmcore.beans.WmRecordAudioResult;
import com.huawei.it.wmcore.beans.WmRecordVideoParams;
import com.huawei.it.wmcore.beans.WmRecordVideoResult;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOpenDocOption;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmRecordAudioCallback;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmMediaManager;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmMediaUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class WmMediaManagerImpl implements IWmMediaManager {

    private static final String TAG = "wema:adapter:WmMediaManagerImpl";

    /**
     * Converts picker items into one result, classing each item by whether its MIME type contains
     * "image" or "video". Only those two kinds are recorded in the set that later picks the
     * overall type.
     */
    private WmChooseMediaResult getWmChooseMediaResult(List<HHMediaItem> list) {
        WmChooseMediaResult chooseMediaResult = new WmChooseMediaResult();
        Set<String> set = new HashSet<>();
        List<WmChooseMediaResult.ChooseMediaTempFileInfo> infoList = new ArrayList<>();
        for (HHMediaItem item : list) {
            String mimeType;
            WmChooseMediaResult.ChooseMediaTempFileInfo tempFileInfo = new WmChooseMediaResult.ChooseMediaTempFileInfo();
            // Falls back to deriving the MIME type from the file path when the picker supplied
            // none.
            if (item.getMimeType() == null) {
                mimeType = WmFileUtil.getMimeType(item.getPath());
            } else {
                mimeType = item.getMimeType();
            }
            String type;
            if (mimeType.contains("image")) {
                set.add("image");
                type = "image";
            } else if (mimeType.contains("video")) {
                set.add("video");
                type = "video";
            } else {
                // Any other MIME type, for example "audio/mpeg", is stored as the item's file type
                // unchanged and does not affect the overall result type.
                type = mimeType;
            }
            tempFileInfo.setTempFilePath(item.getPath());
            tempFileInfo.setSize(item.getSize());
            tempFileInfo.setDuration(item.getDuration());
            tempFileInfo.setHeight(item.getHeight());
            tempFileInfo.setWidth(item.getWidth());
            tempFileInfo.setFileType(type);
            // A missing thumbnail becomes an empty string, so every entry carries a non-null
            // thumbnail path.
            tempFileInfo.setThumbTempFilePath(item.getThumbnail() == null ? "" : item.getThumbnail());
            infoList.add(tempFileInfo);
        }
        // Examples: [image/jpeg, video/mp4] gives "mix", [video/mp4] gives "video", and
        // [audio/mpeg] or an empty list gives "image", because "image" is the fallback whenever no
        // video was seen.
        if (set.contains("image") && set.contains("video")) {
            chooseMediaResult.setType("mix");
        } else if (set.contains("video")) {
            chooseMediaResult.setType("video");
        } else {
            chooseMediaResult.setType("image");
        }
        chooseMediaResult.setTempFiles(infoList);
        return chooseMediaResult;
    }

    /**
     * Builds a one-entry "image" result for a captured photo. Width and height come from the
     * BitmapFactory options, the size comes from the file passed in, and duration and file type
     * are left unset.
     */
    private WmChooseMediaResult getWmChooseMediaResult(String path, BitmapFactory.Options options, File file) {
        WmChooseMediaResult chooseMediaResult = new WmChooseMediaResult();
        ArrayList<WmChooseMediaResult.ChooseMediaTempFileInfo> list = new ArrayList<>();
        WmChooseMediaResult.ChooseMediaTempFileInfo info = new WmChooseMediaResult.ChooseMediaTempFileInfo();
        info.setWidth(options.outWidth);
        info.setHeight(options.outHeight);
        info.setSize(file.length());
        info.setTempFilePath(path);
        info.setThumbTempFilePath("");
        list.add(info);
        chooseMediaResult.setType("image");
        chooseMediaResult.setTempFiles(list);
        return chooseMediaResult;
    }

    /**
     * Finishes a captured photo by reporting it through the callback exactly once, either as
     * success or as failure. Under file encryption the photo is first copied into root/photo.
     */
    final void dealWithFilePath(String path, WmChooseMediaParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // The bitmap bounds are read from the original path up front, because that file's
            // directory may be deleted further down.
            BitmapFactory.Options options = WmMediaUtil.getOptions(path);
            File resultFile = file;
            boolean isDelete = false;
            // With file encryption the photo is copied into the root path and its temporary directory removed
            if (WmCore.securityFoundation().isFileEncrypted()) {
                File tempDir = new File(params.getRootPath(), "photo");
                File newFile = new File(tempDir, file.getName());
                // isDelete records whether the copy succeeded. On failure the original is left in
                // place and the callback gets a failure.
                isDelete = WmFileUtil.copyFile(file, newFile);
                if (!isDelete) {
                    WmLog.e(TAG, "copy filePath of result fail");
                    callBack.onFailure(WmError.create(6606520, "copy filePath of result fail"));
                    return;
                }
                resultFile = newFile;
            }
            // The reported path is the canonical path of the copy when one was made. The size,
            // however, is still taken from the original file, which is why the result is built
            // before the deletion below.
            WmChooseMediaResult chooseMediaResult = getWmChooseMediaResult(WmFileUtil.getCanonicalPath(resultFile), options,
                    file);
            // Removes the whole parent directory of the original photo, not only the file.
            // getHHPhotoParam sends encrypted shots to a fresh UUID subfolder of root/photo, so
            // the copy placed directly in root/photo sits outside that folder. A failed delete is
            // only logged and does not stop success.
            if (isDelete && !WmFileUtil.deleteFileRecursively(file.getParentFile())) {
                WmLog.w(TAG, "delete temp file failed");
            }
            callBack.onSuccess(chooseMediaResult);
        } else {
            // A null or empty camera path is reported as a failure.
            WmLog.e(TAG, "filePath of result is null");
            callBack.onFailure(WmError.create(6606519, "filePath is null"));
        }
    }

    /**
     * Starts the file picker with the caller's file type, count and picker type, and maps whatever
     * files come back into Wm results.
     */
    private void filePickerInternal(Activity activity, WmFilePickerParams params, String type, IWmCallBack<List<WmFilePickerResult>> callBack) {
        HHFilePickerOption option = new HHFilePickerOption();
        option.setFileType(params.getFileType());
        option.setTotalNum(params.getTotalNum());
        option.setType(type);
        HHFilePicker.selectFile(activity, option, new IHHCallBack<HHFilePickerResult>() {
            @Override
            public void onSuccess(HHFilePickerResult result) {
                List<WmFilePickerResult> list = getSelectedFilesResult(result);
                callBack.onSuccess(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }

    /**
     * Copies watermark and text settings from params into the camera's photo settings and fixes
     * alpha at 255.
     */
    @NonNull
    private static HHPhotoParam getHHPhotoParam(WmChooseMediaParams params) {
        HHPhotoParam photoParam = new HHPhotoParam();
        photoParam.setNeedWaterMark(params.isNeedWaterMark());
        photoParam.setTextColor(params.getTextColor());
        photoParam.setOrientation((short) params.getOrientation());
        photoParam.setTextContent(params.getTextContent());
        photoParam.setRotation(params.getRotation());
        photoParam.setTextSize(params.getTextSize());
        photoParam.setAlpha(255);
        File file = new File(params.getRootPath(), "photo");
        // With file encryption each call gets its own root/photo/<random UUID> folder, and
        // dealWithFilePath later deletes it recursively. Without encryption every shot shares
        // root/photo.
        photoParam.setRootPath(WmFileUtil.getCanonicalPath(WmCore.securityFoundation().isFileEncrypted()
                ? new File(file, UUID.randomUUID().toString())
                : file));
        photoParam.setRepeatMode(params.isRepeatMode());
        return photoParam;
    }

    /**
     * Returns false unconditionally; destroy has nothing to release.
     */
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void chooseMedia(Activity activity, WmImagePickerParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        HHImagePickerOption option = new HHImagePickerOption();
        option.setShowModel(params.getShowModel());
        option.setSelectLimit(params.getSelectLimit());
        HHImagePicker.selectMedia(activity, option, new IHHCallBack<HHMediaResult>() {
            @Override
            public void onSuccess(HHMediaResult mediaResult) {
                WmChooseMediaResult chooseMediaResult = getWmChooseMediaResult(mediaResult.getMediaList());
                callBack.onSuccess(chooseMediaResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void filePicker(Activity activity, WmFilePickerParams params, String type, IWmCallBack<List<WmFilePickerResult>> callBack) {
        // Forwards the picker start to the UI thread, so callers may invoke this from any thread.
        // The callback then fires from the picker's own callback.
        WmThreadUtil.runOnUiThread(() -> runFilePicker(activity, params, type, callBack));
    }

    private void runFilePicker(Activity activity, WmFilePickerParams params, String type, IWmCallBack<List<WmFilePickerResult>> callBack) {
        filePickerInternal(activity, params, type, callBack);
    }

    /**
     * A null result or a null file list yields an empty list rather than null. Otherwise the
     * result has one entry per picked file, in the picker's order.
     */
    private List<WmFilePickerResult> getSelectedFilesResult(@Nullable HHFilePickerResult hhfpr) {
        List<WmFilePickerResult> params = new ArrayList<>();
        if (hhfpr != null && null != hhfpr.getFileList()) {
            WmFilePickerResult fileResult;
            for (HHFilePickerItem infoEntity : hhfpr.getFileList()) {
                fileResult = new WmFilePickerResult();
                fileResult.setFileName(infoEntity.getFileName());
                fileResult.setFilePath(infoEntity.getFilePath());
                fileResult.setFileSize(infoEntity.getFileSize());
                fileResult.setExtension(infoEntity.getExtension());
                fileResult.setFilePathEncrypt(infoEntity.getFilePathEncrypt());
                WmFilePickerResult.WmChooseFile chooseFile = new WmFilePickerResult.WmChooseFile();
                // The picker item's file is wrapped in a WmChooseFile, so it is reached through
                // getFile().getPath() on the result.
                chooseFile.setPath(infoEntity.getFile());
                fileResult.setFile(chooseFile);
                fileResult.setThumbTempFilePath(infoEntity.getThumbTempFilePath());
                fileResult.setCompressPath(infoEntity.getCompressPath());
                fileResult.setDuration(infoEntity.getDuration());
                params.add(fileResult);
            }
        }
        return params;
    }

    @Override
    public boolean openDocument(Context context, WmOpenDocumentParams params) {
        boolean ret = false;
        if (WmCore.securityFoundation().isInit()) {
            try {
                WmSecurityFoundationOpenDocOption wmSecurityFoundationOpenDocOption = new WmSecurityFoundationOpenDocOption();
                wmSecurityFoundationOpenDocOption.filePath = params.getFilePath();
                ret = WmCore.securityFoundation().openDocument(context, wmSecurityFoundationOpenDocOption);
            } catch (WmError wmError) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Builds a one-entry "video" result. When params carry a root path, the recording is copied
     * into root/video, and only the original file is deleted afterwards, not its directory.
     */
    final void processTakeVideoResult(HHCameraResult hr, WmChooseMediaParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        File file = new File(hr.getPath());
        File resultFile = file;
        boolean isDelete = false;
        // Unlike the photo path, copying depends only on a root path being set, not on file
        // encryption.
        if (null != params.getRootPath()) {
            File tempDir = new File(params.getRootPath(), "video");
            File newFile = new File(tempDir, file.getName());
            isDelete = WmFileUtil.copyFile(file, newFile);
            if (!isDelete) {
                WmLog.e(TAG, "copy video file of result fail");
                // A failed copy ends here with a failure, leaving the original recording
                // untouched.
                callBack.onFailure(WmError.create(6606520, "copy video file of result fail"));
                return;
            }
            resultFile = newFile;
        }
        WmChooseMediaResult chooseMediaResult = new WmChooseMediaResult();
        chooseMediaResult.setType("video");
        ArrayList<WmChooseMediaResult.ChooseMediaTempFileInfo> list = new ArrayList<>();
        WmChooseMediaResult.ChooseMediaTempFileInfo info = new WmChooseMediaResult.ChooseMediaTempFileInfo();
        info.setTempFilePath(WmFileUtil.getCanonicalPath(resultFile));
        // Duration, dimensions and size are read from the original recording, which still exists
        // at this point because it is deleted only after the result is filled.
        WmMediaInfo mediaInfo = WmMediaUtil.getVideoInfo(WmFileUtil.getCanonicalPath(file));
        info.setDuration(mediaInfo.getDuration());
        info.setHeight(mediaInfo.getHeight());
        info.setWidth(mediaInfo.getWidth());
        info.setSize(mediaInfo.getSize());
        info.setFileType("video");
        list.add(info);
        chooseMediaResult.setTempFiles(list);
        // Deletes the original only after a successful copy. A failed delete is logged and the
        // success callback still runs.
        if (isDelete && !file.delete()) {
            WmLog.w(TAG, "delete temp video file failed");
        }
        callBack.onSuccess(chooseMediaResult);
    }

    @Override
    public void previewMedia(Activity activity, WmPreviewMediaParams params, IWmCallBack<Void> callBack) {
        // Passes only non-empty source URLs to the previewer. The current index, the download flag
        // taken from isShowmenu and the save path are passed through as given.
        ArrayList<String> list = new ArrayList<>();
        List<WmPreviewMediaParams.PreviewMediaFileInfo> pmfList = Arrays.asList(params.getSources());
        for (WmPreviewMediaParams.PreviewMediaFileInfo info : pmfList) {
            if (!TextUtils.isEmpty(info.getUrl())) {
                list.add(info.getUrl());
            }
        }
        HHImagePreviewOption option = new HHImagePreviewOption();
        option.setList(list);
        option.setPosition(params.getCurrent());
        option.setNeedDownload(params.isShowmenu());
        option.setSavePath(params.getSavePath());
        HHImagePreview.previewImage(activity, option, new IHHImagePreviewCallBack() {
            @Override
            public void onFailure(int i, String s) {
                // A null callback is allowed; both outcomes are then only logged.
                if (callBack == null) {
                    WmLog.d(TAG, "previewMedia onFailure callback is null ");
                    return;
                }
                callBack.onFailure(WmError.create(i, s));
            }

            @Override
            public void onFinish() {
                if (callBack == null) {
                    WmLog.d(TAG, "previewMedia onFinish callback is null ");
                    return;
                }
                // Closing the preview counts as success, with no payload.
                callBack.onSuccess(null);
            }
        });
    }

    @Override
    public void startRecordAudio(Activity activity, WmRecordAudioParams params, File file, IWmRecordAudioCallback callBack) {
        HHAudioRecorderOption option = new HHAudioRecorderOption();
        option.setFilePath(WmFileUtil.getCanonicalPath(file));
        // A non-numeric string makes Integer.parseInt throw NumberFormatException before recording
        // starts, so no callback fires.
        option.setAudioBitRate(Integer.parseInt(params.getEncodeBitRate()));
        option.setAudioSampleRate(Integer.parseInt(params.getSampleRate()));
        option.setAudioChannels(Integer.parseInt(params.getNumberOfChannels()));
        HHAudioRecorder.startRecord(activity, option, new IHHAudioRecorderCallback() {
            @Override
            public void onStart() {
                callBack.onStart();
            }

            @Override
            public void onFinish(File file, long l) {
                WmRecordAudioResult result = new WmRecordAudioResult();
                // The result uses the path of the file the recorder reports in onFinish, together
                // with its duration value, and the status is always "success".
                result.setFilePath(file.getPath());
                result.setDuration(l);
                result.setStatus("success");
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }

    @Override
    public void startRecordVideo(Activity activity, WmRecordVideoParams params, IWmCallBack<WmRecordVideoResult> callBack) {
        HHCameraOptions options = new HHCameraOptions();
        options.setType(2);
        HHVideoParam videoParam = new HHVideoParam();
        // When isSavePathFile is true the video goes to the temp file directory; otherwise it goes
        // to the save path directory.
        videoParam.setSaveCustomPath(params.isSavePathFile() ? params.getTempFileDir() : params.getSavePathDir());
        videoParam.setMaxTime(params.getMaxTime());
        options.setVideoParam(videoParam);
        startTakeVideoActivity(activity, options, callBack);
    }

    @Override
    public void stopRecordAudio() {
        HHAudioRecorder.stopRecord();
    }

    @Override
    public void takePhotoOrVideo(Activity activity, WmChooseMediaParams params, String type, IWmCallBack<WmChooseMediaResult> callback) {
        // Only the exact string "video" records a video; any other type, including "image", takes
        // a photo.
        if (type.equals("video")) {
            takeVideo(activity, params, callback);
        } else {
            takePhoto(activity, params, callback);
        }
    }

    /**
     * Runs the camera for a photo. A cancel becomes a failure carrying the message "cancel";
     * otherwise the result moves to a background thread.
     */
    private void startTakePhotoActivity(Activity activity, HHCameraOptions options, WmChooseMediaParams params,
                                        IWmCallBack<WmChooseMediaResult> callBack) {
        HHCamera.start(activity, options, new IHHCallBack<HHCameraResult>() {
            @Override
            public void onSuccess(HHCameraResult result) {
                if (result.isCancel()) {
                    callBack.onFailure(WmError.create(6606519, "cancel"));
                } else {
                    // DeferredCall receives this manager, the camera result, params, the callback
                    // and 0. takeVideo passes 1 in the same position.
                    WmThreadUtil.postOnBackground(new DeferredCall(WmMediaManagerImpl.this, result, params, callBack, 0));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                WmLog.e(TAG, "code " + code + " msg " + msg);
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }

    /**
     * Starts the camera in photo mode with settings built by getHHPhotoParam.
     */
    private void takePhoto(Activity activity, WmChooseMediaParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        HHCameraOptions options = new HHCameraOptions();
        //设置拍照
        options.setType(1);
        options.setPhotoParam(getHHPhotoParam(params));
        startTakePhotoActivity(activity, options, params, callBack);
    }

    /**
     * Starts the camera in video mode. After a non-cancelled recording, the result is posted to a
     * background thread the same way photos are.
     */
    private void takeVideo(Activity activity, WmChooseMediaParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        HHCameraOptions options = new HHCameraOptions();
        //设置录像
        options.setType(2);
        HHVideoParam videoParam = new HHVideoParam();
        // Without a root path no custom save path is set. When there is one, the canonical form of
        // the root path is used.
        videoParam.setSaveCustomPath(null == params.getRootPath() ? null : WmFileUtil.getCanonicalPath(params.getRootPath()));
        videoParam.setMaxTime(params.getMaxDuration());
        options.setVideoParam(videoParam);
        HHCamera.start(activity, options, new IHHCallBack<HHCameraResult>() {
            @Override
            public void onSuccess(HHCameraResult result) {
                if (result.isCancel()) {
                    callBack.onFailure(WmError.create(6606519, "cancel"));
                } else {
                    new WmRecordVideoResult().setFilePath(result.getPath());
                    WmThreadUtil.postOnBackground(new DeferredCall(WmMediaManagerImpl.this, result, params, callBack, 1));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                WmLog.e(TAG, "code " + code + " msg " + msg);
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }

    /**
     * Static entry that sends a camera result to processPhotoResult on the given manager.
     */
    static void handleCameraResult(WmMediaManagerImpl manager, HHCameraResult result, WmChooseMediaParams params,
                                   IWmCallBack<WmChooseMediaResult> callBack) {
        manager.processPhotoResult(result, params, callBack);
    }

    /**
     * Static entry that sends a camera result to processVideoResult on the given manager, which
     * ends in processTakeVideoResult.
     */
    static void handleMediaResult(WmMediaManagerImpl manager, HHCameraResult result, WmChooseMediaParams params,
                                  IWmCallBack<WmChooseMediaResult> callBack) {
        manager.processVideoResult(result, params, callBack);
    }

    private void processVideoResult(HHCameraResult hr, WmChooseMediaParams params, IWmCallBack<WmChooseMediaResult> callBack) {
        processTakeVideoResult(hr, params, callBack);
    }

    /**
     * Takes the camera's output path, which may be null or empty; dealWithFilePath turns that case
     * into a failure.
     */
    private void processPhotoResult(HHCameraResult hhCameraResult, WmChooseMediaParams params,
                                    IWmCallBack<WmChooseMediaResult> callBack) {
        String filePath = hhCameraResult.getPath();
        dealWithFilePath(filePath, params, callBack);
    }

    /**
     * Runs the camera with prepared options and reports only the raw output path, or a "cancel"
     * failure when the user backs out.
     */
    private void startTakeVideoActivity(Activity activity, HHCameraOptions options,
                                        IWmCallBack<WmRecordVideoResult> callBack) {
        HHCamera.start(activity, options, new IHHCallBack<HHCameraResult>() {
            @Override
            public void onSuccess(HHCameraResult result) {
                if (result.isCancel()) {
                    callBack.onFailure(WmError.create(6606519, "cancel"));
                } else {
                    WmRecordVideoResult wrv = new WmRecordVideoResult();
                    wrv.setFilePath(result.getPath());
                    callBack.onSuccess(wrv);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                WmLog.e(TAG, "code " + code + " msg " + msg);
                callBack.onFailure(WmError.create(code, msg));
            }
        });
    }
}
