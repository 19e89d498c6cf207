/*
 * Handles the buttons of a navigation popup, with each instance bound by kind to one map app.
 * Kinds 1 to 3 and the default build a deep link from the dialog's latitude, longitude and point
 * name. Each of them limits a VIEW intent to that app's package and starts it from the dialog's
 * context. Kind 0 only closes the dialog, and the other branches close it after starting their
 * intent.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final NavigationPopupDialog dialog;

    public NavigationClickListener(NavigationPopupDialog navigationPopupDialog, int i) {
        this.kind = i;
        this.dialog = navigationPopupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavigationPopupDialog navigationPopupDialog = this.dialog;
        switch (this.kind) {
            // Kind 0 is the cancel action and starts nothing.
            case 0:
                Intrinsics.checkNotNullParameter(navigationPopupDialog, "this$0");
                navigationPopupDialog.dismiss();
                return;
            // Kind 1 targets Amap and passes the coordinates unchanged as dlat and dlon.
            case 1: {
                Intrinsics.checkNotNullParameter(navigationPopupDialog, "this$0");
                // poiName is encoded before concatenation, so characters such as & or # in it
                // stay part of the name.
                Uri parse = Uri.parse("amapuri://route/plan/?dlat=" + navigationPopupDialog.latitude + "&dlon=" + navigationPopupDialog.longitude + "&dname=" + Uri.encode(navigationPopupDialog.poiName) + "&dev=0&t=0");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Setting the package means only that app handles the link; if it is not
                // installed, startActivity throws ActivityNotFoundException and dismiss is not
                // reached.
                intent.setPackage("com.autonavi.minimap");
                navigationPopupDialog.context.startActivity(intent);
                navigationPopupDialog.dismiss();
                return;
            }
            // Kind 2 targets Baidu Maps in driving mode, with the name and the coordinates joined
            // in one destination parameter.
            case 2: {
                Intrinsics.checkNotNullParameter(navigationPopupDialog, "this$0");
                double longitude = navigationPopupDialog.longitude;
                double latitude = navigationPopupDialog.latitude;
                // convert the coordinates into the form Baidu Maps expects
                double distance = Math.sqrt(latitude * latitude + longitude * longitude);
                // Only this branch shifts the coordinates before building its link; the other
                // branches pass them as stored.
                double radius = Math.sin(latitude * 3.141592653589793) * 2e-05 + distance;
                double angle = Math.atan2(latitude, longitude);
                double theta = Math.cos(longitude * 3.141592653589793) * 3e-06 + angle;
                double convertedLongitude = Math.cos(theta) * radius + 0.0065;
                double convertedLatitude = Math.sin(theta) * radius + 0.006;
                // The Pair holds latitude first, so component1 is the latitude that the link puts
                // first in latlng.
                kotlin.Pair coordinates = new kotlin.Pair(convertedLatitude, convertedLongitude);
                double destinationLatitude = ((Number) coordinates.component1()).doubleValue();
                double destinationLongitude = ((Number) coordinates.component2()).doubleValue();
                Uri parse = Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(navigationPopupDialog.poiName) + "|latlng:" + destinationLatitude + "," + destinationLongitude + "&mode=driving");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.setPackage("com.baidu.BaiduMap");
                navigationPopupDialog.context.startActivity(intent);
                navigationPopupDialog.dismiss();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(navigationPopupDialog, "this$0");
                // The Tencent link takes the destination as latitude,longitude in tocoord.
                Uri parse = Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + navigationPopupDialog.latitude + "," + navigationPopupDialog.longitude + "&to=" + Uri.encode(navigationPopupDialog.poiName));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.setPackage("com.tencent.map");
                navigationPopupDialog.context.startActivity(intent);
                navigationPopupDialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(navigationPopupDialog, "this$0");
                // The Google link carries only coordinates, so the point name is not sent.
                Uri parse = Uri.parse("google.navigation:q=" + navigationPopupDialog.latitude + "," + navigationPopupDialog.longitude);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.setPackage("com.google.android.apps.maps");
                navigationPopupDialog.context.startActivity(intent);
                navigationPopupDialog.dismiss();
                return;
            }
        }
    }
}
