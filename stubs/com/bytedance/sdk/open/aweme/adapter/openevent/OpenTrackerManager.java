// Stand-in for com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager of the Douyin OpenSDK (not served by
// any registry): switches the SDK's event tracking; while it runs, tracked events go to the configured
// OpenEventService.
package com.bytedance.sdk.open.aweme.adapter.openevent;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.douyin.a;

import org.json.JSONObject;

public final class OpenTrackerManager {
    private static volatile boolean started;

    private OpenTrackerManager() {
    }

    public static void start() {
        started = true;
    }

    public static void stop() {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }

    /** Sends one event to the configured event service, only while tracking runs. */
    public static void track(String event, JSONObject params) {
        OpenEventService service = a.config == null ? null : a.config.eventService;
        if (started && service != null) {
            service.sendEventV3(event, params);
        }
    }
}
