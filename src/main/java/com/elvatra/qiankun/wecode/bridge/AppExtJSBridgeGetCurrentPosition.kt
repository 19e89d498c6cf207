/*
 * Answers a page's request for the current location. Options start from defaults and are adjusted
 * from the page's arguments. Inside a WmActivity, a one-shot location request runs behind a
 * permission check when GPS is on, and otherwise a dialog offers to open GPS. The listener is set
 * on the options before the request starts, because it carries the single reply to the page.
 */
package com.elvatra.qiankun.wecode.bridge

import android.Manifest
import android.content.DialogInterface
import app.core.CommonDialog2
import app.core.Logger2
import app.core.SafeCodeHelper.hasAppPermissions
import com.huawei.it.wmbridge.callback.IWmBridgeCallback
import com.huawei.it.wmbridge.jsobject.base.WMBase
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.map.location.Location
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.map.location.LocationClientOption
import com.elvatra.qiankun.model.map.location.LocationListener
import com.elvatra.qiankun.model.map.location.LocationMode
import com.elvatra.qiankun.model.map.location.LocationOptions
import com.elvatra.qiankun.wecode.WmActivity
import com.elvatra.qiankun.wecode.bean.GetLocationInfo
import com.elvatra.qiankun.wecode.bean.GetLocationInfoParam

internal fun AppExtJSBridge.getCurrentPosition(jsbArgs: String?,bridgeCallback: IWmBridgeCallback?){
    // Defaults stay in force when the arguments parse to null.
    val options = LocationOptions(LocationClientOption())
    val info = WMBase.parseJsbOption(jsbArgs, GetLocationInfoParam::class.java) as GetLocationInfo?
    if (info != null) {
        // Any mode string other than the two listed, including null, falls back to high accuracy;
        // a missing needAddress means false.
        options.option.setLocationMode(
            when (info.locationMode) {
                "Device_Sensors" -> LocationMode.Device_Sensors
                "Battery_Saving" -> LocationMode.Battery_Saving
                else -> LocationMode.Hight_Accuracy
            }

        ).setNeedAddress(info.needAddress ?: false)
    }
    // If the host is not a WmActivity, nothing runs and the page gets no reply.
    val activity=activity as? WmActivity
    activity?.apply {
        if (LocationClient.checkOpenGps()) {
            options.listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    Logger2.infoArgs(
                        "AppExtJSBridge", "onLocationChanged()",
                        "locationType=" + location.type
                    )
                    // Replies on the first fix and then stops the client, so one call gives one
                    // answer.
                    bridgeCallback?.onSuccess(location)
                    LocationClient.stop(options)
                }
            }
            checkPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), getString(R.string.permission_location), {
                LocationClient.getCurrentPosition(activity,options)
            }, {
                // In the second block a request still runs if coarse location alone is held;
                // otherwise a permission-denied dialog is shown.
                if (hasAppPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    LocationClient.getCurrentPosition(activity, options)
                } else {
                    showPermissionDeniedDialog("位置权限")
                }

            })

        } else {
            // With GPS off, neither dialog button starts a request or answers the page, so this
            // call ends without a reply.
            val dialog = CommonDialog2(
                this,R.style.AlertDialog_Fullscreen_a50
            )
            dialog.setContent("是否需要开启GPS定位？")
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", GetCurrentPositionClickListener())
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "开启", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    LocationClient.openGps(activity)
                }
            })
            dialog.show()
        }
    }
}


//开启GPS提示框中“取消”按钮的点击监听，仅关闭对话框
internal class GetCurrentPositionClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
