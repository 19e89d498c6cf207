/*
 * Reports a Bluetooth connection only when the digital key state for the current vehicle's VIN
 * equals 2. With no current vehicle or VIN, an empty string is queried. The companion holds one
 * shared instance.
 */
package app.core

import com.huawei.ads.uavp.controlcommon.bean.bo.BluetoothManager
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

/** 数字钥匙蓝牙管理器：当前车辆的连接状态为 2 时视为已连接 */
class DigitalKeyBluetoothManager : BluetoothManager {
    override fun isBluetoothConnected(): Boolean {
        return DigitalKeyManager.getInstance().getConnectState(CmpVehicleManager.curVehicle?.vin ?: "") == 2
    }

    companion object {
        @JvmField
        val instance = DigitalKeyBluetoothManager()
    }
}
