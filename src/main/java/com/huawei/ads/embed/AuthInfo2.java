package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;

/**
 * Authorisation of a parking function as the cloud's fusion conditions report it (the SVS function
 * status): whether the user holds the advanced authorisation.
 */
public class AuthInfo2 {
    @SerializedName("isAdvancedAuthed")
    private Boolean mIsAdvancedAuthed;

    public Boolean isAdvancedAuthed() {
        return mIsAdvancedAuthed;
    }

    @Override
    public String toString() {
        // JSON-like text for logging; a missing value prints as null.
        return "{\"isAdvancedAuthed\":" + mIsAdvancedAuthed + "}";
    }
}
