/*
 * Turns the H5 input into a vin and a cookie key, looks up the access token for the matching
 * vehicle of a logged-in user, and saves it through saveAuthorization on the main thread.
 */
package app.core

import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 刷新服务token
 * data为H5传入的vin或者带cookieKey的json对象
 */
internal suspend fun WebJsBridge.refreshTspTokenAction(data: String, forceRefresh: Boolean = true) {
    // Example: {"vin":"X"} gives (X, T-Authorization), and plain text X fails to parse as JSON, so
    // it also gives (X, T-Authorization).
    val (vin, cookieKey) = try {
        val json = JSONObject(data)
        Logger2.log("JsBridge", "refreshTspToken json=${Desensitizer.desensitizeJson(data)}")
        Pair(json.optString("vin"), json.optString("cookieKey", "T-Authorization"))
    } catch (e: Exception) {
        Logger2.d("JsBridge", "refreshTspToken vin=${Desensitizer.desensitizeText(data)}", e, false)
        Pair(data, "T-Authorization")
    }

    // If the user is not logged in or no vehicle matches, the token is null and an empty string is
    // saved.
    val token = if (AccountApi.havaLogin()) {
        val vehicle = CmpVehicleManager.tspVehicleList.firstOrNull { it.vin == vin }
        if (vehicle != null) {
            TspAccountManager.getEnvConfigInfo(vehicle.brand ?: "", forceRefresh).accessToken
        } else null
    } else null
    withContext(Dispatchers.Main) {
        saveAuthorization(token ?: "", ObjectPair(vin, cookieKey))
    }
}
