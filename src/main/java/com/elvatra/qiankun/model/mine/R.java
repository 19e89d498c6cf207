package com.elvatra.qiankun.model.mine;

public final class R {
    private R() {
    }

    /** static final classes */
    public static final class mipmap {
        public static int ic_vehicle_mhero = 2131821421;

        private mipmap() {
        }
    }
}
