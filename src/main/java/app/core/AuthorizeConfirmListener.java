package app.core;

import android.content.DialogInterface;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PreAuthorizeType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm button of the cancel (kind 0) and delete (kind 1) prompts for an authorized account:
 * closes the dialog and removes the authorization, as a pre-authorization when the account's
 * state says so.
 */
public final class AuthorizeConfirmListener implements DialogInterface.OnClickListener {
    public final VehicleAuthorizeDetailsActivity activity;
    public final AuthorizedAccountsInfo.AuthorizedAccountInfo info;
    public final int kind;

    public AuthorizeConfirmListener(VehicleAuthorizeDetailsActivity activity, AuthorizedAccountsInfo.AuthorizedAccountInfo info, int kind) {
        this.activity = activity;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(info, "$this_apply");
        dialog.dismiss();
        Long authorizationId = info.getAuthorizationId();
        Intrinsics.checkNotNullExpressionValue(authorizationId, "authorizationId");
        // Cancel reads the pre-authorization state, delete the authorization status 4.
        boolean isPre = kind == 0 ? info.getPreAuthStatus() == PreAuthorizeType.EFFECTIVE.getValue() : info.getAuthStatus() == 4;
        activity.revokeAuthorize(authorizationId.longValue(), isPre);
    }
}
