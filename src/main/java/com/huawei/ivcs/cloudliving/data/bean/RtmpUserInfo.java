/*
 * Serializable per-user entry: a userId plus main, slide, desktop and audio flags, each false
 * until its setter runs.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;

public class RtmpUserInfo implements Serializable {
    private static final long serialVersionUID = 1813189399378926309L;
    private boolean audio;
    private boolean desktop;
    private boolean main;
    private boolean slide;
    private String userId;

    /**
     * There is no no-arg constructor, so every instance starts from a userId. That id is stored
     * unchecked and may be null.
     */
    public RtmpUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isAudio() {
        return this.audio;
    }

    public boolean isDesktop() {
        return this.desktop;
    }

    public boolean isMain() {
        return this.main;
    }

    public boolean isSlide() {
        return this.slide;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setDesktop(boolean desktop) {
        this.desktop = desktop;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "RtmpUserInfo{userId='" + this.userId + "', main=" + this.main + ", slide=" + this.slide + ", desktop=" + this.desktop + ", audio=" + this.audio + '}';
    }
}
