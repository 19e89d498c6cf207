/*
 * Carries an integer reply value and an optional free-text feedback string across Android
 * component boundaries as a Parcelable. The Parcel constructor and CREATOR rebuild exactly what
 * writeToParcel wrote.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 反馈详情
 */
public class VocFeedbackDetails implements Parcelable {

    private final int aboutReply;
    private final String otherFeedbackContent;

    public VocFeedbackDetails(int aboutReply, String otherFeedbackContent) {
        this.aboutReply = aboutReply;
        this.otherFeedbackContent = otherFeedbackContent;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, int first and then string;
     * changing one order without the other corrupts the rebuilt object.
     */
    public VocFeedbackDetails(Parcel in) {
        aboutReply = in.readInt();
        otherFeedbackContent = in.readString();
    }

    public static final Creator<VocFeedbackDetails> CREATOR = new Creator<VocFeedbackDetails>() {
        @Override
        public VocFeedbackDetails createFromParcel(Parcel in) {
            return new VocFeedbackDetails(in);
        }

        @Override
        public VocFeedbackDetails[] newArray(int size) {
            return new VocFeedbackDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    public int getAboutReply() {
        return aboutReply;
    }

    public String getOtherFeedbackContent() {
        return otherFeedbackContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aboutReply);
        dest.writeString(otherFeedbackContent);
    }

}
