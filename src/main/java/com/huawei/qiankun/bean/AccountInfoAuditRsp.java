package com.huawei.qiankun.bean;

import com.google.gson.annotations.SerializedName;

public class AccountInfoAuditRsp {

    public Nickname nickname;

    public Avatar avatar;

    public enum AuditStatus {
        unknown, auditing, pass, notPass
    }

    public static class AuditInfo {
        // auditing pass notPass
        public String auditResult;
        public String alertReadFlag;

        public AuditStatus getAuditStatus() {
            try {
                // valueOf is case-sensitive and throws on names outside the enum, so any other
                // server value maps to unknown; a null result also maps to unknown.
                if (auditResult == null) {
                    return AuditStatus.unknown;
                }
                return AuditStatus.valueOf(auditResult);
            } catch (IllegalArgumentException e) {
                return AuditStatus.unknown;
            }
        }

        public Boolean isRead() {
            // Only the exact string "read" counts as read; null or any other flag gives false.
            return "read".equals(alertReadFlag);
        }
    }

    public static class Nickname extends AuditInfo {
        public String nickname;
    }

    public static class Avatar extends AuditInfo {
        /**
         * Gson fills this from either the avatarUrl or the getAvatarUrl JSON key.
         */
        @SerializedName(value = "avatarUrl", alternate = {"getAvatarUrl"})
        public String avatarUrl;
    }
}
