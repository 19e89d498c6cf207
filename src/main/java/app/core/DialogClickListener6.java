package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeDetailsActivity;
import com.elvatra.qiankun.mine.settings.SettingsFragment;

/**
 * One listener class serves many dialogs; type chooses the action and is fixed at construction.
 */
public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener6(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Most types only dismiss; the rest delegate to a static handler on their screen. Types 6
        // to 9 also read VehicleAuthorizeDetailsActivity.DEFAULT_INT, which can run that class's
        // static initialiser first.
        switch (this.type) {
            case 0:
                MyVehiclesFragment.dismissNoBindVehicleDialog(dialog, i);
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                MyVehicleInfoFragment.dismissDialogOnCancel(dialog, i);
                return;
            case 3:
                MyVehicleInfoFragment.dismissDialog(dialog, i);
                return;
            case 4:
                AliasEditDialog.onCancelClicked(dialog, i);
                return;
            case 5:
                PlateNumberEditAction.onCancelClick$lambda$0(dialog, i);
                return;
            case 6:
                int defaultInt = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 7:
                int defaultInt2 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 8:
                int defaultInt3 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 9:
                int defaultInt4 = VehicleAuthorizeDetailsActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            case 10:
                ExpirationTimePickerClickListener.dismissDialog(dialog, i);
                return;
            case 11:
                AddAuthorizeClickListener.onCancelClicked(dialog, i);
                return;
            case 12:
                AuthorizeDefaultHandler.onDialogClick(dialog, i);
                return;
            case 13:
                NoticeDialogHandler.onDialogClick(dialog, i);
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                SettingsFragment.onCancelLogout(dialog, i);
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                ClearHistoryClickListener.onCancelClicked(dialog, i);
                return;
            case 27:
                ConfirmDialogHandler.onDialogClick(dialog, i);
                return;
            case 28:
                dialog.dismiss();
                return;
            // Any type not listed, including 29 used by the location dialog, only dismisses.
            default:
                LocationPermissionCallback2.dismissDialog(dialog, i);
                return;
        }
    }
}
