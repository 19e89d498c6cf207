/*
 * An OpenEventService whose sendEventV3 ignores both arguments and does nothing.
 */
package app.core;

import com.bytedance.sdk.open.aweme.core.OpenEventService;

import org.json.JSONObject;

public final class EmptyOpenEventService implements OpenEventService {
    // Discards all events
    @Override
    public final void sendEventV3(String s, JSONObject object) {}
}
