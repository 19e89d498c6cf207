/*
 * Reacts to a dialog button on a vehicle authorization details screen, with the action code given
 * at construction choosing the branch. Both branches dismiss the dialog first and read the
 * authorization id from the detail info. Action 0 reloads the details; any other action revokes
 * the authorization.
 */
package app.core;

import android.content.DialogInterface;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PreAuthorizeType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedDetailClickListener implements DialogInterface.OnClickListener {
  public final AuthorizedDetailInfo info;
  public final int action;
  public final VehicleAuthorizeDetailsActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    // Starts true; the default branch never clears it, so there the flag depends only on the
    // pre-authorization check.
    boolean z = true;
    AuthorizedDetailInfo info = this.info;
    VehicleAuthorizeDetailsActivity activity = this.activity;
    switch (this.action) {
      case 0:
        int i2 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(info, "$this_apply");
        dialog.dismiss();
        Number number = info.getAuthorizationId();
        Intrinsics.checkNotNullExpressionValue(number, "authorizationId");
        long longValue = number.longValue();
        // The flag stays true only when the auth status equals 4; any other status passes false to
        // loadDetail.
        if (info.getAuthStatus() != 4) {
          z = false;
        }
        activity.loadDetail(longValue, z);
        break;
      default:
        int i3 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(info, "$this_apply");
        dialog.dismiss();
        Number number2 = info.getAuthorizationId();
        Intrinsics.checkNotNullExpressionValue(number2, "authorizationId");
        long longValue2 = number2.longValue();
        AuthorizedAccountsInfo.AuthorizedAccountInfo accountInfo = activity.authorizedInfo;
        // The revoke flag is true only when the activity holds account info whose
        // pre-authorization status equals EFFECTIVE's value; a null authorizedInfo yields false.
        activity.revokeAuthorize(longValue2,
            accountInfo == null || accountInfo.getPreAuthStatus() != PreAuthorizeType.EFFECTIVE.getValue() ? false : z);
        break;
    }
  }

  public AuthorizedDetailClickListener(VehicleAuthorizeDetailsActivity activity, AuthorizedDetailInfo info, int action) {
    this.action = action;
    this.activity = activity;
    this.info = info;
  }
}
