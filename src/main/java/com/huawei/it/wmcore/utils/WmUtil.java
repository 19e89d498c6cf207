package com.huawei.it.wmcore.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmbridge.manager.WmFileAccessManager;

import app.core.MessageFormatting;
import app.core.CommonUtils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 工具类
 */
@Keep
public class WmUtil {
    private static final String TAG = "wema:core:WmUtil";
    /**
     * 最大字符长度
     */
    private static final int MAX_STRING_LENGTH = 1024;

    private static final String WM_FILE_HEAD_EXT = "wmfile://";

    private static final String WM_FILE_HEAD = "content://";

    private static final String WM_FILE_HEAD_FILE_ACCESS = "content://virtual.vendor.example/file_access/";

    /**
     * Null or empty input passes; otherwise the UTF-8 byte count, not the char count, must be at
     * most 1024, so 400 CJK characters (3 bytes each, 1200 bytes) fail.
     */
    public static boolean checkStringLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_STRING_LENGTH) {
            return false;
        }

        return true;
    }

    // 用于本地文件系统与http资源链接的转换，例如获取SD卡上文件数据时，下面函数将文件名编码成URL
    public static String fileAccessEncode(String url) {
        // NO_WRAP omits line breaks from the Base64 output; fileAccessDecode reverses this
        // encoding.
        return Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    // 用于本地文件系统与http资源链接的转换，下面函数将URL解码为文件名
    public static String fileAccessDecode(String url) {
        try {
            // Invalid Base64 throws IllegalArgumentException, which is turned into "" so the
            // caller receives an empty path.
            return new String(Base64.decode(url, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            WmLog.e(TAG, "fileAccessDecode failed " + url);
            return "";
        }
    }

    public static String getContentDomain() {
        StringBuilder builder = new StringBuilder();
        builder.append(WM_FILE_HEAD)
                .append(WmCore.getApplicationContext().getPackageName())
                .append(".provider.WM_MINIAPP/");
        return builder.toString();
    }

    /**
     * Favicon cache: the flag is set before the first attempt so a failure is not retried, and the
     * kept bytes let each later call get its own stream.
     */
    private static boolean sFaviconIcoAlreadyRead;
    private static InputStream sFaviconIcoInputStream;
    private static byte[] sFaviconIcoBytes;

    /**
     * The first call returns the stream made by getFaviconIcoImpl. Later calls wrap the cached
     * bytes in a new ByteArrayInputStream, since a consumed stream cannot be handed out twice. The
     * result is null when the icon could not be turned into bytes.
     */
    private static InputStream getFaviconIco() {
        if (sFaviconIcoAlreadyRead) {
            return sFaviconIcoBytes == null ? null : new ByteArrayInputStream(sFaviconIcoBytes);
        }

        sFaviconIcoAlreadyRead = true;

        try {
            sFaviconIcoInputStream = getFaviconIcoImpl();
            WmLog.i(TAG, "getFaviconIco result " + (sFaviconIcoInputStream != null));
        } catch (PackageManager.NameNotFoundException | IOException e) {
            WmLog.e(TAG, "getFaviconIco fail", e);
        }
        return sFaviconIcoInputStream;
    }

    private static InputStream getFaviconIcoImpl() throws PackageManager.NameNotFoundException, IOException {
        String packageName = WmCore.getApplicationContext().getPackageName();
        PackageManager packageManager = WmCore.getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        Drawable appIcon = applicationInfo.loadIcon(packageManager);
        // Only a bitmap-backed launcher icon can be encoded; any other Drawable type yields null.
        if (!(appIcon instanceof BitmapDrawable)) {
            WmLog.e(TAG, "getFaviconIcoImpl appIcon is not bitmap");
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) appIcon).getBitmap();
        if (bitmap == null) {
            WmLog.e(TAG, "getFaviconIcoImpl bitmap is null");
            return null;
        }

        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            // PNG is lossless, so the quality argument 100 has no effect on the output bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bis = bos.toByteArray();
            sFaviconIcoBytes = bis;
            return new ByteArrayInputStream(bis);
        }
    }

    private static boolean hasParentSegment(String path) {
        // Only a whole ".." segment counts: "/a/../b" is rejected, "/a/..b" is not.
        for (String segment : path.split("/")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    private static WebResourceResponse loadCodeRes(String mainDomain, WmOptions option, WmAppInfo wmInfo,
                                                   WebResourceRequest request) {
        String reqStr = request.getUrl().toString();
        String reqStrWithoutParams = Uri.decode(urlWithoutParams(reqStr));
        String url = request.getUrl().getPath();
        if (!reqStrWithoutParams.startsWith(mainDomain)) {
            return null;
        }
        if (TextUtils.equals(reqStrWithoutParams, mainDomain + "favicon.ico")) {
            WmLog.w(TAG, "transformPath, " + reqStr + " ==> dummy favicon ico");
            return new WebResourceResponse("image/png", null, getFaviconIco());
        }
        // 支持控制台开关
        if (reqStrWithoutParams.contains("vconsole.js") && !option.isDevConsoleEnable()) {
            WmLog.d(TAG, "vconsole is disabled");
            return null;
        }

        // getPath starts with '/', so "/123/js/app.js" becomes "123/js/app.js", giving appId "123"
        // and staticFilePath "/js/app.js". An index of -1 (no second slash) or 0 (an empty id, as
        // in "//x") is refused.
        String urlWithAppId = url.substring(1);
        int index = urlWithAppId.indexOf("/");
        if (index <= 0) {
            return null;
        }
        String appId = urlWithAppId.substring(0, index);
        String staticFilePath = urlWithAppId.substring(index);
        // The relative part may not climb out of the code folder through "..".
        if (hasParentSegment(staticFilePath)) {
            return null;
        }
        // Requests that name another app's id are not served from this app's folder.
        if (!TextUtils.equals(wmInfo.getAppId(), appId)) {
            return null;
        }
        String codeFolder = wmInfo.getCodeFolder();
        if (codeFolder.startsWith("file:///android_asset/")) {
            String assetFolder = codeFolder.substring(22);
            String mappingUrl = CommonUtils2.concatTwo(assetFolder, staticFilePath);
            WmLog.d(TAG, "transformPath, " + reqStr + " ==> " + mappingUrl);
            return loadFromRawFile(mappingUrl);
        } else {
            String mappingUrl = CommonUtils2.concatTwo(codeFolder, staticFilePath);
            WmLog.d(TAG, "transformPath, " + reqStr + " ==> " + mappingUrl);
            return loadFromDataFile(mappingUrl);
        }
    }

    /**
     * 加载附件资源
     *
     * @param option 小程序options
     * @param wmInfo 小程序信息
     * @param request 资源请求
     * @return 资源响应
     */
    public static WebResourceResponse loadContentRes(WmOptions option, WmAppInfo wmInfo, WebResourceRequest request) {
        String reqStr = request.getUrl().toString();
        String reqStrWithoutParams = Uri.decode(urlWithoutParams(reqStr));
        request.getUrl().getPath();
        if (reqStrWithoutParams.startsWith(getContentDomain())) {
            return null;
        }

        if (reqStrWithoutParams.startsWith(WM_FILE_HEAD_FILE_ACCESS)) {
            String toLoad = reqStrWithoutParams.substring(WM_FILE_HEAD_FILE_ACCESS.length());
            String fileName = fileAccessDecode(toLoad);
            WmLog.d(TAG, "content://virtual.vendor.example/file_access/transformPath, " + reqStr + " ==> "
                    + fileName);
            return loadFromSandboxFile(option, wmInfo, fileName);
        }
        if (reqStrWithoutParams.startsWith(WM_FILE_HEAD)) {
            String toLoad = reqStrWithoutParams.substring(WM_FILE_HEAD.length());
            WmLog.d(TAG, "content://transformPath, " + reqStr + " ==> " + toLoad);
            return loadFromSandboxFile(option, wmInfo, toLoad);
        }
        if (reqStrWithoutParams.startsWith(WM_FILE_HEAD_EXT)) {
            String toLoad = reqStrWithoutParams.substring(WM_FILE_HEAD_EXT.length());
            WmLog.d(TAG, "wmfile://transformPath, " + reqStr + " ==> " + toLoad);
            return loadFromSandboxFile(option, wmInfo, toLoad);
        }
        return null;
    }

    /**
     * 加载小程序可读的本地文件: 其沙盒内的文件, 或已授予该实例的文件; 其余不加载
     *
     * @param option 小程序options
     * @param wmInfo 小程序信息
     * @param path 文件路径
     * @return 资源响应
     */
    private static WebResourceResponse loadFromSandboxFile(WmOptions option, WmAppInfo wmInfo, String path) {
        File file = new File(path);
        // The file is served if it lies in the app's runtime sandbox, or if its canonical path was
        // granted to this instance through WmFileAccessManager; otherwise the result is null.
        if (!WmPathManager.isRuntimeSandbox(wmInfo.getAppId(), file, true)
                && !WmFileAccessManager.canFileAccess(option.getInstanceId(), WmFileUtil.getCanonicalPath(file))) {
            return null;
        }
        return loadFromDataFile(path);
    }

    /**
     * 从文件中加载
     *
     * @param mappingUrl url
     * @return res
     */
    public static WebResourceResponse loadFromDataFile(String mappingUrl) {
        try {
            // Any failure, including a missing file, is logged and returns null; the MIME type is
            // derived from the path and UTF-8 is declared as the encoding.
            InputStream inputStream = WmFileUtil.getInputStream(new File(mappingUrl));
            return new WebResourceResponse(WmFileUtil.getMimeType(mappingUrl), "UTF-8", inputStream);
        } catch (Exception e) {
            WmLog.e(TAG, MessageFormatting.concatBuilder("transformPath, loadFromDataFile error: ", mappingUrl, ", ")
                    .append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * 从文件中获取
     *
     * @param mappingUrl url
     * @return res
     */
    public static WebResourceResponse loadFromRawFile(String mappingUrl) {
        try {
            // The path is resolved relative to the APK's assets, and an IOException such as a
            // missing asset gives null; the stream stays open for the response to read.
            InputStream inputStream = WmCore.getApplicationContext().getAssets().open(mappingUrl);
            return new WebResourceResponse(WmFileUtil.getMimeType(mappingUrl), "UTF-8", inputStream);
        } catch (IOException e) {
            WmLog.e(TAG, MessageFormatting.concatBuilder("transformPath, loadFromRawFile error: ", mappingUrl, ", ")
                    .append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * 读取配置文件
     *
     * @param relativePathFileName 配置文件名称
     * @return 配置
     */
    public static Properties readProperty(String relativePathFileName) {
        // try-with-resources closes the asset stream after loading; a missing or unreadable file
        // yields null rather than an empty Properties.
        try (InputStream is = WmCore.getApplicationContext().getAssets().open(relativePathFileName)) {
            Properties prop = new Properties();
            prop.load(is);
            return prop;
        } catch (IOException e) {
            WmLog.e(TAG, MessageFormatting.concatBuilder("readProperty fail: ", relativePathFileName, ", ")
                    .append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * 尝试虚拟拦截
     *
     * @param webProxy 实例
     * @param request 请求
     * @return 拦截结果
     */
    public static WebResourceResponse tryInterceptVirtualDomain(IWmInnerProxy webProxy, WebResourceRequest request) {
        String mainDomain = webProxy.getMainDomain();
        WmOptions option = webProxy.getOptions();
        WmAppInfo wmInfo = webProxy.getWmInfo();

        // All three values are needed by the loaders below.
        if (TextUtils.isEmpty(mainDomain) || option == null || wmInfo == null) {
            WmLog.e(TAG, "transformPath, webProxy miss info");
            return null;
        }

        // Content URLs are tried first; code loading runs only when content loading returns null.
        WebResourceResponse contentRes = loadContentRes(option, wmInfo, request);
        if (contentRes != null) {
            return contentRes;
        }

        WebResourceResponse codeRes = loadCodeRes(mainDomain, option, wmInfo, request);
        if (codeRes != null) {
            return codeRes;
        }
        return null;
    }

    /**
     * 将url中的参数和hash摘掉，取出纯localUrl
     *
     * @param urlWithHashAndParams 带参数的url
     * @return 去掉？&#后的纯url
     */
    public static String urlWithoutParams(String urlWithHashAndParams) {
        if (TextUtils.isEmpty(urlWithHashAndParams)) {
            return urlWithHashAndParams;
        }

        // The URL is cut at whichever of '#' and '?' comes first, so "a/b?x=1#h" and "a/b#h?x=1"
        // both give "a/b"; with neither present the index stays -1 and the input returns
        // unchanged.
        int indexPound = urlWithHashAndParams.indexOf('#');
        int indexQuestion = urlWithHashAndParams.indexOf('?');
        int index;
        if (indexPound >= 0 && indexQuestion >= 0) {
            index = Math.min(indexPound, indexQuestion);
        } else if (indexPound < 0) {
            index = indexQuestion;
        } else {
            index = indexPound;
        }

        if (index >= 0) {
            return urlWithHashAndParams.substring(0, index);
        }

        return urlWithHashAndParams;
    }
}
