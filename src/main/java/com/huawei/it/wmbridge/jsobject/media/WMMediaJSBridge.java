/*
 * Bridges JavaScript audio and video recording requests to the core media manager. Each entry
 * point parses the JSON option, needs a host activity, copies the option into a core parameter
 * bean and requests a permission scope; only once that is granted does audio reach type dispatch
 * and validation, or video reach the recorder. The recordAudioFlag field, shared by every
 * recordAudio call on one bridge instance, tracks a running recording so startTape and endTape
 * must alternate. A video bound for a named file is recorded into a fresh temp directory, copied
 * to the target, and the temp directory is then removed.
 */
package com.huawei.it.wmbridge.jsobject.media;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmRecordAudioParams;
import com.huawei.it.wmcore.beans.WmRecordAudioResult;
import com.huawei.it.wmcore.beans.WmRecordVideoParams;
import com.huawei.it.wmcore.beans.WmRecordVideoResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmRecordAudioCallback;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmNumberUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class WMMediaJSBridge extends WmBridgeBase {

    private static final String TAG = "wema:bridge:WMMediaJSBridge";
    /**
     * Set true only when the media manager reports onStart, and cleared by its success or failure
     * callbacks and after endTape stops the recorder; startTape is refused while it is true and
     * endTape while it is false.
     */
    private boolean recordAudioFlag;
    /**
     * Sample rates are matched as exact strings, so "16000" passes but "16000.0" or " 16000" is
     * rejected.
     */
    private static final ArrayList<String> sampleRateArray = new ArrayList<>(
            Arrays.asList("8000", "16000", "32000", "48000", "64000", "96000"));

    public WMMediaJSBridge(WmBridgeManager manager) {
        super(manager);
    }

    /**
     * Audio overload: asks for scope.record and, when granted, hands the parameters to
     * prepareRecordAudio; a false result becomes error 6604002 and a failure from the permission
     * manager is passed through unchanged.
     */
    private void initPermission(final Activity activity, final WmRecordAudioParams params,
            final IWmBridgeCallback bridgeCallback) {
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.record"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (!result) {
                            bridgeCallback.onFailure(WmError
                                    .create(6604002,
                                            "record permission denied by user"));
                        } else {
                            prepareRecordAudio(activity, params, bridgeCallback);
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * Video overload: same flow with scope.video, continuing to startRecordVideo once granted.
     */
    private void initPermission(final Activity activity, final WmRecordVideoParams params,
            final IWmBridgeCallback bridgeCallback) {
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.video"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (!result) {
                            bridgeCallback.onFailure(WmError
                                    .create(6604002,
                                            "video permission denied by user"));
                        } else {
                            startRecordVideo(activity, params, bridgeCallback);
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * Both startTape and endTape pass through the permission request before the type is inspected,
     * so a denied scope fails even a stop request. Fields are copied as given; validation and
     * normalization happen later on the core bean.
     */
    @JavascriptInterface
    public void recordAudio(String option, IWmBridgeCallback bridgeCallback) {
        WMMedia.RecordAudioOption params = (WMMedia.RecordAudioOption) WMBase.parseJsbOption(option,
                WMMedia.RecordAudioParam.class);
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "recordAudio error, activity is null"));
            return;
        }

        WmRecordAudioParams wmRecordAudioParams = new WmRecordAudioParams();
        wmRecordAudioParams.setType(params.type);
        wmRecordAudioParams.setSampleRate(params.sampleRate);
        wmRecordAudioParams.setFormat(params.format);
        wmRecordAudioParams.setEncodeBitRate(params.encodeBitRate);
        wmRecordAudioParams.setNumberOfChannels(params.numberOfChannels);
        initPermission(activity, wmRecordAudioParams, bridgeCallback);
    }

    /**
     * Dispatches on the type string, case-sensitively: startTape starts a recording unless one is
     * running (6604023), endTape stops the current recorder or fails with 6604000 when none is
     * running, and any other value fails with 6604001.
     */
    private void prepareRecordAudio(Activity activity, WmRecordAudioParams params,
            IWmBridgeCallback callback) {
        if (TextUtils.isEmpty(params.getType())) {
            callback.onFailure(WmError.create(6604001,
                    "recordAudio error, the param type is empty"));
            return;
        }
        if (params.getType().equals("startTape")) {
            if (recordAudioFlag) {
                callback.onFailure(WmError
                        .create(6604023,
                                "recordAudio error, recording audio"));
                return;
            }
            startRecordAudio(activity, params, callback);
        } else if (params.getType().equals("endTape")) {
            if (!recordAudioFlag) {
                callback.onFailure(
                        WmError.create(6604000, "no recorder"));
                return;
            }
            // The flag is cleared here directly, so a new startTape is accepted straight after
            // this call.
            WmCore.mediaManager().stopRecordAudio();
            recordAudioFlag = false;
        } else {
            callback.onFailure(WmError.create(6604001,
                    "recordAudio error, type is error"));
        }
    }

    /**
     * Validation runs first and may rewrite params; the recording is placed under the sandbox
     * files directory that WmPathManager resolves for getWmId().
     */
    private void startRecordAudio(Activity activity, WmRecordAudioParams params,
            final IWmBridgeCallback bridgeCallback) {
        if (!isParamsValid(params, bridgeCallback)) {
            return;
        }

        File fileRootDir = WmPathManager.getRuntimeSandboxFilesDir(getWmId());
        if (fileRootDir == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "recordAudio error, get sandbox dir fail"));
            return;
        }

        // The callback keeps recordAudioFlag in step with the recorder, and on success copies
        // path, duration and status field by field into the bridge DTO before returning it.
        WmCore.mediaManager()
                .startRecordAudio(activity, params, fileRootDir, new IWmRecordAudioCallback() {

                    @Override
                    public void onFailure(WmError error) {
                        recordAudioFlag = false;
                        bridgeCallback.onFailure(error);
                    }

                    @Override
                    public void onStart() {
                        recordAudioFlag = true;
                    }

                    @Override
                    public void onSuccess(WmRecordAudioResult result) {
                        recordAudioFlag = false;
                        WMMedia.RecordAudioResult resultDto = new WMMedia.RecordAudioResult();
                        resultDto.filePath = result.getFilePath();
                        resultDto.duration = result.getDuration();
                        resultDto.status = result.getStatus();
                        bridgeCallback.onSuccess(resultDto);
                    }
                });
    }

    /**
     * Floors a numeric channel count and stores it back as an integer string: "1.7" becomes 1 and
     * "2.9" becomes 2, both accepted, while "0.5" floors to 0 and "3" stays 3, both rejected with
     * 6604001.
     */
    private boolean checkAndAssignNumberOfChannels(WmRecordAudioParams params,
            IWmBridgeCallback bridgeCallback) {
        // The empty check runs after checkNum, so it only matters if that utility accepts an
        // empty string.
        if (!WmNumberUtil.checkNum(params.getNumberOfChannels()) || TextUtils
                .isEmpty(params.getNumberOfChannels())) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params numberOfChannels error"));
            return false;
        }

        int count = (int) Math.floor(Double.parseDouble(params.getNumberOfChannels()));
        if (count > 2 || count < 1) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params numberOfChannels error"));
            return false;
        }

        params.setNumberOfChannels(String.valueOf(count));
        return true;
    }

    /**
     * Unlike the other numeric fields, a missing or non-numeric bit rate is not an error: whatever
     * checkNum rejects is replaced with 32000, the lower bound.
     */
    private boolean isEncodeBiteRateValid(WmRecordAudioParams params,
            IWmBridgeCallback bridgeCallback) {
        long encodeBitRate;
        if (!WmNumberUtil.checkNum(params.getEncodeBitRate())) {
            params.setEncodeBitRate("32000"); // 32000-500000
        }
        // Fractions are floored, and values outside the allowed range are rejected below.
        encodeBitRate = (long) Math.floor(Double.parseDouble(params.getEncodeBitRate()));
        if (encodeBitRate < 32000 || encodeBitRate > 500000) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params encodeBitRate error"));
            return false;
        }
        // Writes the floored value back, so "64000.7" reaches the recorder as "64000".
        params.setEncodeBitRate(String.valueOf(encodeBitRate));
        return true;
    }

    /**
     * Two separate checks with the same error: checkNum first, then membership in sampleRateArray;
     * there is no default value, so any string not in the list fails.
     */
    private boolean isSampleRateValid(WmRecordAudioParams params,
            IWmBridgeCallback bridgeCallback) {
        if (!WmNumberUtil.checkNum(params.getSampleRate())) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params sampleRate error"));
            return false;
        }
        if (!sampleRateArray.contains(params.getSampleRate())) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params sampleRate error"));
            return false;
        }
        return true;
    }

    /**
     * An empty format defaults to "AAC"; otherwise the comparison is case-insensitive under
     * Locale.ROOT, so "aac" passes, but the caller's spelling is left as given.
     */
    private boolean isFormatValid(WmRecordAudioParams params, IWmBridgeCallback bridgeCallback) {
        if (TextUtils.isEmpty(params.getFormat())) {
            params.setFormat("AAC");
        }
        if (!params.getFormat().toUpperCase(Locale.ROOT).equals("AAC")) {
            bridgeCallback.onFailure(
                    WmError.create(6604001,
                            "startRecordAudio error, params format error"));
            return false;
        }
        return true;
    }

    /**
     * Order matters: each check reports the first failure and stops, and earlier checks have
     * already normalized their fields on the shared params object, so bit rate and channels may be
     * rewritten even when the sample rate or format later fails.
     */
    private boolean isParamsValid(WmRecordAudioParams params, IWmBridgeCallback bridgeCallback) {
        if (!isEncodeBiteRateValid(params, bridgeCallback)) {
            return false;
        }
        if (!checkAndAssignNumberOfChannels(params, bridgeCallback)) {
            return false;
        }
        if (!isSampleRateValid(params, bridgeCallback)) {
            return false;
        }
        if (!isFormatValid(params, bridgeCallback)) {
            return false;
        }
        return true;
    }

    /**
     * Path checks and directory creation happen before any permission prompt, so a bad savePath or
     * a directory that cannot be created fails without asking the user.
     */
    @JavascriptInterface
    public void recordVideo(String optionJson, IWmBridgeCallback bridgeCallback) {
        WMMedia.RecordVideoOption option = (WMMedia.RecordVideoOption) WMBase.parseJsbOption(optionJson,
                WMMedia.RecordVideoParam.class);
        File savePath;
        try {
            // savePath is resolved to a full File for getWmId(); an IOException is reported with
            // code -1 plus its message.
            savePath = WmPathManager.parseAsFullPath(getWmId(), option.savePath);
        } catch (IOException e) {
            bridgeCallback.onFailure(WmError.create(-1,
                    "recordVideo parse path error, " + e.getMessage()));
            return;
        }

        if (!WmPathManager.isRuntimeSandbox(getWmId(), savePath, true)) {
            bridgeCallback.onFailure(
                    WmError.create(6604012,
                            "recordVideo error, savePath no permission"));
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "recordVideo error, context is null"));
            return;
        }

        // Decides between a file and a directory target, then creates the directory that will hold
        // the video; an empty result means creation failed.
        boolean isSavePathFile = isFileOrFilePath(savePath);
        String saveDir = getSavePathDir(savePath, isSavePathFile);
        if (TextUtils.isEmpty(saveDir)) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "startRecordVideo error, create dir error"));
            return;
        }

        WmRecordVideoParams params = new WmRecordVideoParams();
        params.setSavePathDir(saveDir);
        params.setIsSavePathFile(isSavePathFile);
        params.setSaveFileName(isSavePathFile ? savePath.getName() : "");

        String videoTempDir = null;
        // For file targets the recorder writes into a fresh directory named by a random UUID under
        // the sandbox temp dir, so separate recordings never share a temp location;
        // startRecordVideo copies from there and deletes it.
        if (isSavePathFile) {
            File recordVideoTemp = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()),
                    UUID.randomUUID().toString());
            if (!WmFileUtil.createDirIfNotExists(recordVideoTemp)) {
                bridgeCallback.onFailure(
                        WmError.create(6604502,
                                "recordVideo failed, create tempDir error."));
                return;
            }
            videoTempDir = WmFileUtil.getCanonicalPath(recordVideoTemp);
        }
        params.setTempFileDir(videoTempDir);

        // maxTime is taken as given and replaced by 20 seconds when either WmNumberUtil check
        // rejects it; a value of 0 that passes these checks is turned into 20 again in
        // startRecordVideo.
        params.setMaxTime(option.maxTime);
        if (!WmNumberUtil.checkNum(String.valueOf(option.maxTime)) || !WmNumberUtil
                .hasNumber(option.maxTime)) {
            params.setMaxTime(20); //default max time is 20s to record
        }
        initPermission(activity, params, bridgeCallback);
    }

    /**
     * Returns the canonical path of the directory to record into: the parent for a file target,
     * the path itself otherwise, created if absent; an empty string means creation failed, which
     * the caller treats as an error.
     */
    private String getSavePathDir(File savePath, boolean isFile) {
        File saveDir;
        if (isFile) {
            saveDir = savePath.getParentFile();
        } else {
            saveDir = savePath;
        }

        if (!WmFileUtil.createDirIfNotExists(saveDir)) {
            return "";
        }
        return WmFileUtil.getCanonicalPath(saveDir);
    }

    /**
     * An existing path is classified by what it is on disk; a path that does not exist yet counts
     * as a file when its name contains a dot, so "movies/clip.mp4" is a file and "movies" a
     * directory, while a new directory named "v1.0" would be taken as a file.
     */
    private boolean isFileOrFilePath(File savePath) {
        return WmFileUtil.exist(savePath) ? WmFileUtil.isFile(savePath)
                : savePath.getName().lastIndexOf(".") >= 0;
    }

    /**
     * Applies the 20-second default for a zero maxTime, then builds the final target file from the
     * directory and name chosen in recordVideo.
     */
    private void startRecordVideo(Activity activity, WmRecordVideoParams params,
            final IWmBridgeCallback bridgeCallback) {
        if (params.getMaxTime() == 0) {
            params.setMaxTime(20); //default max time is 20s
        }

        File tempFileDir = null;
        if (params.isSavePathFile()) {
            tempFileDir = new File(params.getTempFileDir());
        }
        // tempFileDir is assigned twice and so cannot be captured by the anonymous callback; this
        // final copy is what the callback uses for cleanup, and it stays null for directory
        // targets.
        final File tempDirRef = tempFileDir;
        final File saveFile = new File(params.getSavePathDir(), params.getSaveFileName());
        WmLog.d(TAG, "is save path file: " + params.isSavePathFile());
        WmCore.mediaManager()
                .startRecordVideo(activity, params, new IWmCallBack<WmRecordVideoResult>() {

                    @Override
                    public void onSuccess(WmRecordVideoResult result) {
                        WMMedia.RecordVideoResult videoResult = new WMMedia.RecordVideoResult();
                        if (params.isSavePathFile()) {
                            File tempCaptureFile = new File(result.getFilePath());
                            if (!WmFileUtil.copyFileOriginal(tempCaptureFile, saveFile)) {
                                bridgeCallback.onFailure(
                                        WmError.create(6604005,
                                                "copyFile error"));
                                WmFileUtil.deleteFileRecursively(tempDirRef); // 复制失败，清理临时目录
                                return;
                            }
                            videoResult.filePath = WmFileUtil.getCanonicalPath(saveFile);
                            WmFileUtil.deleteFileRecursively(tempDirRef);
                        } else {
                            videoResult.filePath = result.getFilePath();
                        }
                        bridgeCallback.onSuccess(videoResult);
                    }

                    @Override
                    public void onFailure(WmError error) {
                        // Only file targets own a temp directory, so only they clean up before the
                        // error is forwarded.
                        if (params.isSavePathFile()) {
                            WmFileUtil.deleteFileRecursively(tempDirRef);
                        }
                        bridgeCallback.onFailure(error);
                    }
                });
    }
}
