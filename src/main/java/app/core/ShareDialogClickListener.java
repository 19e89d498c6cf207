/*
 * One dialog click listener serves two dialogs, using four untyped slots whose meaning depends on
 * variant. Each click casts the slots and passes them, together with the dialog and the clicked
 * index, to a static handler.
 */
package app.core;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    // 0 handles the share dialog, any other value the vehicle binding dialog
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object third;

    /**
     * Arguments fill first to fourth in order, and the variant comes last. Slot types are not
     * checked here, so a mismatch only shows up as a ClassCastException on click.
     */
    public ShareDialogClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a ShareType[], a BaseActivity, a Bitmap and a WebJsBridge in
                // slots one to four.
                ShareDialogs.onShareItemClick((ShareType[]) this.first, (BaseActivity) this.second, (Bitmap) this.third, (WebJsBridge) this.fourth, dialogInterface, i);
                return;
            default:
                // Any other variant expects a VehicleDialogHolder, a MyVehiclesFragment and two
                // Strings.
                VehicleDialogHolder vehicleDialog = (VehicleDialogHolder) this.first;
                MyVehiclesFragment myVehiclesFragment = (MyVehiclesFragment) this.second;
                String str = (String) this.third;
                MyVehiclesFragment.confirmBindingVehicleDialog(vehicleDialog, myVehiclesFragment, str, (String) this.fourth, dialogInterface, i);
                return;
        }
    }
}
