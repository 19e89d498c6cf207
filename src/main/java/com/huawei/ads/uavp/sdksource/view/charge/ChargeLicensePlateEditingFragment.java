/*
 * Edits a license plate through a custom input view and binds it through the service management
 * API. The input view reports each change to onLicensePlateChanged, which stores the text and
 * enables or disables the confirm button. Confirm runs onAddLicensePlateClick, which locks the
 * button, shows the adding text and calls bindCarLicensePlateBasicApi with an
 * onRegisterLicensePlatesListener. On success that listener toasts, resets the button text, closes
 * the page and publishes a LicenseState; on failure it resets the text, unlocks the button and
 * asks for a correct plate. A province resolved asynchronously at start is prefilled as its short
 * name.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ProvinceResolver;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.ILicenseInputListener;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.releaseadssdk.R;

/**
 * 车牌编辑页面
 */
public class ChargeLicensePlateEditingFragment extends BaseBindingFragment<FragmentLicensePlateEditBinding>
    implements ILicenseInputListener {
    private static final String TAG = "ChargeLicensePlateEditingFragment";

    /**
     * Latest plate text from the input view, sent as-is to the bind call; null until the first
     * change is reported.
     */
    private String mEditingLicensePlate;

    /**
     * Set to empty on each binding; only its emptiness picks the text in updateConfirmButtonText.
     */
    private String mLicensePlate;

    /**
     * True from an add click until a failure response; while true, add clicks return at once.
     * After success it stays true, as the page closes.
     */
    private boolean mIsForbidEditBtnClick;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_license_plate_edit;
    }

    /**
     * 键盘
     * 页面查询省名并赋值，按钮注册点击事件，ddi初始化
     * */
    @Override
    public void initViewBinding() {
        mLicensePlate = "";
        mBinding.inputView.setInputListener(this);
        mBinding.inputView.setKeyboardContainerLayout(mBinding.editLicensePlateLayout);
        mBinding.setConfirmBtnOnClick(this::handleAddClick);
        mBinding.ivBack.setOnClickListener(this::onBackPressedClick);
        mBinding.ppConfirmModify.setText(ContextResources.getString(R.string.common_license_plate_add_now));
        // The unbind area is hidden and the button reads add-now, so the page starts in add mode.
        mBinding.flUnbind.setVisibility(View.GONE);
        // A null or empty province leaves the input as it is; otherwise the short name is written
        // on the main thread through runOnMain.
        ProvinceResolver.getProvinceAsync(province -> {
            if (!TextUtils.isEmpty(province)) {
                ThreadUtils.runOnMain(() -> setProvinceInput(province));
            }
        });
        mBinding.inputView.startInteraction();
        mBinding.flLicensePlateEditDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
            this);
    }

    /**
     * 点击添加按钮
     * */
    public void onAddLicensePlateClick() {
        if (mIsForbidEditBtnClick) {
            return;
        }
        // Locking before the request means a double tap sends one bind call: the second tap sees
        // the flag set and returns.
        setIsForbidEditBtnEnabled(false);
        mBinding.ppConfirmModify.setText(getString(R.string.adding));
        UAvpModule.serviceManagement()
            .bindCarLicensePlateBasicApi(mEditingLicensePlate, new onRegisterLicensePlatesListener());
    }

    @Override
    public void onLicensePlateChanged(boolean canAdd, String editingLicensePlate) {
        // Restyles the button without touching mIsForbidEditBtnClick, so while a request is
        // pending the button may look enabled but the flag still rejects clicks.
        setButtonEnabled(canAdd);
        mEditingLicensePlate = editingLicensePlate;
    }

    /**
     * 添加车牌的结果
     * ToastUtil.showUiToast提示添加成功||请输入正确的车牌号
     * 发布车牌变化的消息，可以在车牌变化时更新相应的状态或数据。
     * 结束当前的车牌编辑页面
     * */
    public class onRegisterLicensePlatesListener extends StandardResponseCallback<Boolean> {
        /**
         * Private, so only the enclosing fragment creates it, a new one for each add click.
         */
        private onRegisterLicensePlatesListener() {
        }

        @Override
        public void handleResponseData(@NonNull Boolean data) {
            LogUtil2.i(TAG, "onRegisterLicensePlatesListener() : ", data);
            ToastUtil.showUiToast(ContextResources.getString(R.string.add_success));
            resetConfirmBtnTxt();
            // The page closes before LicenseState is published, so subscribers hear of the change
            // after this page is gone.
            onBackPressed();
            CarStateTopicManager.getInstance().publish(LicenseState.class, new LicenseState());
        }

        @Override
        public void onSuccess(@NonNull StandardResponse<Boolean> response) {
            // Any response marked success counts as added whatever its payload; otherwise a
            // failure message is built from the response message and passed first to
            // handleResonseErrCode, then to handleTransactionMsg.
            if (response.isSuccess()) {
                handleResponseData(true);
            } else {
                handleResonseErrCode(TransactionMsg.failureMsg(response.getMessage()));
                handleTransactionMsg(TransactionMsg.failureMsg(response.getMessage()));
            }
        }

        @Override
        public void handleTransactionMsg(TransactionMsg transactionMsg) {
            LogUtil2.i(TAG, "onRegisterLicensePlatesListener() notify transactionMsg = ", transactionMsg);
            // A null message or a non-failure message only logs; only a failure resets and unlocks
            // the button.
            if (transactionMsg == null) {
                return;
            }
            if (transactionMsg.isFailure()) {
                resetConfirmBtnTxt();
                // 如果添加失败则恢复当前页面的按钮状态，以便于重新输入
                setIsForbidEditBtnEnabled(true);
                ToastUtil.showUiToast(ContextResources.getString(R.string.enter_correct_license_plate));
            }
        }
    }

    /**
     * 设置车牌号的输入结果
     * */
    private void setProvinceInput(String province) {
        mBinding.inputView.setEditText(ProvinceResolver.covertProvinceToShortName(province), true);
    }

    private void handleAddClick(View view){
        onAddLicensePlateClick();
    }

    private void onBackPressedClick(View view){
        onBackPressed();
    }

    public static void onAddClick(ChargeLicensePlateEditingFragment fragment, View view) {
        fragment.handleAddClick(view);
    }

    public static void onBackClick(ChargeLicensePlateEditingFragment fragment, View view) {
        fragment.onBackPressedClick(view);
    }
    /**
     * 根据车牌号是否为空选择按钮名
     * mBinding是一个 FragmentLicensePlateEditBinding ，用于绑定布局文件中定义的 View
     * */
    static void refreshConfirmButtonText(ChargeLicensePlateEditingFragment fragment) {
        fragment.updateConfirmButtonText();
    }

    private void updateConfirmButtonText() {
        // For example an empty mLicensePlate gives the add-now text, while any non-empty plate
        // gives the change-confirm text.
        if (ValidationUtils.isEmpty(mLicensePlate)) {
            mBinding.ppConfirmModify.setText(ContextResources
                    .getString(R.string.common_license_plate_add_now));
        } else {
            mBinding.ppConfirmModify.setText(ContextResources
                    .getString(R.string.common_license_plate_change_confirm));
        }
    }

    /**
     * 更新按钮文字
     * runOnMain 是在主线程中执行一段任务的方法，通常用于确保在主线程上更新 UI。
     * */
    private void resetConfirmBtnTxt() {
        // Both response paths call this; the text is not set here but posted as a DispatchRunnable
        // built from this fragment and the value 4.
        ThreadUtils.runOnMain(new DispatchRunnable(this, 4));
    }

    /**
     * 根据不同的状态设置按钮的可用性、背景和文字颜色。
     * */
    private void setButtonEnabled(boolean canAdd) {
        if (canAdd) {
            mBinding.ppConfirmModify.setBackgroundDrawable(ContextResources
                .getDrawable(R.drawable.drawable_bg_theme_btn_sure_style));
            mBinding.ppConfirmModify.setTextColor(ContextResources.getColor(R.color.theme_btn_text_color));
        } else {
            mBinding.ppConfirmModify.setBackgroundDrawable(
                ContextResources.getDrawable(R.drawable.drawable_bg_theme_default_disable_btn_style));
            mBinding.ppConfirmModify
                .setTextColor(ContextResources.getColor(R.color.black_40alpha));
        }
        // The enabled state always matches canAdd, so styling and clickability change together.
        mBinding.ppConfirmModify.setEnabled(canAdd);
    }

    private void setIsForbidEditBtnEnabled(boolean canEdit) {
        setButtonEnabled(canEdit);
        // The flag holds the inverse: canEdit true clears it, false sets it and so blocks
        // onAddLicensePlateClick.
        mIsForbidEditBtnClick = !canEdit;
    }
}
