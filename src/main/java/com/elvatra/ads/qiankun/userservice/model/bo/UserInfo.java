/*
 * Holds a user's id, display name, phone number and avatar URL, with a getter and a setter for
 * each. toString masks the id and display name with AppUtil.maskString using 4, "***", 4 and the
 * phone number using 3, "****", 4. The picture URL is printed unmasked.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

public class UserInfo {

    private String userId;

    private String displayName;

    private String phoneNo;

    private String headPictureUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        // Three of the four fields go through maskString before they are joined, so the output can
        // be logged without printing them raw; headPictureUrl is printed as stored.
        return "UserInfo{" +
                "userId='" + AppUtil.maskString(userId, 4, "***", 4)
                + '\'' +
                ", displayName='" + AppUtil.maskString(displayName, 4, "***", 4)
                + '\'' +
                ", phoneNo='" + AppUtil.maskString(phoneNo, 3, "****", 4) + '\'' +
                ", headPictureUrl='" + headPictureUrl + '\'' +
                '}';
    }
}
