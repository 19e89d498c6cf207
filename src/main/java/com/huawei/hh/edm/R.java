package com.huawei.hh.edm;

public final class R {
    private R() {
    }
    public static final class drawable {
        public static int hh_edm_back = 2131231927;
        public static int hh_edm_back_bg = 2131231928;

        private drawable() {
        }
    }

    public static final class id {
        public static int hh_edm_webview = 2131428674;
        public static int hh_loading = 2131428675;
        public static int hh_preview_back = 2131428676;
        public static int hh_preview_error = 2131428677;

        private id() {
        }
    }

    public static final class layout {
        public static int hh_edm_activity_file_preview = 2131624398;

        private layout() {
        }
    }
}
