/*
 * Static bridges to Android platform APIs that all need API 29 or later. They register view
 * inspection properties with a PropertyMapper, create a video PerformancePoint and a MediaSession
 * with an info bundle, and start KeepAliveService in the foreground with a service type. Each mapX
 * call returns the property id that PropertyMapper assigns, which the caller keeps for reading
 * values later.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;

import com.huawei.hmsauto.spacelink.kit.service.notification.KeepAliveService;

import java.util.function.IntFunction;

public abstract class ViewPropertyHelper {
    public static void empty() {

    }

    /**
     * Where android.R.attr is used, the name is tied to the framework attribute; in the other
     * methods the caller supplies the attribute id.
     */
    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider",  i);
    }

    /**
     * The function turns a packed flag int into the set of flag names the inspector shows.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction function) {
        return propertyMapper.mapIntFlag("showDividers",  i,  function);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        // The arguments pass straight through as width, height and frame rate.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i,  i2,  i3);
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        // The Bundle is passed as session info to the three-argument constructor.
        return new MediaSession(context,  str,  bundle);
    }

    // foreground service type 16: connected device
    public static void startForegroundConnected(KeepAliveService keepAliveService, Notification notification) {
        // Both foreground starters use notification id 101, so calling one replaces the
        // notification shown by the other.
        keepAliveService.startForeground(101, notification, 16);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // mapIntEnum uses the function to turn the stored int into a name.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    // foreground service type 32: media projection
    public static void startForegroundMediaProjection(KeepAliveService keepAliveService, Notification notification) {
        keepAliveService.startForeground(101, notification, 32);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild",  i);
    }
}
