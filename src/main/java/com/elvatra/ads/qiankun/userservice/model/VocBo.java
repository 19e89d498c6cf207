/*
 * Holds one reported event: its key, a status code, a read state, the report text and summary, two
 * status description segments, a timestamp and a list of replies. It passes between Android
 * components as a Parcelable. Its getters turn raw fields into display values: a formatted date
 * string, a string resource for the status, and a two-line brief. Replies can be added, or one
 * existing reply updated in place.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.elvatra.ads.qiankun.userservice.DateFormats;
import com.elvatra.ads.qiankun.userservice.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VocBo implements Parcelable {
    private String dataName;
    private int status; // 0该事件处理中， 1正在等待您的回复， 2该事件处理完毕
    private int readStatus;
    private String reportContent;
    private String eventAbstract;
    private String statusDescSegment1;
    private String statusDescSegment2;
    private String words;
    private long reportTime;
    private List<VocReplyBo> replyList;

    public VocBo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, where reportTime follows readStatus
     * rather than keeping declaration order, so both methods must change together.
     */
    public VocBo(Parcel in) {
        this.dataName = in.readString();
        this.status = in.readInt();
        this.readStatus = in.readInt();
        this.reportTime = in.readLong();
        this.reportContent = in.readString();
        this.eventAbstract = in.readString();
        this.statusDescSegment1 = in.readString();
        this.statusDescSegment2 = in.readString();
        this.words = in.readString();
        // A fresh list is created before readList fills it, so an unparceled instance always has a
        // non-null, mutable reply list; one built with the no-arg constructor has null until
        // setReplyList is called.
        replyList = new ArrayList<>();
        in.readList(replyList, VocReplyBo.class.getClassLoader());
    }

    public void addSupplement(@NonNull VocReplyBo supplement) {
        // Requires replyList to be set first, either by the Parcel constructor or by setReplyList.
        replyList.add(supplement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrief() {
        // Joins the two segments with the platform line separator; by Java string concatenation, a
        // null segment appears as the text null.
        return statusDescSegment1 + System.getProperty("line.separator") + statusDescSegment2;
    }

    public String getEventAbstract() {
        return eventAbstract;
    }

    public String getExplain() {
        return statusDescSegment1;
    }

    public String getKey() {
        return dataName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public List<VocReplyBo> getReplyList() {
        return replyList;
    }

    public String getReportContent() {
        return reportContent;
    }

    public String getReportTime() {
        // new Date(long) treats reportTime as epoch milliseconds, so an unset 0 formats as the
        // epoch instant.
        return DateFormats.dateTimeFormat.format(new Date(reportTime));
    }

    @StringRes
    public int getStatus() {
        // Maps the raw code to a string resource: 0, 1 and 2 each get their own label, and any
        // other value, negative or above 2, gets the unknown label; getStatusId returns the raw
        // code.
        switch (status) {
            case 0:
                return R.string.adsc_vehicle_voc_status_processing;
            case 1:
                return R.string.adsc_vehicle_voc_status_replied;
            case 2:
                return R.string.adsc_vehicle_voc_status_accomplished;
        }
        return R.string.adsc_vehicle_voc_status_unknown;
    }

    public String getStatusDescSegment1() {
        return statusDescSegment1;
    }

    public String getStatusDescSegment2() {
        return statusDescSegment2;
    }

    public int getStatusId() {
        return status;
    }

    public String getWords() {
        return words;
    }

    public boolean hasProcessed() {
        // True for 1 and 2, and also for any other positive code such as 3, which getStatus labels
        // unknown; 0 and negative codes count as not processed.
        return status > 0;
    }

    public void setReplyList(List<VocReplyBo> replyList) {
        this.replyList = replyList;
    }

    public void updateReadStatus(int status) {
        this.readStatus = status;
    }

    public void updateReply(@NonNull VocReplyBo supplement) {
        // Offers supplement to each reply in list order and stops at the first one whose
        // tryUpdateComment returns true, so later replies are never offered it; it requires a
        // non-null reply list.
        for (VocReplyBo reply : replyList) {
            if (reply.tryUpdateComment(supplement)) break;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataName);
        dest.writeInt(this.status);
        dest.writeInt(this.readStatus);
        dest.writeLong(this.reportTime);
        dest.writeString(this.reportContent);
        dest.writeString(this.eventAbstract);
        dest.writeString(this.statusDescSegment1);
        dest.writeString(this.statusDescSegment2);
        dest.writeString(this.words);
        dest.writeList(this.replyList);
    }

    public static final Parcelable.Creator<VocBo> CREATOR = new Parcelable.Creator<VocBo>() {
        @Override
        public VocBo createFromParcel(Parcel source) {
            return new VocBo(source);
        }

        @Override
        public VocBo[] newArray(int size) {
            return new VocBo[size];
        }
    };
}
