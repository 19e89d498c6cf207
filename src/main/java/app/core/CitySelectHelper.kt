/*
 * Drives a full-screen dialog for choosing a city from a two-level list. The constructor inflates
 * the layout, attaches both adapters and the click handlers, and registers a location listener.
 * Location updates start only when both location permissions are granted, and any cached location
 * is reverse-geocoded on the IO dispatcher. The adapters, the listener and the click handlers
 * share the selection and current-area fields through this object. release must be called to
 * unregister the listener, stop location and dismiss the dialog.
 */
package app.core

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.elvatra.qiankun.base.BaseSupportActivity
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.community.activity.widget.`CitySelectDialog$firstAdapter$1` as FirstCityAdapter
import com.elvatra.qiankun.community.activity.widget.`CitySelectDialog$secondAdapter$1` as SecondCityAdapter
import com.elvatra.qiankun.community.databinding.CommunityActivityCitySelectDialogBinding
import com.elvatra.qiankun.model.community.activity.Area
import com.elvatra.qiankun.model.map.location.LocationClient
import com.huawei.businessui.kotlinbaseui.core.extend.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CitySelectHelper(activity: BenefitActivity) {
    val activity: BaseSupportActivity = activity

    /**
     * Holds the geocoder lazily, so it is created only when its value is first read.
     */
    val lazyFirstPanel = lazy {
        GeocodeSearch(activity.context)
    }
    /**
     * Inflated on first access, which happens in the init block, so the layout exists from
     * construction on.
     */
    val binding: CommunityActivityCitySelectDialogBinding by lazy {
        CommunityActivityCitySelectDialogBinding.inflate(LayoutInflater.from(activity.context))
    }
    /**
     * Declared above the init block so that both adapters are set before init attaches them to the
     * lists.
     */
    val firstAdapter = FirstCityAdapter(this)
    val secondAdapter = SecondCityAdapter(this)

    /**
     * Built on first access only, so the first call to release creates the dialog if it was never
     * shown.
     */
    val dialog: AlertDialog by lazy {
        AlertDialog.Builder(activity.context, R.style.AlertDialog_Fullscreen_a50).setView(binding.root).create()
    }
    var selectedFirst: Area? = null
    var selectedSecond: Area? = null
    var citySelectCallback: CitySelectCallback? = null
    var currentArea: Area? = null

    /**
     * Each location change is geocoded to its city.
     */
    private val locationListener = CityLocationListener(this)

    init {
        binding.also { binding ->
            binding.ivClose.click {
                release()
            }

            binding.firstList.adapter = firstAdapter
            binding.secondList.adapter = secondAdapter
            binding.tvFirst.click {
                switchTab(true)
            }
            LocationClient.also { location ->
                location.addLocationListener(locationListener)
                val hasPermissions = SafeCodeHelper.hasAllPermissions(
                    activity.context,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                // Updates start only if both fine and coarse access are granted; otherwise only
                // the last known location below is used.
                if (hasPermissions) {
                    location.start()
                }
                // Read even when updates were not started, and if it is null nothing is geocoded
                // here.
                val location1 = location.currentLocation
                location1?.let {
                    reverseGeocode(it.latLon.latitude, it.latLon.longitude)
                }
            }
            // Set once during construction; later changes to currentArea do not update this text
            // from here.
            binding.tvCurCity.text = activity.context.getString(
                R.string.current_city,
                currentArea?.name ?: activity.context.getString(R.string.unknown_city)
            )
            // Copies the same area into both selections, and does nothing while currentArea is
            // null.
            binding.tvCurCity.click {
                currentArea?.let {
                    selectedFirst = it
                    selectedSecond = it
                }
            }
            binding.tvReposition.click {
                // Restarts location updates, and new fixes reach the helper through the registered
                // listener.
                LocationClient.start()
            }
        }
    }

    /**
     * Undoes the constructor's registration and location start, then dismisses the dialog.
     */
    fun release() {
        LocationClient.also { location ->
            location.removeLocationListener(locationListener)
            location.stop()
        }
        dialog.dismiss()
    }

    // Resolves the city for the given coordinates (200 m radius) off the main thread.
    fun reverseGeocode(latitude: Double, longitude: Double) {
        val point = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(point, 200f, "autonavi")
        // Runs in the activity's lifecycle scope, so the query is cancelled when the activity is
        // destroyed. Because it runs on the IO dispatcher, any view updates it makes need to move
        // back to the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            queryCityCode(this@CitySelectHelper, query)
        }
    }

    // Shows either the first-level list or the second-level list with its tab.
    fun switchTab(first: Boolean) {
        binding.also { binding ->
            if (first) {
                binding.tvFirst.visibility = View.VISIBLE
                binding.tvFirst.isSelected = true
                binding.tvSecond.visibility = View.GONE
                binding.firstList.visibility = View.VISIBLE
                binding.secondList.visibility = View.GONE
            } else {
                binding.tvFirst.visibility = View.VISIBLE
                binding.tvFirst.isSelected = false
                binding.tvSecond.visibility = View.VISIBLE
                binding.tvSecond.isSelected = true
                binding.firstList.visibility = View.GONE
                binding.secondList.visibility = View.VISIBLE
            }
        }
    }
}
