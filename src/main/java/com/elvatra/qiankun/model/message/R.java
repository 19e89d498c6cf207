package com.elvatra.qiankun.model.message;

public final class R {
    private R() {
    }

    /** static final classes */
    public static final class mipmap {
        public static int message_ic_interaction = 2131821457;
        public static int message_ic_service = 2131821458;
        public static int message_ic_system = 2131821459;
        public static int message_ic_vehicle = 2131821460;

        private mipmap() {
        }
    }

    /** static final classes */
    public static final class string {
        public static int message_empty = 2132019688;
        public static int message_interaction = 2132019690;
        public static int message_service = 2132019694;
        public static int message_system = 2132019695;
        public static int message_vehicle = 2132019696;

        private string() {
        }
    }
}
