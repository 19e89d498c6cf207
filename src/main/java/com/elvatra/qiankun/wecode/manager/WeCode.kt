/*
 * Sets up the embedded mini-program runtime and its JavaScript bridge, and opens mini-program
 * pages. init sets the HongHu application context, starts the network kit without waiting for its
 * callback, initialises the Wm modules in a fixed sequence and then registers the bridge factory.
 * The environment string is stored in WeCodeEnvConfig before the factory is registered. startWm
 * turns its arguments into WmOptions and hands them to WmActivity.
 */
package com.elvatra.qiankun.wecode.manager

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.huawei.hh.network.HHNetwork
import com.huawei.hh.tools.HongHu
import com.huawei.hh.tools.common.callback.IHHCallBack
import com.huawei.it.wmadapter.WmAdapter
import com.huawei.it.wmbridge.WmBridge
import com.huawei.it.wmbridge.callback.IWmBridgeFactory
import com.huawei.it.wmbridge.manager.WmApiContainer
import com.huawei.it.wmbridge.manager.WmBridgeManager
import com.huawei.it.wmcore.WmCore
import com.huawei.it.wmcore.beans.WmOptions
import com.huawei.it.wmcore.callback.IWmInnerProxy
import com.huawei.it.wmpackage.WmPackage
import com.huawei.it.wmruntime.WmRuntime
import com.elvatra.qiankun.wecode.WmActivity
import com.elvatra.qiankun.wecode.bridge.AppCustomLogger
import com.elvatra.qiankun.wecode.bridge.AppExtJSBridge
import com.elvatra.qiankun.wecode.bridge.Proxy
import com.elvatra.qiankun.wecode.bridge.WeCodeEnvConfig
import app.core.Logger2

object WeCode {


    private const val TAG = "WeCode"
    /**
     * Writes env to the shared WeCodeEnvConfig.env before registering the factory, so bridges
     * created later can read it; the factory is registered under the key "qiankun.android".
     */
    private fun initBridge(env: String, proxy: Proxy) {
        WeCodeEnvConfig.env = env
        WmBridge.registerBridgeFactory("qiankun.android", object : IWmBridgeFactory {
            override fun addApis(manager: WmBridgeManager?, apiContainer: WmApiContainer) {
                // Each addApis call creates one AppExtJSBridge that wraps the captured proxy, and
                // every API name below is mapped to that single instance, so all of these web
                // calls reach the same handler.
                val formJSBridge = AppExtJSBridge(manager, proxy)
                //web访问服务接口
                apiContainer.addApi("cmpRequest", formJSBridge)
                //web访问服务接口
                apiContainer.addApi("tspIvmRequest", formJSBridge)
                //web跳转原生
                apiContainer.addApi("routerTo", formJSBridge)
                //web日志功能
                apiContainer.addApi("wecodeLog", formJSBridge)

                //web获取用户信息
                apiContainer.addApi("queryUserInfo", formJSBridge)
                //web获取当前环境变量
                apiContainer.addApi("queryAppEnvInfo", formJSBridge)
                //系统维护状态
                apiContainer.addApi("queryMaintainLatest", formJSBridge)

                /**
                 * 检查app是否安装
                 */
                apiContainer.addApi("checkAppInstalled", formJSBridge)
                /**
                 * 定位接口
                 */
                apiContainer.addApi("getCurrentPosition", formJSBridge)

                /**
                 * 保存图片接口
                 */
                apiContainer.addApi("commonSaveImage", formJSBridge)
                // The share, vehicle, token, image and params APIs use the same bridge instance;
                // no name here gets a separate handler.
                apiContainer.addApi("wechatShare", formJSBridge)
                apiContainer.addApi("douyinShare", formJSBridge)
                apiContainer.addApi("weiboShare", formJSBridge)
                apiContainer.addApi("getVehicleList", formJSBridge)


                apiContainer.addApi("getTspToken", formJSBridge)
                apiContainer.addApi("imageUrlToBase64", formJSBridge)
                apiContainer.addApi("getAppParams", formJSBridge)
            }

            // Returning null for every request means this factory never supplies its own response,
            // so the WebView loads each resource normally.
            override fun interceptRequest(proxy: IWmInnerProxy?, request: WebResourceRequest?): WebResourceResponse? {
                return null
            }
        })
    }

    private fun initHHNetwork() {
        // Both callbacks only log. init does not wait for them, so the Wm setup continues whether
        // the network kit succeeds or fails.
        HHNetwork.initRomaNetworkKit(object : IHHCallBack<String> {
            override fun onSuccess(result: String) {
                Logger2.debug(TAG, "init HHNetwork success")
            }

            override fun onFailure(code: Int, errorMessage: String) {
                Logger2.debug(TAG, "init HHNetwork fail")
            }
        })
    }

    /**
     * Runs WmCore with the context first, then the adapter, runtime, bridge and package modules.
     * The runtime logger is set right after WmRuntime.init, and the alias name is set before
     * WmPackage.init. The bridge factory is registered last, after WmBridge.init.
     */
    private fun initWeCode(context: Context, env: String, proxy: Proxy) {
        WmCore.init(context)
        WmAdapter.init()
        WmRuntime.init()
        WmRuntime.setLogger(AppCustomLogger())
        WmBridge.init()
        WmPackage.setAppAliasName("qiankun-app")
        WmPackage.init()

        //注册交互类
        initBridge(env, proxy)
    }

    /**
     * Entry point called from Application with the environment's weCode value. It sets the HongHu
     * application context before any other SDK here is started.
     */
    fun init(context: Context, env: String, proxy: Proxy) {
        HongHu.setApplicationContext(context)
        initHHNetwork()
        initWeCode(context, env, proxy)
        //充电sdk
        GacChargeSdk.init(context)
    }


    /**
     * params and wmPath default to empty strings, and a null pagePath becomes "". For example,
     * startWm(ctx, pagePath = null) builds options with wmPath "", params "" and pagePath "".
     * Every launch sets setCancelOpenLoading(true).
     */
    fun startWm(context: Context, params: String = "", wmPath: String = "", pagePath: String?) {
        WmActivity.startWm(context, WmOptions().apply {
            setWmPath(wmPath)
            setParams(params)
            setPagePath(pagePath ?: "")
            setCancelOpenLoading(true)
        })
    }
}
