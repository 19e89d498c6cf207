/*
 * Collects app analytics events, caches them in SQLite and uploads them in grouped batches. All of
 * this runs on one background HandlerThread: the public entry points (onEvent, onReport, block)
 * only post messages to it, so inserts, uploads and counter updates happen one at a time. init()
 * must run first, because it creates the thread and handler that every other call posts to. The
 * init and agree flags gate the public calls. An in-memory row count and oldest timestamp mirror
 * the table and decide when to upload: at the cache limit, after the timeout, or at once for
 * certain event ids.
 */
package com.elvatra.qiankun.model.event

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import app.core.AgreementChecker
import app.core.AmapJsonParser
import app.core.AppHolder
import app.core.AppInfo2
import app.core.DeviceInfo2
import app.core.LogUtils2
import app.core.Logger2
import app.core.NetworkUtils2
import com.google.gson.Gson
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.event.impl.QkEventApiFactory
import com.elvatra.qiankun.model.event.req.QkEventConfigResp
import com.elvatra.qiankun.model.event.req.QkEventDetailReq
import com.elvatra.qiankun.model.event.req.QkEventReq
import com.elvatra.qiankun.model.event.req.QkEventSelector
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.sqlite.QkEventRepository
import com.elvatra.qiankun.model.sqlite.entity.QkEvent
import com.elvatra.qiankun.network.util.Transport
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

object QkEventManager {
    /**
     * Used as the default expand value of a new event and as eventId in every uploaded detail.
     */
    private const val QKAPP_EVENT_ID = 1000000001
    /**
     * Message codes dispatched by the handler callback built in init().
     */
    private const val EVENT_INIT = 0
    private const val EVENT_INIT_OAID = 1
    private const val EVENT_ADD = 2

    private const val EVENT_REPORT = 3 //上报
    private const val EVENT_BLOCK = 4
    private const val TAG = "QkEventManager"

    private lateinit var qkEventHandlerThread: HandlerThread
    private lateinit var qkEventHandler: Handler

    /**
     * Compared with appEventId in addEvent; a match uploads at once, whatever the cache count or
     * age.
     */
    private val reportImmediatelyList = listOf("login_register", "active")


    /**
     * Created by block() and awaited by doBlock on the handler thread, so every queued message
     * waits until unBlock counts it down and clears it.
     */
    private var mBlocker: CountDownLatch? = null

    //是否初始化
    private var init = false
    //用户是否同意协议
    private var agree = false

    /**
     * Copied into each event when it is created; init() and unBlock() renew it as the current
     * millis, so events between two renewals share one value.
     */
    private var transId: String? = null
    /**
     * Set only by doInitOaid; stays null on other devices and is sent as deviceTraceId.
     */
    private var oaid: String? = null

    /**
     * Serves both as the count that triggers an upload and as the row limit of each queryBatch; a
     * config response can replace it.
     */
    private var maxCacheEvents = 50 //事件上报缓存个数
    /**
     * addEvent compares it against elapsed whole minutes; a config response assigns
     * batchCacheTimeoutSec to it unchanged.
     */
    private var reportTimeoutSec = 10  //事件上报超时时长，分钟为单位

    /**
     * Keys are appEventType and appEventId joined with no separator, matching the lookup in
     * onEvent.
     */
    private val blackLists = mutableSetOf<String>() //黑名单

    private val database = QkEventRepository.getDatabase(AppHolder.mApplication)

    /**
     * Mirror of the table's row count and oldest timestamp; doInit and report reload both from the
     * DAO, and an oldestTime of 0 means no age is known yet.
     */
    private val eventCount = AtomicLong(0)
    private val oldestTime = AtomicLong(0)


    /**
     * Builds the event on the caller's thread, so the current account and vehicle are taken at
     * call time, then posts it for insertion. Calls before init, without agreement, or for a
     * blacklisted pair are dropped silently.
     */
    fun onEvent(
        appEventType: String,
        appEventId: String,
        extraData: Map<String, Any>? = null
    ) {
        Logger2.logDebug(
            TAG,
            "appEventType:$appEventType, appEventId:$appEventId, extraData:$extraData"
        )

        // This check also keeps the lateinit handler from being touched before init() has created
        // it.
        if (!init || !agree) {
            return
        }

        if (blackLists.contains(appEventType + appEventId)) {
            Logger2.logDebug(TAG, "black return.")
            return
        }

        try {
            // The map is serialized to JSON here; any failure lands in the catch below, and the
            // event is lost.
            val info: String? = if (extraData != null) {
                Gson().toJson(extraData)
            } else {
                null
            }

            val type = when (NetworkUtils2.getTransport()) {
                Transport.CELLULAR -> {
                    "data"
                }
                Transport.WIFI -> {
                    "wifi"
                }
                else -> {
                    "unknown"
                }
            }

            val e = createEvent(appEventType, appEventId, extraData = info, netType = type)
            qkEventHandler.obtainMessage(EVENT_ADD, e).sendToTarget()

        } catch (e: Exception) {
            Logger2.logError("QkEventManager", LogUtils2.concatExceptionString("onEvent error ", e))
        }
    }


    /**
     * Same gating as the map variant, but extraData is passed through as a string. expand is
     * parsed as an Int: "7" gives 7, while "abc" gives null, so createEvent falls back to
     * QKAPP_EVENT_ID.
     */
    fun onEvent(
        //以下字段可由调用方传入，可为空
        accountId: String? = null,
        vin: String? = null,
        channelId: String? = null,
        expand: String? = null,

        appEventType: String,
        appEventId: String,
        extraData: String? = null,
        timestamp: Long? = null,
        source: String? = null,
    ) {
        Logger2.logDebug(
            TAG,
            "appEventType:$appEventType, appEventId:$appEventId, source:$source, extraData:$extraData"
        )

        if (!init || !agree) {
            return
        }

        if (blackLists.contains(appEventType + appEventId)) {
            Logger2.logDebug(TAG, "black return.")
            return
        }

        try {
            val type = when (NetworkUtils2.getTransport()) {
                Transport.CELLULAR -> {
                    "data"
                }
                Transport.WIFI -> {
                    "wifi"
                }
                else -> {
                    "unknown"
                }
            }
            val e = createEvent(
                appEventType, appEventId, extraData, channelId, type, accountId, vin,
                expand?.toIntOrNull(), timestamp, source
            )
            qkEventHandler.obtainMessage(EVENT_ADD, e).sendToTarget()

        } catch (e: Exception) {
            Logger2.logError("QkEventManager", LogUtils2.concatExceptionString("onEvent error ", e))
        }
    }


    /**
     *   在收到事件以后，缓存事件到SQLite。然后尝试上报事件。
     *  1、如果缓存的事件大于一定数量，则立即触发上报。(此处最新插入的事件向要立即上报的事件，进行立即上报。）
     *  2、如果缓存的事件大于10分钟，则立即触发上报。
     */
    private fun addEvent(event: QkEvent) {
        if (!init) {
            return
        }

        try {
            // The counter is raised only after a successful insert; if the insert throws, the
            // count and the table stay in step.
            database.getEventDao().insert(event)
            eventCount.getAndIncrement()

            Logger2.logDebug(TAG, "上报事件,当前数量： $eventCount")

            if (reportImmediatelyList.contains(event.appEventId)) {
                Logger2.logInfo(TAG, "当前新增事件为注册或激活事件，立即上报")
                report()
                return
            }

            when {
                // Branches are checked in order: with the limit at 50, the 50th cached event
                // uploads at once and the age check is skipped.
                eventCount.get() >= maxCacheEvents -> {
                    Logger2.logInfo(TAG, "超过50条上报")
                    report()
                }

                // The first event after an empty cache only records its own timestamp as the
                // oldest; no age is checked.
                oldestTime.get() == 0L -> {
                    oldestTime.set(event.timestamp)
                }
                //判断时间差
                Duration.between(
                    Instant.ofEpochMilli(oldestTime.get()),
                    Instant.ofEpochMilli(System.currentTimeMillis())
                ).toMinutes() >= reportTimeoutSec -> {
                    // Example: oldest cached at 10:00, an event added at 10:12 with the timeout at
                    // 10 gives 12 ≥ 10, so an upload starts. Age is checked only when an event
                    // arrives, never on a timer.
                    Logger2.logInfo(TAG, "超过10分钟上报")
                    report()
                }
            }

        } catch (e: Exception) {
            Logger2.logErrorWithException("QkEventManager", "缓存更新失败", e, false)
        }


    }


    /**
     * Fills fields the caller left null: the current account and vehicle, the device id, the app
     * version, QKAPP_EVENT_ID for expand, and the current time. The transId in effect at creation
     * is stored.
     */
    private fun createEvent(
        appEventType: String,
        appEventId: String,
        extraData: String? = null, //string 类型

        //以下字段可由调用方传入，可为空
        channelId: String? = null,
        netType: String? = null,
        accountId: String? = null,
        vin: String? = null,
        expand: Int? = null,
        timestamp: Long? = null,
        source: String? = null
    ) = QkEvent(
        accountId ?: AccountApi.accountInfo?.accountId, //未传入时使用当前账号
        vin ?: CmpVehicleManager.curVehicle?.vin, //未传入时使用当前车辆
        DeviceInfo2.getDeviceId(),
        AppInfo2.getVersionName(),
        expand ?: QKAPP_EVENT_ID,
        appEventType,
        appEventId,
        extraData,
        timestamp ?: System.currentTimeMillis(),
        0,
        channelId,
        netType,
        transId,
        source

    )

    /**
     * Groups events whose shared attributes are equal, so each request carries the common header
     * once. For example, five events from two accounts on one device give two requests.
     */
    private fun createEventRequest(list: List<QkEvent>): List<QkEventReq> {

        return list.groupBy {
            QkEventSelector(
                accountId = it.accountId,
                vin = it.vin,
                deviceId = it.deviceId,
                appVersion = it.appVersion,
                netType = it.netType,
                channelId = it.channelId,
                source = if (it.expand?.isNotEmpty() == true) it.expand else "0"
            )
        }.map {
            // Each detail sends QKAPP_EVENT_ID whatever the row's expand, and the row id as
            // objectId.
            val qkEventDetailReqList = (it.value).map { qkEvent ->
                QkEventDetailReq(
                    eventId = QKAPP_EVENT_ID, //来源为 QKAPP 使用常量
                    timestamp = qkEvent.timestamp,
                    appEventType = qkEvent.appEventType,
                    appEventId = qkEvent.appEventId,
                    extraData = qkEvent.extraData,
                    transId = qkEvent.transId,
                    objectId = qkEvent.id.toString()
                )

            }

            // deviceType, oaid and the system version are read again for each request rather than
            // taken from the events.
            QkEventReq(
                deviceType = DeviceInfo2.getDeviceModel().value,
                deviceId = it.key.deviceId,
                deviceTraceId = oaid,
                systemVersion = getSystemVersion(),
                userId = it.key.accountId,
                vin = it.key.vin,
                appVersion = it.key.appVersion,
                netType = it.key.netType,
                channelId = it.key.channelId,
                source = it.key.source,
                events = qkEventDetailReqList.toMutableList()
            )
        }
    }


    /**
     * Runs on the handler thread; awaiting stalls its Looper, so later messages queue until
     * unBlock. An interrupt is logged, and processing goes on.
     */
    private fun doBlock() {

        if (!init) {
            return
        }

        try {
            mBlocker?.await()
        } catch (e: InterruptedException) {
            Logger2.logError(TAG, "block fail $e")
        }
    }

    /**
     * Handled as the first EVENT_INIT message; it loads the counters from rows left by earlier
     * runs.
     */
    private fun doInit() {
        if (!init) {
            return
        }

        eventCount.set(database.getEventDao().getCount())

        oldestTime.set(database.getEventDao().getOldestTime() ?: 0)

        Logger2.logDebug(TAG, "缓存${eventCount}条数据，最早的数据时间为$oldestTime")
    }

    /**
     * The advertising-id lookup runs on the handler thread. Only IOException is caught here; other
     * exceptions reach the handler's catch.
     */
    private fun doInitOaid() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppHolder.mApplication)
            val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
            Logger2.logInfo(
                TAG,
                "getAdvertisingIdInfo()",
                " isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled"
            )
            oaid = adInfo.id
        } catch (e: IOException) {
            Logger2.logErrorWithException(TAG, "getAdvertisingIdInfo()", e, false)
        }
    }

    /**
     * 获取系统版本，安卓版本
     */
    private fun getSystemVersion(): String {
        // Prefers the OS version from AmapJsonParser when it has one, otherwise Android's release
        // string; an empty result becomes "未知".
        var systemVersion =
            if (AmapJsonParser.hasOsVersion()) AmapJsonParser.getOsVersion() else Build.VERSION.RELEASE
        if (TextUtils.isEmpty(systemVersion)) {
            systemVersion = "未知"
        }
        return systemVersion
    }

    /**
     * Asynchronous. Until it succeeds the defaults (50, 10, empty blacklist) apply, and a failure
     * leaves the current values.
     */
    private fun initEventConfig() {
        //获取最新的配置信息
        QkEventApiFactory.INSTANCE.api.queryEventConfig(object : Callback<QkEventConfigResp> {
            override fun onFailure(resultCode: String, errorInfo: String?) {
                Logger2.logInfo(TAG, "queryEventConfig failure. resultCode:$resultCode")
            }

            override fun onSuccess(resp: QkEventConfigResp?) {
                // The set is cleared before refilling, so entries the server no longer lists are
                // dropped, even when resp is null.
                blackLists.clear()
                resp?.let {
                    it.maxCacheNum?.let { maxCacheNum ->
                        maxCacheEvents = maxCacheNum.toInt()
                    }
                    it.batchCacheTimeoutSec?.let { timeout ->
                        reportTimeoutSec = timeout.toInt()
                    }
                    it.eventConfigs?.let { blacks ->
                        blacks.forEach { black ->
                            this@QkEventManager.blackLists.add(black.appEventType + black.appEventId)
                        }
                    }
                }
            }
        })
    }

    /**
     * 上报
     * @param delayMillis 延迟上报毫秒值，可选
     */
    fun onReport(delayMillis: Long? = null) {
        if (!init || !agree) {
            return
        }

        // Each call posts its own message, so several calls queue several uploads.
        if (delayMillis != null) {
            Logger2.logDebug(TAG, "delay onReport.")
            qkEventHandler.sendEmptyMessageDelayed(EVENT_REPORT, delayMillis)
        } else {
            qkEventHandler.obtainMessage(EVENT_REPORT).sendToTarget()
        }

    }

    private fun report() {

        if (!init) {
            return
        }

        Logger2.logInfo(TAG, "开始数据上报")

        // An empty list builds no requests, skips the cleanup below, and only refreshes the
        // counters.
        val list = database.getEventDao().queryBatch(maxCacheEvents)//不够50条，也会执行

        // Each request holds the events of one group. The outcome is applied through the last id
        // of the whole batch, which is cleared only when every request succeeds.
        var allSent = true
        for (request in createEventRequest(list)) {
            // Upload is synchronous on the handler thread, so new events wait in the queue until
            // it finishes.
            val response = QkEventApiFactory.INSTANCE.api.uploadEvent(request)
            if (response.isSuccessful) {
                Logger2.logDebug(TAG, "onResponse 线程：${Thread.currentThread().getName()}")
                Logger2.logInfo(TAG, "上报数据成功")
            } else {
                Logger2.logInfo(TAG, "上报数据失败")
                allSent = false
            }
        }
        // Both DAO calls receive the id of the last row in the batch. On partial failure the rows
        // stay, so groups that did succeed can be sent again on a later report.
        if (list.isNotEmpty()) {
            if (allSent) {
                database.getEventDao().deleteBatch(list.last().id)
                Logger2.logInfo(TAG, "清除缓存成功")
            } else {
                database.getEventDao().updateReportCount(list.last().id)
                database.getEventDao().deleteOverReport(3) //超过3次删除
            }
        }

        // Counters are reloaded from the table rather than computed from the list, because the DAO
        // deletions decide what remains.
        eventCount.set(database.getEventDao().getCount())
        oldestTime.set(database.getEventDao().getOldestTime() ?: 0)
        Logger2.logInfo(TAG, "数据上报结束：还剩缓存数据${eventCount} 条")
    }

    /**
     * 阻塞事件处理线程
     */
    fun block() {
        if (!init) {
            return
        }

        // Only the first call creates a latch; repeated calls before unBlock do nothing. If
        // unBlock runs before the handler reaches EVENT_BLOCK, doBlock finds null and does not
        // wait.
        if (mBlocker == null) {
            mBlocker = CountDownLatch(1)
            qkEventHandler.obtainMessage(EVENT_BLOCK).sendToTarget()
            Logger2.logInfo(TAG, "阻塞线程")
        }
    }

    /**
     * 解除阻塞
     */
    fun unBlock() {
        if (!init) {
            return
        }

        mBlocker?.let {
            it.countDown()
            Logger2.logInfo(TAG, "解除阻塞成功")
            mBlocker = null
        }
        // Renewed even when no block was active.
        transId = System.currentTimeMillis().toString()
    }

    /**
     * 初始化
     */
    fun init() {
        // Steps run in order: config request, agreement, flags, thread and handler, OAID request,
        // then EVENT_INIT. Calling it again starts another thread and replaces the handler.
        Logger2.logInfo(TAG, "初始化")

        initEventConfig()

        agree = AgreementChecker.isAgreed()
        init = true

        transId = System.currentTimeMillis().toString()
        qkEventHandlerThread = HandlerThread("qkEvent")
        qkEventHandlerThread.start()
        // Exceptions are logged with the message code, and the callback returns true, so one
        // failing message does not stop the thread.
        qkEventHandler = Handler(qkEventHandlerThread.looper) { msg ->
            try {
                when (msg.what) {
                    EVENT_INIT -> {
                        doInit()
                    }
                    EVENT_INIT_OAID -> {
                        doInitOaid()
                    }
                    EVENT_ADD -> {
                        addEvent(msg.obj as QkEvent)
                    }
                    EVENT_REPORT -> {
                        report()
                    }
                    EVENT_BLOCK -> {
                        doBlock()
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(TAG, "${msg.what} 处理失败，$e")
            }
            true
        }
        if (agree) {
            initOaid()
        }
        // Queued after the OAID message, so the lookup runs before the counters load, and events
        // posted later run after both.
        qkEventHandler.obtainMessage(EVENT_INIT).sendToTarget()
    }

    /**
     * Posts only when the uppercased manufacturer contains HUAWEI or OCE. It uses the handler, so
     * init() must have run.
     */
    fun initOaid() {
        Logger2.logInfo(TAG, "初始化OAID")
        Build.MANUFACTURER?.let {
            val manufacturer = it.uppercase(Locale.ROOT)
            if (manufacturer.contains("HUAWEI") || manufacturer.contains("OCE")
            ) {
                qkEventHandler.obtainMessage(EVENT_INIT_OAID).sendToTarget()
            }
        }
    }

    /**
     * Turning agreement off only gates new onEvent and onReport calls; cached rows and queued
     * messages remain. Turning it on requests the OAID.
     */
    fun updatePrivacyAgree(agree: Boolean) {
        QkEventManager.agree = agree
        if (agree) {
            initOaid()
        }
    }


}
