/*
 * Holds the integer ids of ninety-eight mipmap resources as public static fields that are not
 * final, running without a break from 2131820879 to 2131820976. Most belong to two numbered sets,
 * explore_connecting_ic_0 to _59 and explore_searching_ic_0 to _29, and the values follow the
 * character order of the names, not the numeric order of the suffixes.
 */
package com.elvatra.qiankun.explore;

public final class R$mipmap {
    /**
     * explore_connect_dialog_iv has the lowest value, 2131820879, one below
     * explore_connecting_ic_0.
     */
    public static int explore_connect_dialog_iv = 2131820879;
    /**
     * explore_connecting_ic_0 is 2131820880, and the following ids go to _1, then _10 to _19, then
     * _2, so _1 is 2131820881 but _10 is 2131820882 and _2 is 2131820892. Adding a suffix number
     * to the _0 id therefore lands on the wrong field: 2131820880 + 2 gives _10, not _2. Only
     * reading each named field keeps a suffix number and its id together.
     */
    public static int explore_connecting_ic_0 = 2131820880;
    public static int explore_connecting_ic_1 = 2131820881;
    public static int explore_connecting_ic_10 = 2131820882;
    public static int explore_connecting_ic_11 = 2131820883;
    public static int explore_connecting_ic_12 = 2131820884;
    public static int explore_connecting_ic_13 = 2131820885;
    public static int explore_connecting_ic_14 = 2131820886;
    public static int explore_connecting_ic_15 = 2131820887;
    public static int explore_connecting_ic_16 = 2131820888;
    public static int explore_connecting_ic_17 = 2131820889;
    public static int explore_connecting_ic_18 = 2131820890;
    public static int explore_connecting_ic_19 = 2131820891;
    /**
     * _2 at 2131820892 comes after _19 at 2131820891 and before _20 at 2131820893; the same
     * pattern puts _3 after _29, and _9 last at 2131820939.
     */
    public static int explore_connecting_ic_2 = 2131820892;
    public static int explore_connecting_ic_20 = 2131820893;
    public static int explore_connecting_ic_21 = 2131820894;
    public static int explore_connecting_ic_22 = 2131820895;
    public static int explore_connecting_ic_23 = 2131820896;
    public static int explore_connecting_ic_24 = 2131820897;
    public static int explore_connecting_ic_25 = 2131820898;
    public static int explore_connecting_ic_26 = 2131820899;
    public static int explore_connecting_ic_27 = 2131820900;
    public static int explore_connecting_ic_28 = 2131820901;
    public static int explore_connecting_ic_29 = 2131820902;
    public static int explore_connecting_ic_3 = 2131820903;
    public static int explore_connecting_ic_30 = 2131820904;
    public static int explore_connecting_ic_31 = 2131820905;
    public static int explore_connecting_ic_32 = 2131820906;
    public static int explore_connecting_ic_33 = 2131820907;
    public static int explore_connecting_ic_34 = 2131820908;
    public static int explore_connecting_ic_35 = 2131820909;
    public static int explore_connecting_ic_36 = 2131820910;
    public static int explore_connecting_ic_37 = 2131820911;
    public static int explore_connecting_ic_38 = 2131820912;
    public static int explore_connecting_ic_39 = 2131820913;
    public static int explore_connecting_ic_4 = 2131820914;
    public static int explore_connecting_ic_40 = 2131820915;
    public static int explore_connecting_ic_41 = 2131820916;
    public static int explore_connecting_ic_42 = 2131820917;
    public static int explore_connecting_ic_43 = 2131820918;
    public static int explore_connecting_ic_44 = 2131820919;
    public static int explore_connecting_ic_45 = 2131820920;
    public static int explore_connecting_ic_46 = 2131820921;
    public static int explore_connecting_ic_47 = 2131820922;
    public static int explore_connecting_ic_48 = 2131820923;
    public static int explore_connecting_ic_49 = 2131820924;
    public static int explore_connecting_ic_5 = 2131820925;
    public static int explore_connecting_ic_50 = 2131820926;
    public static int explore_connecting_ic_51 = 2131820927;
    public static int explore_connecting_ic_52 = 2131820928;
    public static int explore_connecting_ic_53 = 2131820929;
    public static int explore_connecting_ic_54 = 2131820930;
    public static int explore_connecting_ic_55 = 2131820931;
    public static int explore_connecting_ic_56 = 2131820932;
    public static int explore_connecting_ic_57 = 2131820933;
    public static int explore_connecting_ic_58 = 2131820934;
    public static int explore_connecting_ic_59 = 2131820935;
    public static int explore_connecting_ic_6 = 2131820936;
    public static int explore_connecting_ic_7 = 2131820937;
    public static int explore_connecting_ic_8 = 2131820938;
    public static int explore_connecting_ic_9 = 2131820939;
    /**
     * explore_disk, explore_music_art_ic and explore_sdisk sit between the two numbered sets at
     * 2131820940 to 2131820942, since their names sort between connecting and searching.
     */
    public static int explore_disk = 2131820940;
    public static int explore_music_art_ic = 2131820941;
    public static int explore_sdisk = 2131820942;
    /**
     * explore_searching_ic_0 is 2131820943 and the set ends with _9 at 2131820972; as above, _1 is
     * 2131820944, _10 to _19 take 2131820945 to 2131820954 and _2 is 2131820955, so the _0 id plus
     * 2 yields _10.
     */
    public static int explore_searching_ic_0 = 2131820943;
    public static int explore_searching_ic_1 = 2131820944;
    public static int explore_searching_ic_10 = 2131820945;
    public static int explore_searching_ic_11 = 2131820946;
    public static int explore_searching_ic_12 = 2131820947;
    public static int explore_searching_ic_13 = 2131820948;
    public static int explore_searching_ic_14 = 2131820949;
    public static int explore_searching_ic_15 = 2131820950;
    public static int explore_searching_ic_16 = 2131820951;
    public static int explore_searching_ic_17 = 2131820952;
    public static int explore_searching_ic_18 = 2131820953;
    public static int explore_searching_ic_19 = 2131820954;
    public static int explore_searching_ic_2 = 2131820955;
    public static int explore_searching_ic_20 = 2131820956;
    public static int explore_searching_ic_21 = 2131820957;
    public static int explore_searching_ic_22 = 2131820958;
    public static int explore_searching_ic_23 = 2131820959;
    public static int explore_searching_ic_24 = 2131820960;
    public static int explore_searching_ic_25 = 2131820961;
    public static int explore_searching_ic_26 = 2131820962;
    public static int explore_searching_ic_27 = 2131820963;
    public static int explore_searching_ic_28 = 2131820964;
    public static int explore_searching_ic_29 = 2131820965;
    public static int explore_searching_ic_3 = 2131820966;
    public static int explore_searching_ic_4 = 2131820967;
    public static int explore_searching_ic_5 = 2131820968;
    public static int explore_searching_ic_6 = 2131820969;
    public static int explore_searching_ic_7 = 2131820970;
    public static int explore_searching_ic_8 = 2131820971;
    public static int explore_searching_ic_9 = 2131820972;
    /**
     * The last four, explore_space_link_bg through explore_udisk, take 2131820973 to 2131820976.
     */
    public static int explore_space_link_bg = 2131820973;
    public static int explore_space_link_item_bg = 2131820974;
    public static int explore_space_link_no_operate = 2131820975;
    public static int explore_udisk = 2131820976;

    /**
     * A private constructor keeps the holder from being instantiated.
     */
    private R$mipmap() {
    }
}
