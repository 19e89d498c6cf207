package com.huawei.hh.tools;

/**
 * android r
 */
public final class R {
    private R() {
    }

    /**
     * string
     */
    public static final class string {
        public static int hh_default_string = 2132019329;

        private string() {
        }
    }

    /**
     * attr
     */
    public static final class attr {
        /**
         * 所有圆角都为圆角大小。
         *
         * @see #hh_riv_corner_radius_top_left
         * @see #hh_riv_corner_radius_top_right
         * @see #hh_riv_corner_radius_bottom_left
         * @see #hh_riv_corner_radius_bottom_right
         */
        public static int hh_riv_corner_radius = 2130969337;

        /**
         * 圆角的左上角圆角大小
         *
         * @see R.attr#hh_riv_corner_radius
         */
        public static int hh_riv_corner_radius_top_left = 2130969340;

        /**
         * 圆角的右上角圆角大小
         *
         * @see R.attr#hh_riv_corner_radius
         */
        public static int hh_riv_corner_radius_top_right = 2130969341;

        /**
         * 圆角的左下角圆角大小
         *
         * @see R.attr#hh_riv_corner_radius
         */
        public static int hh_riv_corner_radius_bottom_left = 2130969338;

        /**
         * 圆角的右下角圆角大小
         *
         * @see R.attr#hh_riv_corner_radius
         */
        public static int hh_riv_corner_radius_bottom_right = 2130969339;

        /**
         * 表示该控件是否是圆形。
         */
        public static int hh_riv_oval = 2130969343;

        /**
         * 边框大小
         */
        public static int hh_riv_border_width = 2130969336;

        /**
         * 边框颜色
         */
        public static int hh_riv_border_color = 2130969335;

        /**
         * 是否改变背景
         */
        public static int hh_riv_mutate_background = 2130969342;

        public static int hh_riv_tile_mode = 2130969344;
        public static int hh_riv_tile_mode_x = 2130969345;
        public static int hh_riv_tile_mode_y = 2130969346;

        private attr() {
        }
    }

    /**
     * styleable
     */
    public static final class styleable {
        public static int[] HHRoundedImageViewAttrs = new int[]{android.R.attr.scaleType,
                R.attr.hh_riv_border_color,
                R.attr.hh_riv_border_width,
                R.attr.hh_riv_corner_radius,
                R.attr.hh_riv_corner_radius_bottom_left,
                R.attr.hh_riv_corner_radius_bottom_right,
                R.attr.hh_riv_corner_radius_top_left,
                R.attr.hh_riv_corner_radius_top_right,
                R.attr.hh_riv_mutate_background,
                R.attr.hh_riv_oval,
                R.attr.hh_riv_tile_mode,
                R.attr.hh_riv_tile_mode_x,
                R.attr.hh_riv_tile_mode_y

        };
        /**
         * ScaleType according to the android.R.attr
         */
        @SuppressWarnings("unused")
        public static int HHRoundedImageViewAttrs_android_scaleType = 0;
        public static int HHRoundedImageViewAttrs_hh_riv_border_color = 1;
        public static int HHRoundedImageViewAttrs_hh_riv_border_width = 2;
        public static int HHRoundedImageViewAttrs_hh_riv_corner_radius = 3;
        public static int HHRoundedImageViewAttrs_hh_riv_corner_radius_bottom_left = 4;
        public static int HHRoundedImageViewAttrs_hh_riv_corner_radius_bottom_right = 5;
        public static int HHRoundedImageViewAttrs_hh_riv_corner_radius_top_left = 6;
        public static int HHRoundedImageViewAttrs_hh_riv_corner_radius_top_right = 7;
        public static int HHRoundedImageViewAttrs_hh_riv_mutate_background = 8;
        public static int HHRoundedImageViewAttrs_hh_riv_oval = 9;
        public static int HHRoundedImageViewAttrs_hh_riv_tile_mode = 10;
        public static int HHRoundedImageViewAttrs_hh_riv_tile_mode_x = 11;
        public static int HHRoundedImageViewAttrs_hh_riv_tile_mode_y = 12;

        private styleable() {
        }
    }

    /**
     * style
     */
    public static final class style {
        private style() {
        }

        /**
         * 默认的透明主题
         */
        public static int HH_Theme_Translucent = 2132083050;
        /**
         * 默认Activity主题
         */
        public static int HH_Theme_Activity = 2132083049;
    }

    /**
     * color
     */
    public static final class color {
        private color() {
        }

        /**
         * 通用颜色 黑色
         */
        public static int hh_black = 2131100680;
        /**
         * 白色
         */
        public static int hh_white = 2131100737;
        /**
         * 透明
         */
        public static int hh_transparent = 2131100732;
        /**
         * 默认颜色
         */
        public static int hh_default_color = 2131100699;
    }

    /**
     * dimen
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * 0dp
         */
        public static int hh_dp_0 = 2131166053;
        /**
         * 1dp
         */
        public static int hh_dp_1 = 2131166055;
        public static int hh_dp_2 = 2131166065;
        public static int hh_dp_4 = 2131166073;
        public static int hh_dp_8 = 2131166080;
        public static int hh_dp_10 = 2131166056;
        /**
         * 12dp
         */
        public static int hh_dp_12 = 2131166058;
        /**
         * 13dp
         */
        public static int hh_dp_13 = 2131166059;
        /**
         * 16dp
         */
        public static int hh_dp_16 = 2131166063;
        public static int hh_dp_20 = 2131166066;
        public static int hh_dp_24 = 2131166068;
        public static int hh_dp_28 = 2131166069;
        public static int hh_dp_32 = 2131166071;
        public static int hh_dp_48 = 2131166075;
        /**
         * 12sp
         */
        public static int hh_sp_12 = 2131166081;
    }

    /**
     * id
     */
    public static final class id {
        /**
         * id clamp
         */
        public static int clamp = 2131428005;
        public static int mirror = 2131429600;
        public static int repeat = 2131429947;
        public static int ll_pop_window = 2131429426;
        public static int tv_permission_explain_title = 2131430740;
        public static int tv_permission_explain_content = 2131430739;

        private id() {
        }
    }

    /**
     * drawable
     */
    public static final class drawable {
        public static int hh_tools_pop_permission = 2131232011;

        private drawable() {
        }
    }

    /**
     * layout
     */
    public static final class layout {
        public static int hh_tools_pop_permission = 2131624413;
        public static int hh_tools_dialog_permission = 2131624412;

        private layout() {
        }
    }
}
