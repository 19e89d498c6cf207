/*
 * Shows a charge agreement with a consent toggle and confirm/cancel buttons, and reports
 * acceptance. setInit must run before the user taps anything, since setIsCheck and onConfirmClick
 * read the stored dto and listener. Toggling flips mIsAuthorizationCheck, restyles confirm through
 * handleAuthorizationCheck and, when ticking, opens the agreement content in a web view page. On
 * confirm the report goes through UAvpModule; on success the dto is marked accepted, the module
 * listener is notified and then the caller's callback runs. Every confirm path past the
 * null-listener check closes the dialog.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.ChargeAgreementDialogLayoutBinding;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.releaseadssdk.R;

public class ChargeAgreementDialog extends BaseBindingFragment<ChargeAgreementDialogLayoutBinding> {
    private static final String TAG = "ChargeAgreementDialog";

    /**
     * Starts false, so the dialog opens unticked with confirm styled gray and not clickable.
     */
    private boolean mIsAuthorizationCheck = false;

    private TextView mChargeAgrTvConfirm;

    private TextView mChargeAgrTvCancel;

    private ImageView mAuthorizationCheckBtn;

    private AgreementChargeDto mAgreementChargeDto;

    private SimpleCallback2 mAgreementChargeListener;

    public void setInit(AgreementChargeDto agreementChargeDto, SimpleCallback2 agreementChargeListener) {
        this.mAgreementChargeDto = agreementChargeDto;
        this.mAgreementChargeListener = agreementChargeListener;
    }

    @Override
    public int initLayoutId() {
        return R.layout.charge_agreement_dialog_layout;
    }

    @Override
    public void initViewBinding() {
        // The host is set before initView reads the bound views, and initEvent must follow
        // initView because it attaches listeners to the fields initView fills.
        mBinding.setHost(this);
        initView();
        initEvent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        this.mChargeAgrTvCancel = mBinding.chargeAgrTvCancel;
        this.mChargeAgrTvConfirm = mBinding.chargeAgrTvConfirm;
        this.mAuthorizationCheckBtn = mBinding.authorizationBtn;
        handleAuthorizationCheck();
    }

    /**
     * All confirm styling derives from the one flag: ticked gives white text, the theme background
     * and clickable; unticked gives black_40alpha text, the gray background and not clickable.
     */
    private void handleAuthorizationCheck() {
        mAuthorizationCheckBtn.setSelected(mIsAuthorizationCheck);
        mChargeAgrTvConfirm.setTextColor(getResources()
                    .getColor(mIsAuthorizationCheck ? R.color.white : R.color.black_40alpha));
            mChargeAgrTvConfirm.setBackgroundResource(mIsAuthorizationCheck
                ? R.drawable.ddi_drawable_bg_theme_btn_sure_style
                : R.drawable.qiankun_dialog_btn_gray_bg);
        mChargeAgrTvConfirm.setClickable(mIsAuthorizationCheck);
    }

    private void initEvent() {
        mChargeAgrTvConfirm.setOnClickListener(this::onConfirmClick);
        mChargeAgrTvCancel.setOnClickListener(this::onBackClick);
        mAuthorizationCheckBtn.setOnClickListener(this::onCheckToggleClick);
    }

    /** The confirm, back and check clicks, as ChargeAgreementClickListener hands them on. */
    public static void handleConfirmClick(ChargeAgreementDialog dialog, View v) {
        dialog.onConfirmClick(v);
    }

    public static void handleBackClick(ChargeAgreementDialog dialog, View v) {
        dialog.onBackClick(v);
    }

    public static void handleCheckToggle(ChargeAgreementDialog dialog, View v) {
        dialog.onCheckToggleClick(v);
    }

    private void onConfirmClick(View v) {
        // With no caller callback a confirm tap does nothing and the dialog stays open.
        if (this.mAgreementChargeListener == null) {
            return;
        }
        if (!NetWorkUtil.isConnectedNetwork()) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.network_error_try_again), 1);
            // On no network the toast is shown and the dialog is closed through onBackPressed;
            // the report is never sent and the caller's callback never runs.
            onBackPressed();
            return;
        }
        // Only the dto's service version is sent; the lambda receives whether the report
        // succeeded.
        UAvpModule.agreementChargeReport(this.mAgreementChargeDto.getServiceVersion(), (success) -> {
            LogUtil2.i(TAG, "agreementChargeReport result:" + success);
            if (success) {
                // The status is set first, so the module listener receives the dto already marked
                // ACCEPT; the caller's callback runs after it.
                mAgreementChargeDto.setServiceStatus("ACCEPT");
                UAvpModule.listenerManagement()
                    .getAgreementChargeListener()
                    .onSuccess(mAgreementChargeDto);
                mAgreementChargeListener.callback();
            } else {
                ToastUtil.showUiToast(ContextResources.getString(R.string.commit_failed));
            }
            // Reached on both outcomes, so a failed report shows commit_failed and still closes
            // the dialog.
            onBackPressed();
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCheckToggleClick(View v) {
        setIsCheck();
    }

    public void setIsCheck() {
        // The flag flips and the buttons restyle before the content check, so a null content URL
        // still toggles consent and only skips opening the page.
        mIsAuthorizationCheck = !mIsAuthorizationCheck;
        handleAuthorizationCheck();
        String url = mAgreementChargeDto.getLatestContent();
        LogUtil2.w(TAG, "AgreementCharge url is " , url);
        if (url == null) {
            LogUtil2.w(TAG, "AgreementCharge Content is null");
            return;
        }
        // Only ticking opens the page: false to true with a non-null URL shows the web view, a
        // second tap from true to false only restyles.
        if (mIsAuthorizationCheck) {
            showWebView(url);
        }
        LogUtil2.w(TAG, "setIsCheck ", mIsAuthorizationCheck);
    }

    private void commitAgreementStatus(String chargeAgrTvConfirmColorText,
        String chargeAgrTvConfirmText, boolean isClick) {
        mChargeAgrTvConfirm.setTextColor(Color.parseColor(chargeAgrTvConfirmColorText));
        mChargeAgrTvConfirm.setText(chargeAgrTvConfirmText);
        mChargeAgrTvConfirm.setEnabled(isClick);
        mChargeAgrTvCancel.setEnabled(isClick);
    }

    /**
     * show WebView
     *
     * @param url url
     */
    public void showWebView(String url) {
        LogUtil2.w(TAG, "showWebView url is :", url);
        // The page is pushed through the parent fragment manager, the one that holds this dialog.
        MainFragmentPageManager.getInstance().gotoAdsStatementWebViewPage(getParentFragmentManager(), url);
    }
}
