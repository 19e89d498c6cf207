/*
 * Exposes UI actions to a web page's JavaScript: a loading dialog, toasts, modals, the navigation
 * bar's title, colors, buttons, back arrow and visibility, a page watermark, and watermarking a
 * sandbox image. Each @JavascriptInterface method parses its JSON string into an option object
 * with WMBase.parseJsbOption, validates or clamps the values, and then either reports an error
 * code through the IWmBridgeCallback or posts the view change to the UI thread with
 * WmThreadUtil.runOnUiThread. Several methods report success as soon as the work is posted, before
 * it runs. The single loadingDialog field is shared by the show, hide and cancel paths. Static
 * dispatch and apply helpers let other callers run the same steps directly.
 */
package com.huawei.it.wmbridge.jsobject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.view.WmCustomDialogModal;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmWatermarkParam;
import com.huawei.it.wmcore.beans.WmWatermarkTextParams;
import com.huawei.it.wmcore.beans.manifest.WmWatermarkResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmColorUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmRegexUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmToastUtil;
import com.huawei.it.wmcore.utils.WmWatermarkUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * Its only mutable field is loadingDialog; the activity, web proxy, event manager and sandbox id
 * come from WmBridgeBase accessors.
 */
public class WMUIJSBridge extends WmBridgeBase {
    private static final String TAG = "wema:bridge:WMUIJSBridge";
    /**
     * parseIsShow compares against this ignoring case after trimming, so " True " counts as true.
     */
    private static final String TRUE = "true";
    /**
     * Opaque black in ARGB, used for image watermarks when waterTextColor is missing or cannot be
     * parsed.
     */
    private static final int IMG_WATERMARK_DEFAULT_COLOR = 0xFF000000;

    /**
     * Non-null only while a dialog built by showLoadingImpl is live. It is cleared on hide or
     * cancel so the next show can build a new one. The showLoading and hideLoading entry points
     * touch it only inside runOnUiThread.
     */
    private Dialog loadingDialog;

    public WMUIJSBridge(WmBridgeManager wmBridgeManager) {
        super(wmBridgeManager);
    }

    /**
     * Rejects an empty src with 6604001 and a network path with 6604012. The callback is invoked
     * only on rejection, so callers just return when this gives false.
     */
    private boolean checkImgSrc(final String imgSrc, final IWmBridgeCallback bridgeCallback) {
        if (TextUtils.isEmpty(imgSrc)) {
            bridgeCallback.onFailure(WmError.create(
                    6604001, "setImgWatermark failed, miss image src."));
            return false;
        }
        if (WmFileUtil.isNetworkPath(imgSrc)) {
            bridgeCallback.onFailure(WmError.create(6604012, "Only support the sandbox path."));
            return false;
        }
        return true;
    }

    /**
     * Runs after the src has been resolved to a File. Sandbox permission is checked before
     * existence, so a file outside the sandbox reports 6604012 even if it does not exist.
     */
    private boolean checkImgFile(File image, IWmBridgeCallback bridgeCallback) {
        if (!WmPathManager.isRuntimeSandbox(getWmId(), image, true)) {
            bridgeCallback.onFailure(WmError.create(
                    6604012, "setImgWatermark failed, image src has no permission."));
            return false;
        }
        if (!WmFileUtil.isFile(image)) {
            bridgeCallback.onFailure(WmError.create(
                    6604011, "setImgWatermark failed, image is not exist."));
            return false;
        }
        return true;
    }

    /**
     * Runs on the caller's thread and skips the 20-character title truncation that showLoading
     * applies.
     */
    public static void dispatchShowLoading(WMUIJSBridge bridge, IWmBridgeCallback callback, WMUI.ShowLoadingOption option) {
        bridge.showLoadingInternal(callback, option);
    }

    /**
     * Success is reported even when showLoadingImpl skips because a dialog is already showing.
     */
    private void showLoadingInternal(IWmBridgeCallback callback, WMUI.ShowLoadingOption option) {
        Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604021, "get activity failed"));
            return;
        }
        showLoadingImpl(activity, option.mask, option.title);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    @JavascriptInterface
    @SuppressLint("ClickableViewAccessibility")
    public void showLoading(final String param, final IWmBridgeCallback bridgeCallback) {
        WMUI.ShowLoadingOption option = WMBase.parseJsbOption(param, WMUI.ShowLoadingParam.class);
        if (!TextUtils.isEmpty(option.title)) {
            // A title over 20 characters keeps its first 20 plus "...", so a 25-character title
            // becomes 23 characters. A missing title becomes "" so the TextView never receives
            // null.
            option.title = option.title.length() > 20 ? option.title.substring(0, 20) + "..." : option.title;
        }else{
            option.title = "";
        }
        // The dialog must be built on the UI thread, so the callback also fires from there.
        WmThreadUtil.runOnUiThread(() -> showLoadingInternal(bridgeCallback, option));
    }

    @JavascriptInterface
    public void hideLoading(final String param, final IWmBridgeCallback bridgeCallback) {
        // param is not read; hiding needs no options.
        WmThreadUtil.runOnUiThread(() -> hideLoadingInternal(bridgeCallback));
    }

    public static void dispatchHideLoading(WMUIJSBridge bridge, IWmBridgeCallback callback) {
        bridge.hideLoadingInternal(callback);
    }

    /**
     * Idempotent: with no dialog showing it still reports success.
     */
    private void hideLoadingInternal(IWmBridgeCallback callback) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showLoadingImpl build a fresh dialog instead of
            // skipping as a repeat.
            loadingDialog = null;
        }
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    @JavascriptInterface
    public void showToast(final String param, final IWmBridgeCallback bridgeCallback) {
        // The activity is checked before parsing, so a missing activity is reported even when the
        // params are also bad.
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604021, "get activity failed"));
            return;
        }
        WMUI.ShowToastOption option = WMBase.parseJsbOption(param, WMUI.ShowToastParam.class);
        if (TextUtils.isEmpty(option.title)) {
            bridgeCallback.onFailure(WmError.create(6604001, "showToast error, params invalid"));
            return;
        }
        // Duration in milliseconds is floored at 1500 and capped at 10000. For example, 800 gives
        // 1500, 3000 stays 3000 and 20000 gives 10000.
        int duration = 1500;
        if (option.duration > 1500) {
            duration = (int) Math.min(option.duration, 10000);//最长10秒，超过10秒用10秒兜底
        }
        // Uses the same 20-character-plus-"..." rule as the loading title.
        option.title = option.title.length() > 20 ? option.title.substring(0, 20) + "..." : option.title;
        // The toast is anchored to the activity window's decor view.
        View container = activity.getWindow().getDecorView();
        WmToastUtil.show(container, option.title, duration);
        bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    private void showLoadingImpl(Activity activity, boolean isMask, String title) {
        // A repeated show is ignored, so the first dialog keeps its own mask and title.
        if (loadingDialog != null) {
            WmLog.w(TAG, "showDialog skip repeat");
            return;
        }
        WmLog.i(TAG, "showDialog");
        loadingDialog = new Dialog(activity, R.style.wm_loading_dialog);
        loadingDialog.setContentView(R.layout.wm_dialog_mini_loading);
        Window loadingWin = loadingDialog.getWindow();
        // With a mask the content behind is dimmed to 30%; without one it is not dimmed.
        Float dimAmount = isMask ? 0.3f : 0.0f;
        loadingWin.setDimAmount(dimAmount);
        // Outside taps do not dismiss the dialog, but a cancel such as the back key goes through
        // onLoadingDialogCancel, which clears the field.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(dialog -> onLoadingDialogCancel(dialog));
        TextView text = loadingDialog.findViewById(R.id.title);
        text.setText(title);
        loadingDialog.show();
    }

    /**
     * Only resets the field; no JavaScript callback is sent when the dialog is cancelled.
     */
    private void onLoadingDialogCancel(DialogInterface dialog) {
        loadingDialog = null;
    }

    @JavascriptInterface
    public void setWatermark(final String param, final IWmBridgeCallback bridgeCallback) {
        // The proxy is fetched on the calling thread and captured by the UI-thread lambda below.
        IWmInnerProxy webProxy = getWebProxy();
        if (webProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "webProxy is null"));
            return;
        }
        WMUI.SetWatermarkOption option = WMBase.parseJsbOption(param, WMUI.SetWatermarkParam.class);
        // Defaults are: shown, default text, size 14 and color "#0c000000". Each option replaces a
        // default only if it is valid, so bad values fall back silently instead of failing the
        // call.
        WmWatermarkParam wmParam = new WmWatermarkParam(true, WmWatermarkUtil.getWatermarkDefaultText(),
                14, "#0c000000");
        if (option.showWaterMark != null) {
            wmParam.showWaterMark = option.showWaterMark;
        }
        if (!TextUtils.isEmpty(option.waterText)) {
            // Watermark text is clipped to its first 100 characters.
            option.waterText = option.waterText.substring(0, Math.min(100, option.waterText.length()));
            wmParam.waterText = option.waterText;
        }
        if (!TextUtils.isEmpty(option.waterTextSize)) {
            // If "12.5" fails to parse, the size stays 0, which is outside 8..20, so 14 is kept.
            // "25" parses but is also ignored.
            int waterTextSize = 0;
            try {
                //不允许float
                waterTextSize = Integer.parseInt(option.waterTextSize);
            } catch (NumberFormatException e) {
                WmLog.w(TAG, "water text size is not integer");
            }
            if ((waterTextSize >= 8) && (waterTextSize <= 20)) {
                wmParam.waterTextSize = waterTextSize;
            }
        }
        // The color is taken only when WmRegexUtil.checkColor accepts it; otherwise the default
        // stays.
        if (WmRegexUtil.checkColor(option.waterTextColor)) {
            wmParam.waterTextColor = option.waterTextColor;
        }
        WmThreadUtil.runOnUiThread(() -> applyWatermark(webProxy, wmParam));
        // Status 1 is reported right after the work is posted, before the watermark is applied.
        WMUI.SetWatermarkResult result = new WMUI.SetWatermarkResult();
        result.status = 1;
        bridgeCallback.onSuccess(result);
    }

    @JavascriptInterface
    public void setNavigationBarColor(final String param, final IWmBridgeCallback bridgeCallback) {
        WMUI.SetNavigationBarColorOption option = WMBase.parseJsbOption(param, WMUI.SetNavigationBarColorParam.class);
        // A null option counts as a no-op success here, while other methods treat it as invalid.
        if (option == null) {
            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
            return;
        }
        setNavigationBarColorImpl(option.backgroundColor, option.frontColor, bridgeCallback);
    }

    @JavascriptInterface
    public void setNavigationBarOptions(final String param, final IWmBridgeCallback bridgeCallback) {
        IWmInnerProxy webProxy = getWebProxy();
        if (webProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "webProxy is null"));
            return;
        }
        WMUI.SetNavigationBarOptionsOption option = WMBase.parseJsbOption(param, WMUI.SetNavigationBarOptionsParam.class);
        // At most three entries are accepted; a longer list fails the whole call.
        if (option.navigationBarOptionsList.size() > 3) {
            bridgeCallback.onFailure(WmError.create(
                    6604001, "navigationBarOptionsList size too long"));
            return;
        }
        ArrayList<String> buttonList = new ArrayList<>();
        HashMap<Integer, Integer> map = new HashMap<>();
        // Entries with empty text are skipped, and map records button index to request index. For
        // example, texts ["A","","B"] give buttons [A,B] and map {0→0, 1→2}.
        for (int i = 0; i < option.navigationBarOptionsList.size(); ++i) {
            WMUI.NavigationBarOption item = option.navigationBarOptionsList.get(i);
            if (!TextUtils.isEmpty(item.text)) {
                buttonList.add(item.text);
                map.put(buttonList.size() - 1, i);
            }
        }
        webProxy.setNavigationBarButtons(buttonList, map);
        //navigationbar的listener是唯一性的，仅一个监听
        getEventManager().setOnClickBottomMenuListener(bridgeCallback);
        // onSuccessWithoutComplete is used rather than onSuccess, and the same callback was
        // registered for bottom-menu clicks on the line above.
        bridgeCallback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    @JavascriptInterface
    public void setNavigationBarArrow(final String param, final IWmBridgeCallback bridgeCallback) {
        IWmInnerProxy webProxy = getWebProxy();
        if (webProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "webProxy is null"));
            return;
        }
        WMUI.SetNavigationBarArrowOption option = WMBase.parseJsbOption(param, WMUI.SetNavigationBarArrowParam.class);
        if (option == null) {
            bridgeCallback.onFailure(WmError.create(6604001, "params are invalid"));
            return;
        }

        // A null isShow means the flag was absent. The color is then required and must pass
        // check6DigitColor, which is stricter than the checkColor used elsewhere.
        Boolean isShow = parseIsShow(option.isShow);
        if (isShow == null || TextUtils.isEmpty(option.color)) {
            bridgeCallback.onFailure(WmError.create(6604001, "miss params"));
            return;
        }
        if (!WmRegexUtil.check6DigitColor(option.color)) {
            bridgeCallback.onFailure(WmError.create(6604001, "Invalid color value."));
        } else {
            WmThreadUtil.runOnUiThread(() -> applyNavigationBarArrow(webProxy, isShow, option));
            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
        }
    }

    /**
     * Runs on whichever thread calls it; setNavigationBarArrow posts it to the UI thread.
     */
    public static void applyNavigationBarArrow(IWmInnerProxy innerProxy, Boolean isShow, WMUI.SetNavigationBarArrowOption arrowOption) {
        innerProxy.setNavBarArrowBack(isShow, arrowOption.color);
    }

    @JavascriptInterface
    public void showNavBar(final String param, final IWmBridgeCallback bridgeCallback) {
        WMUI.ShowNavBarOption option = WMBase.parseJsbOption(param, WMUI.ShowNavBarParam.class);
        // A missing status is rejected; any non-null status is passed through to
        // setNavigationShown.
        if (option == null || option.status == null) {
            bridgeCallback.onFailure(WmError.create(6604001, "miss params"));
            return;
        }
        WmThreadUtil.runOnUiThread(() -> showNavBarInternal(bridgeCallback, option));
        // Success is reported as soon as the work is posted, before the bar changes.
        bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * The proxy is looked up on the UI thread when this runs, rather than captured at call time as
     * setNavigationBarArrow does.
     */
    public void showNavBarInternal(IWmBridgeCallback bridgeCallback, WMUI.ShowNavBarOption option) {
        IWmInnerProxy webProxy = getWebProxy();
        if (webProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "internal error"));
            return;
        }
        webProxy.setNavigationShown(option.status);
    }

    /**
     * Maps a loosely typed JSON value to a Boolean. Absent or JSON null gives null, meaning
     * missing. A boolean is kept as is. A string is true only if, once trimmed, it equals "true"
     * ignoring case, so "yes" gives false. Arrays and objects give false.
     */
    private Boolean parseIsShow(JsonElement jsonElement) {
        Boolean bool = null;
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        }
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive isShowPrimitive = jsonElement.getAsJsonPrimitive();
            if (isShowPrimitive.isBoolean()) {
                bool = isShowPrimitive.getAsBoolean();
            } else if (isShowPrimitive.isString()) {
                String isShowStr = isShowPrimitive.getAsString();
                bool = TRUE.equalsIgnoreCase(isShowStr.trim());
            } else if (isShowPrimitive.isNumber()) {
                // getAsInt truncates, so 0.5 becomes 0 and gives false, while 2 or -1 give true.
                Number isShowInter = isShowPrimitive.getAsInt();
                if (isShowInter.intValue() == 0) {
                    bool = Boolean.FALSE;
                } else {
                    bool = Boolean.TRUE;
                }
            } else {
                bool = Boolean.FALSE;
            }
        } else {
            bool = Boolean.FALSE;
        }
        return bool;
    }

    @JavascriptInterface
    public void setNavigationBarTitle(final String param, final IWmBridgeCallback bridgeCallback) {
        WMUI.SetNavigationBarTitleOption option = WMBase.parseJsbOption(param, WMUI.SetNavigationBarTitleParam.class);
        // Only a null title is rejected; an empty string passes and is set.
        if (option == null || option.title == null) {
            bridgeCallback.onFailure(WmError.create(6604001, "setNavigationBarTitle failed, title is empty"));
            return;
        }
        // The title is cut to 20 characters with no "..." suffix, unlike the loading and toast
        // titles.
        String title = option.title.length() > 20 ? option.title.substring(0, 20) : option.title;
        WmThreadUtil.runOnUiThread(() -> setNavigationBarTitleInternal(bridgeCallback, title));
        // The title update is posted first. The color helper then validates both colors and
        // reports success or the invalid-color failure on the same callback.
        setNavigationBarColorImpl(option.navBackgroundColor, option.navTitleColor, bridgeCallback);
    }

    /**
     * The proxy is looked up on the UI thread when the posted task runs.
     */
    public void setNavigationBarTitleInternal(IWmBridgeCallback bridgeCallback, String title) {
        IWmInnerProxy webProxy = getWebProxy();
        if (webProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "internal error"));
            return;
        }
        webProxy.setNavBarTitle(title);
    }

    @JavascriptInterface
    public void setImgWatermark(final String param, final IWmBridgeCallback bridgeCallback) {
        // Flow: validate the src, resolve it to a sandbox file, check permission and existence,
        // decrypt to a temp copy when file encryption is on, confirm it is an image, build render
        // params, render asynchronously, then return the output path.
        WMUI.SetImgWatermarkOption option = WMBase.parseJsbOption(param, WMUI.SetImgWatermarkParam.class);
        if (!checkImgSrc(option.src, bridgeCallback)) {
            return;
        }
        File file;
        try {
            // An IOException from path resolution is reported with code -1 and the exception
            // message.
            file = WmPathManager.parseAsFullPath(getWmId(), option.src);
        } catch (IOException e) {
            bridgeCallback.onFailure(WmError.create(-1, e.getMessage()));
            return;
        }
        if (!checkImgFile(file, bridgeCallback)) {
            return;
        }
        // 判断是否解密,图片原来是加密的
        if (WmCore.securityFoundation().isFileEncrypted()) {
            // The decrypted copy replaces file, so the image check and rendering read the plain
            // image.
            String tempPath = decryptFileToTempDir(file);
            if (!TextUtils.isEmpty(tempPath)) {
                file = new File(tempPath);
            } else {
                WmLog.e(TAG, "Failed to decrypt the file");
                file = null;
            }
        }

        if (!WmFileUtil.isImageFile(file)) {
            bridgeCallback.onFailure(WmError.create(
                    6604001, "setImgWatermark failed, The image src is not an image."));
            return;
        }

        // Output name, directory and styling are derived from the same param and the possibly
        // decrypted file.
        WmWatermarkTextParams textParams = getConfigureWatermarkOptions(param, file);
        // The result path is checked in two steps: an empty path gives 6604024 and a missing file
        // gives 6604011. Otherwise the path from tryEncryptAndSave is returned as tempPath.
        WmCore.watermark().createWatermarkText(textParams, new IWmCallBack<WmWatermarkResult>() {
            @Override
            public void onSuccess(WmWatermarkResult result) {
                // 1. 判断下拿到的结果路径对不对
                String sampleImageFilePath = result.getSavePath();
                if (TextUtils.isEmpty(sampleImageFilePath)) {
                    bridgeCallback.onFailure(WmError.create(6604024, "Watermark save path is empty."));
                    return;
                }
                // 2. 判断下拿到的文件对不对
                File stmpFile = new File(sampleImageFilePath);
                if (!stmpFile.exists()) {
                    bridgeCallback.onFailure(WmError.create(6604011, "Generated watermark file not found."));
                    return;
                }
                // 3.判断是否加密，如果是加密，那么将文件加密后存储到临时文件
                String filePath = tryEncryptAndSave(stmpFile, bridgeCallback);
                if (filePath == null) {
                    return;
                }
                // 4.组装结果
                WMUI.SetImgWatermarkResult bridgeResult = new WMUI.SetImgWatermarkResult();
                bridgeResult.tempPath = filePath;
                bridgeCallback.onSuccess(bridgeResult);
            }

            @Override
            public void onFailure(WmError error) {
                // The underlying error is replaced by a fixed code and message.
                bridgeCallback.onFailure(WmError.create(6604024, "Failed to save the watermark image."));
            }
        });
    }

    /**
     * Builds the render params. Color defaults to opaque black, size outside 8..20 falls back to
     * 14, and empty text uses the default text. The output file is named base name + "-" + current
     * millis + "." + suffix, for example "photo-<millis>.jpg".
     */
    private WmWatermarkTextParams getConfigureWatermarkOptions(String param, File file) {
        WMUI.SetImgWatermarkOption option = WMBase.parseJsbOption(param, WMUI.SetImgWatermarkParam.class);
        WmWatermarkTextParams textParams = new WmWatermarkTextParams();
        Integer color = WmColorUtil.parseColorOrNull(option.waterTextColor);
        textParams.setColor(((color != null) ? color : IMG_WATERMARK_DEFAULT_COLOR));
        //textsize应作为合法性判断条件，不合法要使用默认值
        int textSize = option.waterTextSize != null ? option.waterTextSize.intValue() : 14;
        textParams.setSize((textSize >= 8 && textSize <= 20) ? textSize : 14);
        textParams.setText(!TextUtils.isEmpty(option.waterText) ? option.waterText : WmWatermarkUtil.getWatermarkDefaultText());
        String fileNameNew = WmFileUtil.getFileName(file) + "-" + System.currentTimeMillis() + "." + WmFileUtil.getFileSuffix(file);
        File newFile = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), fileNameNew);
        String newFilePath = WmFileUtil.getCanonicalPath(newFile);
        //获取去除文件名之后的临时目录路径
        String dirPath = newFilePath.substring(0, newFilePath.lastIndexOf('/') + 1);
        // When encryption is on, the output directory becomes the directory of the input file,
        // which is the decrypted copy's own temp folder, instead of the sandbox temp dir.
        if (WmCore.securityFoundation().isFileEncrypted()) {
            String tmpPath = WmFileUtil.getCanonicalPath(file);
            if (TextUtils.isEmpty(tmpPath)) {
                WmLog.e(TAG, "Failed to decrypt the file");
                // Returning early leaves temp path, file name, source and tile mode unset on the
                // params.
                return textParams;
            }
            //获取去除文件名之后的解密文件路径
            dirPath = tmpPath.substring(0, tmpPath.lastIndexOf('/') + 1);
            textParams.setTempFilePath(dirPath);
        } else {
            textParams.setTempFilePath(dirPath);
        }
        textParams.setTempFileName(fileNameNew);
        //设置将拼接好的文件路径 和文件名 加入textParams对象
        textParams.setTempFile(WmFileUtil.getCanonicalPath(file));
        // watermarkType decides whether the text is tiled across the image.
        textParams.setTileMode(WmWatermarkUtil.isRepeatMode(option.watermarkType));
        return textParams;
    }

    // 加密并保存到临时目录
    private String tryEncryptAndSave(File file, IWmBridgeCallback callback) {
        // With encryption off, the rendered file's own path is returned unchanged.
        if (!WmCore.securityFoundation().isFileEncrypted()) {
            return WmFileUtil.getCanonicalPath(file);// 不用加密，直接返回
        }
        File destDir = new File(WmFileUtil.getCanonicalPath(WmPathManager.getRuntimeSandboxTempDir(getWmId())));
        // A directory failure reports 6604024 and returns null, which the caller takes as the
        // signal to stop without reporting again.
        if (!WmFileUtil.createDirIfNotExists(destDir)) {
            callback.onFailure(WmError.create(6604024, "Failed to create encrypted dir."));
            return null;
        }
        // The copy uses the same base-name-millis-suffix naming as getConfigureWatermarkOptions.
        String fileNameNew = WmFileUtil.getFileName(file) + "-" + System.currentTimeMillis() + "." + WmFileUtil.getFileSuffix(file);
        File newFile = new File(destDir, fileNameNew);
        // 复制文件
        WmFileUtil.copyFile(file, newFile);
        return WmFileUtil.getCanonicalPath(newFile);
    }

    //解密到缓存目录，然后获取缓存目录后的文件路径
    private String decryptFileToTempDir(File file) {
        // Only an existing regular file is processed; otherwise null is returned, which
        // setImgWatermark treats as a decryption failure.
        if (WmFileUtil.isFile(file) && WmFileUtil.exist(file)) {
            // The folder is named with a random UUID and created as a directory to hold the
            // decrypted copy.
            File tempFile = new File(WmPathManager.getRuntimeSandboxTempDir(getWmId()), UUID.randomUUID().toString());
            if (!WmFileUtil.createDirIfNotExists(tempFile)) {//创建临时目录
                WmLog.e(TAG, "checkParams failed, create temp dir error.");
                return null;
            }
            File decryptDir = new File(tempFile, file.getName());//防止重名文件覆盖,临时目录
            WmFileUtil.decryptFile(file, decryptDir);
            // The UUID folder is handed to willDeleteTempFile from the base class, and the
            // decrypted path is still returned for immediate use.
            willDeleteTempFile(tempFile);
            return WmFileUtil.getCanonicalPath(decryptDir);
        }
        return null;
    }

    /**
     * WmCustomDialogModal receives the callback, so this method itself reports nothing to the
     * page.
     */
    public static void showModalInternal(Activity activity, WMUI.ShowModalOption param, IWmBridgeCallback bridgeCallback) {
        WmCustomDialogModal modal = new WmCustomDialogModal(activity, param, bridgeCallback);
        modal.show();
    }

    @JavascriptInterface
    public void showModal(final String param, final IWmBridgeCallback bridgeCallback) {
        WMUI.ShowModalOption option = WMBase.parseJsbOption(param, WMUI.ShowModalParam.class);
        if (option == null) {
            bridgeCallback.onFailure(WmError.create(6604001, "params are invalid"));
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604021, "get activity failed"));
            return;
        }
        // Unlike most methods, no success is reported here; the result depends on the modal.
        WmThreadUtil.runOnUiThread(() -> showModalInternal(activity, option, bridgeCallback));
    }

    /**
     * Both colors are validated before anything changes. If either is present but invalid, the
     * whole call fails with 6604000. For example, a missing background and a valid front color
     * update only the title color.
     */
    private void setNavigationBarColorImpl(String backgroundColor, String frontColor, IWmBridgeCallback bridgeCallback) {
        Boolean navBgColorValid = validateColor(backgroundColor);
        Boolean navTitleColorValid = validateColor(frontColor);
        if ((navBgColorValid == null) || (navTitleColorValid == null)) {
            bridgeCallback.onFailure(WmError.create(6604000, "Invalid color value."));
            return;
        }
        WmThreadUtil.runOnUiThread(() -> applyNavigationBarColors(navBgColorValid, backgroundColor, navTitleColorValid, frontColor));
        bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * Only TRUE or FALSE reach here; FALSE means the color was absent and is skipped.
     */
    private void applyNavigationBarColors(Boolean isBgColorValid, String bgColor, Boolean isTitleColorValid, String titleColor) {
        if (isBgColorValid != null && isBgColorValid.booleanValue()) {
            getWebProxy().setNavBarBgColor(bgColor);
        }
        if (isTitleColorValid != null && isTitleColorValid.booleanValue()) {
            getWebProxy().setNavBarTitleColor(titleColor);
        }
    }

    /**
     * Tri-state result: TRUE when present and valid, null when present but invalid, FALSE when
     * null or empty.
     */
    private Boolean validateColor(String color) {
        boolean isPassInParam = false;
        if ((color != null && !TextUtils.isEmpty(color))) {
            isPassInParam = true;
        }
        if (isPassInParam && WmRegexUtil.checkColor(color)) {
            return Boolean.TRUE;
        }
        if (isPassInParam && !WmRegexUtil.checkColor(color)) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Runs on whichever thread calls it; setWatermark posts it to the UI thread.
     */
    public static void applyWatermark(IWmInnerProxy innerProxy, WmWatermarkParam watermarkParam) {
        innerProxy.setWatermark(watermarkParam);
    }
}
