package com.huawei.hmsauto.castlibrary.common.event;

import android.content.Intent;

/**
 * A report of the media or RTSP layer (first frame, packet loss, network changes); its details
 * ride in the intent's extras.
 */
public class ReportEvent extends Event {
    private Intent intent;

    public ReportEvent(int eventId) {
        super(eventId);
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
