/*
 * Bundles many unrelated one-step conversions in one Function and picks one by the id passed to
 * the constructor. Each branch casts the argument to the type it expects, so callers must pair
 * each id with the matching input or apply throws ClassCastException. The branches cover
 * remote-control flags, dialog items, weak references, seat zone ids, navigation and cabin
 * strings, string-to-primitive parsing and package-update records.
 */
package app.core;

import android.content.Context;

import com.huawei.businessui.baseui.dialog.DoubleSelectDialog;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.NaviInfoController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SeatBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.VehicleCabinManager;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckUpdateRequest;
import com.huawei.it.wmpackage.WmPackage;
import com.huawei.it.wmpackage.manager.WmPkgLoadFirstStrategy;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.function.Function;

public final class DispatchFunction implements Function {
    public final int switchId;

    public DispatchFunction(int i) {
        this.switchId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The id is fixed per instance, so every call on one instance takes the same branch; any
        // id above 28 falls to the default, which returns its argument cast to
        // WmCheckUpdateRequest.
        switch (this.switchId) {
            case 0:
                return RemoteAbilitiesManager.newApplyFlag((Long) obj);
            case 1:
                return DoubleSelectDialog.mapDialogItem((DoubleSelectDialog.DialogDataItem) obj);
            case 2:
                // A WeakReference whose referent was collected yields null here and in id 23.
                return (Context) ((WeakReference) obj).get();
            case 3:
                // Ids 3, 4 and 5 ignore the argument and return a new empty HashMap on each call,
                // so no two calls share a map.
                return new java.util.HashMap<>();
            case 4:
                return new java.util.HashMap<>();
            case 5:
                return new java.util.HashMap<>();
            case 6:
                // Ids 6 to 8 map a seat to the boxed numeric value of its zone id.
                return Integer.valueOf(((SeatBody) obj).getZoneId().getValue());
            case 7:
                return Integer.valueOf(((SeatBody) obj).getZoneId().getValue());
            case 8:
                return Integer.valueOf(((SeatBody) obj).getZoneId().getValue());
            case 9:
                // Integer.parseInt throws NumberFormatException on null, empty or non-integer
                // text: "12" gives 12 but "1.5" throws; ids 15 and 21 behave the same.
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 10:
                return NaviInfoController.toSubscribedNaviInfo((String) obj);
            case 11:
                return NaviInfoController.toNaviInfo((String) obj);
            case 12:
                return NaviInfoController.toSubscribedMapAction((String) obj);
            case 13:
                return NaviInfoController.toMapAction((String) obj);
            case 14:
                return VehicleCabinManager.toBytes((String) obj);
            case 15:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 16:
                // toString on a String returns that same string, so ids 16 and 20 amount to a
                // cast, and a null argument throws NullPointerException.
                return ((String) obj).toString();
            case 17:
                // Boolean.parseBoolean never throws: only "true", in any letter case, gives true,
                // while null or any other text gives false; id 22 is the same.
                return Boolean.valueOf(Boolean.parseBoolean((String) obj));
            case 18:
                // Float.parseFloat throws NullPointerException on null and NumberFormatException
                // on text that is not a number; id 19 is the same.
                return Float.valueOf(Float.parseFloat((String) obj));
            case 19:
                return Float.valueOf(Float.parseFloat((String) obj));
            case 20:
                return ((String) obj).toString();
            case 21:
                return Integer.valueOf(Integer.parseInt((String) obj));
            case 22:
                return Boolean.valueOf(Boolean.parseBoolean((String) obj));
            case 23:
                return ((WeakReference) obj).get();
            case 24:
                return (String) ((Map.Entry) obj).getKey();
            case 25:
                return ((WmAppInfo) obj).getAppId();
            case 26:
                return WmPackage.onCheckCommonJsFailure((Throwable) obj);
            case 27:
                return WmPkgLoadFirstStrategy.logUpdateFailure((Throwable) obj);
            case 28:
                return ((WmCheckUpdateRequest) obj).getAppId();
            default:
                return (WmCheckUpdateRequest) obj;
        }
    }
}
