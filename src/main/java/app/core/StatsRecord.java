package app.core;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One statistics record of the map SDK (its kind, version and record id, plus a JSON content set before each
 * enqueue). Run on the SDK's pool, it appends itself as one JSON line to the statistics file in the app's files
 * directory, where the records wait for upload; a record without content writes nothing.
 */
public final class StatsRecord extends QueueTask {
    public static final String FILE_NAME = "amap_statistics.log";
    public final Context context;
    public final String sdkType;
    public final String sdkVersion;
    public final String recordId;
    public volatile String content;

    public StatsRecord(Context context, String sdkType, String sdkVersion, String recordId) {
        super("amap-statistics", true);
        this.context = context;
        this.sdkType = sdkType;
        this.sdkVersion = sdkVersion;
        this.recordId = recordId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    @Override
    public final long execute() {
        String data = this.content;
        if (data == null || data.length() == 0 || this.context == null) {
            return -1L;
        }
        try {
            JSONObject line = new JSONObject();
            line.put("type", this.sdkType);
            line.put("version", this.sdkVersion);
            line.put("id", this.recordId);
            line.put("time", System.currentTimeMillis());
            line.put("content", data);
            File file = new File(this.context.getFilesDir(), FILE_NAME);
            synchronized (StatsRecord.class) {
                try (FileOutputStream out = new FileOutputStream(file, true)) {
                    out.write((line.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            Logger3.logError(e, "StatsRecord", "execute");
        }
        return -1L;
    }
}
