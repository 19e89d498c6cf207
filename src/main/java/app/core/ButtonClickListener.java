/*
 * Routes a dialog button click to a handler chosen by the integer type given at construction,
 * casting the stored target to the class that handler expects. Types 0 to 19 each have a case, and
 * every other value falls to a default branch. Many branches dismiss the dialog and then open a
 * system settings screen, turn on GPS, finish an activity or update shared vehicle lists. Others
 * pass the click to a static helper or to the target itself. Cases 5 and 10 reuse case 4 by
 * wrapping their fragment in a second listener of type 4.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;
import com.huawei.it.wmadapter.modules.WmPermissionImpl;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.basic.WMBasicJSBridge;
import com.huawei.it.wmbridge.modules.WmPermissionManagerImpl;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.location.SelectActivity;
import com.elvatra.qiankun.community.publish.EditActivity;
import com.elvatra.qiankun.message.MessageActivity;
import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.message.MessageApi;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehicle.SmartPortal;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel;
import com.elvatra.qiankunapp.home.HomeActivity;

import java.util.List;

/* Dialog click listener that dispatches to one of several handlers chosen by type. */
public final class ButtonClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 19 have their own case, and any other value,
     * negatives included, reaches the notification-settings branch.
     */
    public final int type;

    /**
     * Must be an instance of the class the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target before the type. For example, new ButtonClickListener(fragment, 4) opens
     * the app details page for that fragment's package.
     */
    public ButtonClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.type;
        Object obj = this.target;
        switch (i3) {
            // Cases 0 to 3 pass the dialog and button index unchanged to a static handler, which
            // decides whether to dismiss.
            case 0:
                HHImageGridActivity.exitOnPermissionDialogClick((HHImageGridActivity) obj, dialogInterface, i2);
                return;
            case 1:
                WmPermissionImpl.openSettings((Activity) obj, dialogInterface, i2);
                return;
            case 2:
                WMBasicJSBridge.onOpenBrowserDeclined((IWmBridgeCallback) obj, dialogInterface, i2);
                return;
            case 3:
                WmPermissionManagerImpl.denyScope((IWmCallBack) obj, dialogInterface, i2);
                return;
            case 4: {
                BaseSupportFragment fragment = (BaseSupportFragment) obj;
                dialogInterface.dismiss();
                Intent intent = new Intent();
                // The package URI has the form package:<name>, which the application-details
                // action uses to open this app's own settings page.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                // Starts the intent through the object returned by getBind(), not through the
                // fragment itself.
                fragment.getBind().startActivity(intent);
                return;
            }
            case 5:
                // The community page opens the app settings as case 4 does for any fragment.
                new ButtonClickListener((CommunityFragment) obj, 4).onClick(dialogInterface, i2);
                return;
            // Cases 6 and 7 both dismiss and then ask the shared LocationClient to open GPS for
            // their host activity.
            case 6: {
                CitySelectHelper helper = (CitySelectHelper) obj;
                dialogInterface.dismiss();
                LocationClient.INSTANCE.openGps(helper.getActivity());
                return;
            }
            case 7: {
                // Holding the SelectActivity as BaseSupportActivity lets getBoundActivity() supply
                // the Activity that openGps receives.
                BaseSupportActivity activity = (SelectActivity) obj;
                dialogInterface.dismiss();
                LocationClient.INSTANCE.openGps(activity.getBoundActivity());
                return;
            }
            case 8: {
                Activity activity = (EditActivity) obj;
                dialogInterface.dismiss();
                // The dialog is dismissed before the editor finishes, so no dialog stays attached
                // to a finished activity.
                activity.finish();
                return;
            }
            case 9: {
                MessageActivity activity = (MessageActivity) obj;
                dialogInterface.dismiss();
                // Marks every message as read, and the result comes back through a
                // SwitchableCallback of type 4 bound to this activity.
                MessageApi.INSTANCE.setAllRead(new SwitchableCallback(activity, 4));
                return;
            }
            case 10:
                new ButtonClickListener((MineFragment) obj, 4).onClick(dialogInterface, i2);
                return;
            case 11:
                ((SettingsFragment) obj).onPositiveButtonClicked(dialogInterface, i2);
                return;
            case 12:
                SmartPortalDialogs.onDialogClick((SmartPortal) obj, dialogInterface, i2);
                return;
            case 13: {
                LifecycleCallbacks onCheckConditionCallback = (LifecycleCallbacks) obj;
                dialogInterface.dismiss();
                // onHide runs after the dismiss, so the callback sees the dialog already closed.
                onCheckConditionCallback.onHide();
                return;
            }
            case 14:
                CustomButtonDialogs.onCancelClick((CustomButtonView) obj, dialogInterface, i2);
                return;
            case 15:
                SmartPortalDialogHelper.onCancelClick((BatteryInsulationViewHolder) obj, dialogInterface, i2);
                return;
            case 16:
                LocationPermissionCallback2.openAppSettings((LocActivity) obj, dialogInterface, i2);
                return;
            case 17:
                PrepareImmediateDialogs.onDialogClick((PrepareImmediateViewHolder) obj, dialogInterface, i2);
                return;
            case 18: {
                RepairModeController controller = (RepairModeController) obj;
                // Unlike the other branches, this one closes repair mode before dismissing, so
                // closeRepairModeByHand runs while the dialog is still showing.
                controller.repairModeManager.closeRepairModeByHand();
                dialogInterface.dismiss();
                return;
            }
            case 19: {
                VehicleModelViewHolder holder = (VehicleModelViewHolder) obj;
                dialogInterface.dismiss();
                VehicleModelData vehicle = holder.queueVehicleModel;
                // The VIN is queued for update only when a vehicle is held and its VIN is
                // non-empty. A null vehicle or an empty VIN skips this step.
                if (!TextUtils.isEmpty(vehicle != null ? vehicle.getVin() : null)) {
                    List<String> needUpdateValueList = CmpVehicleManager.INSTANCE.getNeedUpdateValueList();
                    VehicleModelData current = holder.queueVehicleModel;
                    needUpdateValueList.add(current.getVin());
                }
                VehicleModelViewModel model = VehicleModelFactory.getViewModel();
                VehicleModelData current = holder.queueVehicleModel;
                // The universal key is added whenever a vehicle is held, even if its VIN was empty
                // and nothing was queued.
                if (current != null) {
                    model.universalKeys.add(current.getUniversalKey());
                }
                return;
            }
            default: {
                // Every type outside 0 to 19 lands here and needs a HomeActivity target.
                BaseSupportActivity activity = (HomeActivity) obj;
                dialogInterface.dismiss();
                // Opens the system notification settings for this app, naming the package through
                // the APP_PACKAGE extra.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getBoundActivity().getPackageName());
                activity.getBoundActivity().startActivity(intent);
                return;
            }
        }
    }
}
