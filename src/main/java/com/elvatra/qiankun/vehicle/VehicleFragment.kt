/*
 * Switches this fragment's content between a VehicleMixFragment when a vehicle is available and a
 * SmartListFragment otherwise. initView makes the first choice from the cached TSP vehicle list
 * and the current mixVehicle value, and onChanged repeats it whenever mixVehicle changes once
 * onResume starts observing. showContent removes the opposite child, then shows or adds the chosen
 * one.
 */
package com.elvatra.qiankun.vehicle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.core.AppLogger
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.vehicle.databinding.VehicleFragmentBinding

class VehicleFragment : BindingFragment<VehicleFragmentBinding>(), Observer<TspVehicle?> {

    override fun onResume() {
        super.onResume()
        CmpVehicleManager.mixVehicle.observe(bind, this)
    }

    override fun onChanged(value: TspVehicle?) {
        showContent(value != null)
    }

    override fun initView(savedInstanceState: Bundle?, backInstanceState: Bundle?) {
        super.initView(savedInstanceState, backInstanceState)
        val canTspBrand = CmpVehicleManager.loadTspVehicleListCache()
        // Any cached vehicle of a brand in canControlTspBrand shows the mix view even while
        // mixVehicle is still null.
        if (canTspBrand.any { Brand.canControlTspBrand.contains(it.brand) }) {
            showContent(true)
        } else {
            val mixVehicle = CmpVehicleManager.mixVehicle.value
            showContent(mixVehicle != null)
        }
    }

    private fun findChildFragment(
        isMix: Boolean = false,
    ): Fragment? {
        // Returns the first child of the requested type; any other children are ignored.
        childFragmentManager.fragments.forEach {
            if (isMix) {
                if (it is VehicleMixFragment) return it
            } else {
                if (it is SmartListFragment) return it
            }
        }
        return null
    }

    private fun createChildFragment(isMix: Boolean = false): Fragment =
        findChildFragment(isMix) ?: (if (isMix) VehicleMixFragment() else SmartListFragment())

    private fun showContent(isMix: Boolean) {
        AppLogger.debug("VehicleFragment", "showContent haveVehicle=$isMix")
        val fm = childFragmentManager.beginTransaction()
        val newFragment = createChildFragment(isMix)
        val oldFragment = findChildFragment(!isMix)
        // The loading indicator is hidden only when an existing child is swapped out.
        if (oldFragment != null) {
            hideLoading()
            fm.remove(oldFragment)
        }
        if (newFragment.isAdded) {
            fm.show(newFragment)
        } else {
            fm.add(android.R.id.content, newFragment)
        }
        fm.commit()
    }
}
