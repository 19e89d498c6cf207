package com.elvatra.qiankun.model.base;

public final class R {

    public static final class string {
        public static int complain_url = 2132018829;
        public static int event_unified_target_url = 2132019096;

        private string() {
        }
    }

    private R() {
    }
}
