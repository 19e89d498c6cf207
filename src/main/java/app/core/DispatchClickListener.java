package app.core;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayOrderWebFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayPrivacyContentFragment;
import com.huawei.businessui.baseui.customizedialog.RadioButtonDialog;
import com.huawei.businessui.baseui.customizedialog.UserAgreementDialog;

/**
 * Click listener whose action is chosen by kind: 0 and 1 are the back buttons of the payment web
 * pages (PayOrderWebFragment, PayPrivacyContentFragment), 9 cancels a RadioButtonDialog and any
 * other kind cancels a UserAgreementDialog.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PayOrderWebFragment.handleBackClick((PayOrderWebFragment) target, view);
                break;
            case 1:
                PayPrivacyContentFragment.handleBackClick((PayPrivacyContentFragment) target, view);
                break;
            case 9:
                RadioButtonDialog.handleCancelClick((RadioButtonDialog) target, view);
                break;
            default:
                UserAgreementDialog.handleCancelClick((UserAgreementDialog) target, view);
                break;
        }
    }
}
