/*
 * Declares the UEM tracking module. init receives the Application and a lastApp string, and
 * closeUemSdk stops data collection. The page hooks onCreate, onPause and trackPageView take a
 * Context. So do the startup, crash and slow-function reports, while the two API reports take no
 * arguments. trackOperationEvent and trackCrash each have an overload that takes a generic
 * IWmCallBack for completion.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmUemOptEvent;
import com.huawei.it.wmcore.beans.WmUemReportInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmUemTracker extends IWmModule {

    /**
     * 崩溃事件上报
     */
    void trackCrash(Context context);

    /**
     * 页面创建显示事件
     */
    void onCreate(Context context);

    /**
     * 页面暂停事件
     */
    void onPause(Context context);


    /**
     * 页面显示事件
     */
    void trackPageView(Context context, String url);


    /**
     * 启动分析
     */
    void trackStartUp(Context context);

    /**
     * 业务操作上报
     */
    void trackOperationEvent(Context context, WmUemReportInfo reportInfo, WmUemOptEvent optEvent);


    /**
     * 慢函数
     */
    void trackSlowFunc(Context context);

    /**
     * 网络中断
     */
    void trackApi();


    /**
     * 网络业务错误
     */
    void trackErrorApi();


    /**
     * 业务操作上报
     */
    <T> void trackOperationEvent(Context context, WmUemReportInfo reportInfo, WmUemOptEvent optEvent, IWmCallBack<T> callback);

    /**
     * 崩溃事件上报
     */
    <T> void trackCrash(Context context, IWmCallBack<T> callback);


    /**
     * 初始化
     */
    void init(Application application, String lastApp);


    /**
     * 关闭Uem sdk,停止数据采集
     */
    void closeUemSdk();

}
