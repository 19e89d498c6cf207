/*
 * Completes a Bluetooth connection attempt and reports its outcome through notifyConnectResult.
 * While connecting, it first queries the charge backend by equipment code on IO and passes the
 * result to handleResult. It then checks connecting again before choosing the outcome: while
 * connecting, a bound device queries bonded devices and succeeds, and an unbound one fails with
 * DEVICE_NOT_AUTH. When not connecting, bound succeeds and unbound fails with ILLEGAL_CONNECT.
 */
package app.core

import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 尝试连接蓝牙
 */
suspend fun BleConnector.bluetoothConnectCoroutine(hasBound: Boolean) {

    if(connecting) {
        // This cast throws ClassCastException if stateHolder holds anything other than a
        // LazyHolder.
        val query = stateHolder.value as LazyHolder
        // The device name is the equipment code the charge backend is queried with.
        val queryKey = getBleState().name
        // The backend query runs on IO, and its result comes back to the caller's context before
        // handleResult sees it.
        val result = withContext(Dispatchers.IO) {
            ChargeEqCodeQuery(
                queryKey,
                query,
            )()
        }
        handleResult(result)
    }
    ChargeSdkConfig.log("==========connect0========")


    // This is read again rather than reusing the first check, so it reflects the state after
    // handleResult has run.
    if(connecting) {
        ChargeSdkConfig.log("==========connect1========")

        ChargeSdkConfig.log("==========connect12========")
        if(hasBound) {

            ChargeSdkConfig.log("==========connect121========")
            getConnState().queryBondedDevices()
            notifyConnectResult(true, null)
        } else {
            ChargeSdkConfig.log("==========connect122========")
            notifyConnectResult(false, BluetoothAuthStatus.DEVICE_NOT_AUTH)
        }
    } else {
        ChargeSdkConfig.log("==========connect2========")
        if(!hasBound) {
            ChargeSdkConfig.log("==========connect21========")
            notifyConnectResult(false, BluetoothAuthStatus.ILLEGAL_CONNECT)
        } else {
            ChargeSdkConfig.log("==========connect22========")
            notifyConnectResult(true, null)
        }
    }
}
