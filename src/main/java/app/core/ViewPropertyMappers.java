/*
 * Static helpers that register named properties on an Android layout-inspector PropertyMapper.
 * Each calls one typed map method with a fixed property name and an attribute id and returns the
 * property id the mapper assigns. Callers keep that id to read the property's value later through
 * a PropertyReader. The typed method used decides how the inspector treats the value: object, int,
 * boolean or resource reference. Most helpers take the attribute id as dfValue, while two take no
 * id.
 */
package app.core;

import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyMappers {
  /**
   * mapObject is used for values that are not plain numbers, such as descriptions, drawables,
   * menus and text. dfValue is the attribute resource id and is passed through unchanged.
   */
  public static final int mapCollapseContentDescription(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("collapseContentDescription", dfValue);
  }
  
  public static final int mapCollapseIcon(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("collapseIcon", dfValue);
  }
  
  /**
   * Every inset helper uses mapInt, so these values are shown as plain integers rather than
   * dimensions or resources.
   */
  public static final int mapContentInsetEnd(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetEnd", dfValue);
  }
  
  public static final int mapContentInsetEndWithActions(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetEndWithActions", dfValue);
  }
  
  public static final int mapContentInsetLeft(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetLeft", dfValue);
  }
  
  public static final int mapContentInsetRight(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetRight", dfValue);
  }
  
  public static final int mapContentInsetStart(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetStart", dfValue);
  }
  
  public static final int mapContentInsetStartWithNavigation(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("contentInsetStartWithNavigation", dfValue);
  }
  
  /**
   * The logo and navigation helpers below also use mapObject with dfValue, following the same
   * pattern as the collapse helpers.
   */
  public static final int mapLogo(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("logo", dfValue);
  }
  
  public static final int mapLogoDescription(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("logoDescription", dfValue);
  }
  
  public static final int mapMenu(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("menu", dfValue);
  }
  
  public static final int mapNavigationContentDescription(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("navigationContentDescription", dfValue);
  }
  
  public static final int mapNavigationIcon(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("navigationIcon", dfValue);
  }
  
  /**
   * popupTheme is the only helper using mapResourceId, so the inspector shows it as a resource
   * reference rather than a raw int.
   */
  public static final int mapPopupTheme(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapResourceId("popupTheme", dfValue);
  }
  
  /**
   * showText and splitTrack both use mapBoolean and expect a boolean attribute id in dfValue.
   */
  public static final int mapShowText(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapBoolean("showText", dfValue);
  }
  
  public static final int mapSplitTrack(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapBoolean("splitTrack", dfValue);
  }
  
  public static final int mapSubtitle(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("subtitle", dfValue);
  }
  
  /**
   * The switch size helpers use mapInt like the insets.
   */
  public static final int mapSwitchMinWidth(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("switchMinWidth", dfValue);
  }
  
  public static final int mapSwitchPadding(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("switchPadding", dfValue);
  }
  
  /**
   * Unlike the other helpers, this one and mapThumb take no id argument. They pass the platform
   * attributes android.R.attr.textOn and android.R.attr.thumb, so their mapping is fixed.
   */
  public static final int mapTextOn(PropertyMapper paramPropertyMapper) {
    return paramPropertyMapper.mapObject("textOn", android.R.attr.textOn);
  }
  
  public static final int mapThumb(PropertyMapper paramPropertyMapper) {
    return paramPropertyMapper.mapObject("thumb", android.R.attr.thumb);
  }
  
  /**
   * The title margin helpers use mapInt; only end, start and top margins are mapped here.
   */
  public static final int mapTitleMarginEnd(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("titleMarginEnd", dfValue);
  }
  
  public static final int mapTitleMarginStart(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("titleMarginStart", dfValue);
  }
  
  public static final int mapTitleMarginTop(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapInt("titleMarginTop", dfValue);
  }
  
  /**
   * track and trackTint use mapObject with the caller's dfValue.
   */
  public static final int mapTrack(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("track", dfValue);
  }
  
  public static final int mapTrackTint(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("trackTint", dfValue);
  }
  
  /**
   * trackTintMode is registered through mapObject, not mapInt, so it is reported as an object
   * value.
   */
  public static final int mapTrackTintMode(PropertyMapper paramPropertyMapper, int dfValue) {
    return paramPropertyMapper.mapObject("trackTintMode", dfValue);
  }
}
