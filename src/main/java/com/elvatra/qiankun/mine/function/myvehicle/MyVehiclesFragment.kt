/*
 * Shows the signed-in account's vehicles from CmpVehicleManager.tspVehicleList in a RecyclerView
 * and lets the user set a default vehicle, copy a VIN or plate, and open a vehicle's detail or
 * authorization page. On each onResume it re-renders the shared list. Then it either queries
 * vehicles, first asking once for consent to include non-controllable brands, or, when the
 * arguments carry a "data" string, looks up sale vehicles for that code and offers a dialog to
 * bind them. When a query finishes, queryVehicleFinish moves to the UI thread and
 * handleQueryFinish re-renders the list, runs the caller's callback, hides loading and re-measures
 * the tip. The tip text appears either as a footer under the list or inside the last row,
 * depending on whether the rows overflow the RecyclerView.
 */
package com.elvatra.qiankun.mine.function.myvehicle

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.huawei.business.vehmgmt.entity.response.QuerySaleVehiclesResp
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.databinding.MineVehiclesBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclesItemBinding
import com.elvatra.qiankun.mine.function.myvehicle.dialog.BindingVehicleDialogAdapter
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.resp.CmpVehicleInfo
import com.elvatra.qiankun.model.mine.resp.QueryTspResp
import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import app.core.ActivityStack
import app.core.ShareDialogClickListener
import app.core.CommonUtils2
import app.core.ItemClickHandler2
import app.core.MenuBuilder
import app.core.MenuItem2
import com.elvatra.qiankun.mine.base.ContainerActivity
import app.core.AlertDialogBuilder
import app.core.AppHolder
import app.core.BindingVehicleHolder
import app.core.AppHelper
import app.core.CoolHeatBoxHelper
import app.core.Desensitizer
import app.core.Logger2
import app.core.MyVehiclesAddTipsText
import app.core.NetworkUtils2
import app.core.VehicleQueryCallback3
import app.core.CoroutineIntrinsics
import app.core.VehicleSwitchFinishCallback
import app.core.VehicleDialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的车辆列表
 */
class MyVehiclesFragment : BindingFragment<MineVehiclesBinding>() {

    /**
     * Public instance field so the companion's static helpers can log through fragment.TAG.
     */
    @JvmField
    val TAG = "MyVehiclesFragment"

    /**
     * Only the first onResume without sale data may show the consent dialog; later resumes query
     * directly.
     */
    private var isFirstLoading = true

    /**
     * Re-evaluated on each read, so once consent is stored the next query covers all TSP brands
     * instead of only controllable ones.
     */
    private val brandList: List<String>
        get() = if (CoroutineIntrinsics.getBooleanPref("is_agree_query_non_control")) {
            Brand.getAllTspBrand()
        } else {
            Brand.getCanControlTspBrand()
        }

    /**
     * Built on first use and then shared by the footer tvTips and every row's tvTips.
     */
    val linkText: CharSequence by lazy {
        MyVehiclesAddTipsText(this@MyVehiclesFragment).invoke() as CharSequence
    }

    /**
     * Set by checkTipVisibility: true when the list content is taller than the RecyclerView, which
     * moves the tip into the last row and lets the footer hide.
     */
    var adapterTipVisible = false

    /**
     * Lazy, so the same adapter is reused by initView, the LiveData observer and
     * handleQueryFinish; its items always come from CmpVehicleManager.tspVehicleList through
     * replaceItems.
     */
    val myVehicleAdapter: BaseAdapter<TspVehicle> by lazy {
        object : BaseAdapter<TspVehicle>(0) {

            override fun getLayoutId(viewType: Int): Int = R.layout.mine_vehicles_item

            /**
             * 绑定控件数据
             */
            override fun onBindViewHolder(holder: BaseViewHolder<TspVehicle>, position: Int) {
                // A position without an item binds nothing, and the recycled view keeps its
                // previous content.
                val vehicle = getItem(position) ?: return
                // The binding is rebuilt from the item view on every bind, so all listeners below
                // are re-attached to the vehicle now at this position.
                val itemViewBinding = MineVehiclesItemBinding.bind(holder.itemView)
                itemViewBinding.tvTips.text = linkText
                itemViewBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
                // Only the last row can show the tip, and only when the list overflows. For
                // example, with 3 items and adapterTipVisible true, only position 2 shows it. The
                // else branch must hide it explicitly because rows are recycled.
                if (position == items.size - 1 && adapterTipVisible) {
                    itemViewBinding.tvTips.visibility = View.VISIBLE
                } else {
                    itemViewBinding.tvTips.visibility = View.GONE
                }
                itemViewBinding.tvModel.text = vehicle.getUIShowName()
                itemViewBinding.tvVin.text = vehicle.vin

                // 车主
                val vehicleOwner = if (vehicle.accountRole == 0) {
                    ""
                } else {
                    ""
                }
                itemViewBinding.tvOwner.text = vehicleOwner

                // isCmpDefault is nullable; null is treated the same as not default.
                if (vehicle.isCmpDefault == true) {
                    itemViewBinding.ivCheckbox.isChecked = true
                    itemViewBinding.tvCheckboxText.text = getString(R.string.my_vehicles_master)
                } else {
                    itemViewBinding.ivCheckbox.isChecked = false
                    itemViewBinding.tvCheckboxText.text = getString(R.string.my_vehicles_set_master)
                }

                // Tapping the current default does nothing; otherwise the switch happens only when
                // the signed-in account has a phone number.
                itemViewBinding.layoutSetDefault.setOnClickListener {
                    if (vehicle.isCmpDefault != true) {
                        Logger2.info(TAG, "setDefault click")
                        val accountInfo = AccountApi.accountInfo
                        val phone = accountInfo?.phone
                        phone?.let {
                            setDefaultVehicle(vehicle.vin)
                        }
                    }
                }

                // 车牌号
                if (TextUtils.isEmpty(vehicle.plateNo) || vehicle.brand !in Brand.getCanControlTspBrand()) {
                    // The plate and its copy icon appear only for a non-empty plate on a
                    // controllable brand; otherwise the text is cleared so a recycled row never
                    // shows a stale plate.
                    itemViewBinding.ivCopy2.visibility = View.GONE
                    itemViewBinding.tvLicensePlate.text = ""
                } else {
                    itemViewBinding.ivCopy2.visibility = View.VISIBLE
                    itemViewBinding.tvLicensePlate.text = vehicle.plateNo
                }
                // The rtBtn button follows the same controllable-brand check, independently of
                // whether a plate exists.
                if (vehicle.brand in Brand.getCanControlTspBrand()) {
                    itemViewBinding.rtBtn.visibility = View.VISIBLE
                } else {
                    itemViewBinding.rtBtn.visibility = View.GONE
                }

                // 授权
                if (vehicle.accountRole == 0) {
                    // Role 0 gets the management label; any other role value gets the detail
                    // label.
                    itemViewBinding.tvAuthorize.text = getString(R.string.my_vehicles_authorize_management)
                } else {
                    itemViewBinding.tvAuthorize.text = getString(R.string.my_vehicles_authorized_detail)
                }
                // The owner manages the vehicle's authorizations; anyone else sees their own
                // authorization.
                itemViewBinding.tvAuthorize.setOnClickListener(ItemClickHandler2(vehicle, this@MyVehiclesFragment, this, position, holder))

                // 复制VIN
                itemViewBinding.ivCopy1.setOnClickListener {
                    // Copies the text as displayed, so the clipboard matches what the row shows.
                    copyToClipboard(itemViewBinding.tvVin.text)
                }
                // 复制车牌
                itemViewBinding.ivCopy2.setOnClickListener {
                    // Reachable only when a plate is shown, because the icon is hidden otherwise.
                    copyToClipboard(itemViewBinding.tvLicensePlate.text)
                }
                // 点击vin卡片
                itemViewBinding.llCard.setOnClickListener {
                    // Opens ContainerActivity with a one-item menu of type "type_my_vehicle_info"
                    // under "param", and the tapped vehicle under "data".
                    val menu = MenuBuilder().setMenu(MenuItem2(R.string.my_vehicles, 0, "type_my_vehicle_info")).build()
                    startActivity(
                        CommonUtils2.buildIntentWithExtra(requireContext(), ContainerActivity::class.java, "param", menu)
                            .putExtra("data", vehicle)
                    )
                }
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initListener(savedInstanceState, arguments)
        // Any change of the default vehicle re-renders from the shared list; the emitted value
        // itself is ignored. Because the fragment is the lifecycle owner, updates stop once it is
        // destroyed.
        CmpVehicleManager.mCurDefaultVehicleLiveData.observe(this) { _ ->
            Logger2.info("myVehiclesFrag", "mCurDefaultVehicleLiveData changed")
            // Skips re-rendering while the view binding is absent.
            if (viewBinding != null) {
                myVehicleAdapter.replaceItems(CmpVehicleManager.tspVehicleList, true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initView(savedInstanceState, arguments)
        ActivityStack.addActivity(requireActivity())
        // Without a binding there is no view to set up, so the rest of initialization is skipped.
        viewBinding ?: return
        viewBinding!!.tvTips.text = linkText
        viewBinding!!.tvTips.movementMethod = LinkMovementMethod.getInstance()
        viewBinding?.run {
            // listContainer shows layoutEmpty in place of the rows when it has no data.
            listContainer.setEmptyView(layoutEmpty)
            listContainer.setOnDataEmptyListener(CoolHeatBoxHelper())
            // Posted so it runs after layout, when the scroll range and height that
            // checkTipVisibility compares have been measured.
            this@MyVehiclesFragment.viewBinding?.root?.post { updateTipsOnInit(this@MyVehiclesFragment) }
            // Without an item animator, the full replaceItems refreshes redraw rows without change
            // animations.
            listContainer.itemAnimator = null
            // Items are filled before the adapter is attached, so cached vehicles appear before
            // any query returns.
            myVehicleAdapter.replaceItems(CmpVehicleManager.tspVehicleList, false)
            listContainer.adapter = myVehicleAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty "data" argument is used as the binding code for querySaleVehicles and later
        // bindSaleVehicles.
        val saleVehicleJson = arguments?.getString("data")
        // Re-renders the cached list on every resume, so changes made on other screens show before
        // the new query completes.
        if (viewBinding != null) {
            myVehicleAdapter.replaceItems(CmpVehicleManager.tspVehicleList, true)
        }
        if (TextUtils.isEmpty(saleVehicleJson)) {
            // On the first resume, missing consent opens the dialog; both of its buttons end in a
            // query, so the list is still loaded.
            if (isFirstLoading) {
                isFirstLoading = false
                if (!CoroutineIntrinsics.getBooleanPref("is_agree_query_non_control")) {
                    showAgreeDialog()
                } else {
                    // The loading state appears only when the refresh interval has elapsed; the
                    // query runs either way, so a quick return refreshes silently.
                    if (shouldRefreshData()) {
                        showLoading(BaseView.State.REFRESH, "")
                        CoroutineIntrinsics.putLongPref(System.currentTimeMillis(), "$KEY_LAST_QUERY_TIME${AccountApi.accountInfo?.phone}")
                    }
                    queryMyVehicle()
                }
            } else {
                if (shouldRefreshData()) {
                    showLoading(BaseView.State.REFRESH, "")
                    CoroutineIntrinsics.putLongPref(System.currentTimeMillis(), "$KEY_LAST_QUERY_TIME${AccountApi.accountInfo?.phone}")
                }
                queryMyVehicle()
            }
        } else {
            // Removed before the query so a later resume does not rerun the binding flow for the
            // same payload.
            arguments?.remove("data")
            queryAndBindingSaleVehicle(saleVehicleJson!!)
        }
    }

    private fun shouldRefreshData(): Boolean {
        // The time is read from "sp_file_name" under "<accountIdHash>_key_last_query_time<phone>".
        // A missing value reads as 0, and 0 always counts as due.
        val phoneNumKey = "key_last_query_time${AccountApi.accountInfo?.phone}"
        val key = "${CoroutineIntrinsics.getAccountIdHash()}_$phoneNumKey"
        Logger2.info("StorageApi", "the key is ${Desensitizer.desensitizeText(key)}")
        val lastTime = AppHolder.mApplication.getSharedPreferences("sp_file_name", Context.MODE_PRIVATE).getLong(key, 0L)
        val currentTime = System.currentTimeMillis()
        var result = false
        // Example: last 1,000,000 ms and now 1,600,000 ms gives 600,000, which reaches
        // REFRESH_INTERVAL, so the result is true and the current time is stored.
        if ((currentTime - lastTime) >= REFRESH_INTERVAL || lastTime == 0L) {
            result = true
            CoroutineIntrinsics.putLongPref(currentTime, "${KEY_LAST_QUERY_TIME}${AccountApi.accountInfo?.phone}")
            Logger2.info(TAG, "saveLong currentTime$currentTime")
        }
        return result
    }

    private fun queryAndBindingSaleVehicle(saleVehicleJson: String) {
        showLoading(BaseView.State.REFRESH, "")
        val loginPhone = arguments?.getString("phone_num") ?: ""
        // The lookup runs on IO and the dialogs on Main; lifecycleScope cancels the work if the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val unboundVehicles = CmpVehicleManager.querySaleVehicles(loginPhone, saleVehicleJson)
            withContext(Dispatchers.Main) {
                hideLoading()
                // Both a null and an empty lookup result lead to the no-bindable-vehicle dialog.
                if (unboundVehicles.isNullOrEmpty()) {
                    showNoBindVehicleDialog()
                } else {
                    showBindingVehicleDialog(unboundVehicles, saleVehicleJson, loginPhone)
                }
            }
        }
    }

    /**
     * 查询车辆列表，sc 在列表刷新后于主线程回调
     */
    fun queryMyVehicle(sc: (() -> Unit)? = null) {
        // When offline, any loading state the caller showed is hidden and a toast appears; sc is
        // never run on this path.
        if (!NetworkUtils2.isAvailable(requireContext())) {
            hideLoading()
            toast(com.elvatra.qiankun.base.R.string.network_error, 0)
            return
        }
        Logger2.info(TAG, "queryMyVehicle needQueryUnBound is ${CoroutineIntrinsics.getBooleanPref("is_agree_query_non_control")}")
        // Passes the brand set and the consent flag; results come back through
        // VehicleQueryCallback3, which holds this fragment and sc.
        CmpVehicleManager.queryMyVehicle(
            brandList,
            false,
            CoroutineIntrinsics.getBooleanPref("is_agree_query_non_control"),
            VehicleQueryCallback3(this, sc) as (Boolean) -> Unit
        )
    }

    fun queryVehicleFinish(sc: (() -> Unit)? = null) {
        // 在主线程中刷新列表
        activity?.runOnUiThread { handleQueryFinish(this, sc) }
    }

    /**
     * 设置为默认车辆
     */
    fun setDefaultVehicle(vin: String?) {
        // Every vehicle loses both flags first, so at most the vehicles picked below keep them.
        CmpVehicleManager.tspVehicleList.forEach {
            it.isCmpMainCtrl = false
            it.isCmpDefault = false
        }
        CmpVehicleManager.tspVehicleList.find { it.vin == vin }?.run {
            isCmpDefault = true
        }
        var isCanControl = false
        // Main control goes to the chosen vehicle only when its brand is controllable. Otherwise
        // it stays with the vehicle in mCurVehicleLiveData. For example, choosing a
        // non-controllable car while V1 is current leaves V1 with main control.
        if (CmpVehicleManager.tspVehicleList.find { it.vin == vin }?.brand in Brand.getCanControlTspBrand()) {
            CmpVehicleManager.tspVehicleList.find { it.vin == vin }?.run {
                isCmpMainCtrl = true
            }
            isCanControl = true
        }
        if (!isCanControl) {
            CmpVehicleManager.tspVehicleList.find {
                it.vin == CmpVehicleManager.mCurVehicleLiveData.value?.vin
            }?.run {
                isCmpMainCtrl = true
            }
        }

        // The flags are already set on the shared list before switchVehicle runs; an unknown vin
        // passes null, after every flag has been cleared.
        CmpVehicleManager.switchVehicle(CmpVehicleManager.tspVehicleList.find { it.vin == vin }, VehicleSwitchFinishCallback(this))
    }

    /**
     * 弹窗确认是否同意查询非可控车辆
     */
    fun showAgreeDialog() {
        // Both buttons lead to queryMyVehicle: declining keeps the controllable-only brand set,
        // and confirming first stores consent.
        AlertDialogBuilder(requireActivity(), com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50).run {
            setTitle(getString(R.string.my_vehicle_car_privacy_dialog_title))
            setMessage(getString(R.string.my_vehicle_car_privacy_dialog_content), Gravity.START)
            addButton(DialogInterface.BUTTON_NEGATIVE, "") { dialog, which ->
                declineAgreeDialog(this@MyVehiclesFragment, dialog, which)
            }
            addButton(DialogInterface.BUTTON_POSITIVE, "") { di, which ->
                confirmAgreeDialog(this@MyVehiclesFragment, di, which)
            }
            show()
        }
    }

    /**
     * 无可绑定车辆弹框
     */
    fun showNoBindVehicleDialog() {
        AlertDialogBuilder(requireActivity(), com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50).run {
            setMessage(
                "此手机号码下暂无可绑定的车辆，请更换手机号后重新添加。"
                , Gravity.START
            )
            addButton(DialogInterface.BUTTON_NEGATIVE, "") { dialog, which ->
                dismissNoBindVehicleDialog(dialog, which)
            }
            show()
        }
    }

    /**
     * 如果未同意查询,弹框告知用户授权
     */
    fun showQueryNonControlVehicle() {
        // 查询非可控车辆
        Logger2.info(TAG, "showQueryNonControlVehicle")
        // Once consent is stored, the query always shows loading and stamps the refresh time,
        // bypassing shouldRefreshData.
        if (!CoroutineIntrinsics.getBooleanPref("is_agree_query_non_control")) {
            showAgreeDialog()
        } else {
            showLoading(BaseView.State.REFRESH, "")
            CoroutineIntrinsics.putLongPref(System.currentTimeMillis(), "$KEY_LAST_QUERY_TIME${AccountApi.accountInfo?.phone}")
            queryMyVehicle()
        }
    }

    /**
     * 绑定销售车辆
     */
    fun bindingSaleVehicle(
        queryUnboundVehicles: List<QueryUnboundVehiclesResp>?,
        bindingCode: String,
        phoneNum: String?
    ) {
        // The count of VINs sent is kept only for the log written after the follow-up query.
        showLoading(BaseView.State.REFRESH, "")
        var queryVehicleCount = 0
        // Groups by brandCode and keeps only TSP brands. For example, brand A responses with 2 and
        // 1 vehicles plus one non-TSP response become one QueryTspResp for A with 3 VINs, and the
        // count is 3.
        val brandMapping = queryUnboundVehicles?.groupBy { it.brandCode }

        // 只要tsp协议品牌
        val tspBrandMapping = brandMapping?.filter {
            it.key in Brand.getAllTspBrand()
        }

        val resultTspQueryList: List<QueryTspResp> = tspBrandMapping?.map { (brandName, unboundVehiclesRespList) ->
            val saleVehicleList = unboundVehiclesRespList.flatMap { it.vehicles ?: emptyList() }
            val vinList = saleVehicleList.map { it.vin }
            queryVehicleCount += vinList.size
            QueryTspResp(brandName!!, vinList)
        } ?: emptyList()
        lifecycleScope.launch(Dispatchers.IO) {
            CmpVehicleManager.bindSaleVehicles(resultTspQueryList, bindingCode, phoneNum)
            withContext(Dispatchers.Main) {
                // Re-queries after binding, so newly bound vehicles appear; the callback logs
                // after handleQueryFinish has re-rendered.
                queryMyVehicle {
                    Logger2.info(
                        TAG,
                        "bindingSaleVehicle count $queryVehicleCount, list size ${CmpVehicleManager.tspVehicleList.size}"
                    )
                }
            }
        }
    }

    /**
     * 弹窗选择需绑定的车辆
     */
    fun showBindingVehicleDialog(
        queryUnboundVehicles: List<QueryUnboundVehiclesResp>?,
        bindingCode: String,
        phoneNum: String?
    ) {
        // Flattens every response's vehicles into CmpVehicleInfo, stringifying vehicleId and
        // taking brandCode from the parent response; null vehicles add nothing.
        val unboundVehicles = queryUnboundVehicles?.flatMap {
            it.vehicles?.map { saleVehicle ->
                CmpVehicleInfo(
                    saleVehicle.vehicleId.toString(),
                    saleVehicle.vin,
                    saleVehicle.project,
                    saleVehicle.modelCode,
                    saleVehicle.projectCode,
                    saleVehicle.colorCode,
                    null,
                    null,
                    null,
                    null,
                    it.brandCode,
                    null
                )
            } ?: emptyList()
        }?.let { ArrayList(it) } ?: ArrayList()

        // 创建对话框并使用自定义布局
        VehicleDialogHolder(requireContext()).run {
            val bindVehicleDialogAdapter = BindingVehicleDialogAdapter(unboundVehicles, binding())
            // BindingVehicleHolder receives both the dialog holder and the adapter, so selection
            // changes can reach the dialog's views.
            bindVehicleDialogAdapter.selectListener = BindingVehicleHolder(this, bindVehicleDialogAdapter)
            adapter = bindVehicleDialogAdapter
            binding().gridContent.adapter = adapter
            binding().gridContent.visibility = View.VISIBLE
            // Select-all toggles its own state, applies it to every row, and enables sync only if
            // at least one vehicle ends up selected.
            binding().cbAll.setOnClickListener {
                binding().cbAll.isSelected = !binding().cbAll.isSelected
                bindVehicleDialogAdapter.setAllSelected(binding().cbAll.isSelected)
                binding().btnSync.isEnabled = bindVehicleDialogAdapter.getSelectedVehicles().isNotEmpty()
            }
            binding().tvTitle.text = "选择需绑定的车辆"
            binding().tvTitle.gravity = Gravity.CENTER
            // Sync starts disabled until something is selected.
            binding().btnSync.isEnabled = false
            addButton(DialogInterface.BUTTON_NEGATIVE, "") { dialog, which ->
                dismissBindingVehicleDialog(dialog, which)
            }
            // The positive button's handler gets the holder, this fragment, the binding code and
            // the phone number needed to bind the selection.
            addButton(DialogInterface.BUTTON_POSITIVE, "", ShareDialogClickListener(this, this@MyVehiclesFragment, bindingCode, phoneNum, 1))
            show(com.elvatra.qiankun.base.R.style.BottomAnimation)
        }
    }

    /**
     * 复制到剪贴板
     */
    fun copyToClipboard(text: CharSequence) {
        // The toast appears only when AppHelper reports that the copy succeeded.
        if (AppHelper.copyToClipboard(text.toString())) {
            toast(com.elvatra.qiankun.base.R.string.copy_success, 0)
        }
    }

    companion object {
        const val KEY_LAST_QUERY_TIME = "key_last_query_time"
        /**
         * 10 × 60 × 1000 = 600,000 ms.
         */
        const val REFRESH_INTERVAL = 10 * 60 * 1000 // 10 minutes in milliseconds
        private fun dismissNoBindVehicleDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Declining stores nothing, so this fragment instance queries controllable brands only and
         * the dialog can return on a new instance's first resume.
         */
        private fun declineAgreeDialog(fragment: MyVehiclesFragment, dialog: DialogInterface, which: Int) {
            fragment.queryMyVehicle(null)
            Logger2.info(fragment.TAG, "showQueryNonControlVehicle click negative")
            dialog.dismiss()
        }

        private fun confirmAgreeDialog(fragment: MyVehiclesFragment, dialog: DialogInterface, which: Int) {
            // The preference is written on IO before the query runs on Main, so brandList and the
            // query's flag already read the new consent.
            CoroutineScope(Dispatchers.IO).launch {
                Logger2.info(fragment.TAG, "app_agreement click positive")
                CoroutineIntrinsics.putBooleanPref("is_agree_query_non_control", true)
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    fragment.queryMyVehicle()
                }
            }
        }

        @JvmStatic
        fun handleQueryFinish(fragment: MyVehiclesFragment, sc: (() -> Any?)?) {
            // The list is re-rendered first, so sc runs against the refreshed rows; loading is
            // hidden afterwards.
            fragment.myVehicleAdapter.replaceItems(CmpVehicleManager.tspVehicleList, true)
            sc?.invoke()
            fragment.hideLoading()
            if (!NetworkUtils2.isAvailable(fragment.requireContext())) {
                fragment.toast(com.elvatra.qiankun.base.R.string.network_error, 0)
            }
            fragment.viewBinding?.tvTips?.text = fragment.linkText
            fragment.viewBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
            // Posted so the overflow check measures the newly laid-out rows.
            fragment.viewBinding?.root?.post { updateTipsAfterQuery(fragment) }
        }

        @JvmStatic
        fun updateTipsAfterQuery(fragment: MyVehiclesFragment) {
            // An empty list always forces the footer tip visible; otherwise isShowTips decides
            // based on overflow.
            if (CmpVehicleManager.tspVehicleList.isEmpty()) {
                fragment.isShowTips(true)
            } else {
                fragment.isShowTips(false)
            }
        }

        @JvmStatic
        fun updateTipsOnInit(fragment: MyVehiclesFragment) {
            // Applies the same rule as after a query, for the initial layout.
            if (CmpVehicleManager.tspVehicleList.isEmpty()) {
                fragment.isShowTips(true)
            } else {
                fragment.isShowTips(false)
            }
        }

        private fun dismissBindingVehicleDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun confirmBindingVehicleDialog(
            dialogViewHolder: VehicleDialogHolder,
            fragment: MyVehiclesFragment,
            bindingCode: String,
            phoneNum: String?,
            dialog: DialogInterface,
            which: Int
        ) {
            // Turns the selected CmpVehicleInfo entries back into SaleVehicle; aliasName maps to
            // project, and vehicleId is parsed to a Long.
            val saleVehicles = (dialogViewHolder.adapter?.getSelectedVehicles() ?: emptyList()).map {
                QuerySaleVehiclesResp.SaleVehicle().apply {
                    vehicleId = it.vehicleId?.toLong()!!
                    vin = it.vin
                    project = it.aliasName
                    modelCode = it.modelCode
                    projectCode = it.projectCode
                    colorCode = it.colorCode
                    brandCode = it.brandCode
                }

            }
            // Each selected vehicle becomes its own one-vehicle response; bindingSaleVehicle
            // regroups them by brandCode.
            val queryUnboundVehicles = saleVehicles.map {
                QueryUnboundVehiclesResp(listOf(it), it.brand, it.brandCode)
            }
            fragment.bindingSaleVehicle(queryUnboundVehicles.toMutableList(), bindingCode, phoneNum)
            // Dismissed right after binding starts; the loading state shown by bindingSaleVehicle
            // covers the wait.
            dialog.dismiss()
        }
    }

    private fun isShowTips(on: Boolean) {
        viewBinding?.run {
            // Re-measures overflow before choosing, so adapterTipVisible is current. The footer
            // hides only when on is false and the rows overflow. For example, two short rows that
            // fit leave the footer visible and the in-row tip hidden.
            checkTipVisibility(listContainer)
            if (!on && adapterTipVisible) {
                tvTips.visibility = View.GONE
            } else {
                tvTips.visibility = View.VISIBLE
            }
            // Rebinds the last row so its in-row tip follows the new adapterTipVisible value.
            myVehicleAdapter.notifyItemChanged(myVehicleAdapter.itemCount - 1)
        }
    }

    fun checkTipVisibility(recyclerView: RecyclerView?) {
        // A null RecyclerView compares Int.MAX_VALUE with 0, so the result is true.
        adapterTipVisible = if ((recyclerView?.computeVerticalScrollRange() ?: Int.MAX_VALUE) > (recyclerView?.height ?: 0)) {
            true
        } else {
            false
        }
    }


}
