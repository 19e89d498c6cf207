/*
 * Runs many unrelated deferred calls through one Runnable: each instance holds an opcode and up to
 * three untyped arguments, and run() casts those arguments back and forwards them to the target
 * for that opcode, so one class can be posted to any executor or handler. Opcodes 0 and 1 complete
 * a future, either from a finished input or after running a task. Opcodes 2 to 7 replay media and
 * database callbacks, and 9 onward forward to SDK helpers. Opcode 8 handles actions from a web
 * page: it first checks the page's origin, then switches on an action name to start activities,
 * answer the page through callJs, or build and write packets to a connected BLE charger held in
 * the bridge's callback state.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.RoomDatabase
import com.evteren.hwsdk.model.ParamData
import com.evteren.hwsdk.ui.ScannerActivity
import com.huawei.ads.ddi.dialog.service.DdiRequestUtils
import com.huawei.ads.embed.AvpMsgDispatcher
import com.huawei.ads.embed.MapInfo2
import com.huawei.ads.embed.MapState
import com.huawei.ads.embed.TaggingLayer
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation
import com.huawei.ads.uavp.controlcommon.`RetryManagement$MapInfoResponseHandler` as MapConnector
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity
import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain
import com.huawei.ads.uavp.uavpbase.enums.Camera
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.cloudlight.work.WorkManager
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthDispatcher
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.AuthParam
import com.huawei.businessui.basemap.utils.LocationUtils
import com.huawei.businessui.baseui.adapter.ContactAdapter
import com.huawei.businessui.baseui.share.IShareAppDataCallback
import com.huawei.businessui.baseui.share.ShareUtil
import com.huawei.hh.imagepicker.model.HHMediaItem
import com.huawei.hh.imagepicker.utils.compress.HHLuBan
import com.huawei.hh.tools.common.activity.HHResultLauncher
import com.huawei.hh.tools.common.permissions.impl.HHPermissionCallback
import com.huawei.hh.tools.common.permissions.impl.HHPermissionsImpl
import com.huawei.it.wmadapter.modules.WmAccountImpl
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmbridge.jsobject.basic.WMBasic
import com.huawei.it.wmbridge.jsobject.basic.WMBasicJSBridge
import com.huawei.it.wmbridge.jsobject.equipment.WMEquipment
import com.huawei.it.wmbridge.jsobject.equipment.WMEquipmentJSBridge
import com.huawei.it.wmbridge.jsobject.jump.WMJump
import com.huawei.it.wmbridge.jsobject.jump.WMJumpJSBridge
import com.huawei.it.wmbridge.jsobject.ui.WMUI
import com.huawei.it.wmbridge.jsobject.ui.WMUIJSBridge
import com.huawei.it.wmcore.beans.WmOptions
import com.huawei.it.wmcore.callback.IWmCallBack
import com.huawei.it.wmcore.beans.WmLoginUserInfo
import com.amap.api.maps.model.MarkerOptions
import com.huawei.ads.embed.MarkerElement
import com.google.common.util.concurrent.AsyncFunction
import com.google.gson.Gson
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Arguments are cast with unchecked as-casts only when run() executes, so a wrong argument type
 * for an opcode surfaces as ClassCastException at run time, not when the instance is built.
 */
class RunnableDispatcher : Runnable {
    /**
     * Selects the branch in run(): opcodes 0 to 28 have their own targets, and any other value
     * falls to the last branch.
     */
    val opcode : Int
    /**
     * The stored slots do not follow the second constructor's parameter order: its first parameter
     * lands in secondArg and its second in firstArg, while the first constructor stores them as
     * given. run() reads the fields, so a new opcode must be written against this swapped layout.
     */
    val secondArg: Any?
    val firstArg: Any?
    val thirdArg: Any?


    constructor(firstArg: PredicateHandler?, secondArg: Runnable?, thirdArg: Any?) {
        // Only this constructor fixes the opcode, at 1, so it builds the run-then-complete task,
        // and its arguments keep their order.
        opcode = 1

        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, opcode: Int,secondArg: Any?, thirdArg: Any?) {
        this.opcode = opcode

        // The swap is what run() relies on: opcode 2, for example, is built as (dispatcher, 2,
        // format, evaluation) and reads the dispatcher back from secondArg.
        this.firstArg = secondArg
        this.secondArg = firstArg
        this.thirdArg = thirdArg

    }

    override fun run() {
        when(opcode) {
            0-> with(firstArg as PredicateHandler) {
                // Util.transformFutureAsync's listener: the finished input goes through the async
                // function, and the future it returns completes this one.
                try {
                    // Futures.getDone throws CancellationException when the input was cancelled
                    // and an ExecutionException wrapping the cause when it failed. The catches
                    // below turn input cancellation into cancelling this future and input failure
                    // into failing it. Anything the async function throws, or an input that is not
                    // yet done, falls to the last catch.
                    setFuture((thirdArg as AsyncFunction<Any?, Any?>).apply(Futures.getDone(secondArg as ListenableFuture<Any?>)))
                } catch (e: CancellationException) {
                    // false means cancellation requests no interruption.
                    cancel(false)
                } catch (e: ExecutionException) {
                    // The cause is used so the output fails with the input's own exception; the
                    // wrapper itself is used only when it carries no cause.
                    setException(e.cause ?: e)
                } catch (e: Throwable) {
                    setException(e)
                }
            }
            1-> with(firstArg as PredicateHandler) {
                // Util.postOrRunWithCompletion's task: run, then complete the future with the value.
                if (!isCancelled) {
                    // A future cancelled before the task starts skips the runnable entirely. If
                    // the runnable throws, set is never reached and the future fails instead, so
                    // the value is delivered only after a normal return.
                    try {
                        (secondArg as Runnable).run()
                        set(thirdArg)
                    } catch (e: Throwable) {
                        setException(e)
                    }
                }
            }
            // The dispatcher was the constructor's first argument and so sits in secondArg; the
            // format and reuse evaluation come from firstArg and thirdArg.
            2-> (secondArg as AudioRendererEventListener.EventDispatcher).inputFormatChanged(firstArg as Format, thirdArg as DecoderReuseEvaluation)
            // with exposes the dispatcher's windowIndex and mediaPeriodId, which are forwarded
            // together with the error to the listener held in firstArg.
            3-> with(secondArg as DrmSessionEventListener.EventDispatcher) {
                (firstArg as DrmSessionEventListener).onDrmSessionManagerError(windowIndex, mediaPeriodId, thirdArg as Exception)
            }
            // Same pattern as opcode 3: the dispatcher's window and period identify where the new
            // downstream format applies.
            4-> with(secondArg as MediaSourceEventListener.EventDispatcher) {
                (firstArg as MediaSourceEventListener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, thirdArg as MediaLoadData)
            }
            // Same routing as opcode 2, for the video renderer's dispatcher.
            5-> (secondArg as VideoRendererEventListener.EventDispatcher).inputFormatChanged(firstArg as Format, thirdArg as DecoderReuseEvaluation)
            // Room's query interceptor: the query and its arguments go to the query callback.
            6-> (secondArg as RoomDatabase.QueryCallback).onQuery(firstArg as String, (thirdArg as Array<Any?>).toList())
            // Same as opcode 6, but the arguments already arrive as a list, so no conversion is
            // needed.
            7-> (secondArg as RoomDatabase.QueryCallback).onQuery(firstArg as String, thirdArg as List<Any?>)
            // The action name, bridge owner and page parameters occupy secondArg, firstArg and
            // thirdArg. Every return inside this branch ends only the current action.
            8 -> {
                val scanCallback =  secondArg as String?
                val jsBridgeOwner = firstArg as JsBridge
                val param = thirdArg as ParamData?
                // Only a page of the origin the charging page was opened on may use the bridge
                val page = Uri.parse(jsBridgeOwner.webView.url.orEmpty())
                // The reference origin is the url extra of the activity's launch intent; an absent
                // intent or extra becomes an empty string.
                val home = Uri.parse(jsBridgeOwner.activity.intent?.getStringExtra("url").orEmpty())
                // Scheme, host and port must all match, and a mismatch is dropped with no reply to
                // the page. Uri reports -1 for a port that is not written, so a URL that writes
                // port 443 and one that omits it count as different.
                if (page.scheme != home.scheme || page.host != home.host || page.port != home.port) return

                when (scanCallback) {
                    "startScan"->{
                        val code = (param?.data?.get("showInputCodeBtn"))
                        // String?.toBoolean() is true only for "true" in any letter case, so a
                        // missing or other value hides the input-code button.
                        val showInputCodeBtn = code.toBoolean()
                        // This action only opens the scanner screen through the owner's launcher
                        // and sends no reply to the page itself.
                        val launcher = jsBridgeOwner.launcher
                        val anIntent = Intent(jsBridgeOwner.activity, ScannerActivity::class.java)
                        anIntent.putExtra("showInputCodeBtn", showInputCodeBtn)
                        launcher.launch(anIntent)
                    }
                    "awakeAppLocation"->{
                        val context = jsBridgeOwner.activity
                        val result = try {
                            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // Without fine-location permission no provider is read, and the page
                            // gets null coordinates.
                            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                val gpsLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                                val networkLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                                // The newer of the two last-known fixes wins, and the network fix
                                // wins only when strictly newer. With GPS at time 1000 and network
                                // at 2000 the network fix is used; at equal times the GPS fix is
                                // kept; if both are null the result is null.
                                if (networkLocation != null && (gpsLocation == null || networkLocation.time > gpsLocation.time)) {
                                    networkLocation
                                } else gpsLocation
                            } else {
                                val message = ""
                                if (ChargeSdkConfig.logEnabled) {
                                    ChargeSdkLogger.debug("[ChargeSDK] $message")
                                }
                                null
                            }
                        } catch (e: SecurityException) {
                            val msg = "${e.message}"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            null
                        }

                        val msg = "awakeAppLocation call-> ${result?.latitude} ${result?.longitude}"
                        if (ChargeSdkConfig.logEnabled) {
                            ChargeSdkLogger.debug("[ChargeSDK] $msg")
                        }

                        // The page gets a callBackLocationInfo reply in every case; when there is
                        // no fix both values are null.
                        jsBridgeOwner.callJs(Gson().toJson(MapUtils.linkedMapOfPairs(
                            ObjectPair("latitude", result?.latitude),
                            ObjectPair("longitude", result?.longitude)
                        )),"callBackLocationInfo")
                    }
                    "goNavigation" ->{
                        val context = jsBridgeOwner.activity
                        val packageManager = context.packageManager
                        val availablePkgs = mutableListOf<String>()
                        val targetPkgs = listOf(
                            "com.google.android.apps.maps",  // Google Maps
                            "com.baidu.BaiduMap",            // Baidu Maps
                            "com.autonavi.minimap",          // AutoNavi Maps
                            "com.tencent.map"               // Tencent Maps
                        )

                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, so only installed map apps reach availablePkgs. The list is
                        // only checked for emptiness and is not passed to the dialog.
                        for (pkg in targetPkgs) {
                            try {
                                packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                                availablePkgs.add(pkg)
                            } catch (e: PackageManager.NameNotFoundException) {
                            }
                        }

                        if (availablePkgs.size > 0) {
                            val address = "${param?.data?.get("posaddress") ?: ""}"
                            val latitude = param?.data?.get("lat")?.toDouble() ?: 0.0
                            val longitude = param?.data?.get("lng")?.toDouble() ?: 0.0

                            NavigationPopupDialog(
                                jsBridgeOwner.activity,
                                address,
                                latitude,
                                longitude
                            ).show()
                        } else {
                            // The toast tells the user that no installed map app was found.
                            Toast.makeText(jsBridgeOwner.activity,"未检测到已安装的地图应用", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "unbindDevice"->{
                        // A non-numeric index makes toInt throw NumberFormatException; only an
                        // absent index gets the failure reply below.
                        val unbindDevice = param?.data?.get("index")?.toInt()
                        if (unbindDevice == null) {
                            jsBridgeOwner.callJs(Gson().toJson(MapUtils.linkedMapOfPairs(
                                ObjectPair("success", false),
                                ObjectPair("message", "index = null!")
                            )),"callBackUnbindDevice")
                            return
                        }

                        val callback = jsBridgeOwner.callback
                        if (callback != null){
                            val msg = "h5 unbindDevice call $unbindDevice"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            // UnbindDeviceCallback is installed as onDisconnect before anything is
                            // written, replacing whatever handler was set there.
                            callback.onDisconnect = UnbindDeviceCallback(jsBridgeOwner)

                            var content = callback.connState

                            var result = byteArrayOf()
                            // The last payload byte is a one-hot mask of the 1-based index: index
                            // 1 gives 2^0 = 1, index 3 gives 2^2 = 4, and index 8 gives 128, which
                            // toByte stores as -128. toByte keeps only the low eight bits, so
                            // index 9 (256) becomes 0.
                            var unbindDeviceByte = byteArrayOf(
                                0x0D.toByte(),
                                0x00.toByte(),
                                0x08.toByte(),
                                2.toDouble().pow(unbindDevice - 1).toInt().toByte()
                            )
                            // result keeps the bare payload for logging and for writeData's third
                            // argument, while the framed packet goes out as the second argument.
                            result += unbindDeviceByte

                            val instance = BleSecretUtil.getInstance()
                            val btManager = content.bluetoothManager
                            // buildPacket frames command 0x04 with the manager's lastWritten value
                            // and the payload. The log line calls computeMac with the same command
                            // and value.
                            val packet = byteArrayOf() + instance.buildPacket(0x04.toByte(), btManager.lastWritten , unbindDeviceByte)

                            // the checksum is computed but not appended to the packet
                            val checksum = AmapJsonParser.checksum(packet)
                            val downCommondByte = packet + byteArrayOf()

                            BleGattManager.logHex("下发解绑即插即充", result)
                            BleGattManager.logHex("${BluetoothQueryManager.toHex(BleSecretUtil.getInstance().computeMac(0x04.toByte(), btManager.lastWritten))}", downCommondByte)
                            // A null first argument is passed here, while other actions pass a tag
                            // such as "bound_device" or "charge_status".
                            content.bluetoothManager.writeData(null, downCommondByte, result)
                        }
                    }
                    "didExitPrivatePilePage"->{
                        val callback = jsBridgeOwner.callback
                        with(callback) {
                            if (callback != null){
                                // Releases the BLE session when the page leaves. Scanning stops
                                // before the GATT client is touched, disconnect is requested only
                                // while connected, and close follows for any existing client.
                                // Timers, flags and references are then cleared so a later connect
                                // starts from an empty state.
                                val state = callback.bleState
                                if (state.scanning) {
                                    state.scanning = false
                                    state.scanner?.stopScan(state.scanCallback)
                                }
                                val blueGatt = state.gatt
                                if (blueGatt != null) {
                                    if (state.connected){
                                        blueGatt.disconnect()
                                    }
                                    state.gatt?.close()
                                    state.gatt = null
                                }
                                state.cancelWriteTimer()
                                state.cancelRetryTimer()
                                state.cancelScanTimer()
                                state.waitingResponse = false
                                state.connected = false
                                state.disconnecting = false
                                state.device = null
                                state.notifyCharacteristic = null
                                state.writeCharacteristic = null
                                state.scanner = null
                                // This is the same field the connect actions assign, so a new
                                // connect must set it again before scan results are delivered.
                                state.callback = null
                            }
                        }
                    }
                    "setPlugAndCharge"->{
                        // A missing data map or enabled key ends the action with no reply.
                        val dataMap = param?.data ?: return
                        val isOpen = (dataMap["enabled"] ?: return).toBoolean()

                        var callback = jsBridgeOwner.callback
                        if (callback != null) {
                            val msg = "h5 setPlugAndCharge call"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            // The state-change handler is replaced on every call, before either
                            // path runs.
                            callback.onStateChange = PlugChargeCallback(jsBridgeOwner)
                            if (isOpen){
                                // Enabling is delegated to enableAutoPair, and no packet is built
                                // on this path.
                                callback.connState.enableAutoPair()
                            } else {
                                val connState = callback.connState
                                val bleManager = connState.bluetoothManager
                                // Disabling sends command 0x03 with an empty payload, and only
                                // while connected; when not connected, nothing is sent.
                                if (bleManager.connected) {
                                    var content = bleManager

                                    var result = byteArrayOf()
                                    result += byteArrayOf()

                                    val instance = BleSecretUtil.getInstance()

                                    val btManager = content.lastWritten
                                    // result is empty here, so the packet is exactly the
                                    // buildPacket output.
                                    val packet = result + instance.buildPacket(0x03.toByte(), btManager , byteArrayOf())

                                    // the checksum is computed but not appended to the packet
                                    val checksum = AmapJsonParser.checksum(packet)
                                    val downCommondByte = packet + byteArrayOf()

                                    BleGattManager.logHex("下发关闭即插即充", result)
                                    BleGattManager.logHex("${BluetoothQueryManager.toHex(
                                        BleSecretUtil.getInstance().computeMac(0x03.toByte(), content.lastWritten )
                                    )}", downCommondByte)
                                    connState.bluetoothManager.writeData(null, downCommondByte, result)
                                }
                            }
                        }
                    }
                    "getBluetoothBindList"->{
                        // eqCode may be absent, in which case BleBindListCallback receives null.
                        val id = param?.data?.get("eqCode")

                        val callback = jsBridgeOwner.callback
                        if (callback != null) {
                            val bindListCallback = BleBindListCallback(jsBridgeOwner,id)
                            val msg = "h5 getBoundList call"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            // The bind-list callback is stored in onFailed before the
                            // bonded-device query starts.
                            callback.onFailed = bindListCallback
                            callback.connState.queryBondedDevices()
                        }

                    }
                    "requestBluetoothAuth","requestBluetoothToggle"->{
                        val intent = jsBridgeOwner.callback
                        if (intent != null){
                            // Permissions are requested only while Bluetooth is off. With
                            // Bluetooth already on, both actions do nothing and the page gets no
                            // reply.
                            if (!intent.bleState.isBluetoothEnabled()) {
                                intent.requestPermissions(BluetoothPermissionCallback(intent))
                            }
                        }
                    }
                    "callPhone"->{
                        val map = param
                        if (map == null) return
                        val phone = map.data?.get("phone") ?: return

                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call. Uri.encode escapes characters such as '#', which a raw
                        // tel URI would read as the start of a fragment.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(phone)}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        jsBridgeOwner.activity.startActivity(intent)
                    }
                    "finishActivity"->{
                        jsBridgeOwner.activity.finish()
                    }
                    "toLinkVoBrowser"->{
                        val url = param?.data?.get("url")
                        // Any non-empty URL is handed to the system with ACTION_VIEW. If no app
                        // can open it, startActivity throws ActivityNotFoundException, which is
                        // not caught here.
                        if (!url.isNullOrEmpty()) {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            jsBridgeOwner.activity.startActivity(intent)
                        }
                    }
                    "isVisitedBluetoothConnectionGuide"->{
                        val mmkv = MmkvHolder.mmkv
                        // The flag defaults to false and is set to true by the connectBluetooth
                        // and openBluetoothConnection actions.
                        val vistor = mmkv.decodeBool("isVisitedBluetoothConnectionGuide",false)
                        jsBridgeOwner.callJs(Gson().toJson(mapOf("isVisited" to vistor)),"callBackIsVisitedBluetoothConnectionGuide")
                    }
                    "getBluetoothKey"->{
                        val what = param?.data
                        if (what == null) {
                            val msg = "getBluetoothKey,map is null!"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            return
                        }
                        // The key is stored even when absent, which sets it to null. The token is
                        // replaced only by a non-empty value, so an empty token keeps the previous
                        // one.
                        val value = what["token"]
                        UserConfig.blueToothSecret = what["key"]
                        if (!value.isNullOrEmpty()) {
                            UserConfig.token = value
                        }
                        // Each call creates a new scope that is not kept anywhere. The job runs on
                        // the IO dispatcher, and the shared error handler receives any uncaught
                        // failure of syncBluetoothKey.
                        val job = SupervisorJob()
                        val where = Dispatchers.IO + job + CoroutineErrorHandlers.errorHandler
                        val scope = CoroutineScope(where)
                        scope.launch { syncBluetoothKey() }
                    }
                    "addAuthorizedDevice"->{
                        val name = param?.data?.get("deviceName")
                        // A missing or empty name ends the action with no reply.
                        if (name.isNullOrEmpty()) return
                        var callback = jsBridgeOwner.callback

                        if (callback != null) {
                            val authorizedCallback = AuthorizedDeviceCallback(jsBridgeOwner)
                            val msg = "h5 addAuthorizedDevice call"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            callback.onScanResult = authorizedCallback

                            // the device name is sent as a fixed 6-byte field, zero padded
                            val maxLen = 6
                            val array = ByteArray(maxLen)
                            val nameBytes = name.toByteArray(Charsets.UTF_8)

                            // For "AB" the field becomes 41 42 00 00 00 00 in hex. For a name
                            // longer than six bytes only the first six are kept, which can split a
                            // multi-byte UTF-8 character.
                            nameBytes.forEachIndexed { i, _ -> if (i < maxLen) array[i] = nameBytes[i] }

                            var length = nameBytes.size

                            // Pads from the end of the name up to six bytes; a name of six or more
                            // bytes skips this.
                            if (length < maxLen) {
                                repeat(maxLen - length) {
                                    array[(length)] = 0
                                    length += 1
                                }
                            }

                            // The full, untruncated name is stored on the callback; only the field
                            // handed to IdentificationCodeSender is cut to six bytes.
                            callback.deviceName = name

                            val connectContent = callback.connState
                            val btManager = connectContent.bluetoothManager
                            // Without a connection, only the handler and name are stored and
                            // nothing is sent.
                            if (btManager.connected) {
                                val bs = BleSecretUtil.getInstance()

                                var result = byteArrayOf()
                                result += byteArrayOf()

                                val bluetoothManager = btManager.lastWritten

                                // This is command 0x04 with an empty payload, unlike the unbind
                                // action, which sends 0x04 with a four-byte payload.
                                val packet = result + bs.buildPacket(0x04.toByte(), bluetoothManager , byteArrayOf())

                                // the checksum is computed but not appended to the packet
                                val checksum = AmapJsonParser.checksum(packet)
                                val downCommondByte = packet + byteArrayOf()

                                BleGattManager.logHex("下发绑定当前设备指令", result)
                                BleGattManager.logHex("${BluetoothQueryManager.toHex(BleSecretUtil.getInstance().computeMac(0x04.toByte(), btManager.lastWritten))}", downCommondByte)
                                btManager.writeData("bound_device", downCommondByte, result)

                                // The padded name is sent from a coroutine launched on connState
                                // right after the bound_device write call returns.
                                connectContent.launch { IdentificationCodeSender(connectContent, array).send() }
                            }
                        }
                    }
                    "getPlugAndChargeStatus"->{
                        val callback = jsBridgeOwner.callback
                        if (callback != null) {
                            val statusCallback = PlugAndChargeStatusCallback(jsBridgeOwner)
                            val msg = "h5 getPlugAndChargeStatus call"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }
                            // The status handler is stored in onConnected. The query builds the
                            // same empty-payload 0x03 packet that disabling plug-and-charge sends,
                            // differing only in the "charge_status" tag.
                            callback.onConnected = statusCallback

                            val content = callback.connState.bluetoothManager
                            if (content.connected) {
                                var result = byteArrayOf()
                                result += byteArrayOf()

                                val instance = BleSecretUtil.getInstance()


                                val btManager = content.lastWritten
                                val packet = result + instance.buildPacket(0x03.toByte(), btManager , byteArrayOf())

                                // the checksum is computed but not appended to the packet
                                val checksum = AmapJsonParser.checksum(packet)
                                val downCommondByte = packet + byteArrayOf()

                                BleGattManager.logHex("下发即插即充状态查询指令", result)
                                BleGattManager.logHex("${BluetoothQueryManager.toHex(BleSecretUtil.getInstance().computeMac(0x03.toByte(), content.lastWritten))}", downCommondByte)
                                content.writeData("charge_status", downCommondByte, result)
                            }
                        }
                    }
                    "requestToken"->{
                        // The token goes to callJs as the raw string, not wrapped in JSON like the
                        // other replies.
                        jsBridgeOwner.callJs(UserConfig.token,"callbackRequestToken")
                    }
                    "getAuthCodes" ->{
                        val info = jsBridgeOwner.params
                        // String templates turn a null field into the text "null", so those four
                        // values are never JSON null; vins is passed as is and keeps Gson's own
                        // encoding.
                        val json = Gson().toJson(MapUtils.linkedMapOfPairs(
                            ObjectPair("authorizationCode", "${info.code}"),
                            ObjectPair("codeVerifier", "${info.verifier}"),
                            ObjectPair("phoneNum", "${info.phoneNum}"),
                            ObjectPair("qrcode", "${info.qrcode}"),
                            ObjectPair("vins", info.vins)
                        ))
                        jsBridgeOwner.callJs(json,"callBackAuthCodes")
                    }
                    "updateBluetoothKey"->{
                        val what = param?.data
                        // Unlike getBluetoothKey, this only replaces the key, setting it to null
                        // when absent, and starts no sync.
                        UserConfig.blueToothSecret = what?.get("key")
                    }
                    "connectBluetooth","openBluetoothConnection"->{
                        // The action name picks which page callback receives the result.
                        val rawKeys = if (scanCallback == "connectBluetooth") {
                            "callBackConnectBluetooth"
                        } else {
                            "callBackOpenBluetoothConnection"
                        }

                        val manager = MmkvHolder.mmkv
                        // The guide is marked as seen before any validation, so even a rejected
                        // call sets the flag that isVisitedBluetoothConnectionGuide reports.
                        manager.encode("isVisitedBluetoothConnectionGuide",true)

                        val params = param?.data

                        if (params !== null){

                            // isOwner must be exactly "true" (case-sensitive). isInBindingFlow
                            // goes through toBoolean, which ignores case, and defaults to true
                            // when the key is absent.
                            val containChecker = params["isOwner"] == "true"
                            val connectorCode = params["connectorCode"]
                            val deviceCode = params["eqCode"]
                            val inBindingProcess = params["isInBindingFlow"]?.toBoolean() ?: true
                            val msg = "isOwner:$containChecker,connectorCode:$connectorCode,eqCode:$deviceCode,isInBindingFlow:$inBindingProcess"
                            if (ChargeSdkConfig.logEnabled) {
                                ChargeSdkLogger.debug("[ChargeSDK] $msg")
                            }

                            // A missing or empty eqCode is reported through reportFailure under
                            // the chosen callback name, while a missing data map ends silently.
                            if (deviceCode.isNullOrEmpty()) {
                                jsBridgeOwner.reportFailure(rawKeys, "eqCode is null!", "")
                                return
                            }

                            val jsBridgeCallback = jsBridgeOwner.callback
                            if (jsBridgeCallback != null) {
                                val xCallback = BindingStatusCallback(inBindingProcess,jsBridgeOwner,rawKeys)
                                with(jsBridgeCallback){
                                    connecting = containChecker
                                    val bleState = bleState
                                    bleState.name = deviceCode
                                    // 15-digit device codes are left-padded with a zero
                                    bleState.address = if (deviceCode.length == 15) "0" + deviceCode else deviceCode

                                    // For a 15-character eqCode such as 123456789012345 the
                                    // address becomes 0123456789012345 before encoding; other
                                    // lengths are encoded unchanged.
                                    bleState.lastWritten = BleSecretUtil.getInstance().encodeAddress(bleState.address ?: "")

                                    // The scan callback is cast to a function of ActionBase; the
                                    // parameter type is erased, so a mismatch fails only when the
                                    // function is invoked.
                                    this.bleState.callback = this.scanCallback as (ActionBase) -> Unit
                                    onConnectResult = xCallback
                                    scanFilter = PriorityLevel.Primary
                                    // No connection is started directly in this branch. The next
                                    // step is left to ScanPermissionCallback, and the
                                    // binding-status handler and primary filter are set before it
                                    // is requested.
                                    requestPermissions(ScanPermissionCallback(jsBridgeCallback))
                                }
                            }
                        }
                    }
                    else -> {
                        // Unknown action names are ignored without a reply to the page.
                        return
                    }
                }
            }
            // From opcode 9 on, each branch only forwards, taking its receiver or first parameter
            // from secondArg, which is the constructor's first argument.
            9 ->  DdiRequestUtils.runRetryUpload(secondArg as DdiRequestUtils, firstArg as String, thirdArg as String)
            // The upload task receives the list from firstArg and the time record from thirdArg,
            // in that order.
            10 -> DdiRequestUtils.runUploadTask(secondArg as DdiRequestUtils, firstArg as List<Any?>, thirdArg as DdiRequestUtils.DdiTimeMsg)

            11 ->  (secondArg as TaggingLayer).addMarkers(firstArg as ArrayList<MarkerOptions>, thirdArg as List<MarkerElement>)
            // MapConnector is an import alias for the nested response-handler class.
            12 -> MapConnector.connectMapOnMain(secondArg as MapInfo2, firstArg as MapState, thirdArg as AdsLocation)
            13 ->  SourceSdkBaseUAvpActivity.dispatchRemoteCommandPacket(secondArg as SourceSdkBaseUAvpActivity, firstArg as VehicleDataNotify, thirdArg as AvpMsgDispatcher.MsgListener)

            14 -> VideoLayoutDataDomain.invokeHandleFrameVideoChange(secondArg as VideoLayoutDataDomain, firstArg as Camera, thirdArg as String)
            15 -> (secondArg as WorkManager).deleteItemsInBackground(firstArg as LongArray, thirdArg as ICallback<Boolean, BasicError>)
            16 -> AuthDispatcher.applyAuthTypeFallback(secondArg as AuthParam, firstArg as APDUReq, thirdArg as IcceListeners.AuthListener)
            // Here the call order differs from the storage order: the String in thirdArg goes
            // second and the callback in firstArg goes last.
            17 -> LocationUtils.getPoiAddressName(secondArg as Context, thirdArg as String, firstArg as LocationUtils.AddressCallback)
            18 -> (secondArg as ContactAdapter).showAvatar(firstArg as Bitmap, thirdArg as ImageView)
            19 -> ShareUtil.runShareAppQuery(secondArg as IShareAppDataCallback, firstArg as Context, thirdArg as Intent)
            20 -> HHLuBan.compressMediaItem(secondArg as HHLuBan, firstArg as String, thirdArg as HHMediaItem)
            // ActivityResultCallback's type argument is erased at run time, so the Any? cast
            // accepts a callback of any result type.
            21 -> HHResultLauncher.dispatchForResult(secondArg as Activity, firstArg as Intent, thirdArg as ActivityResultCallback<Any?>)
            // The permission names must arrive as an Array<String>; a different array type fails
            // this cast at run time.
            22 -> HHPermissionsImpl.requestPermissionsOnActivity(secondArg as Activity, firstArg as HHPermissionCallback, thirdArg as Array<String>)
            23 -> (secondArg as WmAccountImpl).startWebLoginInternal(firstArg as Activity, thirdArg as IWmCallBack<WmLoginUserInfo>)
            24 -> WMBasicJSBridge.showOpenBrowserDialog(secondArg as WMBasicJSBridge, firstArg as IWmBridgeCallback, thirdArg as WMBasic.OpenBrowserOption)
            25 -> (secondArg as WMEquipmentJSBridge).applyKeyboardMode(firstArg as IWmBridgeCallback, thirdArg as WMEquipment.SetKeyboardModeOption)
            26 -> (secondArg as WMJumpJSBridge).doNavigateToMiniProgram(firstArg as IWmBridgeCallback, thirdArg as WmOptions)
            27 -> (secondArg as WMJumpJSBridge).doNavigateBackMiniProgram(firstArg as IWmBridgeCallback, thirdArg as WMJump.NavigateBackMiniProgramOption)
            28 -> (secondArg as WMUIJSBridge).setNavigationBarTitleInternal(firstArg as IWmBridgeCallback, thirdArg as String)
            else -> (secondArg as WMUIJSBridge).showNavBarInternal(firstArg as IWmBridgeCallback, thirdArg as WMUI.ShowNavBarOption)
        }
    }
}
