/*
 * Static one-line wrappers around Android platform calls. They build and fill WindowInsets.Builder
 * instances, set a view's transition visibility, save ViewPager2 styleable attribute data,
 * register properties with a PropertyMapper, and create Wi-Fi network specifier and Wi-Fi P2P
 * config builders. No method holds state, and each passes its arguments straight through to the
 * one platform call it wraps.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.p2p.WifiP2pConfig;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class InsetsCompat {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from the given insets' values, whereas the no-argument builder starts empty.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveAttributeData(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        // Registers an int property named titleMarginBottom under attribute id i and returns the
        // id used later to write its value.
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static WifiNetworkSpecifier.Builder newWifiNetworkSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }

    public static WifiP2pConfig.Builder newWifiP2pConfigBuilder() {
        return new WifiP2pConfig.Builder();
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        // Unlike mapTitleMarginBottom, registers the title as an object property; the returned int
        // identifies it when values are read.
        return propertyMapper.mapObject("title", i);
    }
}
