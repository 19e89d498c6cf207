package com.huawei.hh.imagepreview;

/**
 * The type R.
 */
public final class R {
    private R() {
    }

    /**
     * The type String.
     */
    public static final class string {
        public static int hh_image_preview_cancel = 2132019353;

        public static int hh_image_preview_confirm = 2132019354;

        public static int hh_image_preview_save_failed = 2132019355;

        public static int hh_image_preview_save_img = 2132019356;

        public static int hh_image_preview_save_success = 2132019357;

        public static int hh_image_preview_viewpager_indicator = 2132019358;

        private string() {
        }
    }

    /**
     * The type Layout.
     */
    public static final class layout {
        public static int hh_activity_image_detail_pager = 2131624391;

        public static int hh_fragment_image_detail = 2131624402;

        private layout() {
        }
    }

    /**
     * The type Id.
     */
    public static final class id {
        /**
         * The Img back.
         */
        public static int img_back = 2131428891;

        public static int image = 2131428879;

        public static int layout_nav = 2131429276;

        public static int pager = 2131429764;

        public static int txt_title = 2131431012;

        private id() {
        }
    }

    /**
     * The type Drawable.
     */
    public static final class drawable {
        public static int hh_adapter_dialog_image_save_bg = 2131231919;

        public static int hh_image_load_fail = 2131231971;

        /**
         * The Hh image loader default while loading pic.
         */
        public static int hh_image_loader_loading = 2131231972;

        /**
         * The Hh loading anim.
         */
        public static int hh_loading_anim = 2131231988;

        public static int hh_nav_back_white = 2131232009;

        private drawable() {
        }
    }
}
