/*
 * Shows one vehicle's details, passed in the arguments under "data", and offers either unbinding
 * or local deletion depending on ownership and brand. initView fills the alias, model, VIN and
 * plate rows, and it hides the plate row for brands outside Brand.getCanControlTspBrand.
 * initListener reads the same lateinit tspVehicle, so it depends on initView running first.
 * Unbinding passes through a confirmation dialog into DisassociateGetSmsCodeActivity via
 * startLauncher, and an OK result closes the host activity. Deletion edits the CmpVehicleManager
 * caches directly. modifyPlateNo and modifyAliasName hand a new value to background work in the
 * fragment's lifecycle scope.
 */
package com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.databinding.MineVehicleInfoBinding
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import app.core.ActivityStack
import app.core.AliasEditDialog
import app.core.CommonDialog2
import app.core.EnvConfigLoader2
import app.core.NetworkUtils2
import app.core.PlateNumberEditAction
import app.core.VehicleEnvConfigCoroutine2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyVehicleInfoFragment : BindingFragment<MineVehicleInfoBinding>() {
    lateinit var tspVehicle: TspVehicle
    override fun initView(savedInstance: Bundle?, intent: Bundle?) {
        super.initView(savedInstance, intent)
        ActivityStack.addActivity(requireActivity())
        getViewBinding()?.let {
            // Throws if the arguments are missing or hold no TspVehicle under "data".
            tspVehicle = arguments?.getSerializable("data") as TspVehicle
            it.tvAliasName.setSubTitle(tspVehicle.getUIShowName())
            //车型显示为“车型/项目名称”，为空时显示“无”
            it.tvModelName.setText(
                if (TextUtils.isEmpty(tspVehicle.projectNameExt)) "无" else tspVehicle.projectNameExt.toString()
            )
            it.tvVin.setSubTitle(tspVehicle.vin.toString())
            // A null or empty plate shows the placeholder text instead of the string "null" that
            // toString would give for a null value.
            if (TextUtils.isEmpty(tspVehicle.plateNo)) {
                it.tvPlateNo.setSubTitle("暂无")
            } else {
                it.tvPlateNo.setSubTitle(tspVehicle.plateNo.toString())
            }
            // The plate row is shown only for brands in the controllable list; a brand outside it
            // hides the row even when a plate is set.
            if (!Brand.getCanControlTspBrand().contains(
                    tspVehicle.brand
                )
            ) {
                it.tvPlateNo.visibility = View.GONE
            } else {
                it.tvPlateNo.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener(savedInstance: Bundle?, intent: Bundle?) {
        super.initListener(savedInstance, intent)
        // Owners of a controllable-brand vehicle get unbinding plus alias and plate editing; every
        // other case goes to the else branch.
        getViewBinding()?.let { binding ->
            if (tspVehicle.isOwner && Brand.getCanControlTspBrand().contains(
                    tspVehicle.brand
                )
            ) {
                binding.tvLogOut.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.GONE
                binding.tvAliasName.setOnItemClickListener(AliasEditDialog(this, binding) as (View) -> Unit)
                binding.tvPlateNo.setOnItemClickListener(PlateNumberEditAction(this) as (View) -> Unit)
                binding.tvLogOut.setOnClickListener {
                    val dialog = CommonDialog2(requireContext(), R.style.AlertDialog_Fullscreen_a50)
                    dialog.setTitle("解绑后无法对车辆进行远程管理", null)
                    dialog.setContent(
                        "后续请联系用户中心进行车辆实名解绑，" +
                                "以保证车辆实名认证信息及时更新。"
                    )
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { di, _ ->
                        di.dismiss()
                    }
                    // Confirming forwards the vehicle to the SMS step through startLauncher, so a
                    // successful result can close this screen's activity.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { di, _ ->
                        di.dismiss()
                        startLauncher.launch(
                            Intent(
                                requireContext(),
                                DisassociateGetSmsCodeActivity::class.java
                            ).putExtra("data", tspVehicle)
                        )
                    }
                    dialog.show()
                }
            } else {
                binding.tvAliasName.updateSubtitleLayout(8f, false)
                binding.tvPlateNo.updateSubtitleLayout(8f, false)
                binding.tvLogOut.visibility = View.GONE
                // Delete is made visible only for brands outside the controllable list, so this
                // code never shows it to a non-owner of a controllable brand; the click listener
                // is attached either way.
                if (!Brand.getCanControlTspBrand().contains(tspVehicle.brand)) {
                    binding.tvDelete.visibility = View.VISIBLE
                }
                binding.tvDelete.setOnClickListener {
                    val dialog = CommonDialog2(requireContext(), R.style.AlertDialog_Fullscreen_a50)
                    dialog.setTitle("确定删除车辆吗？", null)
                    dialog.setContent("删除后，可通过点击 “我的车辆” -刷新按钮，重新查询并恢复车辆。")
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { di, _ ->
                        di.dismiss()
                    }
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { p0, _ ->
                        p0.dismiss()
                        // Without a network connection, nothing changes and only the error toast
                        // appears.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            var deleteVehicleList =
                                CmpVehicleManager.loadDeleteTspVehicleListCache()
                            // The ID is added only if it is absent, which keeps the deleted-ID
                            // cache free of duplicates when the same vehicle is deleted again.
                            if (!deleteVehicleList.contains(tspVehicle.vehicleId.toString())) {
                                deleteVehicleList.add(tspVehicle.vehicleId.toString())
                                CmpVehicleManager.saveDeleteTspVehicleListCache(
                                    deleteVehicleList
                                )
                            }
                            // Matching is by VIN rather than vehicle ID, and only the first match
                            // is removed. If no entry has this VIN, indexOfFirst returns -1 and
                            // the list is saved unchanged.
                            var indexOfFirst = CmpVehicleManager.tspVehicleList
                                .indexOfFirst { t -> t.vin == tspVehicle.vin }
                            if (indexOfFirst != -1) {
                                CmpVehicleManager.tspVehicleList.removeAt(indexOfFirst)
                            }
                            CmpVehicleManager.saveTspVehicleListCache()
                            toast("删除成功", Toast.LENGTH_SHORT)
                            activity?.finish()
                        } else toast(R.string.network_error, Toast.LENGTH_SHORT)
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Registering in a property initializer happens while the fragment is constructed, before it
     * starts, as the Activity Result API requires; any result other than RESULT_OK leaves the
     * activity open.
     */
    private val startLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    fun modifyPlateNo(plateNo: String?) {
        // Runs on the IO dispatcher in the fragment's lifecycleScope, so the work is cancelled
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { EnvConfigLoader2(this@MyVehicleInfoFragment, plateNo) }
    }

    fun modifyAliasName(aliasName: String) {
        lifecycleScope.launch(Dispatchers.IO) { VehicleEnvConfigCoroutine2(this@MyVehicleInfoFragment, aliasName) }
    }

    companion object {
        const val TAG = "MyVehicleInfoFragment"
    }
}
