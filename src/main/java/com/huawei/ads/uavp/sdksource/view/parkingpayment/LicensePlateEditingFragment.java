/*
 * Runs the screen for adding, changing or unbinding a parking-payment license plate.
 * initViewBinding reads the plate, origin, edit type and guide flag from the arguments, then
 * either asks for a province prefix (no plate) or pre-fills the existing plate. Confirm calls
 * register or update on the service layer, and the unbind dialog calls unregister. Three inner
 * callback classes handle the replies, reset the button and navigate or show errors. onDestroy
 * posts the outcome back to the parent as a fragment result.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.huawei.ads.embed.ClickListener;
import com.huawei.ads.embed.DialogButtonListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.ProvinceResolver;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class LicensePlateEditingFragment extends BaseBindingFragment<FragmentLicensePlateEditBinding>
        implements ILicenseInputListener {
    private static final String TAG = "LicensePlateEditingFragment";

    /**
     * Lengths in characters a stored plate must have to be pre-filled into the input view; a plate
     * of any other length leaves the input empty.
     */
    private static final int LICENSE_PLATE_LEGAL_MIN_NUM = 7;

    private static final int LICENSE_PLATE_LEGAL_MAX_NUM = 8;

    /**
     * Server message codes matched in handleErrorCodeAndShowDialog; each maps to its own dialog
     * text instead of the default toast.
     */
    private static final String ERROR_CODE_045002 = "mobile.avp.smartcharge.045002";

    private static final String ERROR_CODE_045003 = "mobile.avp.smartcharge.045003";

    private static final String ERROR_CODE_045013 = "mobile.avp.smartcharge.045013";

    /**
     * Plate from the arguments: empty means add mode, non-empty means change mode. A successful
     * unbind clears it, which switches the screen back to add mode.
     */
    private String mLicensePlate;

    /**
     * Current text of the input view, kept up to date by onLicensePlateChanged; this is what
     * confirm sends and what onDestroy reports.
     */
    private String mEditingLicensePlate;

    /**
     * Only compared with "FIRST_TIME_ADD" in onBackPressed.
     */
    private String mLicensePlateEditeType;

    /**
     * Origin of the screen; only "wait_pay_order" and "order_list" are acted on, to choose where
     * to go after binding or from the guide dialog.
     */
    private String mLicensePlateFrom;

    /**
     * True from a confirm click until a reply re-enables the button; set only through
     * setIsForbidEditBtnEnabled so it stays the inverse of the button's enabled state.
     */
    private boolean mIsForbidEditBtnClick;

    /**
     * Set only on a successful registration, so onDestroy reports the new plate; in every other
     * case it reports an empty plate.
     */
    private boolean mIsBindLicenseSuccess;

    /**
     * Guide flag from the arguments, checked case-insensitively by isShowGuideDialog.
     */
    private String showGuideDialog;

    private FragmentManager mParentFragManager;

    private BaseUAvpViewModel mHostViewModel;

    @Override
    public void initDataBinding(List<BaseViewModel> listViewModel) {
        // Ignores the passed list and fetches the shared host view model, which onBackPressed and
        // gotoAboutFragment use.
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_license_plate_edit;
    }

    @Override
    public void initViewBinding() {
        mParentFragManager = getParentFragmentManager();
        Bundle bundle = getArguments();
        // With no arguments all four strings stay null; the equals calls elsewhere are made on the
        // constant, so a null field just fails to match.
        if (bundle != null) {
            mLicensePlate = bundle.getString("licenseplate", "");
            mLicensePlateFrom = bundle.getString("OrderFrom", "");
            mLicensePlateEditeType = bundle.getString("LicensePlateEditeType", "");
            showGuideDialog = bundle.getString("isShowGuideDialog", "");
        }
        mBinding.inputView.setInputListener(this);
        mBinding.inputView.setKeyboardContainerLayout(mBinding.editLicensePlateLayout);
        mBinding.setConfirmBtnOnClick(v -> onAddLicensePlateClick());
        mBinding.ivBack.setOnClickListener(arg -> onBackPressed());
        mBinding.flUnbind.setOnClickListener(v -> onUnbindLicenseClick());
        // Add mode: the label says add now, unbind is hidden, and a province is requested
        // asynchronously through a dispatch callback tagged 1.
        if (ValidationUtils.isEmpty(mLicensePlate)) {
            mBinding.ppConfirmModify.setText(ContextResources.getString(R.string.common_license_plate_add_now));
            mBinding.flUnbind.setVisibility(View.GONE);
            ProvinceResolver.getProvinceAsync(new DispatchCallback(this, 1));
        } else {
            // Change mode: the existing plate is the starting edit value, so confirming without
            // typing resends it, and the button is enabled at once.
            mEditingLicensePlate = mLicensePlate;
            mBinding.flUnbind.setVisibility(View.VISIBLE);
            if (mLicensePlate.length() == LICENSE_PLATE_LEGAL_MAX_NUM
                    || mLicensePlate.length() == LICENSE_PLATE_LEGAL_MIN_NUM) {
                mBinding.inputView.setEditText(mLicensePlate, false);
            }
            mBinding.ppConfirmModify.setText(ContextResources.getString(R.string.common_license_plate_change_confirm));
            setButtonEnabled(true);
        }
        mBinding.inputView.startInteraction();
        mBinding.flLicensePlateEditDdi.setRefreshTokenListener(
                DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    /**
     * Calls register in add mode or update in change mode, sending mEditingLicensePlate. The
     * button is locked first, so a second tap before the reply returns at once. Every failing
     * register or update reply calls setIsForbidEditBtnEnabled(true), which allows a retry.
     */
    public void onAddLicensePlateClick() {
        if (mIsForbidEditBtnClick) {
            return;
        }
        setIsForbidEditBtnEnabled(false);
        if (ValidationUtils.isEmpty(mLicensePlate)) {
            mBinding.ppConfirmModify.setText(getString(R.string.adding));
            UAvpModule.serviceManagement().registerLicenseplates(mEditingLicensePlate,
                    new onRegisterLicensePlatesListener());
        } else {
            UAvpModule.serviceManagement().updateLicenseplates(mEditingLicensePlate,
                    new onUpdateLicensePlatesListener());
        }
    }

    @Override
    public void onBackPressed() {
        // For a first-time add, the host's top panel is switched back on and the no-top-panel flag
        // is cleared when leaving.
        if ("FIRST_TIME_ADD".equals(mLicensePlateEditeType)) {
            mHostViewModel.setShowTopPanel(true);
            mHostViewModel.setShowNoTopPanelFragment(false);
        }
        // With the guide flag set, a guide dialog is shown on the parent manager before this
        // screen is popped. Its right button opens the page for the origin, and its extra link
        // opens the about page with the top panel hidden.
        if (isShowGuideDialog() && this.getActivity() != null) {
            ParkPayGuideDialog parkPayGuideDialog = ParkPayGuideDialog.instance();
            parkPayGuideDialog.setListener(new DialogButtonListener() {
                @Override
                public void onAdsLeftBtn() {

                }

                @Override
                public void onAdsRightBtn() {
                    gotoDetailFragment();
                }
            });
            parkPayGuideDialog.setMoreBand(new ClickListener() {
                @Override
                public void onClick() {
                    mHostViewModel.setShowTopPanel(false);
                    mHostViewModel.setShowNoTopPanelFragment(true);
                    gotoAboutFragment();
                }
            });
            parkPayGuideDialog.show(mParentFragManager, TAG);
        }
        super.onBackPressed();
    }

    @Override
    public void onLicensePlateChanged(boolean isEnabledBtn, String licenseNumber) {
        setButtonEnabled(isEnabledBtn);
        mEditingLicensePlate = licenseNumber;
    }

    public void onUnbindLicenseClick() {
        // Asks for confirmation naming the current plate; the left button unbinds, and the right
        // button only closes the dialog.
        String contentView = getString(R.string.unbind_plate_license_content, mLicensePlate);
        CustomDialog dialog = new CustomDialog(false, ContextResources.getString(R.string.ads_pay_order_unbinding),
                ContextResources.getString(R.string.ads_pay_order_btn_cancel));
        dialog.setContentLayout(
                new CustomDialogContent.UnbindPlateLicenseDialogContentView(this.getContext(), contentView));
        dialog.onLeftBtnClick(() -> confirmUnbind(dialog));
        dialog.onRightBtnClick(() -> {
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager(), "onUnbindLicenseClick");
    }

    private void confirmUnbind(CustomDialog dialog) {
        // The request is sent before the dialog is dismissed; its reply arrives in
        // onUnRegisterLicensePlatesListener.
        UAvpModule.serviceManagement().unRegisterLicenseplates(new onUnRegisterLicensePlatesListener());
        dialog.dismiss();
    }

    private void gotoAboutFragment() {
        // Requests operator info, then opens the about page, carrying the plate from the host's
        // parking-payment info only when that value is present.
        UAvpModule.sendCommand(Command.GET_OPERATOR_INFO);
        Bundle bundle = new Bundle();
        if (mHostViewModel.getParkingPaymentSupportedInfo().getValue() != null) {
            bundle.putString("licenseplate",
                    mHostViewModel.getParkingPaymentSupportedInfo().getValue().getLicensePlate());
        }
        MainFragmentPageManager.getInstance().gotoOrderAboutPage(mParentFragManager, bundle);
    }

    private void gotoDetailFragment() {
        // Any origin other than these two leaves the guide dialog's right button with no
        // navigation.
        if ("wait_pay_order".equals(mLicensePlateFrom)) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderFrom", mLicensePlateFrom);
            MainFragmentPageManager.getInstance().gotoOrderDetailsPage(mParentFragManager, bundle);
        } else if ("order_list".equals(mLicensePlateFrom)) {
            MainFragmentPageManager.getInstance().gotoOrdersPage(mParentFragManager);
        }
    }

    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "onDestroy");
        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", "LicensePlateEditingFragment");
        // The parent always receives a "RefreshFragment" result. The plate is filled in only after
        // a successful registration, so a change, an unbind or a cancel all report an empty plate.
        bundle.putString("licenseplate", mIsBindLicenseSuccess ? mEditingLicensePlate : "");
        this.getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
        super.onDestroy();
    }

    private void updateConfirmBtnText() {
        // The label follows the mode: an empty mLicensePlate gives add now, anything else gives
        // change confirm.
        if (ValidationUtils.isEmpty(mLicensePlate)) {
            mBinding.ppConfirmModify.setText(ContextResources.getString(R.string.common_license_plate_add_now));
        } else {
            mBinding.ppConfirmModify
                    .setText(ContextResources.getString(R.string.common_license_plate_change_confirm));
        }
    }

    private void resetConfirmBtnTxt() {
        // Posts a runnable tagged 2 to the main thread instead of changing the label on the
        // calling thread.
        ThreadUtils.runOnMain(new DispatchRunnable(this, 2));
    }

    /**
     * Static entry that refreshes the button label of the given fragment from outside the
     * instance.
     */
    static void runDeferredAction(LicensePlateEditingFragment fragment) {
        fragment.updateConfirmBtnText();
    }

    private void setButtonEnabled(boolean isEnabled) {
        // Style and enabled state are set together, so the button's look always matches whether it
        // can be clicked.
        if (isEnabled) {
            mBinding.ppConfirmModify
                    .setBackgroundDrawable(ContextResources.getDrawable(R.drawable.drawable_bg_theme_btn_sure_style));
            mBinding.ppConfirmModify.setTextColor(ContextResources.getColor(R.color.theme_btn_text_color));
        } else {
            mBinding.ppConfirmModify.setBackgroundDrawable(
                    ContextResources.getDrawable(R.drawable.drawable_bg_theme_default_disable_btn_style));
            mBinding.ppConfirmModify.setTextColor(ContextResources.getColor(R.color.black_40alpha));
        }
        mBinding.ppConfirmModify.setEnabled(isEnabled);
    }

    private void setIsForbidEditBtnEnabled(boolean isEnabled) {
        setButtonEnabled(isEnabled);
        // Passing false disables the button and blocks clicks; passing true re-enables both.
        mIsForbidEditBtnClick = !isEnabled;
    }

    private void showErrorDialog(String content) {
        CustomDialog dialog = new CustomDialog(true, "", content);
        dialog.setContentLayout(new CustomDialogContent.LicenseErrorDialogContentView(this.getContext()));
        dialog.onRightBtnClick(() -> {
            dialog.dismiss();
        });
        dialog.show(getParentFragmentManager(), "showErrorDialog");
    }

    private void handleErrorCodeAndShowDialog(TransactionMsg transactionMsg, String toastContent) {
        // Re-enables confirm first, then chooses by the reply's message: each of the three known
        // codes gets a modal dialog, and anything else shows toastContent as a toast. All three
        // listeners use it, so an unbind failure also re-enables confirm.
        setIsForbidEditBtnEnabled(true);
        if (ERROR_CODE_045002.equals(transactionMsg.getMessage())) {
            showErrorDialog(ContextResources.getString(R.string.ads_pay_order_license_plate_bounded));
        } else if (ERROR_CODE_045003.equals(transactionMsg.getMessage())) {
            showErrorDialog(ContextResources.getString(R.string.license_plate_registered));
        } else if (ERROR_CODE_045013.equals(transactionMsg.getMessage())) {
            showErrorDialog(ContextResources.getString(R.string.user_not_agreed));
        } else {
            ToastUtil.showUiToast(toastContent);
        }
    }

    private boolean isShowGuideDialog() {
        // Only "IS_SHOW_GUIDE", in any letter case, turns the guide on; null or any other text
        // does not.
        return "IS_SHOW_GUIDE".equalsIgnoreCase(showGuideDialog);
    }

    /**
     * Reply to registerLicenseplates. On true it records the bind and requests the parking-lot
     * support query. It then either replaces this screen with order details (arrived from a
     * waiting order, guide off) or leaves through onBackPressed, which may show the guide. On
     * false it shows a failure toast and unlocks confirm.
     */
    public class onRegisterLicensePlatesListener extends StandardResponseCallback<Boolean> {
        private onRegisterLicensePlatesListener() {}

        @Override
        public void handleResponseData(@NonNull Boolean registerLicenseplatesResult) {
            LogUtil2.i(TAG, "onRegisterLicensePlatesListener() : ", registerLicenseplatesResult);
            if (registerLicenseplatesResult) {
                mIsBindLicenseSuccess = true;
                resetConfirmBtnTxt();
                UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
                resetConfirmBtnTxt();
                if ("wait_pay_order".equals(mLicensePlateFrom) && !isShowGuideDialog()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderFrom", mLicensePlateFrom);
                    MainFragmentPageManager.getInstance().replaceByOrderDetailsPage(mParentFragManager, bundle);
                } else {
                    onBackPressed();
                }
                ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_function_activated));
            } else {
                resetConfirmBtnTxt();
                ToastUtil.showUiToast(ContextResources.getString(R.string.add_failed));
                setIsForbidEditBtnEnabled(true);
            }
        }

        @Override
        public void handleTransactionMsg(TransactionMsg transactionMsg) {
            LogUtil2.i(TAG, "onRegisterLicensePlatesListener() notify transactionMsg = ", transactionMsg);
            // Only failure messages are acted on; a null or non-failure message is only logged.
            if (null != transactionMsg && transactionMsg.isFailure()) {
                resetConfirmBtnTxt();
                handleErrorCodeAndShowDialog(transactionMsg,
                        ContextResources.getString(R.string.enter_correct_license_plate));
            }
        }
    }

    /**
     * Reply to updateLicenseplates. Success leaves the screen, but mIsBindLicenseSuccess stays
     * false, so onDestroy reports an empty plate.
     */
    public class onUpdateLicensePlatesListener extends StandardResponseCallback<Boolean> {
        private onUpdateLicensePlatesListener() {}

        @Override
        public void handleResponseData(@NonNull Boolean updateLicenseplatesResult) {
            LogUtil2.i(TAG, "onUpdateLicensePlatesListener() : ", updateLicenseplatesResult);
            if (updateLicenseplatesResult) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.modify_success));
                onBackPressed();
            } else {
                setIsForbidEditBtnEnabled(true);
                ToastUtil.showUiToast(ContextResources.getString(R.string.modify_failed));
            }
        }

        @Override
        public void handleTransactionMsg(TransactionMsg transactionMsg) {
            LogUtil2.i(TAG, "onUpdateLicensePlatesListener() notify transactionMsg = ", transactionMsg);
            if (null != transactionMsg && transactionMsg.isFailure()) {
                handleErrorCodeAndShowDialog(transactionMsg,
                        ContextResources.getString(R.string.enter_correct_license_plate));
            }
        }
    }

    static void onInputTextResult(LicensePlateEditingFragment fragment, String province) {
        // Ignores an empty province; otherwise posts a runnable tagged 1, carrying the province,
        // to the main thread.
        if (!TextUtils.isEmpty(province)) {
            ThreadUtils.runOnMain(new StringDispatchRunnable(fragment, province, 1));
        }
    }

    static void applyInputText(LicensePlateEditingFragment fragment, String province) {
        // Fills the input with the province's short form, passing true where the full-plate
        // pre-fill in initViewBinding passes false.
        fragment.mBinding.inputView.setEditText(ProvinceResolver.covertProvinceToShortName(province), true);
    }

    /**
     * Reply to unRegisterLicenseplates. On success it returns the screen to add mode: it clears
     * mLicensePlate, relabels the button, hides unbind and requests the province again. The static
     * helpers let posted work clear the input or set the province prefix on this listener's
     * fragment.
     */
    public class onUnRegisterLicensePlatesListener extends StandardResponseCallback<Boolean> {
        private onUnRegisterLicensePlatesListener() {}

        static void runClearInputText(onUnRegisterLicensePlatesListener listener) {
            listener.clearInputText();
        }

        static void runPostProvinceInputText(onUnRegisterLicensePlatesListener listener, String province) {
            // An empty province posts a runnable tagged 0 with no value, otherwise one carrying
            // the province, so both outcomes run on the main thread.
            if (ValidationUtils.isEmpty(province)) {
                ThreadUtils.runOnMain(new DispatchRunnable(listener, 0));
            } else {
                ThreadUtils.runOnMain(new StringDispatchRunnable(listener, province, 0));
            }
        }

        static void runSetProvinceInputText(onUnRegisterLicensePlatesListener listener, String province) {
            listener.getOuter().mBinding.inputView
                    .setEditText(ProvinceResolver.covertProvinceToShortName(province), true);
        }

        private LicensePlateEditingFragment getOuter() {
            return LicensePlateEditingFragment.this;
        }

        private void clearInputText() {
            mBinding.inputView.clearEditText();
            mBinding.inputView.clearFocus();
        }

        @Override
        public void handleResponseData(@NonNull Boolean unRegisterLicenseplatesResult) {
            LogUtil2.i(TAG, "onUnRegisterLicensePlatesListener() : ", unRegisterLicenseplatesResult);
            // Runs before the result check, so confirm is usable after both success and failure of
            // the unbind.
            setIsForbidEditBtnEnabled(true);
            if (unRegisterLicenseplatesResult) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.unbind_success));
                mLicensePlate = "";
                mBinding.ppConfirmModify
                        .setText(ContextResources.getString(R.string.common_license_plate_add_now));
                mBinding.flUnbind.setVisibility(View.GONE);
                ProvinceResolver.getProvinceAsync(new DispatchCallback(this, 0));
            } else {
                ToastUtil.showUiToast(ContextResources.getString(R.string.unbind_failed));
            }
        }

        @Override
        public void handleTransactionMsg(TransactionMsg transactionMsg) {
            LogUtil2.i(TAG, "onUnRegisterLicensePlatesListener() notify transactionMsg = ", transactionMsg);
            if (null != transactionMsg && transactionMsg.isFailure()) {
                handleErrorCodeAndShowDialog(transactionMsg, ContextResources.getString(R.string.unbind_failed));
            }
        }
    }
}
