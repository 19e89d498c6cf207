package app.core;

import android.content.Context;

/**
 * One log-upload job of the map SDK: where its records come from (context, type), how many and how
 * large they may grow, who is told when the window is due (listener), how the payload is packed
 * (payloadProvider) and how often it is sent (intervalMillis).
 */
public final class LogUploadConfig {
    public Context context;
    public String type;
    public int maxCount;
    public int maxSize;
    public String version;
    public CapacityChain listener;
    public PayloadProvider payloadProvider;
    public long intervalMillis;
}
