/*
 * Handles a click on an authorized-account entry by showing a full-screen confirmation dialog for
 * that account. The kind fixed at construction picks the prompt: 0 asks to cancel the
 * authorization, and every other value asks to delete it. In both branches the confirm button gets
 * an AuthorizeConfirmListener with the same activity and account, and the decline button gets a
 * DialogClickListener6 with its own code.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;

public final class AuthorizedAccountClickListener implements View.OnClickListener {
    /**
     * Selects the dialog variant. Only 0 is special; every other value takes the delete branch.
     */
    public final int kind;
    public final VehicleAuthorizeDetailsActivity activity;
    public final AuthorizedAccountsInfo.AuthorizedAccountInfo accountInfo;

    public AuthorizedAccountClickListener(VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity, AuthorizedAccountsInfo.AuthorizedAccountInfo authorizedAccountInfo, int i) {
        this.kind = i;
        this.activity = vehicleAuthorizeDetailsActivity;
        this.accountInfo = authorizedAccountInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AuthorizedAccountsInfo.AuthorizedAccountInfo authorizedAccountInfo = this.accountInfo;
        VehicleAuthorizeDetailsActivity vehicleAuthorizeDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(vehicleAuthorizeDetailsActivity, "this$0");
                // Fails fast when the captured activity or account is null, before any dialog is
                // built.
                Intrinsics.checkNotNullParameter(authorizedAccountInfo, "$this_apply");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(vehicleAuthorizeDetailsActivity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                alertDialogBuilder.setMessage("确定取消授权？", 17);
                // -1 is the value of DialogInterface.BUTTON_POSITIVE, so the confirm action goes
                // on the positive button with kind 0 for the cancel prompt.
                alertDialogBuilder.setButton(-1, "确定", new AuthorizeConfirmListener(vehicleAuthorizeDetailsActivity, authorizedAccountInfo, 0));
                // -2 is the value of DialogInterface.BUTTON_NEGATIVE and takes the decline text;
                // code 6 separates this listener from the 8 used by the delete prompt.
                alertDialogBuilder.setButton(-2, "暂不", new DialogClickListener6(6));
                alertDialogBuilder.show();
                return;
            default:
                int i3 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(vehicleAuthorizeDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(authorizedAccountInfo, "$this_apply");
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(vehicleAuthorizeDetailsActivity, Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
                alertDialogBuilder2.setMessage("确定删除授权？", 17);
                // The confirm listener gets kind 1 here, versus 0 in the cancel branch, so the two
                // confirmations reach it as different cases.
                alertDialogBuilder2.setButton(-1, "确定", new AuthorizeConfirmListener(vehicleAuthorizeDetailsActivity, authorizedAccountInfo, 1));
                alertDialogBuilder2.setButton(-2, "暂不", new DialogClickListener6(8));
                alertDialogBuilder2.show();
                return;
        }
    }
}
