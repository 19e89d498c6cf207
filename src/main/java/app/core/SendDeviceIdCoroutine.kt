package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun sendDeviceId() {
        // Runs on the IO dispatcher with a fixed code string and a fresh state object.
        withContext(Dispatchers.IO) { ChargeEqCodeQuery("670311204005375", LazyHolder())() }
    }
