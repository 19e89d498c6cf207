/*
 * Read-only snapshot of media playback: the state string, speed, position, update time, mode and
 * karaoke mode.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music;

public class PlayState {
    /**
     * 播放状态，如 PLAYING（播放）。
     */
    private String state;
    private float speed;
    private long updateTime;
    private long position;
    private int mode;
    private int karaokeMode;

    /**
     * An exact, case-sensitive match against the constant. A null state, or "playing" in lower
     * case, gives false rather than throwing.
     */
    public boolean isPlaying() {
        return "PLAYING".equals(state);
    }

    public int getKaraokeMode() {
        return karaokeMode;
    }

    public int getMode() {
        return mode;
    }

    public long getPosition() {
        return position;
    }

    public float getSpeed() {
        return speed;
    }

    public String getState() {
        return state;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
