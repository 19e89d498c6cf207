/*
 * Holds the int identifiers of twenty layout resources of the vehicle package as non-final public
 * static fields, readable only through the class since the constructor is private.
 */
package com.elvatra.qiankun.vehicle;

public final class R$layout {
  /** Layout resource identifiers. */
  public static int vehicle_activity = 2131624889;

  /**
   * From here on each value is one more than the last, 2131624971 to 2131624989, nineteen names in
   * a row; vehicle_activity sits 82 below.
   */
  public static int vehicle_fragment = 2131624971;

  public static int vehicle_mix_fragment = 2131624972;

  public static int vehicle_order_detail_view = 2131624973;

  public static int vehicle_resource_view_banner = 2131624974;

  public static int vehicle_resource_view_entry = 2131624975;

  public static int vehicle_resource_view_entry_item = 2131624976;

  public static int vehicle_resource_view_experience_center = 2131624977;

  public static int vehicle_resource_view_highlights = 2131624978;

  public static int vehicle_resource_view_html = 2131624979;

  public static int vehicle_resource_view_pick_up_todo = 2131624980;

  public static int vehicle_resource_view_pick_up_todo_item = 2131624981;

  public static int vehicle_resource_view_purchase_advisor = 2131624982;

  public static int vehicle_resource_view_purchase_right = 2131624983;

  public static int vehicle_smartlist_fragment = 2131624984;

  public static int vehicle_smartlist_portal = 2131624985;

  public static int vehicle_smartlist_portal_button = 2131624986;

  public static int vehicle_smartlist_portal_feature = 2131624987;

  public static int vehicle_smartlist_portal_fragment = 2131624988;

  public static int vehicle_under_purchase_fragment = 2131624989;

  private R$layout() {}
}
