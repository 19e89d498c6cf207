/*
 * Static helpers that each forward to one platform call. Some register named properties with a
 * view-inspector PropertyMapper and return the id it assigns. Others set an audio capture policy,
 * save styleable attribute data for a CoordinatorLayout, start a BLE foreground service with a
 * type, or set a NumberPicker divider height.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;
import android.widget.NumberPicker;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;

import java.util.function.IntFunction;

public abstract class ViewPropertyMapping {

	public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
		// Tint properties are mapped as objects, since their values are colour state lists or
		// modes, not plain ints.
		return propertyMapper.mapObject("checkMarkTint", i);
	}

	public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
		return propertyMapper.mapObject("checkMarkTintMode", i);
	}

	public static int mapTint(PropertyMapper propertyMapper, int i) {
		return propertyMapper.mapObject("tint", i);
	}

	public static int mapTintMode(PropertyMapper propertyMapper, int i) {
		return propertyMapper.mapObject("tintMode", i);
	}

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int i) {
        // Sizes and granularity use mapInt because their values are plain integers.
        return propertyMapper.mapInt("autoSizeMaxTextSize", i);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // mapIntEnum uses the given function to turn each int value into its display name.
        return propertyMapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void saveStyleableDataForward(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Passes 0 as defStyleAttr and i as defStyleRes; saveStyleableDataReversed swaps these two
        // positions.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static void startForegroundWithType(BLEForegroundService bLEForegroundService, int i, Notification notification) {
        // Both foreground helpers pass the same fixed service type, so the two behave the same.
        bLEForegroundService.startForeground(i, notification, 16);
    }

    public static void setSelectionDividerHeight(NumberPicker numberPicker) {
        // The divider height is given in pixels, so this sets a 1-pixel divider.
        numberPicker.setSelectionDividerHeight(1);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }

    public static void saveStyleableDataReversed(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Here i goes to defStyleAttr and 0 to defStyleRes.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static void startForegroundWithTypeCompat(BLEForegroundService bLEForegroundService, int i, Notification notification) {
        bLEForegroundService.startForeground(i, notification, 16);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeStepGranularity", i);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        // Like checkMarkTint, the button tint and its mode are mapped as objects.
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

}
