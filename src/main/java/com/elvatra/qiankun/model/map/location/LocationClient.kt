/*
 * Wraps one AMap location client shared by the whole app. Each successful fix becomes a Location,
 * is cached as currentLocation and is passed to every registered LocationListener. Callers add a
 * listener and then call start. stop shuts the client down only when no listeners remain.
 * getCurrentPosition ties that add/start and remove/stop pair to an activity's resume and pause.
 * The client is built lazily on first start.
 */
package com.elvatra.qiankun.model.map.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AppHolder
import app.core.Logger2
import app.core.SafeCodeHelper.hasAppPermissions
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.elvatra.qiankun.model.map.MapSdk
import java.util.LinkedList

@Suppress("MemberVisibilityCanBePrivate")
object LocationClient {
	private const val TAG = "LocationClient"
	private val mLocationListeners : MutableList<LocationListener> = LinkedList()
	private val mLocationListener : AMapLocationListener by lazy {
		LocationChangeForwarder()
	}

	//aMapLocation： 定位信息
	@JvmStatic
	fun dispatchLocation(aMapLocation : AMapLocation?) {
		// Null results and fixes with a nonzero error code are dropped, so currentLocation keeps
		// the last good value.
		if (aMapLocation == null) return
		if (aMapLocation.errorCode != 0) return
		//解析定位结果
		val location = Location(
			aMapLocation.locationType, LatLon(
				aMapLocation.latitude,
				aMapLocation.longitude
			), aMapLocation.province, aMapLocation.city, aMapLocation.cityCode, aMapLocation.address, aMapLocation.poiName
		)
		Logger2.logMethod(TAG, "onLocationChanged()", "locationType=".plus(location.type))
		currentLocation = location
		// Iterates over a copy, so a listener can add or remove listeners during its callback
		// without breaking the loop.
		for (listener in mLocationListeners.toList()) {
			listener.onLocationChanged(location)
		}//end for
	}//end fun
	private val mLocationClient : AMapLocationClient by lazy {
		// Runs MapSdk.init before the constructor, so the privacy consent calls come first.
		MapSdk.init(AppHolder.mApplication)
		val client = AMapLocationClient(AppHolder.mApplication)
		// 设置定位监听
		client.setLocationListener(mLocationListener)
		client
	}//end fun
	/**
	 * Is true only while continuous locating runs; one-shot starts leave it false.
	 */
	private var isStarted : Boolean = false
	var currentLocation : Location? = null
		private set

	fun stop() {
		// Any remaining listener keeps the client running, so each caller must remove its listener
		// before stop has any effect.
		if (mLocationListeners.isNotEmpty()) {
			Logger2.logMethod(TAG, "stop()", "存在定位监听，不能停止定位服务")
			return
		}//end if
		if (!isStarted) {
			Logger2.logMethod(TAG, "stop()", "定位服务已停止")
			return
		}//end if
		isStarted = false
		mLocationClient.stopLocation()
		Logger2.logMethod(TAG, "stop()", "停止定位服务")
	}//end fun

	fun stop(options : LocationOptions) {
		options.listener?.let {
			LocationClient.removeLocationListener(it)
			LocationClient.stop()
		}//end let
		// The listener is cleared even when it was null, so a second call with the same options
		// does nothing.
		options.listener = null
	}//end fun

	/**
	 * 添加[listener]监听
	 */
	fun addLocationListener(listener : LocationListener) {
		// A duplicate is ignored, so a listener added twice needs only one removal.
		if (!mLocationListeners.contains(listener)) {
			mLocationListeners.add(listener)
		}//end if
	}//end fun

	/**
	 * 检查是否启动Gps功能
	 */
	fun checkOpenGps() : Boolean {
		val systemService : Any = AppHolder.mApplication.getSystemService(Context.LOCATION_SERVICE)
		return if (systemService is LocationManager) systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
		else false
	}//end fun

	fun getCurrentPosition(activity : Activity, options : LocationOptions) {
		val perm = Manifest.permission.ACCESS_COARSE_LOCATION
		// Without coarse location permission the call returns silently and no listener is
		// registered.
		if (!hasAppPermissions(arrayOf(perm)))
			return
		if (activity is LifecycleOwner) {
			val owner = activity as LifecycleOwner
			owner.lifecycle.addObserver(object : LocationLifecycleEventObserver() {
				override fun onStateChanged(observer : LifecycleEventObserver, source : LifecycleOwner, event : Lifecycle.Event) {
					Logger2.log(TAG, "getCurrentPosition Lifecycle.State=".plus(event.name))
					when (event) {
						Lifecycle.Event.ON_RESUME -> {
							options.listener?.let {
								LocationClient.addLocationListener(it)
								LocationClient.start(options.option)
							}//end let
						}
						Lifecycle.Event.ON_PAUSE -> {
							options.listener?.let {
								LocationClient.removeLocationListener(it)
								LocationClient.stop()
							}//end let
						}
						Lifecycle.Event.ON_DESTROY -> {
							source.lifecycle.removeObserver(observer)
						}
						else -> {}
					}
				}//end fun

			})//end addObserver
			// addObserver replays events up to the current state, so a resumed owner has already
			// started here. An owner that has not resumed gets its listener removed and a stop
			// attempt now; the later ON_RESUME adds it back and starts.
			if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
				options.listener?.let {
					LocationClient.removeLocationListener(it)
					LocationClient.stop()
				}//end let
			}//end if
		} else {
			options.listener?.let {
				LocationClient.addLocationListener(it)
				LocationClient.start(options.option)
			}//end let
		}//end if
	}//end fun

	/**
	 * 打开定位设置
	 */
	fun openGps(context : Context) {
		val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
		locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(locationIntent)
	}//end fun

	/**
	 * 移除[listener]监听
	 */
	fun removeLocationListener(listener : LocationListener) {
		if (mLocationListeners.isNotEmpty()) {
			mLocationListeners.remove(listener)
		}//end if
	}//end fun

	fun start(option : LocationClientOption = LocationClientOption()) {
		//启动顺序
		mLocationClient.setLocationOption(option.option)
		if (isStarted) {
			Logger2.logMethod(TAG, "start()", "定位服务已开启")
			return
		}//end if
		//单次定位不用标记
		if (!option.option.isOnceLocation) {
			isStarted = true
		}//end if
		mLocationClient.startLocation()
		Logger2.logMethod(TAG, "start()", "开启定位服务")
	}//end fun

}//end class
