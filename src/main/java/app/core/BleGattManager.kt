/*
 * Holds the state of one BLE GATT link: the adapter, scanner, device, GATT handle, the write and
 * notify characteristics, and the flags and timers that other classes drive. BleScanCallback
 * receives this instance when it is constructed, so scan results act on these same fields. Writes
 * go through writeData, which arms a 3-second WriteTimeoutTask unless the GATT write is refused; a
 * refused write sends OrderTimeout to callback at once. disconnect and the cancel methods tear
 * down scanning, the link and the timers.
 */
package app.core

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import com.evteren.hwsdk.model.BleBoundInfo

import java.util.ArrayList
import java.util.Timer

class BleGattManager {

    @JvmField
    val scanCallback: BleScanCallback = BleScanCallback(this)

    @JvmField
    var adapter: BluetoothAdapter? = null
    @JvmField
    var scanner: BluetoothLeScanner? = null
    @JvmField
    var device: BluetoothDevice? = null
    @JvmField
    var gatt: BluetoothGatt? = null
    @JvmField
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField
    var notifyCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField
    var state: Int = 0

    @JvmField
    var connected: Boolean = false
    @JvmField
    var disconnecting: Boolean = false
    @JvmField
    var scanning: Boolean = false
    @JvmField
    var waitingResponse: Boolean = false
    @JvmField
    val pendingWrites: ArrayList<BleBoundInfo> = ArrayList()
    @JvmField
    var scanTimer: Timer? = null
    @JvmField
    var retryTimer: Timer? = null
    @JvmField
    var writeTimer: Timer? = null
    @JvmField
    var devices: ArrayList<Int>? = null
    @JvmField
    var address: String = ""
    @JvmField
    var name: String = ""
    @JvmField
    var callback: Function1<ActionBase, Unit>? = null
    @JvmField
    var lastWritten: ByteArray = ByteArray(0)
    @JvmField
    var lastReceived: ByteArray = ByteArray(0)
    /** The pile's base secret, the last candidate of the secret check; empty asks for one built from the name. */
    @JvmField
    var baseSecret: ByteArray = ByteArray(0)

    /**
     * Looks up the adapter through the system BluetoothManager only on the first call, caches it
     * in adapter and reuses it afterwards.
     */
    fun isBluetoothEnabled(): Boolean {
        if (adapter == null) {
            adapter = (AmapJsonParser.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        }
        return adapter!!.isEnabled
    }

    /**
     * Stops an active scan and clears scanning. It asks the stack to drop the link only when a
     * GATT handle exists and connected is true, and it raises disconnecting before that call.
     */
    fun disconnect() {
        waitingResponse = false
        if (scanning) {
            scanning = false
            scanner?.stopScan(scanCallback)
        }
        if (gatt != null && connected) {
            disconnecting = true
            gatt?.disconnect()
        }
    }

    /**
     * inner becomes the characteristic value that is sent, while packet is only logged. A refused
     * write reports OrderTimeout for reqId synchronously. Otherwise a WriteTimeoutTask fires after
     * 3000 ms unless cancelWriteTimer runs first. One Timer is created and then reused for later
     * writes until it is cancelled.
     */
    fun writeData(reqId: String?, inner: ByteArray, packet: ByteArray) {
        val w = writeCharacteristic
        val s = writeCharacteristic?.service
        val g = gatt
        logHex("APP-->", packet)
        writeCharacteristic?.value = inner
        if (g != null && !g.writeCharacteristic(writeCharacteristic)) {
            callback?.invoke(OrderTimeout(reqId))
        } else {
            if (writeTimer == null) {
                writeTimer = Timer()
            }
            writeTimer?.schedule(WriteTimeoutTask(this, reqId), 3000)
        }
    }

    /**
     * Each cancel method stops its Timer, purges its queue and nulls the field. A cancelled Timer
     * cannot schedule again, so the next use must build a new one. Calling a cancel method with no
     * timer does nothing.
     */
    fun cancelScanTimer() {
        scanTimer?.cancel()
        scanTimer?.purge()
        scanTimer = null
    }

    fun cancelRetryTimer() {
        retryTimer?.cancel()
        retryTimer?.purge()
        retryTimer = null
    }

    fun cancelWriteTimer() {
        writeTimer?.cancel()
        writeTimer?.purge()
        writeTimer = null
    }

    companion object {
        @JvmStatic
        fun logHex(text: String, data: ByteArray) {
            val sb = StringBuilder()
            data.indices.forEach { idx ->
                val v = data[idx].toInt() and 0xFF
                val hex = v.toString(16).let { if (it.length == 1) "0$it" else it }
                val exp = when {
                    idx == 0 || idx == data.size -> hex
                    else -> "  $hex"
                }
                sb.append(exp)
            }
        }
    }
}
