package com.huawei.it.wmbridge;

public final class R {
    private R() {

    }

    public static final class color {

        public static int wm_button_pressed_color = 2131102013;
        public static int wm_cancel_button_font_color = 2131102014;
        public static int wm_confirm_button_font_color = 2131102015;
        public static int wm_dialog_background_color = 2131102016;
        public static int wm_normal_color = 2131102017;

        private color() {

        }
    }

    public static final class dimen {

        public static int wm_mini_loading_size = 2131167430;


        private dimen() {
        }
    }

    public static final class drawable {

        public static int wm_button_background = 2131233815;
        public static int wm_dialog_background = 2131233817;
        public static int wm_h5_arrow_back = 2131233818;
        public static int wm_input_background = 2131233819;


        private drawable() {
        }
    }

    public static final class id {


        public static int avl_loading = 2131427612;

        public static int loading = 2131429488;

        public static int title = 2131430357;

        public static int webView = 2131431208;
        public static int wm_dialog_modal = 2131431240;
        public static int wm_dialog_modal_description = 2131431241;
        public static int wm_dialog_modal_input = 2131431242;
        public static int wm_dialog_modal_left_btn = 2131431243;
        public static int wm_dialog_modal_right_btn = 2131431244;
        public static int wm_dialog_modal_title = 2131431245;
        public static int wm_h5_back_button = 2131431246;
        public static int wm_h5_bar = 2131431247;
        public static int wm_h5_title = 2131431248;

        private id() {
        }
    }

    public static final class layout {
        public static int wm_activity_h5 = 2131624995;
        public static int wm_dialog_mini_loading = 2131625000;
        public static int wm_dialog_modal = 2131625001;

        private layout() {
        }
    }

    public static final class string {
        public static int wm_bridge_cancel = 2132021236;
        public static int wm_bridge_confirm = 2132021237;
        public static int wm_bridge_continue = 2132021238;
        public static int wm_bridge_open_browser_risk_reminder = 2132021239;
        public static int wm_chooseMedia_photo = 2132021246;
        public static int wm_chooseMedia_recordVideo = 2132021247;
        public static int wm_chooseMedia_takePhoto = 2132021248;
        public static int wm_filePicker_audio = 2132021252;
        public static int wm_filePicker_file = 2132021253;
        public static int wm_filePicker_media = 2132021254;
        public static int wm_share_image = 2132021283;
        public static int wm_share_text = 2132021284;
        public static int wm_share_unknown = 2132021285;

        private string() {
        }
    }

    public static final class style {

        public static int wm_loading_dialog = 2132084259;

        private style() {
        }
    }
}
