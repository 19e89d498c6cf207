/*
 * Fills a LocActivity's location info panel when an address string arrives, acting as a
 * one-argument function callback. It reads the activity's marker helper and distance text, a
 * static location held by CommonUtils, the current vehicle from CmpVehicleManager and vehicle info
 * from VehicleControlManager. When a current vehicle exists, its move status chooses the
 * quick-control buttons and the status label. The update time and the zero-coordinate check run
 * whenever the panel binding exists. Nothing happens without a marker helper or binding, and the
 * static location must already be set or the call throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.LocationDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import com.elvatra.qiankun.vehiclectrl.location.entity.VehicleMoveStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;

public final class LocationAddressCallback extends FunctionReference implements Function1 {
    /**
     * The owning activity is read on every call, so each update uses its current marker helper and
     * distance text rather than values taken at construction.
     */
    final LocActivity this$0;

    public LocationAddressCallback(LocActivity locActivity) {
        // super(1) records an arity of one, matching Function1.
        super(1);
        this.this$0 = locActivity;
    }

    /**
     * This is the Function1 entry point. It casts the argument to String, so any other type throws
     * ClassCastException, and it returns Unit because the update yields no value.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String address) {
        // A null address throws here before any view is touched.
        Intrinsics.checkNotNullParameter(address, "it");
        LocationInfoViewHolder carMarkerHelper = this.this$0.carMarkerHelper;
        if (carMarkerHelper != null) {
            Location mCarLocation = CommonUtils.huaweiLocation;
            // Throws NullPointerException when the static location is unset; its timestamp is
            // needed below for the update time.
            Intrinsics.checkNotNull(mCarLocation);
            String mDistanceText = this.this$0.distanceText;
            Intrinsics.checkNotNullParameter(mDistanceText, "distance");
            VehicleCtrlLayoutLocationInfoBinding vehicleCtrlLayoutLocationInfoBinding = carMarkerHelper.binding;
            if (vehicleCtrlLayoutLocationInfoBinding != null) {
                vehicleCtrlLayoutLocationInfoBinding.tvAddress.setText(address);
                vehicleCtrlLayoutLocationInfoBinding.tvDistance.setVisibility(0);
                vehicleCtrlLayoutLocationInfoBinding.tvDistance.setText(mDistanceText);
                vehicleCtrlLayoutLocationInfoBinding.recyclerQuickRc.setVisibility(0);
                // The adapter is attached on every call, and the branches below only swap its
                // items.
                vehicleCtrlLayoutLocationInfoBinding.recyclerQuickRc.setAdapter(carMarkerHelper.getAdapter());
                Vehicle tspVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
                Integer num = null;
                // Without a current vehicle, the button list and status label keep whatever they
                // showed before; only the address, distance and time change.
                if (tspVehicle != null) {
                    VehicleStatusHelper vehicleStatusHelper = ApiFactory.getVehicleStatusHelper(tspVehicle.getVehicleId());
                    VehicleInfo vehicleInfo = vehicleStatusHelper != null ? vehicleStatusHelper.vehicleInfo : null;
                    VehicleInfo.VehicleStatus vehicleStatus;
                    if (vehicleInfo != null) {
                        vehicleStatus = vehicleInfo.getVehicleStatus();
                    } else {
                        vehicleStatus = null;
                    }
                    if (vehicleStatus != null) {
                        num = vehicleStatus.getVehicleMoveStatus();
                    }
                    // A moving vehicle shows only a single send button. Preparing and stopped both
                    // restore the helper's default items. A null status or any other value empties
                    // the list.
                    if (num != null && num.intValue() == VehicleMoveStatus.MOVING.getValue()) {
                        carMarkerHelper.getAdapter().replaceItems(ListUtils.listOf(new LocationSendButtonFactory().buildSendButton(carMarkerHelper.owner)), true);
                    } else if (num != null && num.intValue() == VehicleMoveStatus.PREPARING.getValue()) {
                        carMarkerHelper.getAdapter().replaceItems(carMarkerHelper.defaultItems, true);
                    } else if (num != null && num.intValue() == VehicleMoveStatus.STOPPED.getValue()) {
                        carMarkerHelper.getAdapter().replaceItems(carMarkerHelper.defaultItems, true);
                    } else {
                        carMarkerHelper.getAdapter().clear();
                    }
                    Logger2.INSTANCE.infoArgs("LocInfoVH", StringFormatter.concatInteger("setLocationInfo vehicleMoveStatus=", num));
                    TextView textView2 = vehicleCtrlLayoutLocationInfoBinding.tvStatus;
                    String format;
                    if (num != null) {
                        VehicleMoveStatusCompanion companion = VehicleMoveStatus.Companion;
                        int intValue = num.intValue();
                        companion.getClass();
                        // This is a linear scan of every enum constant for the one whose value
                        // equals the status code; the loop leaves null when no constant carries
                        // that code.
                        VehicleMoveStatus[] values = VehicleMoveStatus.values();
                        int length = values.length;
                        int i = 0;
                        VehicleMoveStatus vehicleMoveStatus;
                        while (true) {
                            if (i >= length) {
                                vehicleMoveStatus = null;
                                break;
                            }
                            vehicleMoveStatus = values[i];
                            if (vehicleMoveStatus.getValue() == intValue) {
                                break;
                            }
                            i++;
                        }
                        // Falls back to the generic vehicle-position string when the code matches
                        // no constant or the matching constant has no display name.
                        if (vehicleMoveStatus == null || (format = vehicleMoveStatus.getDisplayName()) == null) {
                            format = ResUtils.getString(R.string.vehicle_ctrl_location_vehicle_position);
                        }
                    } else {
                        format = ResUtils.getString(R.string.vehicle_ctrl_location_vehicle_position);
                    }
                    textView2.setText(format);
                }
                // The view model may hold no vehicle info; then the location's own timestamp is
                // used unchanged.
                Long lastUpdatedAt = null;
                VehicleInfo vehicleInfo2 = VehicleControlManager.INSTANCE.getVehicleStatusViewModel()
                        .getVehicleInfoLiveData().getValue();
                if (vehicleInfo2 != null) {
                    lastUpdatedAt = vehicleInfo2.getLastUpdatedAt();
                }
                // Shows the later of the two timestamps. For example, a location at 1000 and info
                // at 2000 give 2000, while info at 500 keeps 1000.
                long lastUpdatedAt2 = mCarLocation.getLastUpdatedAt();
                if (lastUpdatedAt != null && lastUpdatedAt2 <= lastUpdatedAt.longValue()) {
                    lastUpdatedAt2 = lastUpdatedAt.longValue();
                }
                TextView textView3 = vehicleCtrlLayoutLocationInfoBinding.tvUpdateTime;
                int i2 = R.string.vehicle_ctrl_location_update_time;
                Object[] objArr = new Object[1];
                Date date = new Date(lastUpdatedAt2);
                // Locale.ROOT keeps the date digits and layout independent of the device locale.
                Locale locale = Locale.ROOT;
                objArr[0] = new SimpleDateFormat("yyyy/MM/dd HH:mm", locale).format(date);
                Intrinsics.checkNotNullExpressionValue(objArr[0], "SimpleDateFormat(sdf, Locale.ROOT).format(date)");
                textView3.setText(ResUtils.getString(i2, objArr));
                Location location1 = CommonUtils.huaweiLocation;
                if (location1 != null) {
                    LocationDetail locationDetail = location1.getLocation();
                    if (locationDetail != null) {
                        Double latitude = locationDetail.getLatitude();
                        // When both coordinates are non-null and AppHelper.isZero holds for each,
                        // the distance, address and buttons set above are overwritten.
                        if (latitude != null && AppHelper.isZero(latitude)) {
                            Location location2 = CommonUtils.huaweiLocation;
                            if (location2 != null) {
                                LocationDetail locationDetail2 = location2.getLocation();
                                if (locationDetail2 != null) {
                                    Double longitude = locationDetail2.getLongitude();
                                    if (longitude != null && AppHelper.isZero(longitude)) {
                                        // The distance becomes a fixed placeholder, and the button
                                        // list ends up holding only the one item from
                                        // FlashHonkControls.createFlashHonkControl.
                                        vehicleCtrlLayoutLocationInfoBinding.tvDistance.setText("--");
                                        int stableFlags = FlashHonkControls.stableFlags;
                                        List items = ListUtils.listOf(FlashHonkControls.createFlashHonkControl(0, IntActionLambda.INSTANCE, true));
                                        vehicleCtrlLayoutLocationInfoBinding.tvAddress.setText(ResUtils.getString(R.string.vehicle_ctrl_location_not_car_address));
                                        carMarkerHelper.getAdapter().clear();
                                        carMarkerHelper.getAdapter().replaceItems(items, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
