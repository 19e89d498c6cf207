/*
 * A single View.OnClickListener that serves many screens. The appId given at construction selects
 * one branch of onClick. That branch casts the stored handler to the branch's type and passes it,
 * with the clicked view, to a static method on that type or on a helper class. Whoever creates the
 * listener must pair each appId with a handler of the matching type. The pairing is only checked
 * when a click happens, and a mismatch shows up as a ClassCastException.
 */
package app.core;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.rpacommon.ui.common.RpaFunctionListCommonActivity;
import com.huawei.ads.rpacommon.ui.common.dialog.OneBtnBaseYnDialog;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.privacy.AdsStatementWebViewFragment;
import com.huawei.ads.uavp.sdksource.widget.HomePageFrequentPlaceCard;
import com.huawei.businessui.baseui.customizedialog.BottomMenuDialog;
import com.huawei.businessui.baseui.customizedialog.JacBottomMenuDialog;
import com.huawei.businessui.baseui.customizedialog.RadioButtonDialog;
import com.huawei.businessui.baseui.customizedialog.UserAgreementDialog;
import com.huawei.businessui.baseui.dialog.ConfirmDialog;
import com.huawei.businessui.baseui.dialog.DateSelectorDialog;
import com.huawei.businessui.baseui.dialog.DoubleSelectDialog;
import com.huawei.businessui.baseui.widget.JacClearableInputLayout;
import com.huawei.hh.edm.ui.HHEdmPreviewFileActivity;
import com.huawei.hh.imagepicker.ui.activity.HHImagePreviewActivity;
import com.huawei.hh.imagepicker.ui.view.viewholder.HHCameraViewHolder;
import com.huawei.hh.login.activity.HHWebLoginActivity;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdInputPhoneActivity;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateCodeActivity;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateRealInfoActivity;
import com.huawei.ias.business.forgetPwd.activity.SetNewPwdActivity;
import com.huawei.ias.business.login.activity.WelcomeLoginActivity;
import com.huawei.ias.business.mine.activity.ResetPwdActivity;
import com.huawei.ias.business.mine.activity.ValidateCodeActivity;
import com.huawei.it.wmbridge.activity.WmActivityH5;
import com.huawei.it.wmruntime.activity.WmMiniMoreActivity;

import ivcs.PhoneInputHolder;

/**
 * 点击事件分发器。
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Untyped owner of the click. Its runtime class must be the type that the case selected by
     * appId casts it to.
     */
    public final Object handler;
    /**
     * Branch selector. The values 0 to 28 have their own cases, and every other value, including
     * negatives, falls to default.
     */
    public final int appId;

    public ClickHandler2(Object handler, int appId) {
        this.appId = appId;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its single call, so exactly one target runs per click,
        // with no fall-through between cases.
        switch (appId) {
            // Cases 0 and 1 forward the view to the date picker's and DdiButton's click handlers.
            case 0:
                // The date picker's header toggle: the library keeps that click in a listener of
                // its own on the toggle view, which is run here.
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) handler;
                view.callOnClick();
                return;
            case 1:
                DdiButton ddiButton = (DdiButton) handler;
                DdiButton.handleClickEvent(ddiButton, view);
                return;
            case 2:
                // This case, like cases 5, 16, 17, 23, 24, 26, 27 and the default, routes to the
                // type's onBackClick method with the clicked view.
                RpaFunctionListCommonActivity listCommonActivity = (RpaFunctionListCommonActivity) handler;
                RpaFunctionListCommonActivity.onBackClick(listCommonActivity, view);
                return;
            case 3:
                OneBtnBaseYnDialog oneBtnBaseYnDialog = (OneBtnBaseYnDialog) handler;
                OneBtnBaseYnDialog.onConfirmClick(oneBtnBaseYnDialog, view);
                return;
            case 4:
                // This case needs no local variable: the handler must be a MapViewModel, but the
                // method called belongs to SearchAndCollectionComponent.
                SearchAndCollectionComponent.retryDownloadMap((MapViewModel) handler, view);
                return;
            case 5:
                AdsStatementWebViewFragment webViewFragment = (AdsStatementWebViewFragment) handler;
                AdsStatementWebViewFragment.onBackClick(webViewFragment, view);
                return;
            case 6:
                HomePageFrequentPlaceCard pageFrequentPlaceCard = (HomePageFrequentPlaceCard) handler;
                HomePageFrequentPlaceCard.onExpandClick(pageFrequentPlaceCard, view);
                return;
            case 7:
                BottomMenuDialog menuDialog = (BottomMenuDialog) handler;
                // Cases 7 and 8 call methods with the same name on two different dialog classes.
                // The cast decides which one runs, so keep each id paired with its own dialog
                // type.
                BottomMenuDialog.dismissOnClick(menuDialog, view);
                return;
            case 8:
                JacBottomMenuDialog jacBottomMenuDialog = (JacBottomMenuDialog) handler;
                JacBottomMenuDialog.dismissOnClick(jacBottomMenuDialog, view);
                return;
            case 9:
                RadioButtonDialog radioButtonDialog = (RadioButtonDialog) handler;
                // Cases 9 and 10 likewise share the name handleCancelClick but target different
                // dialog classes.
                RadioButtonDialog.handleCancelClick(radioButtonDialog, view);
                return;
            case 10:
                UserAgreementDialog agreementDialog = (UserAgreementDialog) handler;
                UserAgreementDialog.handleCancelClick(agreementDialog, view);
                return;
            case 11:
                ConfirmDialog confirmDialog = (ConfirmDialog) handler;
                ConfirmDialog.handleConfirmClick(confirmDialog, view);
                return;
            case 12:
                DateSelectorDialog selectorDialog = (DateSelectorDialog) handler;
                DateSelectorDialog.confirmDate(selectorDialog, view);
                return;
            case 13:
                DoubleSelectDialog selectDialog = (DoubleSelectDialog) handler;
                DoubleSelectDialog.confirmSelection(selectDialog, view);
                return;
            case 14:
                CheckBox checkBox = (CheckBox) handler;
                // Here the handler is the CheckBox itself rather than a dialog. The static method
                // on DoubleSelectDialog receives it together with the view.
                DoubleSelectDialog.toggleCheckBox(checkBox, view);
                return;
            case 15:
                JacClearableInputLayout inputLayout = (JacClearableInputLayout) handler;
                JacClearableInputLayout.dispatchHidePasswordClick(inputLayout, view);
                return;
            case 16:
                HHEdmPreviewFileActivity fileActivity = (HHEdmPreviewFileActivity) handler;
                HHEdmPreviewFileActivity.onBackClick(fileActivity, view);
                return;
            case 17:
                HHImagePreviewActivity imagePreviewActivity = (HHImagePreviewActivity) handler;
                HHImagePreviewActivity.onBackClick(imagePreviewActivity, view);
                return;
            case 18:
                HHCameraViewHolder cameraViewHolder = (HHCameraViewHolder) handler;
                HHCameraViewHolder.dispatchCameraClick(cameraViewHolder, view);
                return;
            case 19:
                HHWebLoginActivity webLoginActivity = (HHWebLoginActivity) handler;
                HHWebLoginActivity.onReloadClick(webLoginActivity, view);
                return;
            case 20:
                // The handler only has to be an android Dialog, of any subclass, for this cast to
                // succeed.
                ViewUtil.dismissAndFinish((Dialog) handler, view);
                return;
            case 21:
                PhoneInputHolder phoneInputHolder = (PhoneInputHolder) handler;
                // The handler is a PhoneInputHolder, while the static method that receives it is
                // declared on ForgetPwdInputPhoneActivity.
                ForgetPwdInputPhoneActivity.clearPhoneInput(phoneInputHolder, view);
                return;
            case 22:
                ForgetPwdValidateCodeActivity validateCodeActivity = (ForgetPwdValidateCodeActivity) handler;
                ForgetPwdValidateCodeActivity.onNextClick(validateCodeActivity, view);
                return;
            case 23:
                ForgetPwdValidateRealInfoActivity realInfoActivity = (ForgetPwdValidateRealInfoActivity) handler;
                ForgetPwdValidateRealInfoActivity.onBackClick(realInfoActivity, view);
                return;
            case 24:
                SetNewPwdActivity setNewPwdActivity = (SetNewPwdActivity) handler;
                SetNewPwdActivity.onBackClick(setNewPwdActivity, view);
                return;
            case 25:
                WelcomeLoginActivity welcomeLoginActivity = (WelcomeLoginActivity) handler;
                WelcomeLoginActivity.onPasswordLoginClick(welcomeLoginActivity, view);
                return;
            case 26:
                ResetPwdActivity resetPwdActivity = (ResetPwdActivity) handler;
                ResetPwdActivity.onBackClick(resetPwdActivity, view);
                return;
            case 27:
                ValidateCodeActivity validateCodeActivity2 = (ValidateCodeActivity) handler;
                ValidateCodeActivity.onBackClick(validateCodeActivity2, view);
                return;
            case 28:
                WmActivityH5 activityH5 = (WmActivityH5) handler;
                // This is the only case that calls a method named onBackClicked rather than
                // onBackClick.
                WmActivityH5.onBackClicked(activityH5, view);
                return;
            // Reached for appId 29 and for any value outside 0 to 28. A mistyped id therefore
            // lands here and fails the WmMiniMoreActivity cast unless the handler happens to be
            // one.
            default:
                WmMiniMoreActivity moreActivity = (WmMiniMoreActivity) handler;
                WmMiniMoreActivity.onBackClick(moreActivity, view);
                return;
        }
    }
}
