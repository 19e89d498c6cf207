/*
 * Sign-in result that adds profile fields (open id, avatar URI, email, nickname and a display name
 * flag) to the token fields it inherits. Everything is set in the constructor. The inherited
 * refreshToken, accessToken and unionId are assigned directly, so the parent must keep them
 * visible to this subclass.
 */
package com.elvatra.ads.qiankun.userservice.model.dto;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.common.dataconvert.ConvertName;

/**
 * 登录返回的通用的TokenReqRes没有携带用户信息，因此单独定义一个
 */
public class SignInRes extends TokenReqRes {
    @SerializedName("openId")
    private final String openId;

    @SerializedName("avatarUri")
    private final String avatarUri;


    @SerializedName("email")
    private final String email;


    /**
     * Serialized as nickname, while ConvertName records nick as the input name for this field.
     */
    @SerializedName("nickname")
    @ConvertName(input = "nick")
    private final String nickname;


    @SerializedName("displayNameFlag")
    private final int displayNameFlag;


    /**
     * The parameter order differs from the field order, with the nickname first and the token
     * values last, so callers must pass arguments in this exact order.
     */
    public SignInRes(String nickName, String openId, String avatarUri, String email, int displayNameFlag,
                     String accessToken, String refreshToken, String unionId){
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.unionId = unionId;
        this.nickname = nickName;
        this.openId = openId;
        this.avatarUri = avatarUri;
        this.email = email;
        this.displayNameFlag = displayNameFlag;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public int getDisplayNameFlag() {
        return displayNameFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

}
