/*
 * Carries now-playing media details: the source bundle name, favorite flag, music type, app name
 * and icon, artist, artwork, duration and item name. Only the two bitmap fields have setters.
 * Every other field is read-only here and keeps its Java default, null or zero, unless it is
 * assigned some other way.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music;

import android.graphics.Bitmap;

public class MediaInfo {
    private String bundleName;
    private int favorite;
    private int nowPlayingInfoMusicType;
    private Bitmap nowPlayingInfoPropertyAPPIcon;
    private String nowPlayingInfoPropertyAPPName;
    private String nowPlayingInfoPropertyArtist;
    private Bitmap nowPlayingInfoPropertyArtwork;
    private long nowPlayingInfoPropertyDuration;
    private String nowPlayingInfoPropertyItemName;

    public String getBundleName() {
        return bundleName;
    }

    public int getFavorite() {
        return favorite;
    }

    public Bitmap getNowPlayingInfoPropertyAPPIcon() {
        return nowPlayingInfoPropertyAPPIcon;
    }

    public String getNowPlayingInfoPropertyAPPName() {
        return nowPlayingInfoPropertyAPPName;
    }

    public String getNowPlayingInfoPropertyArtist() {
        return nowPlayingInfoPropertyArtist;
    }

    public Bitmap getNowPlayingInfoPropertyArtwork() {
        return nowPlayingInfoPropertyArtwork;
    }

    public long getNowPlayingInfoPropertyDuration() {
        return nowPlayingInfoPropertyDuration;
    }

    public String getNowPlayingInfoPropertyItemName() {
        return nowPlayingInfoPropertyItemName;
    }

    public int getNowPlayingInfoMusicType() {
        return nowPlayingInfoMusicType;
    }

    /**
     * Lets the app icon be attached or replaced after the object exists, separately from the text
     * fields.
     */
    public void setNowPlayingInfoPropertyAPPIcon(Bitmap icon) {
        nowPlayingInfoPropertyAPPIcon = icon;
    }

    /**
     * Works the same way for the artwork bitmap, and passing null clears it.
     */
    public void setNowPlayingInfoPropertyArtwork(Bitmap artwork) {
        nowPlayingInfoPropertyArtwork = artwork;
    }
}
