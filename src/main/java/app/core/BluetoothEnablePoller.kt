/*
 * Checks up to four times, half a second apart, whether Bluetooth is on, and starts connecting
 * once it is.
 */
package app.core

import android.bluetooth.BluetoothAdapter
import kotlinx.coroutines.delay

suspend fun bluetoothEnablePoller(
    adapter: BluetoothAdapter,
    connector: BleConnector
) {
    var i = 0
    while (i < 4) {
        if (adapter.isEnabled) {
            connector.startConnect()
            return
        }
        delay(500L)
        i++
    }
}
