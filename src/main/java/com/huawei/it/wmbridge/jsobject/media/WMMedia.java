/*
 * Plain data holders for the media bridge: each Param class binds a JSON option string to its
 * Option type through WMBase.Option, and the Result classes carry the fields that the bridge fills
 * in and returns to the JavaScript callback.
 */
package com.huawei.it.wmbridge.jsobject.media;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public class WMMedia {

    public static class RecordAudioParam extends WMBase.Option<RecordAudioOption> { }

    public static class RecordAudioOption {
        /** record action : startTape endTape**/
        public String type;

        /** sample rate: 8000 16000 32000 48000 64000 96000 **/
        public String sampleRate;

        /** audio format: aac **/
        public String format;

        /** audio bit rate **/
        public String encodeBitRate;

        /** audio channel: 1 or 2 **/
        public String numberOfChannels;

    }

    public static class RecordAudioResult {
        public String filePath;
        public long duration;
        public String status;
    }

    public static class RecordVideoParam extends WMBase.Option<RecordVideoOption> { }

    public static class RecordVideoOption {
        public String savePath;
        /**
         * Recording length in seconds; the bridge replaces it with 20 when WmNumberUtil rejects it
         * or when it is zero.
         */
        public int maxTime;
    }

    public static class RecordVideoResult {
        public String filePath;
    }
}
