package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmWebInfo;

/**
 * 用户自定义处理接口，包括最顶层WM事件回调
 */
@Keep
public interface IWmUserProxy {
    /**
     * H5 启动时回调，用于判断 H5 是否继续启动。
     *
     * @param from 当前来源的 Fragment
     * @param to   目标跳转的 Fragment
     * @param opts WM 中启动的 H5 相关参数。
     * @return boolean 是否启动
     */
    boolean onWmStartWm(Fragment from, Fragment to, WmOptions opts);

    /**
     * H5 加载成功后回调。
     *
     * @param info WM 相关的信息
     */
    void onWmLoadSuccess(IWmProxy info);

    /**
     * H5 加载失败后回调。
     *
     * @param opts  当前加载 H5 时的相关参数。
     * @param error 加载 H5 失败的具体错误、错误码。
     */
    void onWmLoadFailure(WmOptions opts, WmError error);

    /**
     * WM 关闭时回调。
     *
     * @param from 当前来源的 Fragment
     * @param to   目标跳转的 Fragment
     */
    void onWmClose(Fragment from, Fragment to);

    /**
     * H5 页面加载完毕后触发。
     *
     * @param info 当前 H5 加载的相关信息。
     * @param web  当前 H5 相关的配置信息
     */
    void onPageEnd(IWmProxy info, WmWebInfo web);

    /**
     * WM 卸载时回调。
     */
    void onWmUnload(IWmProxy info);

    /**
     * H5 返回键事件回调。
     */
    void onWmBack();

    /**
     * 修改 Activity SoftInputMode
     *
     * @param softInputMode 软键盘模式 {@link android.view.WindowManager.LayoutParams#softInputMode}
     */
    void setSoftInputMode(int softInputMode);

    /**
     * 动态设置是否阻止截屏
     *
     * @param needBlock 是否阻止截屏
     * @return true，表示需要阻止
     */
    boolean onWmScreenshotPrevention(boolean needBlock);

    /**
     * 动态设置状态栏颜色（原生状态栏）
     *
     * @param color 状态栏颜色
     */
    void onWmSetStatusBarColor(int color);

    /**
     * 动态设置屏幕方向
     *
     * @param orientationStatus 屏幕方向
     */
    void onWmSetScreenOrientation(int orientationStatus);
}
