/*
 * Shows a vehicle's authorization management screen. initView reads the TspVehicle passed under
 * the "data" argument, loads its image, model and plate text, and attaches three
 * AuthorizeInfoAdapter lists for effective, invalid and expired authorizations. Each onResume
 * launches authorizeEnvConfigCoroutine on the IO dispatcher. initAuthorData sends the vehicle id
 * to getAuthorizedAccounts with a VehicleAuthorizeCallback that holds this fragment. The add
 * button opens AddAuthorizeActivity with the vehicle and effectivePhoneList, unless the effective
 * list already has nine items.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizeManagerBinding
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity
import com.elvatra.qiankun.model.mine.brand.BrandConfig
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import app.core.ImageLoader
import app.core.VehicleAuthorizeCallback
import app.core.authorizeEnvConfigCoroutine
import app.core.Logger2
import app.core.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleAuthorizeManagerFragment : BindingFragment<MineVehicleAuthorizeManagerBinding>() {
    // 分离的适配器实例
    val listEffectiveAdapter by  lazy {
        AuthorizeInfoAdapter(requireContext())
    }
    val listInvalidAdapter by lazy {
        AuthorizeInfoAdapter(requireContext())
    }
    val listExpiredAdapter by lazy {
        AuthorizeInfoAdapter(requireContext())
    }
    /**
     * Set only in initView from the arguments. initAuthorData and handleAddClick read it, so
     * reading it before initView runs throws.
     */
    lateinit var cmpVehicleInfo: TspVehicle
    companion object {
        private const val TAG = "VehicleAuthorizeManagerFragment"

        /**
         * Takes the fragment as a parameter so it can reach the adapters and fields from the
         * companion object. The limit is nine: with 9 effective items it shows a toast and
         * returns, while with 8 it goes on to open the add page.
         */
        private fun handleAddClick(context: VehicleAuthorizeManagerFragment, view: View) {
            if (context.listEffectiveAdapter.items.size >= 9) {
                ToastHelper.show(null, "授权数量已达上限（9），请删除授权后再添加")
                return
            }
            // A null effectivePhoneList becomes an empty list, so the "info" extra is always a
            // non-null ArrayList.
            val phoneList: List<String> = context.effectivePhoneList?.let {
                it.toMutableList()
            } ?: ArrayList()
            Logger2.info(TAG, "phoneList size ${phoneList.size}")
            // 拉起邀请授权流程
            val intent = Intent(context.requireContext(), AddAuthorizeActivity::class.java)
            intent.putExtra("data", context.cmpVehicleInfo)
            intent.putStringArrayListExtra("info", ArrayList(phoneList))
            context.startActivity(intent)
        }
    }


    /**
     * Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle. Because
     * onResume calls it, the data reloads each time the screen returns, for example after
     * AddAuthorizeActivity closes.
     */
    private fun getAuthorizedAccounts() {
        lifecycleScope.launch (Dispatchers.IO){
            authorizeEnvConfigCoroutine(this@VehicleAuthorizeManagerFragment)
        }
    }


    /**
     * Stays null until something else assigns it; handleAddClick treats null as no phone numbers.
     */
    var effectivePhoneList: List<String>? = null

    /** Queries the vehicle's authorizations under its brand's account; the callback fills the three lists. */
    fun initAuthorData(envConfig: EnvConfig?) {
        // envConfig is passed through as given, null included.
        VehMngApiFactory.getVehMng().getAuthorizedAccounts(
            envConfig, cmpVehicleInfo.vehicleId,
            VehicleAuthorizeCallback(this) as ICallback<AuthorizedAccountsInfo, BasicError>
        )
    }
    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initView(savedInstanceState, arguments)
        // This unchecked cast throws if the "data" argument is missing or is not a TspVehicle.
        cmpVehicleInfo = this.arguments?.getSerializable("data") as TspVehicle
        viewBinding?.let {
            // A null vin is looked up as an empty string.
            val vehicleImageUrl = CmpVehicleManager.getVehicleViewModel().getVehicleImageUrl(
                cmpVehicleInfo.vin ?: ""
            )
            ImageLoader.loadImage(
                requireActivity(),
                vehicleImageUrl,
                it.imgBrandLogo,
                BrandConfig.getBrandConfig(cmpVehicleInfo.brand ?: "").defaultImgHolderRes
            )
            // 同时更新所有适配器的品牌标识
            cmpVehicleInfo.brand?.let {mark->
                listEffectiveAdapter.mark = mark
                listInvalidAdapter.mark = mark
                listExpiredAdapter.mark = mark
            }
            // The adapters are attached before any data arrives, so the lists start empty and fill
            // later.
            it.listEffective.adapter = listEffectiveAdapter
            it.listInvalid.adapter = listInvalidAdapter
            it.listExpired.adapter =  listExpiredAdapter
            it.tvModel.text = cmpVehicleInfo.projectNameExt
            // Falls back to placeholder text when the plate number is null or empty.
            it.tvPlateNo.text = if(cmpVehicleInfo.plateNo.isNullOrEmpty()) "暂无车牌号" else cmpVehicleInfo.plateNo
        }
    }

    override fun initListener(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initListener(savedInstanceState, arguments)
        viewBinding?.btnAdd?.setOnClickListener { view -> handleAddClick(this, view) }
    }

    override fun onResume() {
        super.onResume()
        getAuthorizedAccounts()
    }
}
