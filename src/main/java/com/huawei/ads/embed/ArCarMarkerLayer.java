/*
 * Draws three AMap markers for an AR view: a flat car icon with headlights turned to the vehicle's
 * heading, a text bubble above it naming the car's current floor, and a second text bubble at the
 * phone's position naming the phone's floor. All three are created and positioned once, in the
 * constructor, from the given point data. Because update does nothing, a change of position or
 * floor needs a new layer. destroy removes the markers from the map.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.ads.location.utils.BitMapUtils;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

public class ArCarMarkerLayer extends MapLayer {
    private static final String TAG = "ArCrossLayerErrorLayer";
    private final Marker mCarMarker;
    private Marker mBubbleMarker1;
    private Marker mBubbleMarker2;

    public ArCarMarkerLayer(@NonNull AMap aMap, @NonNull UAvpPoint aVpPoint, LatLng vpdPoint, int vpdFloorIndex) {
        super(aMap, 30, 0);
        // 获取带车灯的车辆图标并旋转
        Bitmap rgbCarBitmap = rotateCarImage(BitMapUtils.createCarWithLight(MapConfig.getInstance().getContext(),
                MapConfig.getInstance().getDefaultResource(3)));
        // 车辆楼层信息气泡
        Bitmap rgbCarCurrentFloorBitmap = createCarOnlyTextBubble(MapConfig.getInstance().getContext(),
                CacheHolder.getString(R.string.ar_vehicle_floor_info,
                        FloorNameUtils.floorIdToName(CarFloorManager.getInstance().getCurrentCarFloor())), false);
        // 车辆楼层标签
        MarkerOptions floorBubbleOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                rgbCarCurrentFloorBitmap)).anchor(0.5F, 1.5F).setFlat(false).zIndex(320);
        // The car-floor bubble is added before the car and put at the same GCJ-02 point. Its
        // anchor of (0.5, 1.5) puts that point half a bitmap height below the bubble's bottom
        // edge, so the bubble floats over the car icon instead of covering it. Its z-index of 320
        // keeps it drawn above the car at 220.
        mBubbleMarker1 = mAMap.addMarker(floorBubbleOptions);
        // 车辆
        MarkerOptions carMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(rgbCarBitmap))
                .anchor(0.5F, 0.5F).setFlat(true)
                .rotateAngle((float) aVpPoint.getDegreesForAMap() - 90).zIndex(220);
        // The car marker is flat, so the icon lies on the map plane. Its rotation is the point's
        // map heading minus 90 degrees, added on top of the -90 degree turn already baked into the
        // bitmap.
        mCarMarker = mAMap.addMarker(carMarkerOptions);
        LatLng currentPoint = aVpPoint.getGCJ02Point();
        // 气泡标签
        mBubbleMarker1.setPosition(currentPoint);
        // 车辆
        mCarMarker.setPosition(currentPoint);

        // 手机楼层信息气泡
        Bitmap floorInfoBitmap = createCarOnlyTextBubble(MapConfig.getInstance().getContext(),
                CacheHolder.getString(R.string.ar_device_floor_info,
                        FloorNameUtils.floorIdToName(vpdFloorIndex)), true);
        MarkerOptions floorInfoMarkerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                floorInfoBitmap)).anchor(0.5F, 1.5F).setFlat(false).zIndex(320);
        // The phone bubble uses the same anchor and z-index as the car bubble but sits at
        // vpdPoint, used as given. Its text is drawn black because isWhite is true here.
        mBubbleMarker2 = mAMap.addMarker(floorInfoMarkerOption);
        mBubbleMarker2.setPosition(vpdPoint);
    }

    /**
     * Renders a bubble view off-screen into a bitmap. The layout is inflated into a wrap-content
     * translucent FrameLayout with 2 dp elevation; because inflate attaches to that frame, the
     * returned view is the frame itself, and the text view is found inside it. When isWhite is
     * true the text colour is forced to black; otherwise the layout's own colour stays.
     */
    private static Bitmap createCarOnlyTextBubble(@NonNull Context context, String markerText, boolean isWhite) {
        FrameLayout floor = new FrameLayout(context);
        floor.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        floor.setBackgroundColor(CacheHolder.getColor(R.color.map_translucent));
        floor.setElevation(DisplayUtils.dp2px(2));
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.car_floor_info_bubble, floor, true);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(markerText);
        if (isWhite) {
            textView.setTextColor(Color.BLACK);
        }
        return ImageUtil.viewToBitmap(floor);
    }

    private Bitmap rotateCarImage(@NonNull Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        // Returns a new filtered bitmap whose width and height are swapped, e.g. a 40x80 source
        // gives 80x40.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void destroy() {
        // Each marker is destroyed only if it is set; the references stay in place after destroy.
        if (mCarMarker != null) {
            mCarMarker.destroy();
        }
        if (mBubbleMarker1 != null) {
            mBubbleMarker1.destroy();
        }
        if (mBubbleMarker2 != null) {
            mBubbleMarker2.destroy();
        }
    }

    @Override
    public void update() {
    }
}
