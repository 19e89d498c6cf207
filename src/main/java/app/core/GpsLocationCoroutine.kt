/*
 * Answers a web page's request for the current position. Optional JSON options choose the location
 * mode and whether an address is wanted. If GPS is off, the user is offered the chance to switch
 * it on; that branch shows only the dialog and makes no location request and sends no response.
 * Otherwise, once location permission is settled, one position is sent back to the page under the
 * given callback id.
 */
package app.core

import android.Manifest
import android.content.DialogInterface
import com.elvatra.qiankun.base.BaseSupportActivity
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.map.location.Location
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.map.location.LocationClientOption
import com.elvatra.qiankun.model.map.location.LocationListener
import com.elvatra.qiankun.model.map.location.LocationMode
import com.elvatra.qiankun.model.map.location.LocationOptions
import org.json.JSONObject

internal fun WebJsBridge.requestGpsPosition(callStr: String?, cbId: String?) {
    val option = LocationClientOption()
    val localOptions = LocationOptions(option)
    // A null or unparsable option string leaves the default option untouched, because a parse
    // failure is logged and becomes null, which skips the let block. An absent or unknown
    // locationMode is read as an empty or other string and falls back to high accuracy. An absent
    // needAddress counts as false.
    if (callStr != null) {
        try {
            JSONObject(callStr)
        } catch (e: Exception) {
            Logger2.logError("JsBridge", "getCurrentPosition parseJson", e, false)
            null
        }?.let { json ->
            localOptions.option.setLocationMode(
                when (json.optString("locationMode")) {
                    "Device_Sensors" -> LocationMode.Device_Sensors
                    "Battery_Saving" -> LocationMode.Battery_Saving
                    else -> LocationMode.Hight_Accuracy
                }
            ).setNeedAddress(json.optBoolean("needAddress", false))
        }
    }
    // Both casts throw if the bridge target is not a WebActivity whose bind is a
    // BaseSupportActivity.
    val activity = (target as WebActivity).bind as BaseSupportActivity
    if (!LocationClient.checkOpenGps()) { // 检查GPS是否打开，如果没有则弹框
        val dialog = CommonDialog2(activity.bind, R.style.AlertDialog_Fullscreen_a50)
        dialog.setContent("是否需要开启GPS定位？")
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { di: DialogInterface, _: Int ->
            di.dismiss()
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "开启") { di: DialogInterface, _: Int ->
            di.dismiss()
            LocationClient.openGps(activity.bind)
        }
        dialog.show()
    } else {
        // 添加监听，返回位置信息
        // The first fix is answered to the page and stops the updates, so each call reports one
        // position.
        localOptions.listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Logger2.infoArgs("JsBridge", "onLocationChanged()", "locationType=" + location.type)
                // The response carries code "0" with the location, and a null cbId is sent as an
                // empty string.
                sendResponse(BaseResp("0", null, location), cbId.orEmpty())
                LocationClient.stop(localOptions)
            }
        }
        // 检查权限
        activity.checkPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            activity.getString(R.string.permission_location),
            { LocationClient.getCurrentPosition(activity, localOptions) },
            {
                // Coarse location alone is enough to answer; without it the denial is explained.
                if (SafeCodeHelper.hasAppPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    LocationClient.getCurrentPosition(activity, localOptions)
                } else {
                    activity.showPermissionDeniedDialog("位置权限")
                }
            }
        )
    }
}
