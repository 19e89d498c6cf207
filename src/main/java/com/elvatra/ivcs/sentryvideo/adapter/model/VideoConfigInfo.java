/*
 * Parses the media-info JSON of a video into a start time, a level and a list of trigger events.
 * fromJson is the entry point and returns an empty instance instead of failing. Both classes are
 * Serializable with fixed serialVersionUIDs.
 */
package com.elvatra.ivcs.sentryvideo.adapter.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * video mediaInfo
 *
 */
public class VideoConfigInfo implements Serializable {
    public static final String TAG = "VideoConfigInfo";

    // version
    public String version;

    // start Time
    public long startTime;

    // video level, 1-alert
    public Integer level;

    // event
    public List<VideoEvent> event;

    public static final class VideoEvent implements Serializable {
        private static final long serialVersionUID = -3191182262483949131L;

        // trigger timestamp
        public long time;

        // type
        public Integer type;

        // angle
        public Integer angle;
    }

    private static final long serialVersionUID = -9191082263483039132L;

    /**
     * The result is never null. On null or empty input, or on malformed JSON (which is logged),
     * the defaults remain, so startTime is 0 and level and event are null.
     */
    public static VideoConfigInfo fromJson(String mediaInfo) {
        VideoConfigInfo videoInfo = new VideoConfigInfo();
        try {
            Gson gson = new Gson();
            VideoConfigInfo parsed = gson.fromJson(mediaInfo, VideoConfigInfo.class);
            // keep the empty default when the input is null or empty
            if (parsed != null) {
                videoInfo = parsed;
            }

        } catch (JsonSyntaxException e) {
            Logger.e(TAG, "[convert error]:" + e);
        }
        return videoInfo;
    }
}
