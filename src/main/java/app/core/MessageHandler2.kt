/*
 * Dispatches messages for several unrelated callers, with the mode fixed at construction choosing
 * both the kind of target and how each message is read. Modes 0 to 7 have their own branches, and
 * any other mode decodes camera preview frames. In most modes the target is used directly. Mode 5
 * holds it through a weak reference instead. Messages in modes 2 and 7 are copied and passed to
 * the service's own bound messenger.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.YuvImage
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import com.amap.api.location.APSService
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.offlinemap.OfflineMapManager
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
     * Never changes after construction. A value outside 0 to 7 selects the camera-decoding branch.
     */
    @JvmField
    val mode: Int

    /**
     * The target must match the type its mode casts it to. Modes 0, 5 and 6 and the decoding
     * branch cast it outside any try, so a mismatch throws out of handleMessage.
     */
    @JvmField
    var target: Any? = null

    constructor(looper: Looper) : super(looper) {
        // The target starts out null here, so mode 4 drops every trace message until a listener is
        // assigned.
        mode = 4
    }

    constructor(looper: Looper, errorLogger: ErrorLogger) : super(looper) {
        mode = 5
        // The weak reference lets the logger be collected. After that, its messages are dropped.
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
                // The value of what picks which holder flag is pushed to the map delegate (0 zoom
                // controls through 6 logo refresh). Nothing happens while mapDelegate is null.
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
                // Objects of any other type are ignored. The getter calls before the listener call
                // only read values.
                if (obj is com.amap.api.col._3sl.bb) {
                    obj.getCity()
                    obj.getcompleteCode()
                    obj.getState()
                    // The served SDK's public offline-map listener hears the city's state and progress.
                    (target as OfflineMapManager.OfflineMapDownloadListener).onDownload(obj.getState(), obj.getcompleteCode(), obj.getCity())
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            2 -> try {
                // The location SDK's own service message handler: the served APSService answers
                // these requests (options, start, location, permission, stop, status listeners)
                // through the messenger it binds, so the message is handed on there.
                Messenger((target as APSService).onBind(Intent())).send(Message.obtain(message))
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            // The default handling runs first. Then arg1 and arg2 are passed to the dispatcher as
            // one state pair.
            3 -> {
                super.handleMessage(message)
                val arg1 = message.arg1
                val arg2 = message.arg2
                try {
                    (target as MapStateDispatcher).onStateChanged(arg1, arg2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> try {
                if ((target as TraceListener?) != null) {
                    val data = message.data
                    if (data != null) {
                        // A bundle without "lineID" yields 0. The value of what selects processing
                        // (100), finished (101) or failed (102), and obj must hold the type that
                        // case casts to.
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
                // Once the logger has been collected, the message is dropped. The string in obj is
                // logged with what as the second argument.
                val errorLogger = (target as WeakReference<*>).get() as ErrorLogger?
                if (errorLogger != null) {
                    val obj = message.obj
                    if (obj != null) {
                        errorLogger.writeLog(obj as String, message.what)
                    }
                }
            }
            6 -> {
                super.handleMessage(message)
                // While the holder's stopped flag is set, nothing is submitted.
                if (!MapDelegateHolder.isStopped) {
                    val holder = target as MapDelegateHolder
                    // The runner is created once and reused on later messages. Its context is null
                    // when the holder has no context reference or that reference has been cleared.
                    if (holder.taskRunner == null) {
                        val mapDelegate = holder.mapDelegate
                        val contextRef = holder.contextRef
                        holder.taskRunner = MapTaskRunner(if (contextRef != null) contextRef.get() as Context? else null, mapDelegate)
                    }
                    ServiceRegistry.getInstance().submit((target as MapDelegateHolder).taskRunner)
                }
            }
            7 -> when (message.what) {
                // 0 registers replyTo under the key arg1, 1 removes that key and 2 sends to the
                // clients and runs the subscribed callback: the served MessengerUtils.ServerService's
                // own messenger does each of these, so the message is handed on there.
                0, 1, 2 -> Messenger((target as MessengerUtils.ServerService).onBind(Intent())).send(Message.obtain(message))
                else -> super.handleMessage(message)
            }
            else -> {
                // The decoding branch expects arg1 to be the width, arg2 the height and obj the
                // raw frame bytes. Format 17 is ImageFormat.NV21.
                Logger2.log("CameraScanHandler", "handleMessage")
                val cameraScanDecoder = target as DecodeHandler
                val width = message.arg1
                val height = message.arg2
                val bytes = message.obj as ByteArray
                Logger2.log("CameraScanHandler", "quit decodeSyn")
                val options = HmsScanFrameOptions.Creator().setHmsScanTypes(8191).setMultiMode(true).setParseResult(true).create()
                val scanFrame = HmsScanFrame(YuvImage(bytes, 17, width, height, null))
                val hmsScanArr: Array<HmsScan>? = ScanUtil.decode(cameraScanDecoder.context, scanFrame, options).hmsScans
                // Only the first scan is checked. If its original value is empty, scanning
                // continues whatever its zoom value is. If not, the whole array goes to the result
                // callback.
                if (hmsScanArr == null || hmsScanArr.isEmpty()) {
                    (target as DecodeHandler).continueScan()
                } else if (TextUtils.isEmpty(hmsScanArr[0].originalValue) && hmsScanArr[0].zoomValue != 1.0) {
                    (target as DecodeHandler).continueScan()
                } else if (!TextUtils.isEmpty(hmsScanArr[0].originalValue)) {
                    (target as DecodeHandler).resultCallback.onResult(hmsScanArr)
                } else {
                    (target as DecodeHandler).continueScan()
                }
            }
        }
    }
}
