package com.huawei.hh.imagepicker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int hh_fade_in = 0x7f010038;
        public static int hh_fade_out = 0x7f010039;
        public static int hh_top_in = 0x7f01003a;
        public static int hh_top_out = 0x7f01003b;

        private anim() {
        }
    }

    public static final class attr {
        public static int hh_normal_opacity = 0x7f0402f5;
        public static int hh_pressed_opacity = 0x7f0402f6;

        private attr() {
        }
    }

    public static final class color {
        public static int hh_black_30 = 0x7f060409;
        public static int hh_blue_btn = 0x7f06040a;
        public static int hh_blue_btn_30 = 0x7f06040b;
        public static int hh_ic_back_press = 0x7f06041d;
        public static int hh_imagepicker_check_box_disable_color = 0x7f06041e;
        public static int hh_imagepicker_check_box_normal_color = 0x7f06041f;
        public static int hh_imagepicker_check_box_selected_color = 0x7f060420;
        public static int hh_imagepicker_text_back = 0x7f060421;
        public static int hh_ip_color_press = 0x7f060422;
        public static int hh_white_80 = 0x7f060442;

        private color() {
        }
    }

    public static final class drawable {
        public static int hh_btn_black_back = 0x7f0804b0;
        public static int hh_btn_vedio_play = 0x7f0804b1;
        public static int hh_checkbox_checked = 0x7f0804b2;
        public static int hh_checkbox_checked_num = 0x7f0804b3;
        public static int hh_checkbox_normal = 0x7f0804b4;
        public static int hh_checkbox_normal_grey = 0x7f0804b5;
        public static int hh_checkbox_normal_num = 0x7f0804b6;
        public static int hh_icon_select = 0x7f0804e1;
        public static int hh_icon_video = 0x7f0804e2;
        public static int hh_imagepicker_bg_btn_nor = 0x7f0804e5;
        public static int hh_imagepicker_bg_btn_unselect = 0x7f0804e6;
        public static int hh_imagepicker_bg_folder_item = 0x7f0804e7;
        public static int hh_imagepicker_blur_bg = 0x7f0804e8;
        public static int hh_imagepicker_btn_dropdown = 0x7f0804e9;
        public static int hh_imagepicker_checkbox_unable = 0x7f0804ea;
        public static int hh_imagepicker_checkbox_unable_num = 0x7f0804eb;
        public static int hh_imagepicker_ic_camera = 0x7f0804ec;
        public static int hh_imagepicker_ic_default_image = 0x7f0804ed;
        public static int hh_imagepicker_radio = 0x7f0804ee;
        public static int hh_imagepicker_radio_selected = 0x7f0804ef;
        public static int hh_imagepicker_selector_item_checked = 0x7f0804f0;
        public static int hh_imagepicker_selector_item_checked_gray = 0x7f0804f1;
        public static int hh_imagepicker_selector_item_checked_num = 0x7f0804f2;
        public static int hh_imagepicker_selector_origin = 0x7f0804f3;
        public static int hh_photo_thumbnail_list_bg = 0x7f08050a;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom_bar = 0x7f0b0158;
        public static int btn_back = 0x7f0b017c;
        public static int btn_ok = 0x7f0b019d;
        public static int btn_preview = 0x7f0b01a8;
        public static int camera = 0x7f0b01c9;
        public static int cb_check = 0x7f0b01e8;
        public static int cb_origin = 0x7f0b01ea;
        public static int checkView = 0x7f0b0216;
        public static int check_view = 0x7f0b0222;
        public static int constraint_layout = 0x7f0b032c;
        public static int content = 0x7f0b0333;
        public static int duration_progressbar = 0x7f0b03d7;
        public static int footer_bar = 0x7f0b04fd;
        public static int ivVideo = 0x7f0b069f;
        public static int iv_cover = 0x7f0b06d4;
        public static int iv_folder_check = 0x7f0b06e9;
        public static int iv_thumb = 0x7f0b075c;
        public static int listView = 0x7f0b07d5;
        public static int ll_content = 0x7f0b07f6;
        public static int ll_dir = 0x7f0b07fc;
        public static int margin = 0x7f0b08b2;
        public static int masker = 0x7f0b08b8;
        public static int pb_loading = 0x7f0b09a3;
        public static int photo_list = 0x7f0b09b7;
        public static int recycler = 0x7f0b0a2a;
        public static int rlVideo = 0x7f0b0a6b;
        public static int rvImageList = 0x7f0b0a88;
        public static int space_l = 0x7f0b0b1e;
        public static int space_r = 0x7f0b0b22;
        public static int top_bar = 0x7f0b0be9;
        public static int tvTime = 0x7f0b0c07;
        public static int tv_dir = 0x7f0b0c8d;
        public static int tv_dropdown = 0x7f0b0ca0;
        public static int tv_folder_name = 0x7f0b0cc2;
        public static int tv_image_count = 0x7f0b0cd8;
        public static int tv_num = 0x7f0b0d33;
        public static int viewpager = 0x7f0b0ef6;

        private id() {
        }
    }

    public static final class layout {
        public static int hh_activity_image_grid = 0x7f0e01c8;
        public static int hh_activity_image_preview = 0x7f0e01c9;
        public static int hh_adapter_camera_item = 0x7f0e01cb;
        public static int hh_adapter_folder_list_item = 0x7f0e01cc;
        public static int hh_adapter_image_list_item = 0x7f0e01cd;
        public static int hh_imagepicker_adapter_image_select_item = 0x7f0e01d3;
        public static int hh_include_top_bar = 0x7f0e01d4;
        public static int hh_pop_folder = 0x7f0e01d8;

        private layout() {
        }
    }

    public static final class string {
        public static int hh_cancle_message = 0x7f140880;
        public static int hh_image_picker_file_limit_msg = 0x7f140896;
        public static int hh_image_picker_select = 0x7f140897;
        public static int hh_image_picker_un_support_file = 0x7f140898;
        public static int hh_ip_all_images = 0x7f14089f;
        public static int hh_ip_all_images_videos = 0x7f1408a0;
        public static int hh_ip_all_videos = 0x7f1408a1;
        public static int hh_ip_complete = 0x7f1408a2;
        public static int hh_ip_folder_image_count = 0x7f1408a3;
        public static int hh_ip_origin = 0x7f1408a4;
        public static int hh_ip_preview = 0x7f1408a5;
        public static int hh_ip_preview_count = 0x7f1408a6;
        public static int hh_ip_preview_image_count = 0x7f1408a7;
        public static int hh_ip_select_complete = 0x7f1408a8;
        public static int hh_ip_select_limit = 0x7f1408a9;
        public static int hh_ip_video = 0x7f1408aa;
        public static int hh_permission_required_detail = 0x7f1408c8;
        public static int hh_permission_storage = 0x7f1408c9;
        public static int hh_persimmsion_is_prohibited_camera_cannot_be_turned_on = 0x7f1408ca;
        public static int hh_persimmsion_is_prohibited_local_image_cannot_be_selected = 0x7f1408cb;
        public static int hh_settings = 0x7f1408d2;
        public static int hh_sure_message = 0x7f1408d3;
        public static int hh_title_permission_required_dialog = 0x7f1408d4;

        private string() {
        }
    }

    public static final class style {
        public static int HHImagePickerTheme = 0x7f15016b;
        public static int HHSuperCheckboxTheme = 0x7f15016c;
        public static int HHSuperCheckboxThemeNum = 0x7f15016d;

        private style() {
        }
    }

    public static final class styleable {
        public static int HHTransImageViewAttrs_hh_normal_opacity = 0;
        public static int HHTransImageViewAttrs_hh_pressed_opacity = 1;
        public static int[] HHTransImageViewAttrs = {0x7f0402f5, 0x7f0402f6};

        private styleable() {
        }
    }

    public static final class xml {
        public static int hh_imagepicker_provider_paths = 0x7f170005;

        private xml() {
        }
    }
}
