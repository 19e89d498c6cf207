package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun sendDeviceId() {
        // Runs on the IO dispatcher with a fixed code string and a fresh state object.
        withContext(Dispatchers.IO) { ChargeEqCodeQuery("670311204005375", LazyHolder())() }
    }

    /**
     * Runs after the web page hands over the user's token and Bluetooth key: queries the charging
     * service for the pile in use under that token. Without a pile code nothing is sent.
     */
    suspend fun syncBluetoothKey() {
        val eqCode = UserConfig.currentEqCode
        if (eqCode.isNullOrEmpty()) return
        withContext(Dispatchers.IO) { ChargeEqCodeQuery(eqCode, LazyHolder())() }
    }
