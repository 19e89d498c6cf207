package app.core;

import com.bytedance.sdk.open.aweme.core.OpenLogService;

/**
 * A log service that drops the share SDK's log lines, so they stay out of the app's logs.
 */
public final class EmptyLogService implements OpenLogService {
    @Override
    public void log(int priority, String tag, String message) {
    }
}
