/*
 * Builds the cookie entries for a URL and passes each one to setCookie, along with the entry
 * count, a shared counter, a shared flag and the caller's callback. Trusted URLs get the non-null
 * auth tokens, the default vehicle, a capped vehicle list, vehicle params, the client version and
 * a deviceInfo JSON that includes the local IP. Any other URL gets only the client version. The IP
 * comes from Wi-Fi connection info, or from network interfaces on cellular, and only after the
 * agreement check passes.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.google.gson.Gson
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal fun tspRequestHeaderBuilder(url: String, token: String?, qkToken: String?, tspToken: String?, callBack: Callback<Void>) {
    // filterNotNull drops absent tokens, so a trusted URL yields 6 to 9 entries; vin and vehicleId
    // become empty strings when no default vehicle is set.
    val requestHeaderJson: List<CookieEntry> = if (UrlUtils.isTrustedUrl(url)) {
        // The vehicles size is logged before take(15), so the log shows the full cache count while
        // at most 15 id/vin maps are serialized; vehicleInfos is capped at 8.
        listOf(
            if (token != null) CookieEntry("Authorization", token, true) else null,
            if (qkToken != null) CookieEntry("X-Authorization", qkToken, true) else null,
            if (tspToken != null) CookieEntry("T-Authorization", tspToken, true) else null,
            CookieEntry("vin", CmpVehicleManager.mCurDefaultVehicleLiveData.value?.vin ?: "", false),
            CookieEntry("vehicleId", CmpVehicleManager.mCurDefaultVehicleLiveData.value?.vehicleId?.toString() ?: "", false),
            CookieEntry(
                "vehicles",
                Gson().toJson(
                    CmpVehicleManager.loadTspVehicleListCache().map { tspvehicle -> mapOf("id" to tspvehicle.vehicleId.toString(), "vin" to tspvehicle.vin) }
                        .also { Logger2.log("CookieUtils", "formatTspVehicles vehicles.size=${it.size}") }
                        .take(15)
                ),
                false
            ),
            CookieEntry("vehicleInfos", Gson().toJson(AppHelper.buildTspVehicleParams(false).take(8)), false),
            CookieEntry("Us-Client-Version", AppInfo2.getVersionName(), false),
            CookieEntry(
                "deviceInfo", Gson().toJson(
                    mapOf(
                        "device_id" to DeviceInfo2.getDeviceId(),
                        "device_type" to DeviceInfo2.getDeviceModel().value,
                        "ip" to getIpAddress(),
                    )
                ),
                false
            ),
        ).filterNotNull()
    } else {
        listOf(CookieEntry("Us-Client-Version", AppInfo2.getVersionName(), false))
    }
    // Every setCookie call gets the same size, AtomicInteger and AtomicBoolean instances, so any
    // state they carry is shared by all entries for this URL.
    val size = requestHeaderJson.size
    val counter = AtomicInteger(0)
    AtomicBoolean(false).let { mAtomicBoolean ->
        requestHeaderJson.forEach {
            setCookie(url, it, size, counter, mAtomicBoolean, callBack)
        }
    }
}

// The local IP is only read once the privacy policy is agreed; otherwise "0.0.0.0" is reported
private fun getIpAddress(): String {
    var ip = "0.0.0.0"
    if (AgreementChecker.isAgreed()) {
        val connectivityManager = NetworkUtils2.connectivityManager.value as ConnectivityManager?
        val network = connectivityManager?.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager?.getNetworkCapabilities(network)
            if (capabilities != null) {
                val address: String? = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                        (NetworkUtils2.fallbackLazy.value as WifiManager?)?.connectionInfo?.let { info ->
                            val ipAddress = info.ipAddress
                            // ipAddress holds the low byte first, so the value 0x0100A8C0 formats
                            // as 192.168.0.1.
                            String.format(
                                "%d.%d.%d.%d",
                                ipAddress and 0xff,
                                ipAddress shr 8 and 0xff,
                                ipAddress shr 16 and 0xff,
                                ipAddress shr 24 and 0xff
                            )
                        }
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "0.0.0.0"
                    else -> getCellularIpAddress()
                }
                if (address != null) ip = address
            }
        }
    }
    return ip
}

// First non-loopback IPv4 address of any network interface
private fun getCellularIpAddress(): String? = try {
    var hostAddress: String? = null
    // The outer firstOrNull stops at the first interface with a matching address; the also block
    // stores that address, since the predicate itself can only return a Boolean.
    NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) }?.firstOrNull { networkInterface ->
        networkInterface.inetAddresses?.let { Collections.list(it) }?.firstOrNull { address ->
            (!address.isLoopbackAddress && address is Inet4Address).also { if (it) hostAddress = address.hostAddress }
        } != null
    }
    hostAddress
} catch (e: SocketException) {
    Logger2.error("Network", "getNetworkInterfaces() ", e, false)
    null
}
