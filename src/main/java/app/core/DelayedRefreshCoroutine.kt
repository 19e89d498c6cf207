/*
 * Suspends for two seconds, then asks the connector's connection state to query bonded devices.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun BleConnector.延时刷新(){
    delay(2000)
    getConnState().queryBondedDevices()
}
