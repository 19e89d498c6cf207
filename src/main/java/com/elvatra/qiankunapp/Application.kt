/*
 * Performs app startup in two hooks. initOnBaseContextAttach puts the app's proxy implementations
 * and a configured Gson into static holders. initMainProcessOnCreate then runs one long sequence:
 * logging and desensitization, SDK keys read from an assets JSON and chosen by the IAS
 * environment, remote-control and sentry settings, ads, notification channels, WeCode, third-party
 * share SDKs, and event reporting. Several steps read values set earlier in the same method, such
 * as currentEnv and the IAS environment.
 */
package com.elvatra.qiankunapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig
import com.bytedance.sdk.open.douyin.a
import com.google.gson.GsonBuilder
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsInitParam
import com.huawei.ads.uavp.sdksource.AdsStartManager
import com.huawei.business.basebiz.IvcsEnv
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.huawei.business.cloudlive.api.CloudLiveManager
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLENotificationManager
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager
import com.huawei.core.base.utils.FileUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.Utils
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.ias.IASSentrySDKManager
import com.huawei.ias.constant.CMCCSDKConstant
import com.huawei.qiankun.UnifiedAccountSDK
import com.sina.weibo.sdk.auth.AuthInfo
import com.elvatra.qiankun.base.ApplicationX
import com.elvatra.qiankun.common.util.desensitize.`DesensitizeUtil$DesensitizeMode` as DesensitizeMode
import com.elvatra.qiankun.constants.NotifyChannel
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountManager
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.event.QkEventManager
import com.elvatra.qiankun.model.h5.H5Api
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.vehicle.poster.ContentResource
import com.elvatra.qiankun.model.vehicle.poster.ContentResourceTypeAdapter
import com.elvatra.qiankun.wecode.manager.WeCode
import com.elvatra.ads.qiankun.userservice.GsonHolder

import app.core.ActivityStack
import app.core.ActivityStackListener
import app.core.AdsStartTask
import app.core.AgreementChecker
import app.core.AppHolder
import app.core.AppInfo2
import app.core.CoolHeatBoxHelper
import app.core.Desensitizer
import app.core.DetectUpgradeCallback
import app.core.DialogCancelListener
import app.core.EmptyHolder
import app.core.EmptyLogService
import app.core.EmptyOpenEventService
import app.core.EventManagerProxy
import app.core.FlashListener
import app.core.GlideImageService
import app.core.IASSDKManager
import app.core.LoadingHelper
import app.core.Logger2
import app.core.OpenHostInfoProvider
import app.core.OpenNetworkServiceImpl
import app.core.PermissionChecker
import app.core.RouterProxy
import app.core.SafeCodeHelper
import app.core.TaskExecutor
import app.core.VpdAdsProvider
import app.core.WeCodeProxyImpl
import app.core.WebJsBridge
import app.core.WebJsProxyImpl
import app.core.WeiboShareHelper
import app.core.WhiteListCallback
import app.core.getSubDir

import java.nio.charset.StandardCharsets

import org.json.JSONObject

class Application : ApplicationX() {

    override fun initMainProcessOnCreate() {

        // "pro".uppercase() gives "PRO", so Env must have a PRO constant or valueOf throws
        // IllegalArgumentException. currentEnv supplies the ias, ads, adsAppId and weCode values
        // used below.
        val currentEnv = Env.valueOf("pro".uppercase())

        with(this@Application) {
            // Logger and DKLog both write under the "cloud" subdirectory and receive the same
            // numeric argument.
            Logger.init(true, true, getSubDir("cloud"), 15)
            DKLog.init(true, getSubDir("cloud"), 15)

            val service = BLENotificationManager.getInstance()
            service.setNotificationContextTitle("数字车钥匙服务")
            BLENotificationManager.getInstance().setNotificationChannelName("数字车钥匙服务")

            val selectedEnv = currentEnv.ias
            IASSDKManager.setSelectedEnv(selectedEnv)
            // The key blacklist from the iassdk resources is loaded before Fuzzy mode is set, and
            // both apply to DesensitizeUtil's JSON masking.
            val blacklist = resources.getStringArray(com.elvatra.qiankun.repository.iassdk.R.array.ivcs_log_blacklist)
            DesensitizeUtil.initJsonKeyBlackList(blacklist.toList())
            DesensitizeUtil.setDesensitizeMode(DesensitizeUtil.DesensitizeMode.Fuzzy)
            IASSDKManager.currentEnv().let {
                Logger.i("IASSDKManager", StringBuilder().apply {
                    append("start init sdk ")
                    append(it.name)
                }.toString())
            }

            // The whole assets file is decoded as UTF-8. If the text is not valid JSON, the
            // JSONObject constructor throws JSONException and startup stops here.
            val keyConfig = FileUtils.readFromAssets(this, "key_config.json").toString(StandardCharsets.UTF_8)
            val keyConfigObj = JSONObject(keyConfig)
            // The when is used as an expression over IvcsEnv, mapping GAMMA to "g", COMMERCIAL to
            // "c" and PRODUCT to "p". optJSONObject returns null for a missing key, and in that
            // case setEnvConfig receives null and the account SDK init below is skipped.
            val config = IASSDKManager.currentEnv().let { env ->
                when (env) {
                    IvcsEnv.GAMMA -> keyConfigObj.optJSONObject("g")
                    IvcsEnv.COMMERCIAL -> keyConfigObj.optJSONObject("c")
                    IvcsEnv.PRODUCT -> keyConfigObj.optJSONObject("p")
                }
            }
            IASSDKManager.setEnvConfig(config)
            config?.let {
                // buildSeInfo returns a pair. An empty first becomes 0; otherwise it goes through
                // Integer.parseInt, which throws NumberFormatException on non-numeric text. For
                // example, first "" gives 0 and first "12" gives 12.
                IASSDKManager.buildSeInfo(
                    it.optJSONObject("se_info_unified"),
                    it.optJSONObject("config_code_unified"),
                ).run {
                    UnifiedAccountSDK.init(
                        this@with,
                        UnifiedAccountSDK.UnifiedAccountConfig(
                            if (TextUtils.isEmpty(first)) 0 else Integer.parseInt(first),
                            second,
                            if (TextUtils.isEmpty(first)) 0 else Integer.parseInt(first),
                            IASSDKManager.currentEnv(),
                        )
                    )
                }
            }
            // The "_mhero" default is used both when the key is absent and when the stored value
            // comes back null.
            val projectType = EncryptedSPManager.getInstance().getString("project_type_key", "_mhero") ?: "_mhero"
            IASSDKManager.setProjectType(this, projectType)

            // The "cmcc" section is optional. CMCC_APP_ID and CMCC_APP_KEY are only overwritten by
            // non-empty values, so an empty field leaves the existing constant unchanged.
            keyConfigObj.optJSONObject("cmcc")?.let {
                IASSDKManager.buildSeInfo(
                    it.optJSONObject("cmcc_se_info"),
                    it.optJSONObject("cmcc_config_code"),
                ).run {
                    if (!TextUtils.isEmpty(first)) CMCCSDKConstant.CMCC_APP_ID = first
                    if (!TextUtils.isEmpty(second)) CMCCSDKConstant.CMCC_APP_KEY = second
                }
            }

            Logger.i("IASSDKManager", "end init sdk")

            val ctrlMng = ApiFactory.getRemoteCtrlMng()

            // The remote-control manager gets protect type V2 here. Its poll timeout is set
            // further down to 30 * 1000 = 30000 ms.
            val protectType = IRemoteCtrlManager.ProtectType.PROTECT_TYPE_V2
            ctrlMng.setProtectType(protectType)
            Logger.i("RemoteCtrlManagerImpl", StringBuilder().apply {
                append("【setProtectType】 curType：")
                append(protectType.name)
            }.toString())
            CloudLiveManager.getInstance().setRTSALogPath(getSubDir("rtsa"), 100)
            //IAS SDK init end
            IASSentrySDKManager.getInstance().initUITheme()
            IASSentrySDKManager.getInstance().setOnFlashLightListener(FlashListener(0))
            IASSentrySDKManager.getInstance().setOnFlashAndWhistleListener(FlashListener(1))
            IASSentrySDKManager.getInstance().setOnCertificateActionListener(DialogCancelListener(23))
            IASSentrySDKManager.getInstance().setOnSubscribeListener(CoolHeatBoxHelper())

            Logger2.info("StorageApi", "the key is " + Desensitizer.desensitizeText("external_shouting_enable"))

            // The shout button's initial state comes from the private "sp_file_name" preferences
            // and is false when the key was never written. The log line above prints that key only
            // in desensitized form.
            val shoutingTurnedOn = AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE)
                .getBoolean("external_shouting_enable", false)
            IASSentrySDKManager.getInstance().initShoutButton(shoutingTurnedOn)
            ApiFactory.getRemoteCtrlMng().setPollTimeout(30 * 1000L) //设置sdk通讯的超时时间（单位毫秒）
            val blackListStr = resources.getStringArray(R.array.app_log_blacklist)
            // listOf never yields null, so only an empty resource array is filtered out, and in
            // that case sensitiveKeys keeps its previous value. Otherwise the entries become a
            // HashSet, which collapses any duplicates.
            listOf(*blackListStr)
                .takeUnless { it.isNullOrEmpty() }
                ?.toHashSet()
                ?.let { LoadingHelper.sensitiveKeys = it }
            Desensitizer.mode = DesensitizeMode.Fuzzy
            getSubDir("cabin")

            // 初始化华为广告SDK
            val ads = currentEnv.ads
            val adsAppId = currentEnv.adsAppId
            Logger2.info("VPDApi", "init $ads start")
            // The ads SDK is initialised synchronously with the "ads" subdirectory and the
            // environment's ads values. AdsStartTask is then posted to TaskExecutor instead of
            // being run inline.
            AdsInitParam(getSubDir("ads"), ads, adsAppId, "YOUR_ADS_MEDIA_ID").also { param ->
                Logger2.info("VPDApi", "initAds")
                AdsStartManager.getInstance().initAds(param, VpdAdsProvider(adsAppId))
            }
            Logger2.info("VPDApi", "init $ads end")
            AdsStartTask(3, currentEnv.ads, this).run {
                TaskExecutor.post(this)
            }

            PermissionChecker.setRemoteCtrlEnable(true) // reset: no control in progress
            // Creates one channel per NotifyChannel constant. Vibration is enabled only when
            // importance is above 2: importance 3 vibrates, importance 2 does not.
            getSystemService(NotificationManager::class.java).run {
                NotifyChannel.values().forEach { channel ->
                    NotificationChannel(
                        channel.channelId, channel.desc, channel.important
                    ).run {
                        enableVibration(channel.important > 2)
                        createNotificationChannel(this)
                    }
                }
            }

            // Registers the web bridge APIs using this environment's weCode value and
            // WeCodeProxyImpl as the handler proxy.
            WeCode.init(this, currentEnv.weCode, WeCodeProxyImpl())

            MineApiFactory.INSTANCE.api.initAllParams()

            // 获取白名单
            H5Api.api.queryWhiteList(true, WhiteListCallback())

            //初始化抖音sdk
            val autoStartTracker = AgreementChecker.isAgreed()
            // autoStartTracker is read once from AgreementChecker at this point, so an agreement
            // given later does not change the value passed here.
            a.initConfig(
                DouYinOpenSDKConfig.Builder()
                    .context(this)
                    .clientKey("YOUR_DOUYIN_CLIENT_KEY")
                    .logService(EmptyLogService())
                    .eventService(EmptyOpenEventService())
                    .networkService(OpenNetworkServiceImpl())
                    .imageService(GlideImageService())
                    .hostInfoService(OpenHostInfoProvider())
                    .autoStartTracker(autoStartTracker)
                    .build()
            )

            //注册微博分享
            WeiboShareHelper.getWbApi().registerApp(
                this@Application, AuthInfo(
                    this@Application,
                    "YOUR_WEIBO_APP_KEY",
                    getString(com.elvatra.qiankun.repository.weibo.R.string.weibo_redirect_url),
                    getString(com.elvatra.qiankun.repository.weibo.R.string.weibo_scope)
                ), SafeCodeHelper()
            )
            // 初始化白名单
            AccountManager.initUserWhiteList()
            // The current version code is sent as a string, and the result is delivered to
            // DetectUpgradeCallback.
            MineApiFactory.INSTANCE.api.queryAppUpgradeInfo(AppInfo2.versionCode.value.toString(), DetectUpgradeCallback())


            // QkEventManager is initialised before the "app_start"/"cold_start" event is recorded,
            // and onReport is then called with 5000L.
            QkEventManager.init()
            EventManager.onEvent("app_start", "cold_start")
            QkEventManager.onReport(5000L)


            AgreementChecker.registerCallback(EmptyHolder())
        }
    }

    /**
     * Sets Utils' application and pre-initialises AccountApi first. It then installs the app's
     * implementations into the static proxy fields of WebJsBridge, Router, ActivityStack and
     * EventManager, so calls through those holders reach this app's code.
     */
    override fun initOnBaseContextAttach() {
        Utils.setApp(this)
        AccountApi.preInit()
        //WebView交互实现
        WebJsBridge.proxy = WebJsProxyImpl()
        //路由拦截
        Router.proxy = RouterProxy()
        ActivityStack.listener = ActivityStackListener()
        // The shared Gson in GsonHolder parses ContentResource through ContentResourceTypeAdapter
        // instead of default reflection.
        GsonHolder.gson = (
            GsonBuilder().registerTypeAdapter(
                ContentResource::class.java,
                ContentResourceTypeAdapter()
            ).create()
        )
        EventManager.proxy = EventManagerProxy()
    }


}
