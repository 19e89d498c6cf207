package com.huawei.it.wmcore.modules.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmFileInfo;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOpenDocOption;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOption;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 封装安全基础口.
 */
@Keep
public interface IWmSecurityFoundation extends IWmModule {
    /**
     * 是否可以通过打开文件接口打开文档.
     * @return true 可以打开文件接口打开文档 false 不可以打开文件接口打开文档
     */
    boolean isFileEncrypted();

    /**
     * 设置是否可以通过打开文件接口打开文档.
     * @param fileEncrypted true的话可以打开文件接口打开文档 false的话不可以打开文件接口打开文档
     */
    void setFileEncrypted(boolean fileEncrypted);

    /**
     * 是否初始化了.
     * @return 是否初始化了
     */
    boolean isInit();

    /**
     * 切换用户.
     * @param userId 用户id
     * @return 切换结果 true 切换成功 false 切换失败
     */
    boolean resetUser(String userId);

    /**
     * 判断目标对象是否存在.
     * @param file 目标文件
     * @return 判断结果 true 存在 false 不存在
     */
    boolean exist(@NonNull File file);

    /**
     * 判断目标对象是否为目录或者文件夹.
     * @param file 目标文件对象
     * @return 判断结果 true 是文件夹或者目录 false 不是文件夹或者目录
     */
    boolean isDirectory(@NonNull File file);

    /**
     * 判断目标对象是否为文件.
     * @param file 目标对象
     * @return 判断结果 true 是文件 false 不是文件
     */
    boolean isFile(@NonNull File file);

    /**
     * 列出指定目录下的所有文件.
     * @param file 目标文件对象
     * @return 目录下的所有文件
     */
    File[] listFiles(@NonNull File file);

    /**
     * 拷贝目录.
     * @param src 拷贝源目录
     * @param target 拷贝目标目录
     * @return 操作结果 true拷贝成功 false 拷贝失败
     */
    boolean copyDir(@NonNull File src, @NonNull File target);

    /**
     * 拷贝文件.
     *
     * @param src    拷贝源文件
     * @param target 拷贝目标文件
     * @return 拷贝结果 true 拷贝成功 false 拷贝失败
     */
    boolean copyFile(@NonNull File src, @NonNull File target);

    /**
     * 以Util.TextCharset.DEFAULT_CHARSET规定的编码encode字符串.
     *
     * @param data 需要被encode的数据
     * @return 返回被encode的数据
     */
    byte[] encryptString(String data);

    /**
     * 以Util.TextCharset.DEFAULT_CHARSET规定的编码decode字符数组.
     *
     * @param data 需要被decode的数据
     * @return 将decode后字符数组以指定编码重新转换成string返回
     */
    String decryptString(byte[] data);

    /**
     * 初始化安全基础库.
     * @param option 安全基础库option
     * @param callBack 初始化结果回调
     */
    void init(WmSecurityFoundationOption option, IWmCallBack<Boolean> callBack);

    /**
     * 打开文档.
     * @param context 上下文
     * @param openDocOption 打开文档option
     * @return 打开文档成功返回true 失败返回false
     */
    boolean openDocument(Context context, WmSecurityFoundationOpenDocOption openDocOption) throws WmError;

    /**
     * 根据文件绝对路径获取文件输入流.
     *
     * @param path 指定路径
     * @return 文件输入流
     */
    InputStream inputStream(String path);

    /**
     * 获取文件输出流.
     *
     * @param path 指定文件路径
     * @return 文件输出流
     */
    OutputStream outputStream(String path);

    /**
     * 根据文件判断获取输出流.
     *
     * @param path   指定文件路径
     * @param append 是不是追加文件
     * @return 文件输出流
     */
    OutputStream outputStream(String path, boolean append);


    /**
     * 根据文件绝对路径获取文件输入流.
     *
     * @param file 指定路径
     * @return 文件输入流
     */
    InputStream inputStream(@NonNull File file);

    /**
     * 获取文件输出流.
     *
     * @param file 指定文件路径
     * @return 文件输出流
     */
    OutputStream outputStream(@NonNull File file);

    /**
     * 根据文件判断获取输出流.
     *
     * @param file   指定文件路径
     * @param append 是不是追加文件
     * @return 文件输出流
     */
    OutputStream outputStream(@NonNull File file, boolean append);

    /**
     * 获取文件信息.
     *
     * @param file 目标文件
     * @return 文件信息WmFileInfo 文件不存在获取不到文件信息，返回null
     */
    WmFileInfo getFileInfo(@NonNull File file);

    /**
     * 删除文件或文件夹.
     * @param file 删除文件或文件夹
     * @return 操作结果 true 操作成功 false 操作失败
     */
    boolean deleteFileRecursively(@NonNull File file);

    /**
     * 判断设备是否Root.
     * @return true 设备已Root false 设备未Root
     */
    boolean isDeviceRoot();

    /**
     * 禁用截屏(该接口只能对于返回boolean为true的时候才能调用)
     *
     * @param activity 当前应用的activity
     * @return true 禁用截屏成功 false 禁用截屏失败
     */
    boolean disableScreenShot(Activity activity);
}
