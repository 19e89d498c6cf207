/*
 * Holds 87 mipmap image ids grouped by name prefix: five dk_auto_start_ and five dk_battery_
 * images, standalone icons, seven dk_logo_ images, sixty numbered dk_pair_circle_ frames and two
 * dk_setting_ images. Every value is one more than the one before it, from 2131820790 to
 * 2131820876, but the files here reference each image only by its field name.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$mipmap {
  /**
   * The five dk_auto_start_ suffixes recur on the five dk_battery_ images that follow, so each
   * suffix has exactly one image in both sets.
   */
  public static int dk_auto_start_honor = 2131820790;
  
  public static int dk_auto_start_huawei = 2131820791;
  
  public static int dk_auto_start_oppo = 2131820792;
  
  public static int dk_auto_start_vivo = 2131820793;
  
  public static int dk_auto_start_xiaomi = 2131820794;
  
  public static int dk_battery_honor = 2131820795;
  
  public static int dk_battery_huawei = 2131820796;
  
  public static int dk_battery_oppo = 2131820797;
  
  public static int dk_battery_vivo = 2131820798;
  
  public static int dk_battery_xiaomi = 2131820799;
  
  /**
   * dk_beta through dk_key_background are six single images with no variants, followed further
   * down by dk_more and dk_pair_ble.
   */
  public static int dk_beta = 2131820800;
  
  public static int dk_check = 2131820801;
  
  public static int dk_delete = 2131820802;
  
  public static int dk_description = 2131820803;
  
  public static int dk_feedback = 2131820804;
  
  public static int dk_key_background = 2131820805;
  
  /**
   * Seven dk_logo_ images, listed alphabetically by suffix, each with its own id.
   */
  public static int dk_logo_aito = 2131820806;
  
  public static int dk_logo_avatr = 2131820807;
  
  public static int dk_logo_luxeed = 2131820808;
  
  public static int dk_logo_maextro = 2131820809;
  
  public static int dk_logo_mhero = 2131820810;
  
  public static int dk_logo_sgmw = 2131820811;
  
  public static int dk_logo_stelato = 2131820812;
  
  public static int dk_more = 2131820813;
  
  public static int dk_pair_ble = 2131820814;
  
  /**
   * Sixty frames numbered 0000 to 0059; a frame's number equals its offset from
   * dk_pair_circle_0000, so 0000 is 2131820815, 0030 is 2131820845 and 0059 is 2131820874. Code
   * that steps through frames by adding the number to the first id works only while these values
   * stay as listed, whereas naming each field keeps working if they change.
   */
  public static int dk_pair_circle_0000 = 2131820815;
  
  public static int dk_pair_circle_0001 = 2131820816;
  
  public static int dk_pair_circle_0002 = 2131820817;
  
  public static int dk_pair_circle_0003 = 2131820818;
  
  public static int dk_pair_circle_0004 = 2131820819;
  
  public static int dk_pair_circle_0005 = 2131820820;
  
  public static int dk_pair_circle_0006 = 2131820821;
  
  public static int dk_pair_circle_0007 = 2131820822;
  
  public static int dk_pair_circle_0008 = 2131820823;
  
  public static int dk_pair_circle_0009 = 2131820824;
  
  public static int dk_pair_circle_0010 = 2131820825;
  
  public static int dk_pair_circle_0011 = 2131820826;
  
  public static int dk_pair_circle_0012 = 2131820827;
  
  public static int dk_pair_circle_0013 = 2131820828;
  
  public static int dk_pair_circle_0014 = 2131820829;
  
  public static int dk_pair_circle_0015 = 2131820830;
  
  public static int dk_pair_circle_0016 = 2131820831;
  
  public static int dk_pair_circle_0017 = 2131820832;
  
  public static int dk_pair_circle_0018 = 2131820833;
  
  public static int dk_pair_circle_0019 = 2131820834;
  
  public static int dk_pair_circle_0020 = 2131820835;
  
  public static int dk_pair_circle_0021 = 2131820836;
  
  public static int dk_pair_circle_0022 = 2131820837;
  
  public static int dk_pair_circle_0023 = 2131820838;
  
  public static int dk_pair_circle_0024 = 2131820839;
  
  public static int dk_pair_circle_0025 = 2131820840;
  
  public static int dk_pair_circle_0026 = 2131820841;
  
  public static int dk_pair_circle_0027 = 2131820842;
  
  public static int dk_pair_circle_0028 = 2131820843;
  
  public static int dk_pair_circle_0029 = 2131820844;
  
  public static int dk_pair_circle_0030 = 2131820845;
  
  public static int dk_pair_circle_0031 = 2131820846;
  
  public static int dk_pair_circle_0032 = 2131820847;
  
  public static int dk_pair_circle_0033 = 2131820848;
  
  public static int dk_pair_circle_0034 = 2131820849;
  
  public static int dk_pair_circle_0035 = 2131820850;
  
  public static int dk_pair_circle_0036 = 2131820851;
  
  public static int dk_pair_circle_0037 = 2131820852;
  
  public static int dk_pair_circle_0038 = 2131820853;
  
  public static int dk_pair_circle_0039 = 2131820854;
  
  public static int dk_pair_circle_0040 = 2131820855;
  
  public static int dk_pair_circle_0041 = 2131820856;
  
  public static int dk_pair_circle_0042 = 2131820857;
  
  public static int dk_pair_circle_0043 = 2131820858;
  
  public static int dk_pair_circle_0044 = 2131820859;
  
  public static int dk_pair_circle_0045 = 2131820860;
  
  public static int dk_pair_circle_0046 = 2131820861;
  
  public static int dk_pair_circle_0047 = 2131820862;
  
  public static int dk_pair_circle_0048 = 2131820863;
  
  public static int dk_pair_circle_0049 = 2131820864;
  
  public static int dk_pair_circle_0050 = 2131820865;
  
  public static int dk_pair_circle_0051 = 2131820866;
  
  public static int dk_pair_circle_0052 = 2131820867;
  
  public static int dk_pair_circle_0053 = 2131820868;
  
  public static int dk_pair_circle_0054 = 2131820869;
  
  public static int dk_pair_circle_0055 = 2131820870;
  
  public static int dk_pair_circle_0056 = 2131820871;
  
  public static int dk_pair_circle_0057 = 2131820872;
  
  public static int dk_pair_circle_0058 = 2131820873;
  
  public static int dk_pair_circle_0059 = 2131820874;
  
  /**
   * The two dk_setting_ images close the list with the highest ids, 2131820875 and 2131820876.
   */
  public static int dk_setting_auto_start = 2131820875;
  
  public static int dk_setting_bluetooth = 2131820876;
  
  /**
   * The private constructor leaves the class usable only through its static fields.
   */
  private R$mipmap() {}
}
