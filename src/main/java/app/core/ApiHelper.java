/*
 * Groups thin static wrappers around platform calls: property-inspection mappings for text, thumb,
 * IME and search attributes, raw pointer coordinates, a media-format integer lookup, render node
 * creation and positioning, a Wi-Fi suggestion builder, and shortcut builder setters. Each method
 * forwards its arguments straight to the single platform call it wraps and keeps no state.
 */
package app.core;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.net.wifi.WifiNetworkSuggestion;
import android.view.MotionEvent;
import android.view.inspector.PropertyMapper;

public abstract class ApiHelper {
    /**
     * Returns the property ID the mapper assigns. Methods that take only a mapper pass the
     * framework attribute resource ID, while those that also take an int pass the caller's
     * attribute ID.
     */
    public static int mapTextOff(PropertyMapper mapper) {
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int value) {
        return mapper.mapInt("thumbTextPadding", value);
    }

    public static int mapThumbTint(PropertyMapper mapper, int value) {
        return mapper.mapObject("thumbTint", value);
    }

    public static int mapThumbTintMode(PropertyMapper mapper, int value) {
        return mapper.mapObject("thumbTintMode", value);
    }

    public static float getRawY(int index, MotionEvent event) {
        return event.getRawY(index);
    }

    /**
     * Returns -1 when the format has no caption service number entry.
     */
    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger("caption-service-number", -1);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int value) {
        return mapper.mapBoolean("iconifiedByDefault", value);
    }

    public static RenderNode createBlurViewNode() {
        return new RenderNode("BlurViewNode");
    }

    public static WifiNetworkSuggestion.Builder newWifiNetworkSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    /**
     * Anchors the node at the origin, so right and bottom act as its width and height.
     */
    public static void setNodePosition(RenderNode node, int right, int bottom) {
        node.setPosition(0, 0, right, bottom);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper mapper, int value) {
        return mapper.mapObject("queryHint", value);
    }
}
