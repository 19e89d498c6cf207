/*
 * Waits for the given delay, then builds a key-verify command from a three-byte header and the
 * secret. Only the data part is encrypted, using the GATT manager's lastWritten value. The header
 * goes in front in the clear, the packet is logged, and it is written together with the
 * unencrypted command.
 */
package app.core

import kotlinx.coroutines.delay

/** BLE密钥校验协程：延时后组装并发送蓝牙密钥校验指令 */
suspend fun bleKeyVerifyCoroutine(
    delay: Long,
    bleHelper: BleConnector,
    bleSecret: ByteArray,
) {
    delay(delay)
    val connState = bleHelper.getConnState()
    // The length byte counts the secret plus the three header bytes, so a 16-byte secret gives 19;
    // toByte keeps only the low 8 bits.
    val length: Byte = (bleSecret.size + 3).toByte()
    val deviceId = byteArrayOf(0xFF.toByte(), 0x5A.toByte(), length)
    val algoData = byteArrayOf()
    val data = byteArrayOf(*algoData, *bleSecret)
    val plainCmd = byteArrayOf(*deviceId, *data)
    val gattManager = connState.bluetoothManager
    val packetPayload = BleSecretUtil.getInstance().encrypt(
        length,
        gattManager.lastWritten,
        data
    )
    val cmdCode = byteArrayOf(*deviceId, *packetPayload)
    // 计算结果未使用
    val checksum = AmapJsonParser.checksum(cmdCode)
    val packet = byteArrayOf(*cmdCode, *byteArrayOf())
    // 日志中不输出明文密钥
    BleGattManager.logHex("下发蓝牙密钥校验指令", deviceId)
    BleGattManager.logHex(
        "" + BluetoothQueryManager.toHex(BleSecretUtil.getInstance().encryptCode(11, gattManager.lastWritten)) + "",
        packet
    )
    gattManager.writeData("key_verify", packet, plainCmd)
}
