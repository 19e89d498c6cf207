/*
 * Layout resource IDs for this module, one per layout name, covering album, crop, preview, pop-up
 * list, save dialog and video controller layouts. Like the other resource classes here, the fields
 * are static but not final.
 */
package com.elvatra.qiankun.media;

public final class R$layout {

    public static int media_album_activity = 2131624634;

    public static int media_album_grid_item = 2131624635;

    public static int media_album_grid_take = 2131624636;

    public static int media_image_crop_activity = 2131624637;

    public static int media_image_preview_activity = 2131624638;

    public static int media_image_select_controller = 2131624639;

    public static int media_image_view = 2131624640;

    public static int media_pop_layout_item = 2131624641;

    public static int media_pop_layout_select = 2131624642;

    public static int media_save_dialog = 2131624643;

    public static int media_video_controller = 2131624644;

    private R$layout() {}
}
