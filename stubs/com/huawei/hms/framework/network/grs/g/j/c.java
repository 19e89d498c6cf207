// Stand-in for com.huawei.hms.framework.network.grs.g.j.c, the (obfuscated) GRS server request of HMS GRS. No GRS server can be reached
// from this machine, so the request always fails (execute gives null).
package com.huawei.hms.framework.network.grs.g.j;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

public class c {
    public final Context context;
    public final GrsBaseInfo baseInfo;

    public c(Context context, GrsBaseInfo baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
    }

    /** The server's answer (JSON {service: {api: url}}), null when it can't be had. */
    public String execute() {
        return null;
    }
}
