/*
 * Routes encrypted-file, device-check and string-encryption requests to the SDK and IDeskService
 * classes. A static volatile isInit, shared by every instance, gates most methods: before
 * initialisation succeeds they log an error and return false, null or an empty value, while exist
 * and inputStream fall back to java.io. init starts initialisation on a new thread and
 * initSdkFromOption runs it on the caller's thread; both end in the synchronized initIDeskSdk,
 * which reports on the UI thread. File methods resolve a File to its canonical path before looking
 * up an IFile, and copy and delete walk IFile trees recursively.
 */
package com.huawei.it.wmadapter.modules.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.idesk.sdk.IDeskService;
import com.huawei.idesk.sdk.fsm.IFile;
import com.huawei.idesk.sdk.fsm.IFileInputStream;
import com.huawei.idesk.sdk.fsm.IFileOutputStream;
import com.huawei.it.wmadapter.modules.fileio.WmFileInputStreamImpl;
import com.huawei.it.wmadapter.modules.fileio.WmFileOutputStreamImpl;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileInfo;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOpenDocOption;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOption;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.utils.IWmSecurityFoundation;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.mobile.idesk.SDK;
import com.huawei.mobile.idesk.SDKInitParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 安全框架接口实现
 */
public class WmSecurityFoundationImpl implements IWmSecurityFoundation {

    private static final String TAG = "wema:adapter:WmSecurityFoundationImpl";

    /**
     * 安全基础框架是否初始化成功
     */
    private static volatile boolean isInit;

    /**
     * 是否启用安全基础框架
     */
    private boolean isFileEncrypted = true;

    /**
     * This is the copy buffer for copyFileImpl, 8 * 1024 = 8192 bytes per pass. A 20000-byte file
     * takes three reads (8192, 8192, 3616) before read returns -1.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * @return 是否启用安全基础框架
     */
    @Override
    public boolean isFileEncrypted() {
        // Reflects only this instance's flag, which starts true and changes only through
        // setFileEncrypted. Whether the SDK finished initialising is reported separately by
        // isInit.
        return isFileEncrypted;
    }

    /**
     * 重置用户的名字
     *
     * @param userId 用户ID
     * @return 是否重置成功
     */
    @Override
    public boolean resetUser(String userId) {
        // The SDK-backed methods follow this guard: work is delegated only after initIDeskSdk has
        // stored isInit = true. Otherwise the call is logged and a neutral value is returned.
        if (isInit) {
            return SDK.resetUserName(WmCore.getApplicationContext(), userId);
        }
        WmLog.e(TAG, "security foundation mdm not init @resetUser");
        return false;
    }

    /**
     * 禁止截屏
     *
     * @return 是否禁止成功
     */
    @Override
    public boolean disableScreenShot(Activity activity) {
        if (isInit) {
            return IDeskService.iDeskMDMCheck().disableScreenShot(activity);
        }
        WmLog.e(TAG, "security foundation mdm not init @disableScreenShot");
        return false;
    }

    /**
     * 判断设备是否已经root
     *
     * @return 设备是否已经root
     */
    @Override
    public boolean isDeviceRoot() {
        if (isInit) {
            return IDeskService.iDeskMDMCheck().isDeviceRoot();
        }
        WmLog.e(TAG, "security foundation mdm not init @isDeviceRoot");
        return false;
    }

    /**
     * 对字符串进行加密
     *
     * @param content 字符串内容
     * @return 加密后的字节数组
     */
    @Override
    public byte[] encryptString(String content) {
        if (isInit) {
            return IDeskService.iDeskFileViewUtil().encryptString(content);
        }
        WmLog.e(TAG, "security foundation mdm not init @encryptString");
        // Before initialisation the result is a zero-length array rather than null; decryptString,
        // by contrast, returns null in the same state.
        return new byte[0];
    }

    /**
     * 将加密后的字符串数组进行解密
     *
     * @param content 加密后的字符串数组
     * @return 解密后的字符串内容
     */
    @Override
    public String decryptString(byte[] content) {
        if (isInit) {
            return IDeskService.iDeskFileViewUtil().decryptString(content);
        }
        WmLog.e(TAG, "security foundation mdm not init @decryptString");
        return null;
    }

    @Override
    public void init(WmSecurityFoundationOption option, IWmCallBack<Boolean> callBack) {
        // When the option turns encryption off, the flag is cleared through
        // WmCore.securityFoundation() and the method returns without starting the SDK. The
        // callback is not invoked on this path.
        if (!option.isFileEncrypted) {
            WmLog.w(TAG, "not enable foundation mdm");
            WmCore.securityFoundation().setFileEncrypted(false);
            return;
        }

        WmLog.i(TAG, "will init foundation mdm");
        // SDK initialisation runs on a new thread so the caller is not blocked. The outcome
        // reaches callBack later, posted to the UI thread by initIDeskSdk.
        new Thread(() -> initIDeskSdk(option, callBack)).start();
    }

    /**
     * 是否已经初始化了 安全基础框架
     *
     * @return 是否初始化了 安全基础框架
     */
    @Override
    public boolean isInit() {
        return isInit;
    }

    /**
     * 设置 是否启用安全基础框架
     *
     * @param flag 标志
     */
    @Override
    public void setFileEncrypted(boolean flag) {
        WmLog.w(TAG, "setFileEncrypted " + flag);
        isFileEncrypted = flag;
    }

    /**
     * 打开文档
     *
     * @param activity     上下文
     * @param openDocOption 打开文档选项
     * @return 是否打开成功
     * @throws WmError 错误
     */
    @Override
    public boolean openDocument(Context activity, WmSecurityFoundationOpenDocOption openDocOption)
            throws WmError {
        if (isInit) {
            // The bundle asks the SDK to open the document read-only, using the current user name
            // from WmCore as the watermark text.
            Bundle bundle = new Bundle();
            bundle.putString("OpenMode", "ReadOnly");
            bundle.putString("WaterMaskText", WmCore.getUserName());
            try {
                SDK.openLocalFile(activity, openDocOption.filePath,true, bundle);
                return true;
            } catch (Exception e){
                WmLog.e(TAG, "exception when open file with idesk", e);
                // True is returned as soon as openLocalFile returns without throwing. Any
                // exception is logged and rethrown as WmError code 6606514 carrying the
                // exception's message.
                throw WmError.create(6606514, e.getMessage());
            }
        }
        WmLog.e(TAG, "security foundation mdm not init @openDocument");
        return false;
    }

    @Override
    public WmFileInfo getFileInfo(File filepath) {
        if (isInit) {
            WmFileInfo iFileInfo = new WmFileInfo();
            IFile ifile = IDeskService.iDeskFile(getCanonicalPath(filepath));
            if (ifile != null) {
                iFileInfo.filePath = ifile.getAbsolutePath();
                // Directories report size 0. lastModified is in milliseconds and integer division
                // turns it into seconds, so 1234567 ms becomes 1234.
                iFileInfo.size = ifile.isFile() ? ifile.length() : 0;
                iFileInfo.createTime = ifile.lastModified() / 1000;
            } else {
                WmLog.e(TAG, "iFile is null");
                return null;
            }
            return iFileInfo;
        }
        WmLog.e(TAG, "security foundation mdm not init @getFileInfo");
        return null;
    }

    /**
     * 获取指定 文件夹 文件列表
     *
     * @param filepath 文件路径
     * @return 文件列表
     */
    @Override
    public File[] listFiles(File filepath) {
        if (isInit) {
            IFile ifile = IDeskService.iDeskFile(getCanonicalPath(filepath));
            // Each child IFile becomes a java.io.File built from its getPath, in the order that
            // listFiles returned them.
            IFile[] iFiles = ifile.listFiles();
            File[] files;
            int i;
            if (iFiles != null) {
                files = new File[iFiles.length];
                for (i = 0; i < iFiles.length; i++) {
                    files[i] = new File(iFiles[i].getPath());
                }
            } else {
                // A null child list from the SDK yields an empty array, whereas the uninitialised
                // case yields null.
                return new File[0];
            }
            return files;
        }
        WmLog.e(TAG, "security foundation mdm not init @listFiles");
        return null;
    }

    @Override
    public boolean isDirectory(File filePath) {
        if (isInit) {
            IFile iFile = IDeskService.iDeskFile(getCanonicalPath(filePath));
            // Both type checks require the entry to exist in the SDK file system, so a missing
            // path is neither a directory nor a file.
            return iFile.exists() && iFile.isDirectory();
        }
        WmLog.e(TAG, "security foundation mdm not init @isDirectory");
        return false;
    }

    @Override
    public boolean isFile(File file) {
        if (isInit) {
            IFile iFile = IDeskService.iDeskFile(getCanonicalPath(file));
            return iFile.exists() && iFile.isFile();
        }
        WmLog.e(TAG, "security foundation mdm not init @isFile");
        return false;
    }

    @Override
    public boolean exist(File filePath) {
        if (isInit) {
            IFile ifile = IDeskService.iDeskFile(getCanonicalPath(filePath));
            return ifile.exists();
        }
        // Unlike the other file queries, exist falls back to java.io File.exists before
        // initialisation instead of returning false.
        return filePath.exists();
    }

    @Override
    public boolean copyFile(File srcPath, File dstPath) {
        if (srcPath == null || dstPath == null || srcPath.equals(dstPath)) {
            return false;
        }
        // isFile also returns false while the SDK is not initialised, so copying is refused in
        // that state.
        if (!isFile(srcPath)) {
            return false;
        }
        return copyFileImpl(IDeskService.iDeskFile(getCanonicalPath(srcPath)), IDeskService.iDeskFile(getCanonicalPath(dstPath)));
    }

    @Override
    public boolean copyDir(File srcDir, File dstDir) throws WmError {
        if (srcDir == null || dstDir == null || srcDir.equals(dstDir)) {
            return false;
        }
        // The source must be an existing directory and the destination must not be an existing
        // file. A destination that is missing or is already a directory is accepted, and the copy
        // is merged into it.
        if (!isDirectory(srcDir) || isFile(dstDir)) {
            return false;
        }
        return copyDirImpl(IDeskService.iDeskFile(getCanonicalPath(srcDir)), IDeskService.iDeskFile(getCanonicalPath(dstDir)));
    }

    @Override
    public boolean deleteFileRecursively(File file) {
        if (isInit) {
            // Delegates to the IFile overload below; true means the entry no longer exists
            // afterwards.
            return deleteFileRecursively(IDeskService.iDeskFile(getCanonicalPath(file)));
        }
        WmLog.e(TAG, "security foundation mdm not init @deleteFileRecursively");
        return false;
    }

    @Override
    public InputStream inputStream(String filePath) {
        if (isInit) {
            // The String path is passed to IDeskService as given; only the File overloads
            // canonicalise it first.
            IFileInputStream ifis = IDeskService.iDeskInputStream(filePath);
            if (ifis != null) {
                return new WmFileInputStreamImpl(ifis);
            }
            WmLog.e(TAG, "@inputStream mdm fail " + filePath);
            return null;
        }
        try {
            // Before initialisation the file is read straight from disk. A missing file is logged
            // and gives null.
            return new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            WmLog.e(TAG, "@inputStream fail " + filePath);
        }
        return null;
    }

    @Override
    public OutputStream outputStream(String filePath) {
        if (isInit) {
            IFileOutputStream iFileOutputStream = IDeskService.iDeskOutputStream(filePath);
            if (iFileOutputStream != null) {
                return new WmFileOutputStreamImpl(iFileOutputStream);
            }
            WmLog.e(TAG, "can not create output stream of " + filePath);
            return null;
        }
        // Output has no java.io fallback, so every outputStream overload returns null before
        // initialisation.
        WmLog.e(TAG, "security foundation mdm not init @outputStream");
        return null;
    }

    @Override
    public OutputStream outputStream(File file) {
        return outputStream(getCanonicalPath(file));
    }

    @Override
    public InputStream inputStream(File file) {
        return inputStream(getCanonicalPath(file));
    }

    @Override
    public OutputStream outputStream(String filePath, boolean append) {
        if (isInit) {
            IFileOutputStream iFileOutputStream = IDeskService.iDeskOutputStream(filePath, append);
            if (iFileOutputStream != null) {
                return new WmFileOutputStreamImpl(iFileOutputStream);
            }
            WmLog.e(TAG, "can not create output stream of " + filePath);
            return null;
        }
        WmLog.e(TAG, "security foundation mdm not init @outputStream");
        return null;
    }

    @Override
    public OutputStream outputStream(File file, boolean append) {
        return outputStream(getCanonicalPath(file), append);
    }

    /**
     * Copies the source tree depth-first into dstFile, creating dstFile with mkdirs when it is
     * missing, and counts an empty or unlistable source as success. Each child name is checked
     * first: a name over 100 UTF-8 bytes throws WmError 6600501, so a name of 34 three-byte
     * characters (102 bytes) throws. The first child copy that fails stops the loop with false,
     * and children already copied stay in place.
     */
    private boolean copyDirImpl(IFile srcFile, IFile dstFile) throws WmError {
        if (!dstFile.exists()) {
            // 目标目录不存在时递归创建
            dstFile.mkdirs();
        }
        IFile[] iFiles = srcFile.listFiles();
        if (iFiles == null || iFiles.length == 0) {
            return true;
        }
        for (IFile ifile : iFiles) {
            byte[] bytes = ifile.getName().getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 100) {
                WmLog.e(TAG, "copyDir fail, file name length  > 100 bytes");
                throw WmError.create(6600501, "copyDir fail, file name length  > 100 bytes");
            }
            IFile dstF = IDeskService.iDeskFile(dstFile, ifile.getName());
            if (ifile.isFile()) {
                if (!copyFileImpl(ifile, dstF)) {
                    return false;
                }
            } else {
                if (!copyDirImpl(ifile, dstF)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ensures the destination's parent directory exists. It then streams srcFile into dstFile,
     * opened with append false, 8192 bytes at a time until read returns -1, and closes both
     * streams. If the output stream cannot be opened, the input stream already opened is closed
     * before returning false.
     */
    private boolean copyFileImpl(IFile srcFile, IFile dstFile) {
        if (!createDirIfNotExists(dstFile.getParentFile())) {
            return false;
        }
        IFileInputStream inputStream = IDeskService.iDeskInputStream(srcFile);
        if (inputStream == null) {
            WmLog.e(TAG, "can not create input stream of " + srcFile.getName());
            return false;
        }
        IFileOutputStream outputStream = IDeskService.iDeskOutputStream(dstFile, false);
        if (outputStream == null) {
            WmLog.e(TAG, "can not create output stream of " + dstFile.getName());
            inputStream.close();
            return false;
        }
        byte[] buffer = new byte[BUFFER_SIZE];
        int length;
        while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        outputStream.close();
        return true;
    }

    /**
     * A null directory gives false. An existing path counts only if it is a directory, so a
     * regular file in the way makes the copy fail; otherwise the result of mkdirs is returned.
     */
    private boolean createDirIfNotExists(IFile dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * A missing entry already counts as deleted. Children are deleted before their directory and
     * their individual results are ignored; the final exists check decides the result, so a
     * leftover child shows up as the parent still existing.
     */
    private boolean deleteFileRecursively(IFile file) {
        if (!file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            IFile[] files = file.listFiles();
            if (files != null) {
                for (IFile child : files) {
                    deleteFileRecursively(child);
                }
            }
            if (!file.delete()) {
                WmLog.e(TAG, "delete dir fail");
            }
        } else {
            if (!file.delete()) {
                WmLog.e(TAG, "delete file fail");
            }
        }
        return !file.exists();
    }

    /**
     * Returns null after logging when resolution throws IOException.
     */
    @Nullable
    private static String getCanonicalPath(File file) {
        String path = null;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            WmLog.e(TAG, "getCanonicalPath exception", e);
        }
        return path;
    }

    /**
     * This public entry runs initialisation synchronously on the calling thread. Unlike init, it
     * does not look at option.isFileEncrypted.
     */
    public static void initSdkFromOption(WmSecurityFoundationOption param, IWmCallBack<Boolean> callBack) {
        initIDeskSdk(param, callBack);
    }

    /**
     * The lock is on the class, so concurrent callers run one at a time. A caller arriving after a
     * success sees isInit true and is answered with success without calling SDK.init again. Each
     * outcome reaches a non-null callBack on the UI thread through WmThreadUtil.runOnUiThread.
     */
    private static synchronized void initIDeskSdk(WmSecurityFoundationOption param, IWmCallBack<Boolean> callBack) {
        if (isInit) {
            WmLog.i(TAG, "security foundation mdm has init already");
            if (callBack != null) {
                WmThreadUtil.runOnUiThread(() -> callBack.onSuccess(Boolean.TRUE));
            }
            return;
        }
        SDKInitParams initParams = new SDKInitParams();
        initParams.setContext(param.context);
        initParams.setWorkPath(param.workPath);
        initParams.setDeviceId(param.deviceId);
        initParams.setSanboxPath(param.sanboxPath);
        initParams.setLogPath(param.logPath);
        initParams.setProEnvironment(param.isProEnvironment);
        try {
            boolean result = SDK.init(initParams);
            // A false return and a thrown exception end the same way: isInit stays false and the
            // callback receives WmError code -1, so a later call can try again.
            if (!result) {
                isInit = false;
                WmLog.i(TAG, "security foundation mdm init fail");
                if (callBack != null) {
                    WmThreadUtil.runOnUiThread(() -> callBack.onFailure(WmError.create(-1, "idesk mdm sdk init fail")));
                }
                return;
            }
        } catch (Exception e) {
            WmLog.e(TAG, "SDK init error", e);
            isInit = false;
            WmLog.i(TAG, "security foundation mdm init fail");
            if (callBack != null) {
                WmThreadUtil.runOnUiThread(() -> callBack.onFailure(WmError.create(-1, "idesk mdm sdk init fail")));
            }
            return;
        }
        // isInit is set only after SDK.init returned true. Because the field is volatile, the
        // guards on other threads see the change.
        isInit = true;
        WmLog.i(TAG, "security foundation mdm init success");
        if (callBack != null) {
            WmThreadUtil.runOnUiThread(() -> callBack.onSuccess(Boolean.TRUE));
        }
    }
}
