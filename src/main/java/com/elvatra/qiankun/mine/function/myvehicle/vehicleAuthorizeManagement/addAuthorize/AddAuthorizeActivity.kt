/*
 * Collects the details for a new vehicle authorization. initView reads the vehicle ("data") and
 * preloaded phone list ("info") extras, starts loadEnvConfig on IO, and requests authorization
 * descriptions for the vehicle's brand, project code and model code through AuthDescCallback.
 * initListener wires the inputs, user-type rows, pickers, help icon and add button to listener
 * classes that hold this activity or its binding. updateUserTypeSelection and updateAddButtonState
 * share permissionsAdapter: choosing family makes the adapter read-only, and that alone satisfies
 * the permission check for enabling the add button.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding
import com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog.DurationTimePickerEnum
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import android.net.Uri
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.req.QueryAuthDescReq
import com.elvatra.qiankun.model.mine.resp.AuthDescResp
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import app.core.AddAuthorizeClickListener
import app.core.AuthDescCallback
import app.core.AuthorizeDurationClickListener
import app.core.AuthorizeHelpClick
import app.core.AuthorizeInputClickListener
import app.core.AuthorizeInputWatcher
import app.core.ClickListenerWrapper2
import app.core.ContactPickResultCallback
import app.core.ExpirationTimePickerClickListener
import app.core.loadEnvConfig
import app.core.UserTypeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @title: 添加车辆授权页面
 */
class AddAuthorizeActivity : BindingActivity<MineVehicleAddAuthorizeBinding>() {
    companion object {
        const val defaultSelection = 0

        /**
         * Moves the current local time forward by the given number of days. Calendar.DATE rolls
         * over month and year ends. For example, 7 gives the time one week from now in "yyyy/MM/dd
         * HH:mm" form under the default locale. A new formatter is built on each call.
         */
        fun formatDateOffset(daysToAdd: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, daysToAdd)
            val date = calendar.time
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            return sdf.format(date)
        }
    }
    /**
     * Set in initView from the "data" extra; reading it earlier throws.
     */
    lateinit var tspVehicleInfo: TspVehicle
    var selectedDuration: DurationTimePickerEnum? = null

    // 预加载的电话号码列表
    var phoneList: ArrayList<String>? = null
    /**
     * While this is null, the permission check in updateAddButtonState is false, so the add button
     * stays disabled.
     */
    var permissionsAdapter: PermissionsAdapter? = null
    var isFamilySelected = false

    var phoneNumbers: List<String> = emptyList()

    /**
     * registerForActivityResult must run before the activity is started, which field
     * initialization ensures. Both launchers send their results to ContactPickResultCallback,
     * which is told apart by the second argument: 0 for a generic activity result and 1 for
     * PickContact.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ContactPickResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    private val pickContact = registerForActivityResult(
        ActivityResultContracts.PickContact(), ContactPickResultCallback(this, 1) as ActivityResultCallback<Uri?>
    )

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // Unchecked cast; a missing or wrong-typed "data" extra throws.
        tspVehicleInfo = intent.getSerializableExtra("data") as TspVehicle
        phoneList = intent.getStringArrayListExtra("info")
        viewBinding?.let {
            // The choice area stays hidden until updateUserTypeSelection makes it visible.
            it.llChoose.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.IO) { loadEnvConfig() }
            // Null brand, project or model codes are sent as empty strings.
            MineApiFactory.INSTANCE.getBindApi().queryAuthDesc(
                QueryAuthDescReq(
                    tspVehicleInfo.brand ?: "",
                    tspVehicleInfo .projectCodeExt ?: "",
                    tspVehicleInfo.modelCodeExt ?: ""
                ),
                AuthDescCallback(this@AddAuthorizeActivity) as Callback<AuthDescResp>
            )
        }

    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.run {
            // The same listener class serves four views and tells them apart by code: 0 for the
            // name row, 1 for the phone row, 2 for clearing the phone, 3 for clearing the name.
            llName.setOnClickListener(AuthorizeInputClickListener(this,0))
            llPhoneNum.setOnClickListener(AuthorizeInputClickListener(this,1))
            idInputName. addTextChangedListener(AuthorizeInputWatcher(this, this@AddAuthorizeActivity))
            idInputPhone.addTextChangedListener(AuthorizeInputWatcher(this@AddAuthorizeActivity, this))
            ivBtnClearPhone.setOnClickListener (AuthorizeInputClickListener(this,2))
            ivBtnClearName.setOnClickListener (AuthorizeInputClickListener(this,3))
            // 用户类型切换
            llTempUser.setOnClickListener(UserTypeClickListener(this@AddAuthorizeActivity,0))
            llFamilyUser.setOnClickListener(UserTypeClickListener(this@AddAuthorizeActivity,1))
           // 时间选择器
            slDuration.setOnItemClickListener(AuthorizeDurationClickListener(this@AddAuthorizeActivity,this) as (View) -> Unit)
            slExpirationTime.setOnItemClickListener (ExpirationTimePickerClickListener(this@AddAuthorizeActivity,this))
            // Both the help icon and the add button go through ClickListenerWrapper2 with argument
            // 1 rather than running their listeners directly.
            ivBtnScopeTips.setOnClickListener(ClickListenerWrapper2(AuthorizeHelpClick(this@AddAuthorizeActivity), 1))
            tvAddVehicle.setOnClickListener(ClickListenerWrapper2(AddAuthorizeClickListener(this, this@AddAuthorizeActivity), 1))
        }
    }
    /**
     * All three conditions must hold. Example: with name and phone filled in but a non-read-only
     * adapter and no permissions selected, the button stays disabled; switching to family sets
     * isReadOnly to true, which enables it.
     */
    fun updateAddButtonState() {
        viewBinding?.let {
            val isNameValid = !it.idInputName.text.isNullOrEmpty()
            val isPhoneValid = !it.idInputPhone.text.isNullOrEmpty()
            val isPermissionValid = (permissionsAdapter?.isReadOnly == true)
                    || (permissionsAdapter?.getSelectedPermissions()?.isNotEmpty() == true)

            it.tvAddVehicle.isEnabled = isNameValid && isPhoneValid && isPermissionValid
        }
    }


    var currentText = ""
    // 更新用户类型选择状态和UI
    fun updateUserTypeSelection(isFamily: Boolean) {
        viewBinding?.let {
            it.llFamilyUser.isSelected = isFamily
            it.llTempUser.isSelected = !isFamily
            it.ivCheckboxFamily.setChecked(isFamily)
            it.ivCheckboxTemp.setChecked(!isFamily)
            // The divider and the expiration row show only for temporary users.
            it.divider.visibility = if (isFamily) View.GONE else View.VISIBLE
            it.llChoose.visibility =  View.VISIBLE
            // Family users get a FOREVER duration and no expiration time. Temporary users default
            // to WEEK, and the expiration shown is formatDateOffset(7), which matches that week.
            if (isFamily) {
                it.slExpirationTime.visibility = View.GONE
                // The family case uses a zero offset and false, while the temporary case uses 8f
                // and true for both rows.
                it.slDuration.updateSubtitleLayout(0f,false)
                it.slExpirationTime.updateSubtitleLayout(0f,false)
                it.slDuration.setSubTitle(DurationTimePickerEnum.FOREVER.desc)
                // Only the family branch disables the duration row; the temporary branch
                // re-enables it.
                it.slDuration.setEnabled(false)
            } else {
                it.slDuration.setEnabled(true)
                it.slDuration.setSubTitle(DurationTimePickerEnum.WEEK.desc)
                val time = formatDateOffset(7)
                it.slDuration.updateSubtitleLayout(8f,true)
                it.slExpirationTime.updateSubtitleLayout(8f,true)
                it.slExpirationTime.setSubTitle(time)
                it.slExpirationTime.visibility = View.VISIBLE
            }
            // notifyDataSetChanged makes the rows redraw in the new read-only state before the
            // button state is checked.
            permissionsAdapter?. run {
                isReadOnly = isFamily
                notifyDataSetChanged()
            }
            updateAddButtonState() // 更新按钮状态
        }
    }
    override fun onResume() {
        super.onResume()
        // Re-checks the button state when returning to this page, for example from a contact
        // picker.
        updateAddButtonState()
    }
}
