/*
 * Holds one static int id per color entry, with no methods and no state beyond these fields. Ids
 * rise by one in declaration order, from 0x7f060905 to 0x7f060920, with no gaps or repeats. The
 * fields are not final, so they are read at run time and cannot be used as switch case labels.
 */
package com.elvatra.qiankun.vehicle_ctrl;

/**
 * Fields are sorted by name in character-code order, so uppercase names come before lowercase
 * ones, and a100_ sorts before a20_ because '1' is lower than '2'.
 */
@SuppressWarnings("unused")
public final class R$color {
    /**
     * The private constructor blocks instances; the values are reached through the static fields.
     */
    private R$color() {}

    public static int vehicle_ctrl_color_1A1F53FE=0x7f060905;
    public static int vehicle_ctrl_color_33CD69=0x7f060906;
    public static int vehicle_ctrl_color_393939=0x7f060907;
    public static int vehicle_ctrl_color_4BC161=0x7f060908;
    public static int vehicle_ctrl_color_85ff94=0x7f060909;
    public static int vehicle_ctrl_color_DBDCDC=0x7f06090a;
    public static int vehicle_ctrl_color_E3E4E4=0x7f06090b;
    public static int vehicle_ctrl_color_E92E2E=0x7f06090c;
    public static int vehicle_ctrl_color_F6F6F6=0x7f06090d;
    public static int vehicle_ctrl_color_F7F7F7=0x7f06090e;
    public static int vehicle_ctrl_color_FCE0E0=0x7f06090f;
    public static int vehicle_ctrl_color_FE7B00=0x7f060910;
    public static int vehicle_ctrl_color_FF7B00=0x7f060911;
    public static int vehicle_ctrl_color_a100_33CD69=0x7f060912;
    public static int vehicle_ctrl_color_a20_1F53FE=0x7f060913;
    public static int vehicle_ctrl_color_a3_000000=0x7f060914;
    public static int vehicle_ctrl_color_a40_E92E2E=0x7f060915;
    public static int vehicle_ctrl_color_a40_FF7B00=0x7f060916;
    public static int vehicle_ctrl_color_a55_33CD69=0x7f060917;
    public static int vehicle_ctrl_color_a60_33CD69=0x7f060918;
    public static int vehicle_ctrl_color_a65_33CD69=0x7f060919;
    public static int vehicle_ctrl_color_a70_33CD69=0x7f06091a;
    public static int vehicle_ctrl_color_a75_33CD69=0x7f06091b;
    public static int vehicle_ctrl_color_a80_33CD69=0x7f06091c;
    public static int vehicle_ctrl_color_a85_33CD69=0x7f06091d;
    public static int vehicle_ctrl_color_a90_33CD69=0x7f06091e;
    public static int vehicle_ctrl_color_a95_33CD69=0x7f06091f;
    /**
     * The last entry, and the only one not named vehicle_ctrl_color_ plus a suffix; its id is the
     * highest in the class.
     */
    public static int vehicle_ctrl_selector_btn_text_color=0x7f060920;
}
