package com.elvatra.ads.qiankun.userservice.model.bo;

import androidx.annotation.Nullable;

import com.elvatra.ads.qiankun.userservice.common.dataconvert.ConvertName;
import com.elvatra.ads.qiankun.userservice.common.dataconvert.NeglectField;
import com.elvatra.ads.qiankun.userservice.common.dataconvert.NeglectFields;
import com.elvatra.ads.qiankun.userservice.model.abs.TokenAbs;

import java.util.Objects;

/**
 * Model class for user.
 */
@NeglectFields(neglectInputParentFields = true)
public class UserBo extends TokenAbs {

    @NeglectField
    public static final String ANONYMOUS = "";

    /** The avatar uri. */
    @ConvertName(input = "picUrl")
    private String mAvatarUri;

    /** The email. */
    private String mEmail;

    /** The nickname. */
    @ConvertName(input = "name")
    private String mNickname;

    /** The Open ID. */
    private String mOpenId;

    /** The phone num. */
    private String mPhoneNum;

    /** The user description. */
    @ConvertName(input = "userDescription")
    private String mUserDescription;

    /** The display name flag. */
    private int mDisplayNameFlag;

    /** The user state. */
    @NeglectField
    private int mUserState;

    /** The user id .*/
    private String mUserId;

    /**
     * Returns the union id from TokenAbs, not mUserId, and returns ANONYMOUS when userBo is null.
     * The instance getUserId returns a different value.
     */
    public static String getUserId(@Nullable UserBo userBo) {
        return getUnionId(userBo);
    }

    public String getUserId() {
        return mUserId;
    }

    public static String getUnionId(@Nullable UserBo userBo) {
        return userBo != null ? userBo.getUnionId() : ANONYMOUS;
    }

    /**
     * Only nickname, open ID and avatar uri count; the email, phone, description and user id
     * fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserBo userBo = (UserBo) o;

        // Nickname, open ID and avatar uri decide equality.
        return !(!Objects.equals(mNickname, userBo.mNickname) ||
                !Objects.equals(mOpenId, userBo.mOpenId) ||
                !Objects.equals(mAvatarUri, userBo.mAvatarUri));

    }

    /**
     * GetAvatarUri.
     *
     * @return the string
     */
    public String getAvatarUri() {
        return mAvatarUri;
    }

    public String getEmail() {
        return mEmail;
    }

    /**
     * GetNickname.
     *
     * @return the string
     */
    public String getNickname() {
        return mNickname;
    }

    /**
     * GetOpenId.
     *
     * @return the string
     */
    public String getOpenId() {
        return mOpenId;
    }

    /**
     * GetPhoneNum.
     *
     * @return the string
     */
    public String getPhoneNum() {
        return mPhoneNum;
    }

    /**
     * GetUserDescription.
     *
     * @return the string
     */
    public String getUserDescription() {
        return mUserDescription;
    }

    /**
     * Hashes the same three fields that equals compares, so the equals/hashCode contract holds.
     */
    @Override
    public int hashCode() {

        return Objects.hash(mNickname, mOpenId, mAvatarUri);
    }

    /**
     * SetAvatarUri.
     *
     * @param avatarUri the avatar uri
     */
    public void setAvatarUri(String avatarUri) {
        mAvatarUri = avatarUri;
    }

    /**
     * SetNickname.
     *
     * @param nickname the nickname
     */
    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    /**
     * SetPhoneNum.
     *
     * @param phoneNum the phone num
     */
    public void setPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    /**
     * SetUserDescription.
     *
     * @param userDescription the user description
     */
    public void setUserDescription(String userDescription) {
        mUserDescription = userDescription;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }
}
