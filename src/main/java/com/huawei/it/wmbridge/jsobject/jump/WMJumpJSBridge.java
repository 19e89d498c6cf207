/*
 * Exposes JavaScript-callable methods that open another mini program, return data to the caller
 * and close, go back, or share data through the host. Each entry point parses the JSON option into
 * a WMJump holder and validates it. It reports through the IWmBridgeCallback, with 6604001 for bad
 * parameters and 6604005 when the host user proxy, bridge manager or activity is missing. The
 * three navigation entry points post their work to the UI thread and delegate to IWmUserProxy.
 * Sharing checks and decrypts sandbox files, may ask the user to pick one record from a bottom
 * menu, and then hands off to WmCore.share().
 */
package com.huawei.it.wmbridge.jsobject.jump;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmLaunchReferrerInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmReferrerInfo;
import com.huawei.it.wmcore.beans.WmShareParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.manager.WmTransferManager;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class WMJumpJSBridge extends WmBridgeBase {
    private static final String TAG = "wema:bridge:WMJumpJSBridge";

    public WMJumpJSBridge(WmBridgeManager bridgeManager) {
        super(bridgeManager);
    }

    /**
     * Flattens extraData into a query-like string. It serializes with WmJsonUtil, reparses as a
     * Gson JSON object, and joins each top-level key as key=value with & in the object's key
     * order. Values are written as JSON text and not URL-encoded, so {"a":"x","b":1} becomes
     * a="x"&b=1 with the quotes kept. Null and an empty object both yield "". A value that does
     * not serialize to a JSON object makes getAsJsonObject throw.
     */
    private String buildParams(Object extraData) {
        if (extraData == null) {
            return "";
        }
        String relativeData = WmJsonUtil.toJson(extraData);
        StringBuilder params = new StringBuilder();
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(relativeData).getAsJsonObject();
        Set<String> keySet = object.keySet();
        for (String key : keySet) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append(key);
            params.append("=");
            params.append(object.get(key));
        }
        return params.toString();
    }

    @JavascriptInterface
    public void navigateToMiniProgram(String jsonOption, IWmBridgeCallback callback) {
        final WMJump.NavigateToMiniProgramOption option = WMBase.parseJsbOption(jsonOption, WMJump.NavigateToMiniProgramParam.class);
        // wmId is the only required field, and its failure is reported on the calling thread
        // before anything is posted to the UI thread.
        if (TextUtils.isEmpty(option.wmId)) {
            callback.onFailure(WmError.create(6604001, "navigateToMiniProgram failed, wmId is null."));
            return;
        }
        final WmOptions options = new WmOptions();
        options.setWmId(option.wmId);
        // An empty params string (null or key-less extraData) and an empty path are skipped, so
        // those options stay unset.
        String params = buildParams(option.extraData);
        if (!TextUtils.isEmpty(params)) {
            options.setParams(params);
        }
        String path = option.path;
        if (!TextUtils.isEmpty(path)) {
            options.setPagePath(path);
        }
        // The host launch and the callback both run on the UI thread.
        WmThreadUtil.runOnUiThread(() -> doNavigateToMiniProgram(callback, options));
    }

    /**
     * 打开小程序
     */
    public void doNavigateToMiniProgram(IWmBridgeCallback callback, WmOptions options) {

        // Fails with 6604005 when no host user proxy exists or when onWmStartWm returns false;
        // success is reported only after the host accepts the launch.
        IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            callback.onFailure(WmError.create(6604005, "navigateToMiniProgram failed, userProxy is null."));
            //需要宿主支持打开小程序功能
            return;
        }
        // Marks this mini program's id and instance id as the referrer of the launched one;
        // readyNavigateBackInfo reads such a WmReferrerInfo from its own options to find whom to
        // return data to.
        options.setReferrerInfo(new WmReferrerInfo(getWmId(), getWmInstanceId()));
        boolean result = userProxy.onWmStartWm(null, null, options);
        if (!result) {
            callback.onFailure(WmError.create(6604005, "navigateToMiniProgram failed, userProxy onWmStartWm failed."));
            return;
        }
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    @JavascriptInterface
    public void navigateBackMiniProgram(String jsonOption, IWmBridgeCallback callback) {
        // Parsing happens on the calling thread, while the option is used on the UI thread;
        // readyNavigateBackInfo tolerates a null option.
        final WMJump.NavigateBackMiniProgramOption option = WMBase.parseJsbOption(jsonOption, WMJump.NavigateBackMiniProgramParam.class);
        WmThreadUtil.runOnUiThread(() -> doNavigateBackMiniProgram(callback, option));
    }


    /**
     * 返回小程序
     */
    public void doNavigateBackMiniProgram(IWmBridgeCallback callback, WMJump.NavigateBackMiniProgramOption option) {

        IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            callback.onFailure(WmError.create(6604005, "navigateBack failed, userProxy is null."));
            //需要宿主支持返回上一个小程序的功能。
            return;
        }
        // Back data is stored in WmTransferManager before onWmClose is called, and success follows
        // the close without any result being checked.
        readyNavigateBackInfo(option);
        userProxy.onWmClose(null, null);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * Leaves a WmLaunchReferrerInfo for the mini program that launched this one. It is stored in
     * the shared WmTransferManager under the referrer's instance id plus ":referrerInfo", so
     * instance "abc" gives the key "abc:referrerInfo". The info carries this mini program's id and
     * the extraData flattened by buildParams. Nothing is stored when this instance has no options
     * or was not started with a referrer; that is only logged and does not fail the call.
     */
    private void readyNavigateBackInfo(WMJump.NavigateBackMiniProgramOption option) {
        WmOptions wmOptions = getOptions();
        if (wmOptions == null) {
            WmLog.e(TAG, "readyNavigateBackInfo options is null");
            return;
        }
        WmReferrerInfo referrerInfo = wmOptions.getReferrerInfo();
        if (referrerInfo == null) {
            WmLog.i(TAG, "not started by other wm, so not need to ready back info");
            return;
        }
        WmLog.i(TAG, getWmId() + " back info to " + referrerInfo.getWmId());
        String params = buildParams(option == null ? null : option.extraData);
        WmLaunchReferrerInfo launchReferrerInfo = new WmLaunchReferrerInfo(getWmId(), params);
        WmTransferManager.getInstance().put(referrerInfo.getInstanceId() + ":referrerInfo", launchReferrerInfo);
    }

    @JavascriptInterface
    public void navigateBack(String jsonOption, IWmBridgeCallback callback) {
        // jsonOption is ignored because going back takes no parameters.
        WmThreadUtil.runOnUiThread(() -> doNavigateBack(callback));
    }


    /**
     * Runs doNavigateBack directly on the caller's thread, whereas navigateBack posts it to the UI
     * thread.
     */
    public static void invokeNavigateBack(WMJumpJSBridge bridge, IWmBridgeCallback callback) {
        bridge.doNavigateBack(callback);
    }

    private void doNavigateBack(IWmBridgeCallback callback) {

        IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            callback.onFailure(WmError.create(6604005, "navigateBack failed, userProxy is null."));
            //需要宿主支持返回上一个小程序的功能。
            return;
        }
        // onWmBack's outcome is not checked, so success is reported as soon as the host has been
        // asked to go back.
        userProxy.onWmBack();
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    @JavascriptInterface
    public void share(String jsonOption, IWmBridgeCallback callback) {
        // The modes fall back to the ShareOption defaults when omitted; the null check below
        // covers options where they still came out null.
        WMJump.ShareOption option = WMBase.parseJsbOption(jsonOption, WMJump.ShareParam.class);
        WmShareParams shareParams = new WmShareParams();
        shareParams.setShareData(option.shareData);
        shareParams.setSelectionMode(option.selectionMode);
        shareParams.setPreviewMode(option.previewMode);
        // Checks run in order: shareData must be non-empty, both modes non-null, selectionMode
        // "single" or "batch", and previewMode "thumbnail" or "detail". Each failure reports
        // 6604001 "params invalid".
        if (shareParams.getShareData() == null || shareParams.getShareData().isEmpty()) {
            callback.onFailure(WmError.create(6604001, "params invalid"));
            return;
        }
        if (shareParams.getSelectionMode() == null || shareParams.getPreviewMode() == null) {
            callback.onFailure(WmError.create(6604001,
                    "params invalid"));
            return;
        }
        if (!shareParams.getSelectionMode().equals("single") && !shareParams.getSelectionMode().equals("batch")) {
            callback.onFailure(WmError.create(6604001,
                    "params invalid"));
            return;
        }
        if (!shareParams.getPreviewMode().equals("thumbnail") && !shareParams.getPreviewMode().equals("detail")) {
            callback.onFailure(WmError.create(6604001,
                    "params invalid"));
            return;
        }

        // checkParams reports its own failures and may replace record URIs with decrypted temp
        // copies, so everything after it works on the decrypted paths.
        if (!checkParams(shareParams, callback)) {
            return;
        }

        // Only single mode with several records asks the user to pick one. For example, single
        // mode with 3 records shows a 3-button menu, while batch mode with 3 records, or single
        // mode with 1, shares directly.
        if (shareParams.getSelectionMode().equals("single") && shareParams.getShareData().size() > 1) {
            showBottomMenu(shareParams, callback);
        } else {
            shareImpl(shareParams, callback);
        }
    }


    /**
     * 检测参数
     */
    private boolean checkParams(WmShareParams shareParams, IWmBridgeCallback callback) {
        // Checks records in order and stops at the first failure, which it has already reported.
        // Every record needs a utd and either a uri or content. A uri must resolve inside this
        // mini program's runtime sandbox and name an existing file, which is then decrypted to a
        // temp copy. A content-only record passes in single mode but must be text/plain in batch
        // mode. Records before a failing one may already have been decrypted, with their uri
        // replaced.
        for (WmShareParams.ShareRecord receord : shareParams.getShareData()) {
            if (TextUtils.isEmpty(receord.getUtd())) {
                callback.onFailure(WmError.create(6604001,
                        "utd is null"));
                return false;
            }
            if (TextUtils.isEmpty(receord.getUri()) && TextUtils.isEmpty(receord.getContent())) {
                callback.onFailure(WmError.create(6604001,
                        "first data is null"));
                return false;
            }
            if (!TextUtils.isEmpty(receord.getUri())) {

                File file;
                try {
                    file = WmPathManager.parseAsFullPath(getWmId(), receord.getUri());
                } catch (IOException e) {
                    // A path that cannot be parsed reports code -1 with the exception message.
                    callback.onFailure(WmError.create(-1,
                            "checkFilePath parse path error, " + e.getMessage()));
                    return false;
                }
                boolean sandbox = WmPathManager.isRuntimeSandbox(getWmId(), file, true);
                if (!sandbox) {
                    callback.onFailure(WmError.create(6604012,
                            "share error, uri no permission"));
                    return false;
                }
                boolean isFile = WmFileUtil.isFile(file);
                if (!isFile) {
                    callback.onFailure(WmError.create(6604011,
                            "share error, file not found."));
                    return false;
                }

                //解密文件到临时目录
                File tempDir = decryptFile(file, receord, callback);
                // decryptFile has already reported its failure to the callback, so only a log is
                // added here.
                if (tempDir == null) {
                    WmLog.e(TAG, "create decrypt file failed");
                    return false;
                }
                // Records with a uri skip the batch text-only check below.
                continue;
            }
            if (shareParams.getSelectionMode().equals("batch") && !isTextType(receord)) {
                callback.onFailure(WmError.create(6604001,
                        "share error, miss uri"));
                return false;
            }
        }
        return true;
    }

    /**
     * Decrypts the file into a fresh UUID-named subfolder of the sandbox temp dir, so same-named
     * files from different records cannot overwrite each other; the copy keeps the original name.
     * On success it replaces the record's uri with the copy's canonical path and returns the
     * subfolder. On failure it reports 6604502 or 6604503 and returns null.
     */
    private File decryptFile(File file, WmShareParams.ShareRecord receord, IWmBridgeCallback callback) {
        File tempDir = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()),
                UUID.randomUUID().toString());
        boolean result = WmFileUtil.createDirIfNotExists(tempDir);
        if (!result) {
            callback.onFailure(WmError.create(6604502,
                    "create dir error"));
            return null;
        }
        File target = new File(tempDir, file.getName());
        if (!WmFileUtil.decryptFile(file, target)) {
            callback.onFailure(WmError.create(6604503,
                    "decrypt file failed"));
            return null;
        }
        receord.setUri(WmFileUtil.getCanonicalPath(target));
        return tempDir;
    }

    /**
     * True when the text after the last dot of utd is "image", ignoring case: "x.Image" gives
     * true, and a utd with no dot gives false. utd is non-empty here because checkParams ran
     * first.
     */
    private boolean isImageType(WmShareParams.ShareRecord receord) {
        String utd = receord.getUtd();
        int index = utd.lastIndexOf(".");
        if (index < 0) {
            return false;
        }
        String last = utd.substring(index + 1);
        return "image".equals(last.toLowerCase(Locale.ROOT));
    }

    private boolean isTextType(WmShareParams.ShareRecord receord) {
        // Only an exact "text/plain" MIME type derived from the utd counts as text; a null type
        // does not.
        String mimeType = WmFileUtil.getMimeType(receord.getUtd());
        if (mimeType != null && mimeType.equals("text/plain")) {
            return true;
        }
        return false;
    }

    /**
     * Builds one button per record in shareData order, so a clicked index maps straight back to
     * its record. A button shows the record's label if set, otherwise a localized text, image or
     * unknown caption chosen from the utd. Past the early failures here, the callback is answered
     * only from the click listener.
     */
    private void showBottomMenu(WmShareParams params, IWmBridgeCallback bridgeCallback) {

        final WmBridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "showShareBottomMenu error, bridgeManager is null"));
            return;
        }
        Context context = getActivity();
        if (context == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "showShareBottomMenu error, activity is null"));
            return;
        }

        final ArrayList<String> buttons = new ArrayList<>();
        for (WmShareParams.ShareRecord receord : params.getShareData()) {
            if (!TextUtils.isEmpty(receord.getLabel())) {
                buttons.add(receord.getLabel());
                continue;
            }
            if (isTextType(receord)) {
                buttons.add(context.getString(R.string.wm_share_text));
                continue;
            }

            if (isImageType(receord)) {
                buttons.add(context.getString(R.string.wm_share_image));
                continue;
            }
            buttons.add(context.getString(R.string.wm_share_unknown));
        }

        IWmClickListener listener = new IWmClickListener() {
            @Override
            public void onClickItem(int index) {
                // A click beyond the built buttons is ignored, and the callback is not answered.
                if (index >= buttons.size()) {
                    return;
                }
                WmShareParams.ShareRecord receord = params.getShareData().get(index);

                // checkParams lets a non-text, content-only record through in single mode, so it
                // is rejected here at click time.
                if (!isTextType(receord)) {
                    if (TextUtils.isEmpty(receord.getUri())) {
                        bridgeCallback.onFailure(WmError.create(6604001,
                                "share error, miss uri"));
                        return;
                    }
                }
                // Shares only the picked record and keeps the original selection and preview
                // modes.
                WmShareParams shareParams = new WmShareParams();
                ArrayList<WmShareParams.ShareRecord> shareData = new ArrayList<>();
                shareData.add(receord);
                shareParams.setShareData(shareData);
                shareParams.setSelectionMode(params.getSelectionMode());
                shareParams.setPreviewMode(params.getPreviewMode());
                shareImpl(shareParams, bridgeCallback);
            }
        };
        bridgeManager.getWebProxy().showBottomMenu(buttons, listener, null, false);
    }

    /**
     * Adapts WmCore.share()'s IWmCallBack<Void> to the bridge callback: success becomes
     * WMBase.STATUS_SUCCESS, and a failure passes its WmError through unchanged. An activity is
     * required, otherwise 6604005 is reported.
     */
    private void shareImpl(WmShareParams shareParams, final IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "share error, miss activity"));
            return;
        }
        IWmCallBack<Void> callBack = new IWmCallBack<Void>() {

            @Override
            public void onSuccess(Void result) {
                bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
            }

            @Override
            public void onFailure(WmError error) {
                bridgeCallback.onFailure(error);
            }
        };
        WmCore.share().share(activity, shareParams, callBack);
    }
}
