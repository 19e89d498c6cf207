/*
 * Decides whether the device may upload, requests remote configuration and posts collected page
 * data as JSON. canUploadMsg checks the battery first, then the network status against the
 * WiFi-only setting. pullCongig checks the appkey, the MAG cookie and the config URL before
 * handing off to UemOkHttps. send2Server wraps the parsed page list in a NetMode with a fixed
 * schema and passes the JSON to UemOkHttps.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.parse.RequestParseUtils;
import com.huawei.his.uem.sdk.utils.JsonUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

import java.util.List;

/**
 * <p/> 发送http消息的工具
 */
public class OkHttpUtils {

    /**
     * Scratch text for the log message in send2Server, shared by every call.
     */
    private static StringBuilder urBuildr = new StringBuilder();

    /**
     * 
     * 判断当前手机硬件，网络环境，是否满足上传数据的要求 
     * @param context
     * @return ...
     */
    public static boolean canUploadMsg(Context context) {
        // Low battery stops the upload before the network is checked at all.
        if (UemReceiver.isLowPower()) {
            D.e("device 电量：检测当前电量过低，暂不上报数据 ");
            return false;
        } else {
            D.d("device 电量：检测当前电量状态适当");
        }
        int net = NetUtils.getNetworkStatus(context);
        // 0 (no network) blocks the upload; with WiFi-only on, any status other than net == 1
        // also blocks it.
        if (SprefUtils.getAppCfg().isOnlyWiFi() && net == 1) {
            D.d("device 网络状态： 网络良好 ");
        } else if(net == 0){
            D.e("device 网络状态： 当前没有网络 ");
            return false;
        } else if (SprefUtils.getAppCfg().isOnlyWiFi()) {
            D.e("device 网络状态： 仅WiFi上报，当前非WiFi网络 ");
            return false;
        } else {
            // With WiFi-only off, any nonzero status, e.g. 2, is accepted.
            D.d("device 网络状态： 网络良好 ");
        }
        D.d("device 满足上报数据条件");
        return true;

    }

    public static void pullCongig(Config config, UCallBack iCallBackListener ) {
        D.d(" 提示：config.setEnv()支持beta/pro，默认beta");
        if(TextUtils.isEmpty(config.getAppkey())){
            D.e("appkey为空，请先注册该应用，初始化失败");
            return ;
        }
        //MAG 模式下需要 cookie
        if(config.isMAG() && TextUtils.isEmpty(AppConfigure.getSSOCookie())){
            D.e("https 不满足获取配置信息条件:设置MAG为True,同时要设置Cookie");
            // Only this early return also disables the control config; the others leave it as it
            // was.
            SprefUtils.getCtrlCfg().setEnable(false);
            return;
        }
        String restUrl =ServerCfg.getConfigUrl(config);
        if(TextUtils.isEmpty(restUrl)){
            D.e("https 获取配置接口为空");
            return ;
        }
        D.d(new StringBuilder().append("https 上报的数据url ：").append(restUrl).append(", 参数：").append(config.getAppkey()).append(", 标记：").append(config.getAppkey().hashCode()).toString());
        UemOkHttps.getInstance().pullCongig(restUrl,config,iCallBackListener);
    }

    /**
     * 上报数据至服务器
     * @param pageList ...
     * @param callBack ...
     */
    public static synchronized void send2Server(Context context, List<PageData> pageList, UCallBack callBack) {
        D.d("https 进入上报数据的方法");
        NetMode model = new NetMode<>();
        model.setSchema("dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4");
        // synchronized on the method keeps concurrent calls from interleaving in the static
        // urBuildr, which is cleared here before each use.
        urBuildr.delete(0, urBuildr.length());
        model.setData(RequestParseUtils.getParams(context, pageList));
        urBuildr.append( "合计上报 "+pageList.size()+" 条数据 ");
        String url = ServerCfg.getCollectorUrl();
        String json = JsonUtils.getInstance().toJson(model);
        D.d("https 上报数据开始 url ："+url+", 页面信息："+ urBuildr.toString() +", 标记："+json.hashCode() + ", 数据内容："+json );
        UemOkHttps.getInstance().send2Server(json, callBack);
    }
}
