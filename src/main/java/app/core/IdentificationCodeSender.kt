/*
 * Waits 300 ms, runs the code bytes through BleSecretUtil.compute with the manager's last written
 * value, logs the result, and writes it under the key "identification_code".
 */
package app.core

import kotlinx.coroutines.delay

internal class IdentificationCodeSender(
    private val manager: BluetoothQueryManager,
    private val codeByte: ByteArray,
) {
    suspend fun send() {
        delay(300)
        // Each += builds a new array, so byte8 and then str end up as separate copies of codeByte;
        // str is the plain copy that is logged and passed to writeData.
        var byte8 = byteArrayOf()
        byte8 += codeByte
        var str = byteArrayOf()
        str += byte8
        val bytesSecretData = BleSecretUtil.getInstance().compute(8.toByte(), manager.bluetoothManager.lastWritten, byte8)
        var data = byteArrayOf()
        data += bytesSecretData
        // The checksum is computed but not appended to the frame
        AmapJsonParser.checksum(data)
        data += byteArrayOf()
        BleGattManager.logHex("下发简易识别码指令", str)
        // The second log's tag is the hex of derive() on the same 8 and lastWritten inputs used by
        // compute.
        BleGattManager.logHex(
            "${BluetoothQueryManager.toHex(
                BleSecretUtil.getInstance().derive(8.toByte(), manager.bluetoothManager.lastWritten)
            )}",
            data
        )
        manager.bluetoothManager.writeData("identification_code", data, str)
    }
}
