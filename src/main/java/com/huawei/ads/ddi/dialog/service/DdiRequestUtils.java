/*
 * Uploads diagnostic logs to object storage. triggerCarLog stores the feedback bean and fetches an
 * authorization token when the vehicle bean has none. A single background thread then zips the log
 * folders and extra files and hands each archive to upLogObs. Each upload has three steps: a
 * register request returns temporary OBS credentials, a bucket and an object key; the file is sent
 * in parts with the OBS SDK; and a finish request reports the outcome with the upload id. Requests
 * run on the I/O scheduler, results are observed on the Android main thread, and outcomes reach
 * DdiBtnManage and the registered RefreshTokenListener objects.
 */
package com.huawei.ads.ddi.dialog.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.rpa.net.data.AdsBaseResponse;
import com.huawei.ads.ddi.dialog.service.bean.RequestVTokenBean;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.ddi.dialog.service.response.RegisterResponseBean;
import com.huawei.ads.ddi.dialog.service.response.bean.VTokenResponse;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.ddi.dialog.utils.DdiFileUtils;
import com.huawei.ads.embed.CrashLogUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadFileRequest;

import app.core.RunnableDispatcher;
import app.core.Observable;
import app.core.CallbackSingleObserver;
import app.core.RegisterMapper;
import app.core.CommonUtils2;
import app.core.EmptyObservable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.core.IoScheduler;
import app.core.StringConcat;
import app.core.AndroidSchedulers;
import app.core.LogUtils2;
import app.core.CallbackDispatcher2;
import app.core.DdiFailureHandler;
import app.core.RequestProducer;
import app.core.ErrorConsumer;
import okhttp3.Response;
import app.core.DdiFileFilter;
import app.core.DispatchCallback2;
import app.core.DdiRequestHandler;
import app.core.DirectoryFilter;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most instance methods read mDdiFeedbackBean through getVehicleBean(), so triggerCarLog must run
 * on an instance before any register, finish or header building. Otherwise those calls dereference
 * a null bean.
 */
public class DdiRequestUtils {

    private static final String TAG = "DDI DdiRequestUtils";

    /**
     * 获取新对象云存储注册授权信息
     */
    private static final String POST_DDI_REGISTER = "/newocean/external/v3/file/upload/register";

    /**
     * 新对象云存储上传完成接口
     */
    private static final String POST_DDI_FINISH = "/newocean/external/v3/file/upload/finish";
    /**
     * Sent as the "status" field of the finish request when the OBS upload completed.
     */
    private static final String UPLOAD_SUCCESS = "success";
    /**
     * Sent as the "status" field when the OBS upload threw, so the server can close the upload id.
     */
    private static final String UPLOAD_FAILED = "failed";
    /**
     * Number of delayed retries per file path before the file is cached instead. Counting the
     * first attempt, a file is tried three times.
     */
    private static final int MAX_RETRY = 2;
    /**
     * Retry counter per file path. retryUpload increments it. It is cleared when retries run out
     * or when uploadOverSuccess runs for that path.
     */
    private final Map<String, Integer> retryCountMap = new HashMap<>();
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static final Object lock = new Object();
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile DdiRequestUtils M_INSTANCE;

    /**
     * Static, so every constructor call overwrites it for all instances, including the throwaway
     * instance built by dayUpdate.
     */
    private static Context mApplication;
    /**
     * Set by triggerCarLog and read by the request builders, getHead and getAndValidateLogPaths.
     */
    private DdiFeedbackBean mDdiFeedbackBean;
    private Gson gson = new Gson();
    /**
     * Listeners notified by uploadError and uploadSuccess. uploadError notifies them only inside a
     * one-second window.
     */
    private List<RefreshTokenListener> mRefreshTokenListenerList = new ArrayList<>();

    /**
     * Two-argument form with retry true, so the failure is always forwarded to uploadError.
     */
    public void requestUpLogFail(String errCode, String msg) {
        requestUpLogFail(errCode, msg, true);
    }

    /**
     * Entry point for a first attempt. Passing retry false means a failure here is reported to
     * listeners, and later retries stay silent.
     */
    @SuppressLint("CheckResult")
    public void upLogObs(String filePath, String busiType) {
        upLogObs(filePath, busiType, false);
    }

    /**
     * Always ends the button's upload state. The JSON error is forwarded to uploadError only when
     * retry is true, and callers pass !retry, so only the first attempt's failure reaches
     * listeners.
     */
    public void requestUpLogFail(String errCode, String msg, boolean retry) {
        AdsLogUtil.w(TAG, "requestUpLogFail errCode:" + errCode);
        DdiBtnManage.getInstance().overUpload();
        AdsBaseResponse baseResponse = new AdsBaseResponse();
        baseResponse.setErrorCode(errCode);
        baseResponse.setErrorMessage(msg);
        String response = gson.toJson(baseResponse);
        if (retry) {
            uploadError(response);
        }
    }

    /**
     * Register, then upload. ddiRegisterReq is subscribed on the I/O scheduler, its reply goes
     * through RegisterMapper, and the result is delivered on the main thread. The retry flag
     * travels along so the handlers know whether this is a repeat attempt.
     */
    @SuppressLint("CheckResult")
    public void upLogObs(final String filePath, final String busiType, final boolean retry) {
        ddiRegisterReq(filePath, busiType).subscribeOn(IoScheduler.INSTANCE)
                .flatMap(new RegisterMapper(this, retry, filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver(new CallbackDispatcher2(0),
                        new DdiFailureHandler(this, filePath, retry, busiType)));
    }

    /**
     * Keeps only the application context, so the instance never holds an Activity.
     */
    public DdiRequestUtils(Context application) {
        mApplication = application.getApplicationContext();
    }

    /**
     * Adds the newest crash log to the extras when one exists. A missing path or a missing file is
     * logged and skipped, and the upload goes on without it.
     */
    private void addCrashLogToOtherExtras(List<File> otherExtras) {
        AdsLogUtil.i(TAG, "addCrashLogToOtherExtras in.");
        String crashLogPath = CrashLogUtil.getLatestCrashLogPath();
        if (ValidationUtils.isEmpty(crashLogPath)) {
            AdsLogUtil.w(TAG, "Crash log path is null");
            return;
        }

        File crashFile = new File(crashLogPath);
        if (!crashFile.exists()) {
            AdsLogUtil.e(TAG, "Crash log file does not exist at path: {}" + crashLogPath);
            return;
        }

        otherExtras.add(crashFile);
    }

    /**
     * 缓存文件到指定目录
     *
     * @param baseDirPath 缓存基础目录路径
     * @param zipFilePath 要缓存的ZIP文件路径，可为null
     * @param audioFilePath 要缓存的音频文件路径，可为null
     */
    private void cacheFiles(String baseDirPath, String zipFilePath, String audioFilePath, long currentTime) {
        // The base directory may appear between the exists check and a failed mkdirs when another
        // caller creates it. Existence is therefore re-checked before giving up.
        File baseDir = new File(baseDirPath);
        if (!baseDir.exists()) {
            if (!baseDir.mkdirs()) {
                if (!baseDir.exists()) {
                    AdsLogUtil.e(TAG, "Failed to create cache base dir");
                    return;
                }
            }
        }
        // 只处理目录
        File[] dirs = baseDir.listFiles(new DirectoryFilter());
        if (dirs != null && dirs.length > 0) {
            // Only the last directory returned by listFiles is considered. Its name is read as the
            // millisecond time at which it was created.
            String name = dirs[dirs.length - 1].getName();
            try {
                // Example: currentTime 1,000,000 and directory "900000" give 100,000. That is
                // below 300,000 (five minutes), so the directory is emptied and removed and
                // replaced by the new one.
                long timeLength = currentTime - Long.parseLong(name);
                // A difference of exactly zero means the same timestamp, so that directory is kept
                // and reused as cacheDir below. A negative difference also passes the check and is
                // deleted.
                if (timeLength != 0 && timeLength < 300000L) {
                    File[] files = dirs[dirs.length - 1].listFiles();
                    if (files != null) {
                        // 获取目录中的所有文件
                        for (File file : files) {
                            // 删除文件
                            file.delete();
                        }
                    }

                    // 删除空的父文件夹
                    dirs[dirs.length - 1].delete();
                }
            } catch (NumberFormatException e) {
                AdsLogUtil.w(TAG, "Last cache directory name is invalid: " + name);
            }
        }

        // Each call caches into a folder named after currentTime. automaticUpload later parses
        // that name to decide whether the folder is recent enough to re-send.
        File cacheDir = new File(baseDir, String.valueOf(currentTime));
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                AdsLogUtil.e(TAG, "Failed to create cache directory");
                return;
            }
        }

        if (zipFilePath != null) {
            File zipFile = new File(zipFilePath);
            if (zipFile.exists()) {
                // Earlier archives selected by the filter in cacheDir are cleared first, so a
                // reused folder holds only the newest copy.
                deleteOldZipFiles(cacheDir);
                try {
                    File cachedZipFile = new File(cacheDir, zipFile.getName());
                    DdiFileUtils.copyFile(zipFile, cachedZipFile.getAbsolutePath());
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "Cache zip file failed");
                }
            }
        }

        if (audioFilePath != null) {
            File audioFile = new File(audioFilePath);
            if (audioFile.exists()) {
                // Same replacement step as for the zip. Earlier audio files selected by the filter
                // are removed before the copy.
                deleteOldAudioFiles(cacheDir);
                try {
                    File cachedAudioFile = new File(cacheDir, audioFile.getName());
                    DdiFileUtils.copyFile(audioFile, cachedAudioFile.getAbsolutePath());
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "Cache audio file failed");
                }
            }
        }
    }

    /**
     * Turns an HTTP reply into a JSON string. On success it returns the raw body. A missing body,
     * a body that parses to null, malformed JSON and I/O errors each become an AdsBaseResponse
     * with code 1002, so callers always get parseable JSON.
     */
    private String checkResponse(Response response) {
        AdsBaseResponse responseBean = new AdsBaseResponse();
        String responseRtBody;
        // try-with-resources closes the body on every exit path, including the early error
        // returns.
        try (ResponseBody body = response.body()) {
            if (body == null) {
                responseBean.setErrorCode("1002");
                responseBean.setErrorMessage("responseBody is null.");
                return gson.toJson(responseBean);
            }
            responseRtBody = body.string();
            body.close();
            // Gson returns null for an empty body, so an empty reply also becomes error 1002
            // rather than being passed through.
            if (gson.fromJson(responseRtBody, AdsBaseResponse.class) == null) {
                responseBean.setErrorCode("1002");
                responseBean.setErrorMessage("error response str.");
                return gson.toJson(responseBean);
            }
        } catch (JsonSyntaxException e2) {
            responseBean.setErrorCode("1002");
            responseBean.setErrorMessage("JsonSyntaxException:" + e2.getMessage());
            return gson.toJson(responseBean);
        } catch (IOException e3) {
            responseBean.setErrorCode("1002");
            responseBean.setErrorMessage("response io error:" + e3.getMessage());
            return gson.toJson(responseBean);
        }
        AdsLogUtil.i(TAG, "checkResponse Body ");
        return responseRtBody;
    }

    /**
     * 通知新对象云存储上传完成
     */
    private Observable<String> ddiFinishReq(String uploadId, boolean success) {
        AdsLogUtil.i(TAG, "ddiFinishReq: in");
        DdiFeedbackBean ddiFeedbackBean = mDdiFeedbackBean;
        // Body is {uploadId, status}, where status is "success" or "failed". The environment of
        // the stored vehicle bean picks the host.
        Map requestBody = LogUtils2.singletonMap("uploadId", uploadId);
        requestBody.put("status", success ? UPLOAD_SUCCESS : UPLOAD_FAILED);
        UrlWrapper url = new UrlWrapper(ddiFeedbackBean.getVehicleBean().getEnv(),
                UrlWrapper.DdiFunctionType.UPLOAD, POST_DDI_FINISH);
        // Request type 1 and callback codes 3 tell the shared RequestProducer, CallbackDispatcher2
        // and ErrorConsumer classes which DdiRequestUtils step they serve.
        return RequestTool.getInstance().createOriginal(new RequestProducer(this, url, requestBody, 1),
                new CallbackDispatcher2(3), new ErrorConsumer(this, 3));
    }

    /**
     * 注册ddi , 获取新对象云存储注册授权信息
     */
    private Observable<String> ddiRegisterReq(String filePath, String busiType) {
        AdsLogUtil.i(TAG, "ddiRegisterReq filePath:" + filePath);
        DdiFeedbackBean ddiFeedbackBean = mDdiFeedbackBean;
        // The register body describes the file before upload: its bare name, its length in bytes
        // (0 if the file does not exist) and the business type.
        Map<String, Object> requestBody = new HashMap<>();
        File file = new File(filePath);
        requestBody.put("fileName", file.getName());
        requestBody.put("fileSize", file.length());
        requestBody.put("busiType", busiType);

        UrlWrapper url = new UrlWrapper(ddiFeedbackBean.getVehicleBean().getEnv(),
                UrlWrapper.DdiFunctionType.UPLOAD, POST_DDI_REGISTER);
        AdsLogUtil.i(TAG, "url:" + url.getUrl());
        // Type 0 and codes 1 and 0 select the register variants in the shared callback classes.
        return RequestTool.getInstance().createOriginal(new RequestProducer(this, url, requestBody, 0),
                new CallbackDispatcher2(1), new ErrorConsumer(this, 0));
    }

    /**
     * Removes the uploaded copy. Empty, missing or non-file paths are logged and ignored.
     */
    private void deleteCacheFileAfterUpload(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            AdsLogUtil.w(TAG, "deleteCacheFileAfterUpload: file path is empty");
            return;
        }

        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            AdsLogUtil.w(TAG, "Cache file not found: " + filePath);
            return;
        }

        boolean deleted = file.delete();
        if (deleted) {
            AdsLogUtil.i(TAG, "Delete cache file success: " + filePath);

            // 检查父目录是否为空，如果为空则删除父目录
            File parentDir = file.getParentFile();
            // Removes the containing directory too once it is empty, so a cache folder disappears
            // with its last file. Non-empty folders are kept.
            if (parentDir != null && parentDir.exists()) {
                File[] files = parentDir.listFiles();
                if (files == null || files.length == 0) {
                    boolean parentDeleted = parentDir.delete();
                    if (parentDeleted) {
                        AdsLogUtil.i(TAG, "Delete empty cache directory: " + parentDir.getAbsolutePath());
                    }
                }
            }
        } else {
            AdsLogUtil.e(TAG, "Delete cache file failed: " + filePath);
        }
    }

    /**
     * 删除目录及目录下的所有文件
     */
    private void deleteDirectoryAndFiles(File directory) {
        // A null or missing directory is a no-op.
        if (directory == null || !directory.exists()) {
            return;
        }

        // 先删除目录下的所有文件
        File[] files = directory.listFiles();
        // Only plain files are deleted. A subdirectory stays, and then the directory delete below
        // fails and is only logged.
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) {
                        AdsLogUtil.e(TAG, "Failed to delete file: " + file.getName());
                    }
                }
            }
        }

        // 删除空目录
        if (!directory.delete()) {
            AdsLogUtil.e(TAG, "Failed to delete directory: " + directory.getName());
        }
    }

    /**
     * 删除以前上传的文件
     */
    private void deleteLastUpFile(String child) {
        // Clears earlier archives from the log parent folder before new ones are built. A path
        // that is not a directory is logged and skipped.
        File file = new File(child);
        if (!file.isDirectory()) {
            AdsLogUtil.w(TAG, "deleteLastUpFile file is null.");
            return;
        }
        File[] files = file.listFiles();
        for (int j = 0; j < files.length; j++) {
            File tmpFile = files[j];
            String fileName = tmpFile.getName();
            // Matches the names built by compressLogFiles ("10000_…_mobilelog_…") and by
            // compressAndUploadFatherPath (anything containing "mobilescreen").
            if ((fileName.startsWith("10000_") && fileName.contains("mobilelog")) || fileName.contains(
                    "mobilescreen")) {
                boolean isDelete = tmpFile.delete();
                AdsLogUtil.i(TAG, "deleteLastUpFile path:" + fileName + " isDelete:" + isDelete);
            }
        }
    }

    /**
     * 删除旧的音频文件（.tar）
     */
    private void deleteOldAudioFiles(File cacheDir) {
        // Deletion failures are only logged. The copy in cacheFiles proceeds regardless.
        File[] oldAudios = cacheDir.listFiles(new DdiFileFilter(0));
        if (oldAudios != null) {
            for (File audio : oldAudios) {
                if (audio.exists()) {
                    if (!audio.delete()) {
                        AdsLogUtil.w(TAG, "Failed to delete old audio file: " + audio.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 删除旧的zip文件
     */
    private void deleteOldZipFiles(File cacheDir) {
        // Same pattern as deleteOldAudioFiles, with the other filter mode.
        File[] oldFiles = cacheDir.listFiles(new DdiFileFilter(1));
        if (oldFiles != null) {
            for (File oldFile : oldFiles) {
                if (oldFile.exists()) {
                    if (!oldFile.delete()) {
                        AdsLogUtil.w(TAG, "Failed to delete old zip file: " + oldFile.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Reads the RDA, VPD and PDR log paths from the feedback bean. Returns null when allPathEmpty
     * reports nothing to compress, and the upload then stops early.
     */
    private DdiLogPaths getAndValidateLogPaths() {
        DdiLogPaths logPaths = new DdiLogPaths();
        Map<DdiFeedbackBean.DdiLogPathType, String> logPathMaps = mDdiFeedbackBean.getLogPathMap();
        logPaths.epaPath = logPathMaps.get(DdiFeedbackBean.DdiLogPathType.RDA_LOG);
        logPaths.vpdPath = logPathMaps.get(DdiFeedbackBean.DdiLogPathType.VPD_LOG);
        logPaths.pdrPath = logPathMaps.get(DdiFeedbackBean.DdiLogPathType.PDR_LOG);

        if (logPaths.allPathEmpty()) {
            return null;
        }
        return logPaths;
    }

    /**
     * Headers for both register and finish requests. Tokens and vehicle identity come from the
     * stored vehicle bean, so an authorization set by onVTokenResponse is sent from then on.
     */
    private Map<String, Object> getHead() {
        Map<String, Object> headerMap = new HashMap<>();
        VehicleBean vehicleBean = mDdiFeedbackBean.getVehicleBean();
        headerMap.put("userAccessToken", vehicleBean.getuToken());
        headerMap.put("authorization", vehicleBean.getAuthorization());
        headerMap.put("cVehicleId", vehicleBean.getVehicleId());
        headerMap.put("vehicleType", vehicleBean.getVehicleType());
        headerMap.put("source", vehicleBean.getSource());
        // A fresh 32-character random transId is generated per request.
        headerMap.put("transId", DdiFileUtils.generateRandomString(32));
        return headerMap;
    }

    /**
     * Lazily creates one shared instance with double-checked locking. The context argument is
     * ignored after the first call.
     */
    public static DdiRequestUtils getInstance(Context context) {
        if (M_INSTANCE == null) {
            synchronized (lock) {
                if (M_INSTANCE == null) {
                    M_INSTANCE = new DdiRequestUtils(context.getApplicationContext());
                }
            }
        }
        return M_INSTANCE;
    }

    /**
     * Blocking OkHttp post with the common headers. It is called from the producer on the I/O
     * scheduler.
     */
    private Response postDdiFinish(UrlWrapper url, Map requestBody) throws Exception {
        return RequestTool.getInstance().getHttp().post(url, getHead(), requestBody);
    }

    /**
     * Identity mapping kept so the callback classes have a static map step for the finish reply.
     */
    private static String passThroughFinish(String resp) throws Throwable {
        return resp;
    }

    private static String passThroughRegister(String resp) throws Throwable {
        return resp;
    }

    /**
     * Same blocking post as postDdiFinish, aimed at the register URL.
     */
    private Response postDdiRegister(UrlWrapper urlBuilder, Map requestBody) throws Exception {
        return RequestTool.getInstance().getHttp().post(urlBuilder, getHead(), requestBody);
    }

    /**
     * 判断文件是否为TAR文件
     */
    public static boolean isTarFile(File dir, String name) {
        // The dir argument is unused. Only a ".tar" name suffix decides, and a null name is false.
        return name != null && name.endsWith(".tar");
    }

    /**
     * 判断文件是否为ZIP文件
     */
    public static boolean isZipFile(File dir, String name) {
        // Same as isTarFile with the ".zip" suffix.
        return name != null && name.endsWith(".zip");
    }

    /**
     * Re-runs the whole register-and-upload chain with retry true, so a further failure stays
     * silent towards listeners.
     */
    private void retryUploadTask(String filePath, String busiType) {
        upLogObs(filePath, busiType, true);
    }

    /**
     * Handles the token reply. The code "mobile.service.auth.010000" counts as success: the vToken
     * is stored as the vehicle's authorization and the upload starts. Any other code ends the run
     * with error 1001. Both paths return an empty source, so nothing is emitted downstream.
     */
    private ObservableSource onVTokenResponse(VehicleBean vehicleBean, DdiTimeMsg timeMsg, List<File> otherExtras,
            String response) throws Throwable {
        AdsLogUtil.w(TAG, "triCarLogNoAuth apply in");
        VTokenResponse vTokenResponse = gson.fromJson(response, VTokenResponse.class);
        if (!vTokenResponse.getErrorCode().equals("mobile.service.auth.010000")) {
            requestAllFail("1001", vTokenResponse.getErrorMessage());
            AdsLogUtil.w(TAG, "triCarLogNoAuth apply auth error");
            return EmptyObservable.INSTANCE;
        } else {
            // Mutates the shared vehicle bean, so later requests and triggerCarLog calls take the
            // has-authorization branch.
            vehicleBean.setAuthorization(vTokenResponse.getData().getvToken());
            triCarLogHasAuth(timeMsg, otherExtras);
            return EmptyObservable.INSTANCE;
        }
    }

    private static void ignoreResult(Object obj) throws Throwable {

    }

    /**
     * A success upload that the server confirmed with "base.basicservice.vocean.010000" deletes
     * the cached file and notifies success. Every other combination goes to uploadOverError with
     * the raw reply.
     */
    private ObservableSource onUpFinishResponse(final String filePath, boolean success, String response)
            throws Throwable {
        AdsLogUtil.i(TAG, "upFinish: ddiFinishReq msg:");
        AdsBaseResponse baseResponseBean = gson.fromJson(response, AdsBaseResponse.class);
        // getErrorCode() is not null-checked; a reply without an error code throws a
        // NullPointerException here. The server's acceptance of a "failed" notice is no success.
        if (success && baseResponseBean.getErrorCode().equals("base.basicservice.vocean.010000")) {
            uploadOverSuccess(response, filePath);
        } else {
            baseResponseBean.setErrorMessage("1002");
            uploadOverError(response);
        }
        return EmptyObservable.INSTANCE;
    }

    /**
     * Here an empty error code counts as success. A null parse reports "upload response is null.",
     * and any other code forwards the reply text as the error.
     */
    private void onUpFinishMessage(final String filePath, Object o) throws Throwable {
        AdsLogUtil.i(TAG, "upLog: ddiFinishReq msg subscribe");
        String responseRt = (String) o;
        AdsBaseResponse baseResponse = gson.fromJson(responseRt, AdsBaseResponse.class);
        if (baseResponse == null) {
            AdsLogUtil.e(TAG, "upLog: ddiFinishReq msg subscribe error empty");
            uploadOverError("upload response is null.");
        } else if (baseResponse.getErrorCode().equals("")) {
            DdiBtnManage.getInstance().overUpload();
            uploadOverSuccess(responseRt, filePath);
            AdsLogUtil.i(TAG, "upLog: ddiFinishReq msg subscribe error empty");
        } else {
            uploadOverError(o.toString());
        }
    }

    /**
     * Used for transport errors of the finish request. Only the message is forwarded, so a null
     * message reaches uploadOverError as null.
     */
    private void onUpFinishError(Throwable th) throws Throwable {
        uploadOverError(th.getMessage());
        AdsLogUtil.e(TAG, "upFinish error is instance of: " + th.getClass().getSimpleName() + ", with message of: "
                + th.getMessage());
    }

    /**
     * A reply that parses to null fails the attempt with 1002. Otherwise the OBS upload runs
     * inline on the thread that delivers the register reply.
     */
    private ObservableSource onRegisterResponse(boolean retry, final String zipFilePath, String respRx)
            throws Throwable {
        AdsBaseResponse baseResponse = gson.fromJson(respRx, AdsBaseResponse.class);
        if (baseResponse == null) {
            // !retry reports the failure only on the first attempt. Unlike onUpLogObsError, no
            // retry is scheduled from here.
            requestUpLogFail("1002", "upload response is null.", !retry);
            return EmptyObservable.INSTANCE;
        } else {
            uploadFileToObs(respRx, zipFilePath);
            return EmptyObservable.INSTANCE;
        }
    }

    private static void onRegisterSuccess(Object o) throws Throwable {
        AdsLogUtil.i(TAG, "upLog register successfully!");
    }

    /**
     * Error path of the register chain. The failure is reported on the first attempt only, then
     * retryUpload either schedules another try or caches the file.
     */
    private void onUpLogObsError(boolean retry, final String filePath, final String busiType, Throwable th)
            throws Throwable {
        requestUpLogFail("1003", "upload exc：" + th.getMessage(), !retry);
        AdsLogUtil.e(TAG, "upLog error is instance of: " + th.getClass().getSimpleName() + ", with message of: "
                + th.getMessage());
        retryUpload(filePath, busiType);
    }

    /**
     * Runs on the single upload thread. The steps are: pick the log folders, clear old archives,
     * split the extras, add a crash log, zip the logs, zip again with the extras and upload, then
     * upload audio separately. Any exception stops the rest and is only logged.
     */
    private void runUploadMethod(List<File> otherExtras, DdiTimeMsg timeMsg) {
        try {
            AdsLogUtil.i(TAG, "onConfirm");
            DdiLogPaths logPaths = getAndValidateLogPaths();
            if (logPaths == null) {
                AdsLogUtil.e(TAG, "uploadMethod logPaths is null.");
                return;
            }
            String fatherPath = logPaths.getFatherPath();
            // Must run before the new archives are written, since it deletes every file that
            // matches their name patterns.
            deleteLastUpFile(fatherPath);
            FileClassification classification = classifyFiles(otherExtras);
            // triggerCarLog always supplies a non-null timeMsg, so the crash log is added on that
            // path.
            if (timeMsg != null) {
                addCrashLogToOtherExtras(classification.otherExtras);
            }
            // Produces "<father>/10000_<time>_mobilelog_<32 random>.zip" from the log folders.
            String zipPath = compressLogFiles(logPaths, fatherPath, timeMsg);
            // Wraps the log zip and the non-audio extras into the "mobilescreen" archive, which is
            // the one actually uploaded.
            compressAndUploadFatherPath(zipPath, fatherPath, classification.otherExtras, timeMsg);
            // The audio file goes as its own "eventVoice" upload and is not inside the archive.
            uploadAudioFile(classification.audioFile);
        } catch (Exception e) {
            AdsLogUtil.e(TAG, " uploadMethod error:" + e.getMessage());
        }
    }

    /**
     * Like requestUpLogFail with retry true. The run ends and listeners are always notified.
     */
    private void requestAllFail(String errCode, String err) {
        DdiBtnManage.getInstance().overUpload();
        AdsBaseResponse baseResponse = new AdsBaseResponse();
        baseResponse.setErrorCode(errCode);
        baseResponse.setErrorMessage(err);
        String response = gson.toJson(baseResponse);
        uploadError(response);
    }

    /**
     * synchronized keeps the read, increment and put on the shared counter map together.
     */
    private synchronized void retryUpload(String filePath, String busiType) {
        int retryCount = retryCountMap.getOrDefault(filePath, 0);

        // Example: failures on the first try and on retries 1 and 2 leave counts 1, 2 and then 2 ≥
        // 2. The third failure therefore caches the file and resets the count instead of retrying.
        if (retryCount >= MAX_RETRY) {
            try {
                // getExternalFilesDir returns null when external storage is unavailable; the
                // files are then not cached.
                String path = mApplication.getExternalFilesDir("cache").getAbsolutePath();
                AdsLogUtil.i(TAG, "path：" + path);
                // Only these two business types are cached. The file path fills the zip slot or
                // the audio slot, and the folder is named after DdiButton.currentTimeMillis.
                if ("ddi-application".equals(busiType)) {
                    cacheFiles(path, filePath, null, DdiButton.currentTimeMillis);
                } else if ("eventVoice".equals(busiType)) {
                    cacheFiles(path, null, filePath, DdiButton.currentTimeMillis);
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "cache files error");
            }
            retryCountMap.remove(filePath); // 清理计数器
            return;
        }

        // The counter is stored before scheduling, so the delayed run sees the raised count if it
        // fails again.
        retryCount++;
        AdsLogUtil.i(TAG, "开始第 " + retryCount + " 次注册上传重试...");
        retryCountMap.put(filePath, retryCount);

        // The retry is posted to the main looper with a 3000 ms delay. It runs through a
        // RunnableDispatcher with code 9.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new RunnableDispatcher(this, 9, filePath, busiType), 3000);
    }

    /**
     * Authorization is already present, so the upload starts directly.
     */
    @SuppressLint("CheckResult")
    private void triCarLogHasAuth(DdiTimeMsg timeMsg, List<File> otherExtras) {
        AdsLogUtil.i(TAG, "triCarLogHasAuth in");
        uploadMethod(timeMsg, otherExtras);
    }

    /**
     * Builds a token request from the stored vehicle bean and runs it on the I/O scheduler. The
     * reply is passed to DispatchCallback2 and observed on the main thread, and errors go to
     * ErrorConsumer code 1.
     */
    @SuppressLint("CheckResult")
    private void triCarLogNoAuth(DdiTimeMsg timeMsg, List<File> otherExtras) {
        AdsLogUtil.i(TAG, "triCarLogNoAuth in");
        RequestVTokenBean requestVTokenBean = new RequestVTokenBean();
        VehicleBean vehicleBean = mDdiFeedbackBean.getVehicleBean();
        requestVTokenBean.setEnv(vehicleBean.getEnv());
        requestVTokenBean.setuToken(vehicleBean.getuToken());
        requestVTokenBean.setRefreshToken(vehicleBean.getRefreshToken());
        requestVTokenBean.setSource(vehicleBean.getSource());
        requestVTokenBean.setVehicleType(vehicleBean.getVehicleType());
        RequestTool.getInstance().getAuthorization(requestVTokenBean).subscribeOn(IoScheduler.INSTANCE)
                .flatMap(new DispatchCallback2(this, vehicleBean, timeMsg, otherExtras, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver(new CallbackDispatcher2(2), new ErrorConsumer(this, 1)));
    }

    /**
     * Sends the finish notice for uploadId. DdiRequestHandler serves both as the flatMap step and
     * as the success callback, with the file path and status bound, and ErrorConsumer code 2
     * handles failures.
     */
    @SuppressLint("CheckResult")
    private void upFinish(String uploadId, boolean status, String filePath) {
        ddiFinishReq(uploadId, status).subscribeOn(IoScheduler.INSTANCE)
                .flatMap(new DdiRequestHandler(this, filePath, status))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSingleObserver(new DdiRequestHandler(this, filePath, status),
                        new ErrorConsumer(this, 2)));
    }

    /**
     * A null or missing audio file is skipped. The canonical path is used as the upload path.
     */
    private void uploadAudioFile(File audioFile) {
        if (audioFile != null && audioFile.exists()) {
            try {
                AdsLogUtil.i(TAG, "Start uploading voice file separately: " + audioFile.getCanonicalPath());
                upLogObs(audioFile.getCanonicalPath(), "eventVoice");
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "uploadAudioFile error: " + e.getMessage());
            }
        }
    }

    /**
     * Runs after a register reply. It builds an OBS client from the temporary access key, secret
     * key, security token and endpoint in that reply, uploads the zip, and closes the client on
     * both success and failure.
     */
    private void uploadFileToObs(String response, final String zipFilePath) {
        AdsLogUtil.i(TAG, "uploadFileToObs: in ");
        RegisterResponseBean responseBean;
        try {
            responseBean = gson.fromJson(response, RegisterResponseBean.class);
        } catch (JsonSyntaxException e) {
            AdsLogUtil.e(TAG, "uploadFileToObs gson format fail:" + e.getMessage());
            return;
        }

        // No credentials means no upload. The attempt fails with 1002 and no finish request is
        // sent.
        if (responseBean == null || responseBean.getData() == null) {
            AdsLogUtil.e(TAG, "uploadFileToObs registerBean data is null.");
            requestUpLogFail("1002", "OBS ERR:" + responseBean.getErrorMessage());
            return;
        }
        // Final so the progress listener can read the upload id later.
        final RegisterResponseBean.RegisterBean registerBean = responseBean.getData();
        String ak = registerBean.getAccessKeyID();
        String sk = registerBean.getSecretAccessKey();
        String endpoint = registerBean.getEndPoint();
        ObsConfiguration configuration = new ObsConfiguration();
        configuration.setEndPoint(endpoint);
        // The endpoint from the register reply is treated as a custom domain name.
        configuration.setCname(true);
        try {
            ObsClient obsClient = new ObsClient(ak, sk, registerBean.getSecurityToken(), configuration);
            try {
                UploadFileRequest uploadFileRequest =
                        new UploadFileRequest(registerBean.getBucketName(), registerBean.getObjectKey());

                uploadFileRequest.setTaskNum(-1); // 设置任务并发数
                uploadFileRequest.setEnableCheckpoint(true); // 开启断点续传
                // 102,400-byte parts. A 1 MiB file therefore goes up in about ten parts.
                uploadFileRequest.setPartSize(100 * 1024);

                uploadFileRequest.setUploadFile(new File(zipFilePath).getPath());
                AdsLogUtil.i(TAG, "uploadFileToObs: " + endpoint + " objKey:" + registerBean.getObjectKey()
                        + " bucketName:" + registerBean.getBucketName());
                // Logs an integer percentage and sends the success finish when the transfer
                // reaches 100. Example: 51,200 of 102,400 bytes logs 50. A total of 0 counts as
                // 100 and triggers the finish at once, while an unknown (negative) total logs -1
                // and never triggers.
                uploadFileRequest.setProgressListener(new ProgressListener() {
                    @Override
                    public void progressChanged(ProgressStatus progressStatus) {
                        int speed = -1;
                        long total = progressStatus.getTotalBytes();
                        long done = progressStatus.getTransferredBytes();
                        if (total >= 0) {
                            if (total == 0) {
                                speed = 100;
                            } else {
                                speed = (int) (done * 100 / total);
                            }
                        }
                        AdsLogUtil.i(TAG, "TransferPercentage:" + speed);
                        if (total >= 0
                                && (total == 0 || (int) (done * 100
                                / total) == 100)) {
                            upFinish(registerBean.getUploadId(), true, zipFilePath);
                        }
                    }
                });
                // Checked after the request is built but before the transfer starts. A null key
                // goes through the generic Exception path below.
                if (uploadFileRequest.getObjectKey() == null) {
                    throw new IllegalArgumentException("objectKey is null");
                }
                obsClient.uploadFile(uploadFileRequest);
                AdsLogUtil.i(TAG, "uploadFileToObs: successfully");
            } catch (Throwable th) {
                try {
                    obsClient.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            // Normal path: the client is closed only after uploadFile returns.
            obsClient.close();
        } catch (ObsException obsException) {
            upFinish(registerBean.getUploadId(), false, zipFilePath);
            AdsLogUtil.e(TAG, "uploadFileToObs: failed" + obsException.getMessage());
            requestUpLogFail("1002", "OBS ERR:" + obsException.getMessage());
        } catch (Exception ioException) {
            AdsLogUtil.e(TAG, "uploadFileToObs Exception : failed " + ioException.getMessage());
            upFinish(registerBean.getUploadId(), false, zipFilePath);
            requestUpLogFail("1002", "OBS ERR:" + ioException.getMessage());
        }
    }

    /**
     * 上传文件夹下所有文件
     *
     * @param dir 目录文件对象
     */
    private void uploadFilesInDirectory(File dir, Context context) {
        // An empty or unreadable folder is skipped.
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            AdsLogUtil.d(TAG, "No files in directory: " + dir.getName());
            return;
        }

        // Each file becomes its own upload. A failure to start one upload is logged and the loop
        // continues.
        for (File file : files) {
            try {
                if (file.isFile()) {
                    AdsLogUtil.d(TAG, "cache path: " + file.getAbsolutePath());
                    // The file name decides the business type: names containing "mobilescreen" go
                    // as "ddi-application" and every other file as "eventVoice".
                    if (file.getName().contains("mobilescreen")) {
                        upLogObs(file.getAbsolutePath(), "ddi-application");
                    } else {
                        upLogObs(file.getAbsolutePath(), "eventVoice");
                    }
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "Error uploading file: " + file.getAbsolutePath() + e);
            }
        }
    }

    /**
     * Work is moved to the single thread from DdiFileUtils, so compress-and-upload runs are queued
     * one after another.
     */
    private void uploadMethod(DdiTimeMsg timeMsg, List<File> otherExtras) {
        DdiFileUtils.getSingleThread().execute(new RunnableDispatcher(this, 10, otherExtras, timeMsg));
    }

    /**
     * Ends the button's upload state, then notifies listeners within the time window.
     */
    private void uploadOverError(String response) {
        DdiBtnManage.getInstance().overUpload();
        uploadError(response);
    }

    /**
     * Marks the upload as done in DdiFileUtils, which dayUpdate checks. It then removes the cached
     * copy and its retry count before notifying listeners.
     */
    private void uploadOverSuccess(String response, String zipFilePath) {
        AdsLogUtil.i(TAG, "uploadOverSuccess: null listener");
        DdiFileUtils.setUpload(mApplication);
        DdiBtnManage.getInstance().overUpload();

        deleteCacheFileAfterUpload(zipFilePath);

        // 清理重试计数
        retryCountMap.remove(zipFilePath);

        uploadSuccess(response);
    }

    /**
     * Needs a feedback bean so the cached uploads below can build their requests. The call to
     * triggerCarLog stores it and also starts a fresh log upload.
     */
    public void automaticUpload(Context appContext, DdiFeedbackBean ddiFeedbackBean) {
        if (appContext == null) {
            return;
        }

        // getExternalFilesDir returns null when storage is unavailable; nothing is cached then.
        File baseDir = appContext.getExternalFilesDir("cache");
        // Without a readable external "cache" directory nothing is done, not even the fresh log
        // upload.
        if (baseDir == null || !baseDir.exists() || !baseDir.isDirectory()) {
            return;
        }

        // 获取所有子文件夹
        File[] subDirs = baseDir.listFiles();
        if (subDirs == null || subDirs.length == 0) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
        long sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L; // 7天毫秒数

        // The host must be initialised before triggerCarLog builds its first URL.
        UrlWrapper.initHost(appContext.getApplicationContext());
        // Must run before the loop: it sets mDdiFeedbackBean, which upLogObs reads for every
        // cached file.
        triggerCarLog(ddiFeedbackBean, new DdiTimeMsg(System.currentTimeMillis(), false),
                new ArrayList<>());
        // Each subfolder is handled on its own. A name that is not a number throws in parseLong,
        // and the folder is only logged and left untouched.
        for (File subDir : subDirs) {
            try {
                // 只处理目录名为纯数字时间戳的文件夹
                if (!subDir.isDirectory()) {
                    continue;
                }

                String dirName = subDir.getName();
                long dirTimestamp = Long.parseLong(dirName);
                // 判断目录是否在最近7天内
                if (currentTimeMillis - dirTimestamp < sevenDaysInMillis) {
                    // Example: a folder named for a time three days ago gives about 259,200,000
                    // ms, which is below the limit, so its files are re-sent. A folder eight days
                    // old is deleted.
                    uploadFilesInDirectory(subDir, appContext);
                } else {
                    AdsLogUtil.d(TAG, "Deleting old directory: " + subDir.getName());
                    deleteDirectoryAndFiles(subDir);
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "Error processing directory: " + subDir.getName() + e);
            }
        }
    }

    /**
     * The target name differs from the log zip only by "mobilescreen", which is the marker that
     * deleteLastUpFile and uploadFilesInDirectory recognise.
     */
    private void compressAndUploadFatherPath(String zipPath, String fatherPath, List<File> otherExtras,
            DdiTimeMsg timeMsg) {
        String randomString = DdiFileUtils.generateRandomString(32);
        String zipFilePathTar = StringConcat.startConcat(fatherPath, "/10000_").append(timeMsg.getTime()).append(
                        "_mobilescreen_").append(randomString)
                .append(".zip").toString();
        // DdiFileUtils.compressFile receives the log zip path, the target path and the remaining
        // extras.
        DdiFileUtils.compressFile(zipPath, zipFilePathTar, otherExtras);
        AdsLogUtil.i(TAG, CommonUtils2.appendFourStrings(new StringBuilder(" path:").append(fatherPath),
                " zipPath:", zipPath, " zipUpPath:", zipFilePathTar));
        // Starts the register-and-upload chain for the new archive as a first attempt.
        upLogObs(zipFilePathTar, "ddi-application");
    }

    /**
     * Builds the log zip name from the father path, the request time and 32 random characters,
     * then has DdiFileUtils.compressFolder write the log folders into it.
     */
    private String compressLogFiles(DdiLogPaths paths, String fatherPath, DdiTimeMsg timeMsg) {
        String randomString = DdiFileUtils.generateRandomString(32);
        String zipFilePath = StringConcat.startConcat(fatherPath, "/10000_").append(timeMsg.getTime()).append(
                "_mobilelog_").append(randomString).append(".zip").toString();
        DdiFileUtils.compressFolder(paths, zipFilePath);
        return zipFilePath;
    }

    /**
     * Daily trigger. It does nothing once DdiFileUtils reports an upload for the application;
     * otherwise it runs a day-upload on a new instance.
     */
    public static void dayUpdate(Context tslApplication, DdiFeedbackBean mDdiFeedbackBean) {
        if (DdiFileUtils.isUpload(tslApplication.getApplicationContext())) {
            AdsLogUtil.w(TAG, "dayUpdate isUpload.");
            return;
        }

        AdsLogUtil.i(TAG, "dayUpdate in.");
        UrlWrapper.initHost(tslApplication.getApplicationContext());
        // A separate instance rather than the shared one. Its listener list starts empty, so no
        // listener hears about this run.
        DdiRequestUtils instance = new DdiRequestUtils(tslApplication.getApplicationContext());
        instance.triggerCarLog(mDdiFeedbackBean, new DdiTimeMsg(System.currentTimeMillis(), true),
                new ArrayList<>());
    }

    /**
     * Error path of the token request. The run ends with 1002.
     */
    private void onTriCarLogNoAuthError(Throwable th) throws Throwable {
        AdsLogUtil.e(TAG, "triCarLogNoAuth error is instance of: " + th.getClass().getSimpleName() + ", with message of: "
                + th.getMessage());
        requestAllFail("1002", "triCarLogNoAuth error");
    }

    /**
     * Splits the extras into one audio file and the rest. Files whose canonical path cannot be
     * resolved are dropped.
     */
    private FileClassification classifyFiles(List<File> otherExtras) {
        FileClassification classification = new FileClassification();
        for (File file : otherExtras) {
            try {
                String filePath = file.getCanonicalPath();
                // Any path containing "record" is taken as audio. If several match, the last one
                // wins and the earlier ones go into neither list.
                if (filePath.contains("record")) {
                    classification.audioFile = file;
                } else {
                    classification.otherExtras.add(file);
                }
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "classifyFiles error: " + e.getMessage());
            }
        }
        return classification;
    }

    /**
     * Removal uses equals, so only the registered object itself is removed.
     */
    public void removeRefreshTokenListener(RefreshTokenListener mRefreshTokenListener1) {
        mRefreshTokenListenerList.remove(mRefreshTokenListener1);
    }

    /**
     * No duplicate check: adding the same listener twice makes it fire twice.
     */
    public void setRefreshTokenListener(RefreshTokenListener mRefreshTokenListener1) {
        AdsLogUtil.i(TAG, "mRefreshTokenListener obj:" + mRefreshTokenListener1);
        mRefreshTokenListenerList.add(mRefreshTokenListener1);
    }

    /**
     * Public start of a log upload. It stores the feedback bean for all later requests and
     * branches on whether the vehicle already has an authorization.
     */
    public void triggerCarLog(DdiFeedbackBean ddiFeedbackBean, DdiTimeMsg timeMsg, List<File> otherExtras) {
        // A null timeMsg becomes a non-day upload stamped now, since the archive names need a
        // time.
        if (timeMsg == null) {
            timeMsg = new DdiTimeMsg(System.currentTimeMillis(), false);
        }

        // Null or empty extras are replaced by a fresh mutable list, because later steps add files
        // to lists built from it.
        if (ValidationUtils.isEmpty(otherExtras)) {
            otherExtras = new ArrayList<>();
        }

        try {
            // Stored before the branch so both paths, and any uploads started later on this
            // instance, use this bean.
            mDdiFeedbackBean = ddiFeedbackBean;
            VehicleBean vehicleBean = mDdiFeedbackBean.getVehicleBean();
            if (TextUtils.isEmpty(vehicleBean.getAuthorization())) {
                triCarLogNoAuth(timeMsg, otherExtras);
            } else {
                triCarLogHasAuth(timeMsg, otherExtras);
            }
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "triggerCarLog upload crash. e=" + e);
        }
    }

    /**
     * Listeners hear the error only if it arrives within 1000 ms of DdiButton.currentTimeMillis.
     * DdiBtnManage is told in every case.
     */
    public void uploadError(String response) {
        for (RefreshTokenListener listener : mRefreshTokenListenerList) {
            if (listener != null && System.currentTimeMillis() - DdiButton.currentTimeMillis < 1000) {
                listener.uploadError(response);
            }
        }
        DdiBtnManage.getInstance()
                .onUploadFailed();
    }

    /**
     * Unlike uploadError, every non-null listener is notified without a time window.
     */
    public void uploadSuccess(String response) {
        for (RefreshTokenListener listener : mRefreshTokenListenerList) {
            if (listener != null) {
                listener.uploadSuccess(response);
            }
        }
        DdiBtnManage.getInstance()
                .onUploadSucceed();
    }

    // 供回调类调用的静态入口
    public static boolean filterTarFile(File file, String name) {
        // Static forwarder so filter objects can reuse isTarFile.
        return isTarFile(file, name);
    }

    /**
     * The static handle…, request… and map… forwarders let the callback classes call private
     * members that declare Throwable. rethrow passes any throwable on unchanged instead of
     * wrapping it.
     */
    public static void handleUpFinishError(DdiRequestUtils utils, Throwable th) {
        try {
            utils.onUpFinishError(th);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Response requestDdiFinish(DdiRequestUtils utils, UrlWrapper url, Map requestBody) {
        try {
            return utils.postDdiFinish(url, requestBody);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void handleTriCarLogNoAuthError(DdiRequestUtils utils, Throwable th) {
        try {
            utils.onTriCarLogNoAuthError(th);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwarder used to reach retryUploadTask from a delayed runnable.
     */
    public static void runRetryUpload(DdiRequestUtils utils, String filePath, String busiType) {
        utils.retryUploadTask(filePath, busiType);
    }

    public static void handleUpLogObsError(DdiRequestUtils utils, boolean retry, String filePath, String busiType,
            Throwable th) {
        try {
            utils.onUpLogObsError(retry, filePath, busiType, th);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Identity step for the finish reply, routed through rethrow like the other forwarders.
     */
    public static String mapFinishResponse(String resp) {
        try {
            return passThroughFinish(resp);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Response requestDdiRegister(DdiRequestUtils utils, UrlWrapper url, Map requestBody) {
        try {
            return utils.postDdiRegister(url, requestBody);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean filterZipFile(File file, String name) {
        return isZipFile(file, name);
    }

    public static String mapRegisterResponse(String resp) {
        try {
            return passThroughRegister(resp);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void handleUpFinishMessage(DdiRequestUtils utils, String filePath, Object o) {
        try {
            utils.onUpFinishMessage(filePath, o);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwarder for the background runnable that performs runUploadMethod.
     */
    public static void runUploadTask(DdiRequestUtils utils, List otherExtras, DdiTimeMsg timeMsg) {
        utils.runUploadMethod(otherExtras, timeMsg);
    }

    /**
     * Forwarder for the token-reply handler. It always yields an empty source and starts the
     * upload itself on success.
     */
    public static ObservableSource handleVTokenResponse(DdiRequestUtils utils, VehicleBean vehicleBean,
            DdiTimeMsg timeMsg, List otherExtras, String response) {
        try {
            return utils.onVTokenResponse(vehicleBean, timeMsg, otherExtras, response);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ObservableSource handleUpFinishResponse(DdiRequestUtils utils, String filePath, boolean success,
            String response) {
        try {
            return utils.onUpFinishResponse(filePath, success, response);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ObservableSource handleRegisterResponse(DdiRequestUtils utils, String zipFilePath, boolean retry,
            String respRx) {
        try {
            return utils.onRegisterResponse(retry, zipFilePath, respRx);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only logs that registration succeeded.
     */
    public static void handleRegisterSuccess(Object o) {
        try {
            onRegisterSuccess(o);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * No-op consumer for results nobody needs.
     */
    public static void handleIgnoredResult(Object o) {
        try {
            ignoreResult(o);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwarder so the request classes can turn an OkHttp Response into JSON text with
     * checkResponse.
     */
    public static String checkResponseOf(DdiRequestUtils utils, Response response) {
        return utils.checkResponse(response);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown as is.
     * The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Result of classifyFiles. audioFile is null when no extra matched.
     */
    public static class FileClassification {

        public File audioFile;
        public List<File> otherExtras = new ArrayList<>();
    }

    /**
     * Request time used in archive names, plus a flag that separates day uploads from other
     * triggers.
     */
    public static class DdiTimeMsg {

        public long time;

        public boolean isDayUp;

        public DdiTimeMsg(long time, boolean isDayUp) {
            this.time = time;
            this.isDayUp = isDayUp;
        }

        public long getTime() {
            return time;
        }

        public boolean isDayUp() {
            return isDayUp;
        }
    }
}
