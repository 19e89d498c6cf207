package com.huawei.it.wmpackage;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static int wm_need_upgrade_dialog_cancel = 2132021259;
        public static int wm_need_upgrade_dialog_confirm = 2132021260;
        public static int wm_need_upgrade_dialog_message = 2132021261;
        public static int wm_need_upgrade_dialog_title = 2132021262;
    }
}
