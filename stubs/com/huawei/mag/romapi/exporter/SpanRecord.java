// Stand-in for com.huawei.mag.romapi.exporter.SpanRecord of the Huawei ROMA API exporter (not served by any
// registry): one finished trace span to export.
package com.huawei.mag.romapi.exporter;

import java.util.Map;

public class SpanRecord {
    public final String traceId;
    public final String spanId;
    public final String name;
    public final long startEpochNanos;
    public final long endEpochNanos;
    public final Map<String, String> attributes;

    public SpanRecord(String traceId, String spanId, String name, long startEpochNanos, long endEpochNanos,
            Map<String, String> attributes) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.name = name;
        this.startEpochNanos = startEpochNanos;
        this.endEpochNanos = endEpochNanos;
        this.attributes = attributes;
    }
}
