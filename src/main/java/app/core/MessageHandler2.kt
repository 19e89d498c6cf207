package app.core

import android.content.Context
import android.graphics.YuvImage
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.trace.TraceListener
import com.blankj.utilcode.util.MessengerUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import java.lang.ref.WeakReference

/**
 * Shared handler whose [mode] selects the kind of [target] it serves.
 */
class MessageHandler2 : Handler {
    /**
     * Fixed at construction and picks the branch in handleMessage; target must be of the type that
     * branch casts it to.
     */
    @JvmField
    val mode: Int

    @JvmField
    var target: Any? = null

    /**
     * Mode 4 with no target: branch 4 skips every message while target is null, so target has to
     * be assigned before messages are handled.
     */
    constructor(looper: Looper) : super(looper) {
        mode = 4
    }

    /**
     * The ErrorLogger is held weakly, so this handler does not keep it alive; branch 5 drops
     * messages once it has been collected.
     */
    constructor(looper: Looper, errorLogger: ErrorLogger) : super(looper) {
        mode = 5
        target = WeakReference(errorLogger)
    }

    constructor(errorLogger: ErrorLogger) : super() {
        mode = 5
        target = WeakReference(errorLogger)
    }

    constructor(target: Any?, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

    constructor(target: Any?, looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> {
                // message.what only selects the control; the enabled flag is read from the holder
                // when the message is handled, so the latest holder value wins.
                val holder = target as UiSettingsHolder
                val mapDelegate = holder.mapDelegate
                if (mapDelegate != null) {
                    try {
                        when (message.what) {
                            0 -> mapDelegate.showZoomControlsEnabled(holder.zoomControlsEnabled)
                            1 -> mapDelegate.showScaleEnabled(holder.scaleControlsEnabled)
                            2 -> mapDelegate.showCompassEnabled(holder.compassEnabled)
                            3 -> mapDelegate.showMyLocationButtonEnabled(holder.myLocationButtonEnabled)
                            4 -> mapDelegate.showIndoorSwitchControlsEnabled(holder.indoorSwitchEnabled)
                            5 -> mapDelegate.showLogoEnabled(holder.logoEnabled)
                            6 -> mapDelegate.refreshLogo()
                            else -> {}
                        }
                    } catch (th: Throwable) {
                        Logger3.logError(th, "UiSettingsDelegateImp", "handleMessage")
                    }
                }
            }
            1 -> try {
                message.data
                val obj = message.obj
                if (obj is com.amap.api.col._3sl.bb) {
                    obj.getCity()
                    obj.getcompleteCode()
                    obj.getState()
                    (target as GeocodeListenerHolder).listener?.onUpdate(obj)
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            2 -> {
                var messenger: Messenger? = null
                var bundle: Bundle? = null
                try {
                    bundle = message.data
                    messenger = message.replyTo
                    // The scode check applies only to a non-empty bundle; a null or empty bundle
                    // goes straight on to dispatch.
                    if (bundle != null && !bundle.isEmpty) {
                        val string = bundle.getString("c")
                        val core = target as LocationServiceCore
                        // The scode is computed on the first checked message and reused
                        // afterwards.
                        if (TextUtils.isEmpty(core.scode)) {
                            core.scode = com.autonavi.aps.amapapi.utils.c.b(core.context)
                        }
                        // Requests carrying a missing or mismatching scode are rejected.
                        if (TextUtils.isEmpty(string) || string != core.scode) {
                            // Only what == 1 gets an error location sent back; other rejected
                            // messages are dropped without reply.
                            if (message.what == 1) {
                                com.autonavi.aps.amapapi.utils.i.a(null as String?, 2102)
                                val location = LocationServiceCore.buildErrorLocation(10, "invalid handlder scode!!!#1002")
                                val options = com.autonavi.aps.amapapi.a()
                                options.f("#1002")
                                options.e("conitue")
                                (target as LocationServiceCore).sendLocation(messenger, location, location.k(), options)
                            }
                            return
                        }
                    }
                } catch (th: Throwable) {
                    // A throw during the check is logged and dispatch still proceeds; dispatch is
                    // skipped only if that logging throws as well.
                    try {
                        com.autonavi.aps.amapapi.utils.c.a(th, "ApsServiceCore", "ActionHandler handlerMessage")
                    } catch (th2: Throwable) {
                        com.autonavi.aps.amapapi.utils.c.a(th2, "actionHandler", "handleMessage")
                        return
                    }
                }
                try {
                    val core = target as LocationServiceCore
                    when (message.what) {
                        0 -> {
                            core.readOptions(bundle)
                            LocationServiceCore.handleStart(core, messenger, bundle)
                        }
                        1 -> {
                            core.readOptions(bundle)
                            LocationServiceCore.handleLocationRequest(core, messenger, bundle)
                        }
                        9 -> {
                            core.readOptions(bundle)
                            try {
                                com.autonavi.aps.amapapi.utils.b.c(core.context)
                            } catch (th: Throwable) {
                                com.autonavi.aps.amapapi.utils.c.a(th, "ApsServiceCore", "doCallOtherSer")
                            }
                        }
                        10 -> {
                            core.readOptions(bundle)
                            core.handlePermissionRequest(messenger, bundle, "FINE_LOC", 1)
                        }
                        11 -> core.handleStop()
                        // Removes this client's messenger; a null replyTo removes nothing unless a
                        // null entry was added.
                        12 -> core.clientMessengers.remove(messenger)
                        13 -> {
                            val replyTo = message.replyTo
                            if (replyTo != null) {
                                val listeners = core.statusListeners
                                // A messenger already registered is not added twice; the monitor
                                // starts only when the list goes from empty to one listener.
                                if (listeners != null && !listeners.contains(replyTo)) {
                                    listeners.add(replyTo)
                                    if (listeners.size == 1) {
                                        core.startStatusMonitor()
                                    }
                                }
                            }
                        }
                        14 -> {
                            val replyTo = message.replyTo
                            if (replyTo != null) {
                                val listeners = core.statusListeners
                                if (listeners != null && listeners.contains(replyTo)) {
                                    listeners.remove(replyTo)
                                }
                            }
                            // Checked even when replyTo is null, so the monitor stops whenever no
                            // status listeners remain.
                            val listeners = core.statusListeners
                            if (listeners != null && listeners.size == 0) {
                                core.statusMonitor.stop()
                            }
                        }
                        15 -> {
                            core.readOptions(bundle)
                            core.handlePermissionRequest(messenger, bundle, "COARSE_LOC", 1)
                        }
                        // 16 and 17 mark the objHash as true or false, then notify; a null or
                        // empty bundle changes nothing.
                        16 -> if (bundle != null && !bundle.isEmpty) {
                            core.objectStates.put(bundle.getString("objHash"), true)
                            core.onObjectStatesChanged()
                        }
                        17 -> if (bundle != null && !bundle.isEmpty) {
                            core.objectStates.put(bundle.getString("objHash"), false)
                            core.onObjectStatesChanged()
                        }
                        18 -> {
                            core.readOptions(bundle)
                            core.handlePermissionRequest(messenger, bundle, "FINE_LOC", 12)
                        }
                        19 -> {
                            core.readOptions(bundle)
                            core.processRequest(messenger, bundle)
                        }
                        else -> {}
                    }
                    // Reached only if the branch above did not throw.
                    super.handleMessage(message)
                } catch (th: Throwable) {
                    com.autonavi.aps.amapapi.utils.c.a(th, "actionHandler", "handleMessage")
                }
            }
            3 -> {
                // The base handler runs before the dispatcher; an Exception from the dispatcher is
                // printed and not rethrown.
                super.handleMessage(message)
                val arg1 = message.arg1
                val arg2 = message.arg2
                try {
                    MapStateDispatcher.onStateChanged(target as MapStateDispatcher, arg1, arg2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> try {
                if ((target as TraceListener?) != null) {
                    val data = message.data
                    if (data != null) {
                        // The line id comes from the bundle; the type of message.obj depends on
                        // what: a point list for 100 and 101, a String for 102.
                        val lineId = data.getInt("lineID")
                        when (message.what) {
                            100 -> (target as TraceListener).onTraceProcessing(lineId, message.arg1, message.obj as List<LatLng>)
                            101 -> (target as TraceListener).onFinished(lineId, message.obj as List<LatLng>, message.arg1, message.arg2)
                            102 -> (target as TraceListener).onRequestFailed(lineId, message.obj as String)
                            else -> {}
                        }
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            5 -> {
                val errorLogger = (target as WeakReference<*>).get() as ErrorLogger?
                if (errorLogger != null) {
                    val obj = message.obj
                    if (obj != null) {
                        // message.what is passed through unchanged as the second argument; a null
                        // obj writes nothing.
                        errorLogger.writeLog(obj as String, message.what)
                    }
                }
            }
            6 -> {
                super.handleMessage(message)
                // While MapDelegateHolder.isStopped is set, messages are ignored and no task is
                // submitted.
                if (!MapDelegateHolder.isStopped) {
                    val holder = target as MapDelegateHolder
                    // The runner is created once and reused; its context is null when contextRef
                    // is missing or its referent has been cleared.
                    if (holder.taskRunner == null) {
                        val mapDelegate = holder.mapDelegate
                        val contextRef = holder.contextRef
                        holder.taskRunner = MapTaskRunner(if (contextRef != null) contextRef.get() as Context? else null, mapDelegate)
                    }
                    ServiceRegistry.getInstance().submit((target as MapDelegateHolder).taskRunner)
                }
            }
            7 -> when (message.what) {
                // 0 registers replyTo under the key arg1 and 1 removes that key; unknown codes
                // fall through to the base handler.
                0 -> (target as MessengerUtils.ServerService).b.put(message.arg1, message.replyTo)
                1 -> (target as MessengerUtils.ServerService).b.remove(message.arg1)
                2 -> {
                    (target as MessengerUtils.ServerService).a(message)
                    val data = message.data
                    if (data != null) {
                        val string = data.getString("MESSENGER_UTILS")
                        if (string != null) {
                            // The MESSENGER_UTILS string is used as a key into SharedCache2.cache;
                            // a missing key skips processing.
                            StringFormatter.process(SharedCache2.cache.get(string))
                        }
                    }
                }
                else -> super.handleMessage(message)
            }
            else -> {
                // Any mode outside 0 to 7 ends up here; arg1 is the frame width, arg2 the height
                // and obj the raw frame bytes.
                Logger2.printLog("CameraScanHandler", "handleMessage")
                val cameraScanDecoder = target as CameraScanDecoder
                val width = message.arg1
                val height = message.arg2
                val bytes = message.obj as ByteArray
                Logger2.printLog("CameraScanHandler", "quit decodeSyn")
                val options = HmsScanFrameOptions.Creator().setHmsScanTypes(8191).setMultiMode(true).setParseResult(true).create()
                val scanFrame = HmsScanFrame(YuvImage(bytes, 17, width, height, null))
                val hmsScanArr: Array<HmsScan>? = ScanUtil.decode(cameraScanDecoder.context, scanFrame, options).hmsScans
                // Only the first scan is inspected. A non-empty originalValue delivers the whole
                // array to the callback; every other case, including no scans, calls continueScan.
                if (hmsScanArr == null || hmsScanArr.isEmpty()) {
                    (target as CameraScanDecoder).continueScan()
                } else if (TextUtils.isEmpty(hmsScanArr[0].originalValue) && hmsScanArr[0].zoomValue != 1.0) {
                    (target as CameraScanDecoder).continueScan()
                } else if (!TextUtils.isEmpty(hmsScanArr[0].originalValue)) {
                    (target as CameraScanDecoder).callback.onResult(hmsScanArr)
                } else {
                    (target as CameraScanDecoder).continueScan()
                }
            }
        }
    }
}
