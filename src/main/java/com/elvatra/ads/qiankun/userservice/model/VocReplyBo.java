/*
 * Holds one owner reply to a feedback item, with its rating and optional supplement, as a mutable
 * bean that can also travel as a Parcelable. Times are kept as epoch milliseconds; the String
 * getters format them through DateFormats.dateTimeFormat, while getLongReplyTime returns the raw
 * value. The Parcel constructor and writeToParcel must keep the same nine-field order.
 * tryUpdateComment merges a rating from another instance with the same replyId.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.DateFormats;

import java.util.Date;

/**
 * 车主回复对象
 */
public class VocReplyBo implements Parcelable {
    //未评价
    public static final int VOC_NOCOMMENT = 0;
    //满意
    public static final int VOC_SATISFIED = 1;
    //不满意
    public static final int VOC_UNSATISFIED = 2;
    //回复ID
    private String replyId;
    //回复时间
    private long replyTime;
    //回复内容
    private String replyContent;
    //评论状态
    private int replyComment;
    private String account;
    //补充Id
    private String supplementId;
    private String vin;
    //补充信息文本
    private String supplementText;
    //补充信息时间
    private long supplementTime;

    /**
     * Empty constructor for filling the object through setters; numeric fields start at 0, so
     * replyComment starts equal to VOC_NOCOMMENT.
     */
    public VocReplyBo() {

    }

    /**
     * Reads in exactly the writeToParcel order: replyId, replyTime, replyContent, replyComment,
     * account, supplementId, vin, supplementText, supplementTime. A new field must go at the same
     * position in both methods.
     */
    public VocReplyBo(Parcel in) {
        replyId = in.readString();
        replyTime = in.readLong();
        replyContent = in.readString();
        replyComment = in.readInt();
        account = in.readString();
        supplementId = in.readString();
        vin = in.readString();
        supplementText = in.readString();
        supplementTime = in.readLong();
    }

    public static final Creator<VocReplyBo> CREATOR = new Creator<VocReplyBo>() {
        @Override
        public VocReplyBo createFromParcel(Parcel in) {
            return new VocReplyBo(in);
        }

        @Override
        public VocReplyBo[] newArray(int size) {
            return new VocReplyBo[size];
        }
    };

    public String getAccount() {
        return account;
    }

    /**
     * Boxes the primitive replyTime into a Long, so the result is never null.
     */
    public Long getLongReplyTime() {
        return replyTime;
    }

    public int getReplyComment() {
        return replyComment;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    /**
     * new Date(long) reads replyTime as milliseconds since the epoch, so an unset time of 0
     * formats as the epoch instant rather than as empty text.
     */
    public String getReplyTime() {
        return DateFormats.dateTimeFormat.format(new Date(replyTime));
    }

    public String getSupplementId() {
        return supplementId;
    }

    public String getSupplementText() {
        return supplementText;
    }

    public String getSupplementTime() {
        // Uses the same formatting as getReplyTime, so a reply with no supplement still returns
        // the epoch-0 text.
        return DateFormats.dateTimeFormat.format(new Date(supplementTime));
    }

    public String getVin() {
        return vin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setReplyComment(int replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public void setSupplementId(String supplementId) {
        this.supplementId = supplementId;
    }

    public void setSupplementText(String supplementText) {
        this.supplementText = supplementText;
    }

    public void setSupplementTime(long supplementTime) {
        this.supplementTime = supplementTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //尝试去更新数据
    public boolean tryUpdateComment(@NonNull VocReplyBo comment) {
        // Copies only the rating, and only when the ids match. A null replyId here never matches,
        // and a null comment.replyId makes equals return false. For example, ids "a" and "a" copy
        // the rating and return true, while "a" and "b" leave it unchanged and return false.
        if (replyId != null && replyId.equals(comment.replyId)) {
            replyComment = comment.replyComment;
            return true;
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(replyId);
        parcel.writeLong(replyTime);
        parcel.writeString(replyContent);
        parcel.writeInt(replyComment);
        parcel.writeString(account);
        parcel.writeString(supplementId);
        parcel.writeString(vin);
        parcel.writeString(supplementText);
        parcel.writeLong(supplementTime);
    }

}
