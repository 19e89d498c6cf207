/*
 * Shows a confirmation dialog when a vehicle authorization item is clicked, in one of two forms
 * chosen by kind. Kind 0 asks whether to cancel the authorization, and any other value asks
 * whether to delete it. In both forms the confirm button gets an AuthorizedDetailClickListener
 * bound to the same activity and info, and the other button gets a DialogClickListener6. The
 * activity and info are captured at construction and read on every click.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;

public final class AuthorizeDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final VehicleAuthorizeDetailsActivity activity;
    public final AuthorizedDetailInfo info;

    public AuthorizeDeleteClickListener(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, AuthorizedDetailInfo authorizedDetailInfo, int i) {
        this.kind = i;
        this.activity = vehicleAuthorizeDetailsActivity;
        this.info = authorizedDetailInfo;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 builds the cancel-authorization prompt and any other value builds the delete
        // prompt, so only 0 is special.
        switch (this.kind) {
            case 0:
                VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity = this.activity;
                int i = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                // These null checks guard the captured activity and info, which were both fixed at
                // construction.
                Intrinsics.checkNotNullParameter(vehicleAuthorizeDetailsActivity, "this$0");
                AuthorizedDetailInfo authorizedDetailInfo = this.info;
                Intrinsics.checkNotNullParameter(authorizedDetailInfo, "$this_apply");
                AlertDialogBuilder builder = new AlertDialogBuilder(vehicleAuthorizeDetailsActivity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                builder.setMessage("确定取消授权？", 17);
                // The kinds cross over: the cancel prompt's confirm listener gets kind 1 and the
                // delete prompt's gets kind 0, while the dismiss listeners get 9 and 7.
                builder.setButton(-1, "确定", new AuthorizedDetailClickListener(vehicleAuthorizeDetailsActivity, authorizedDetailInfo, 1));
                builder.setButton(-2, "暂不", new DialogClickListener6(9));
                builder.show();
                return;
            default:
                VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity2 = this.activity;
                int i2 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(vehicleAuthorizeDetailsActivity2, "this$0");
                AuthorizedDetailInfo authorizedDetailInfo2 = this.info;
                Intrinsics.checkNotNullParameter(authorizedDetailInfo2, "$this_apply");
                AlertDialogBuilder builder2 = new AlertDialogBuilder(vehicleAuthorizeDetailsActivity2, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                builder2.setMessage("确定删除授权？", 17);
                builder2.setButton(-1, "确定", new AuthorizedDetailClickListener(vehicleAuthorizeDetailsActivity2, authorizedDetailInfo2, 0));
                builder2.setButton(-2, "暂不", new DialogClickListener6(7));
                builder2.show();
                return;
        }
    }
}
