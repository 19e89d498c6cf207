/*
 * Handles clicks for three controls of LocActivity, with the control chosen by the action index
 * fixed at construction. Action 0 recentres the map on the cached location in
 * CommonUtils.huaweiLocation. Action 1 runs a location task once location permissions are held.
 * Any other index closes the activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.LocationDetail;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.location.LocActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationClickListener implements View.OnClickListener {

    public final int action;

    public final LocActivity activity;

    public LocationClickListener(LocActivity locActivity, int i) {
        this.action = i;
        this.activity = locActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        LocActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = LocActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The shared static location is read again at each check below rather than held in
                // one local, so each step sees its value at that moment.
                Location location = CommonUtils.huaweiLocation;
                if (location != null) {
                    LocationDetail location4 = location.getLocation();
                    if (location4 != null) {
                        Double d = location4.getLatitude();
                        // The fix is treated as unusable only when both latitude and longitude
                        // test as zero; even then the marker is moved to it and the failure toast
                        // is shown. If either coordinate is null or non-zero, or getLocation
                        // returns null, control falls through to the recentring code below.
                        if (d != null && AppHelper.isZero(d)) {
                            Location location2 = CommonUtils.huaweiLocation;
                            if (location2 != null) {
                                LocationDetail location3 = location2.getLocation();
                                if (location3 != null) {
                                    Double longitude = location3.getLongitude();
                                    if (longitude != null && AppHelper.isZero(longitude)) {
                                        Location carLocation = CommonUtils.huaweiLocation;
                                        Intrinsics.checkNotNull(carLocation);
                                        this$0.updateCarMarker(carLocation);
                                        this$0.toast("位置获取失败，请稍候再试", 0);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                Location fallbackLocation = CommonUtils.huaweiLocation;
                // This path is also reached when the cached location is null, in which case the
                // user is asked to try again instead of recentring.
                if (fallbackLocation == null) {
                    this$0.toast("位置获取失败，请稍候再试", 0);
                    return;
                }
                Intrinsics.checkNotNull(fallbackLocation);
                // Reached with a non-null location whose coordinates are not both zero; for
                // example, latitude 0 with a non-zero longitude still recentres the map.
                this$0.updateMapToCarLocation(fallbackLocation);
                return;
            case 1:
                int i3 = LocActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function0 locationAction = new LocationAction(this$0);
                // If any required location permission is missing, the same task goes to
                // checkPermission along with a rationale string and a denial handler that shows
                // the permission-denied dialog. The method then returns without running the task
                // directly.
                if (!SafeCodeHelper.hasAllPermissions(this$0.getBind_2(), this$0.permissions())) {
                    String[] permissions = this$0.permissions();
                    String string = this$0.getString(R.string.permission_location);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(com.elvatra.qi…ring.permission_location)");
                    this$0.checkPermission(permissions, string, locationAction, tips -> {
                        this$0.showPermissionDeniedDialog(tips);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                locationAction.invoke();
                return;
            default:
                int i4 = LocActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
        }
    }
}
