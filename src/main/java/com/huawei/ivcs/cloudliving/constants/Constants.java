/*
 * Groups the enums that give names to fixed char or int codes for layer ids, NAL and frame types,
 * remote audio states, encryption modes, stream and push types, log levels, audio policies and
 * realtime stream types. The enums with getAtIndex map a zero-based position to a constant through
 * values(), so that position follows declaration order, not any stored code.
 */
package com.huawei.ivcs.cloudliving.constants;

public interface Constants {

    public enum LayerId {
        NONE('0'),
        P('2'),
        I('3');
        
        private final char id;

        LayerId(char id) {
            this.id = id;
        }

        public char getId() {
            return this.id;
        }
    }

    public enum NalType {
        I(19),
        P(1),
        SPS(7),
        PPS(8);
        
        private final int type;

        NalType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }
    }

    public enum HRTSARemoteAudioStreamState {
        HRTSA_REMOTE_AUDIO_STATE_STOPPED(0),
        HRTSA_REMOTE_AUDIO_STATE_STARTING(1);
        
        private final int state;

        HRTSARemoteAudioStreamState(int state) {
            this.state = state;
        }

        public int getState() {
            return this.state;
        }
    }

    public enum VideoFrameType {
        FRAME_KEY(3),
        FRAME_DELTA(4),
        FRAME_ALTREF(6);
        
        private final int frameType;

        VideoFrameType(int frameType) {
            this.frameType = frameType;
        }

        public int getFrameType() {
            return this.frameType;
        }
    }

    public enum EncryptionMode {
        DEFAULT,
        SDK,
        APP,
        CUSTOM1;

        /**
         * The index is the declaration position: 0 gives DEFAULT and 3 gives CUSTOM1. Any index
         * outside 0..3 makes the values() lookup throw ArrayIndexOutOfBoundsException.
         */
        public static EncryptionMode getAtIndex(int index) {
            return values()[index];
        }
    }

    public enum StreamType {
        MAIN(1),
        SLIDE(2);
        
        private final int type;

        public int getType() {
            return this.type;
        }

        StreamType(int type) {
            this.type = type;
        }

        /**
         * The position and the stored type differ by one. Index 0 returns MAIN, whose getType() is
         * 1, and index 1 returns SLIDE, whose type is 2.
         */
        public static StreamType getAtIndex(int index) {
            return values()[index];
        }
    }

    public enum PushStreamType {
        MAIN,
        MAIN_AND_SLIDES;

        public static PushStreamType getAtIndex(int index) {
            return values()[index];
        }
    }

    public enum LogFilter {
        DO_NOT_PRINT(-1),
        DEBUG(3),
        INFO(4),
        WARN(5),
        ERROR(6);
        
        private final int level;

        public int getLevel() {
            return this.level;
        }

        /**
         * Turns a position into its level. For example, index 2 selects INFO and returns 4, and
         * index 0 returns -1 for DO_NOT_PRINT. Reordering the constants would change every one of
         * these mappings.
         */
        public static int getLevel(int index) {
            return values()[index].getLevel();
        }

        LogFilter(int level) {
            this.level = level;
        }

        public static LogFilter getAtIndex(int index) {
            return values()[index];
        }
    }

    public enum AudioPolicy {
        DEFAULT,
        TOPN;

        public static AudioPolicy getAtIndex(int index) {
            return values()[index];
        }
    }

    public enum RealtimeStreamType {
        TYPE_CONTROL(0),
        TYPE_LOW_BITRATE(2),
        TYPE_HIGH_BITRATE(4);
        
        private final int streamType;

        RealtimeStreamType(int streamType) {
            this.streamType = streamType;
        }

        public int getStreamType() {
            return this.streamType;
        }
    }
}
