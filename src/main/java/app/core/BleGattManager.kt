package app.core

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context

import java.util.ArrayList
import java.util.Timer

/**
 * Holds the BLE scan, connection and write state for one device, plus the timers that bound each
 * step.
 */
class BleGattManager {

    val scanCallback: BleScanCallback = BleScanCallback(this)

    var adapter: BluetoothAdapter? = null
    var scanner: BluetoothLeScanner? = null
    var device: BluetoothDevice? = null
    var gatt: BluetoothGatt? = null
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    var notifyCharacteristic: BluetoothGattCharacteristic? = null
    var state: Int = 0

    var connected: Boolean = false
    var disconnecting: Boolean = false
    var scanning: Boolean = false
    var waitingResponse: Boolean = false
    val pendingWrites: ArrayList<*> = ArrayList<Any>()
    var scanTimer: Timer? = null
    var retryTimer: Timer? = null
    var writeTimer: Timer? = null
    var devices: ArrayList<*>? = null
    var address: String = ""
    var name: String = ""
    var callback: Function1<OrderTimeout, Unit>? = null
    var lastWritten: ByteArray = ByteArray(0)
    var lastReceived: ByteArray = ByteArray(0)

    fun isBluetoothEnabled(): Boolean {
        if (adapter == null) {
            // The adapter is looked up once and cached; later calls reuse it.
            adapter = (AmapJsonParser.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        }
        return adapter!!.isEnabled
    }

    fun disconnect() {
        // Clearing waitingResponse first means a reply that arrives during teardown is not treated
        // as pending.
        waitingResponse = false
        if (scanning) {
            scanning = false
            scanner?.stopScan(scanCallback)
        }
        // disconnecting marks the disconnect as asked for; it is only set when a connected gatt
        // exists.
        if (gatt != null && connected) {
            disconnecting = true
            gatt?.disconnect()
        }
    }

    fun writeData(reqId: String, inner: ByteArray, packet: ByteArray) {
        val w = writeCharacteristic
        val s = writeCharacteristic?.service
        val g = gatt
        logHex("APP-->", packet)
        writeCharacteristic?.value = inner
        // A refused write reports a timeout at once. With no gatt the else branch still runs and
        // arms the 3000 ms timeout.
        if (g != null && !g.writeCharacteristic(writeCharacteristic)) {
            callback?.invoke(OrderTimeout(reqId))
        } else {
            if (writeTimer == null) {
                writeTimer = Timer()
            }
            // One Timer is reused for all writes; each write schedules its own timeout task.
            writeTimer?.schedule(WriteTimeoutTask(this, reqId), 3000)
        }
    }

    fun cancelScanTimer() {
        scanTimer?.cancel()
        // purge drops the cancelled tasks; the field is set to null so the next use creates a new
        // Timer.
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
        /**
         * Builds two-digit hex joined by two spaces, e.g. bytes 0x0A,0xFF give "0a  ff".
         */
        fun logHex(text: String, data: ByteArray) {
            val sb = StringBuilder()
            data.indices.forEach { idx ->
                val v = data[idx].toInt() and 0xFF
                val hex = v.toString(16).let { if (it.length == 1) "0$it" else it }
                val exp = when {
                    // idx never equals data.size inside indices, so only the first byte has no
                    // leading spaces.
                    idx == 0 || idx == data.size -> hex
                    else -> "  $hex"
                }
                sb.append(exp)
            }
        }
    }
}
