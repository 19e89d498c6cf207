/*
 * Carries a vehicle's list of authorized accounts together with limits for the family and
 * temporary roles, and answers whether each limit has been reached. The two limit checks walk
 * authAccounts and count the entries of one role that are in effect, using the role and status
 * codes defined as constants on AuthorizedDetailInfo. An entry counts when its status is
 * authorized, or when it is pre-authorized and its pre-authorization status is authorized. Counts
 * are recomputed on each call, so the list and the matching max value have to be set before
 * asking.
 */
package com.huawei.business.vehmgmt.entity.bean;

import com.huawei.core.base.utils.ArrayUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 已授权账号信息列表
 *
 */
public class AuthorizedAccountsInfo implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 6596451192750700439L;
    private List<AuthorizedAccountInfo> authAccounts;

    private int maxFamilyCount;

    private int maxTemporaryCount;

    /**
     * Stored and returned only; neither limit check reads this value or totalCount.
     */
    private int maxTotalAuthNumber;

    /**
     * Holds whatever count the caller sets; it is not derived from authAccounts and can differ
     * from that list's size.
     */
    private int totalCount;

    /**
     * 获取授权用户信息列表
     *
     * @return List
     */
    public List<AuthorizedAccountInfo> getAuthAccounts() {
        return authAccounts;
    }

    /**
     * 获取最大家庭用户授权数
     *
     * @return int
     */
    public int getMaxFamilyCount() {
        return maxFamilyCount;
    }

    /**
     * 获取暂时用户最大授权数
     *
     * @return int
     */
    public int getMaxTemporaryCount() {
        return maxTemporaryCount;
    }

    /**
     * 获取最大授权数
     *
     * @return int
     */
    public int getMaxTotalAuthNumber() {
        return maxTotalAuthNumber;
    }

    /**
     * 获取已授权账号总计数
     *
     * @return int
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 是否为已达最大家庭用户授权数量
     *
     * @return boolean
     */
    public boolean isMaxFamilyAuthorizedCount() {
        // An empty list returns false at once, even when maxFamilyCount is 0 and the comparison
        // below would otherwise report the limit as reached.
        if (ArrayUtils.isEmpty(authAccounts)) {
            return false;
        }
        int realCount = 0;
        for (AuthorizedAccountInfo authorizedAccountInfo : authAccounts) {
            // Counts only ROLE_FAMILY entries (role 1) whose authStatus is TYPE_AUTHORIZED (1), or
            // TYPE_PRE_AUTHORIZATION (4) with a preAuthStatus of TYPE_AUTHORIZED. Cancelled (2),
            // expired (3) and any other status are skipped. A null element in the list throws
            // NullPointerException here.
            if ((authorizedAccountInfo.getRoleType() == AuthorizedDetailInfo.ROLE_FAMILY) && ((authorizedAccountInfo
                    .getAuthStatus() == AuthorizedDetailInfo.TYPE_AUTHORIZED) || (
                    authorizedAccountInfo.getAuthStatus() == AuthorizedDetailInfo.TYPE_PRE_AUTHORIZATION
                            && authorizedAccountInfo.getPreAuthStatus() == AuthorizedDetailInfo.TYPE_AUTHORIZED))) {
                realCount++;
            }
        }
        // Uses <= so hitting the limit exactly already counts as full. Example: with
        // maxFamilyCount 2, a family entry at status 1, one at status 4 with preAuthStatus 1, and
        // one at status 2 give realCount 2, and 2 <= 2 returns true. Drop the first entry and it
        // returns false.
        return maxFamilyCount <= realCount;
    }

    /**
     * 是否为已达最大临时用户授权数量
     *
     * @return boolean
     */
    public boolean isMaxTemporaryAuthorizedCount() {
        // Same empty-list shortcut as the family check: it returns false without looking at
        // maxTemporaryCount.
        if (ArrayUtils.isEmpty(authAccounts)) {
            return false;
        }
        int realCount = 0;
        for (AuthorizedAccountInfo authorizedAccountInfo : authAccounts) {
            // Same status rule as the family count, applied to ROLE_TEMP (role 2) entries only; an
            // account whose role is neither 1 nor 2 is counted by neither check.
            if ((authorizedAccountInfo.getRoleType() == AuthorizedDetailInfo.ROLE_TEMP) && ((authorizedAccountInfo
                    .getAuthStatus() == AuthorizedDetailInfo.TYPE_AUTHORIZED) || (
                    authorizedAccountInfo.getAuthStatus() == AuthorizedDetailInfo.TYPE_PRE_AUTHORIZATION
                            && authorizedAccountInfo.getPreAuthStatus() == AuthorizedDetailInfo.TYPE_AUTHORIZED))) {
                realCount++;
            }
        }
        // A limit of 0 or below reports full as soon as the list is non-empty, because realCount
        // starts at 0 and only grows.
        return maxTemporaryCount <= realCount;
    }

    /**
     * 设置授权用户信息列表
     *
     * @param authAccounts List
     */
    public void setAuthAccounts(List<AuthorizedAccountInfo> authAccounts) {
        // Stores the reference without copying, so edits to the caller's list change what the
        // limit checks count on their next call.
        this.authAccounts = authAccounts;
    }

    /**
     * 设置最大家庭用户授权数
     *
     * @param maxFamilyCount int
     */
    public void setMaxFamilyCount(int maxFamilyCount) {
        this.maxFamilyCount = maxFamilyCount;
    }

    /**
     * 设置暂时用户最大授权数
     *
     * @param maxTemporaryCount int
     */
    public void setMaxTemporaryCount(int maxTemporaryCount) {
        this.maxTemporaryCount = maxTemporaryCount;
    }

    /**
     * 设置最大授权数
     *
     * @param maxTotalAuthNumber int
     */
    public void setMaxTotalAuthNumber(int maxTotalAuthNumber) {
        this.maxTotalAuthNumber = maxTotalAuthNumber;
    }

    /**
     * 设置已授权账号总计数
     *
     * @param totalCount int
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 授权账号信息
     *
     */
    public static class AuthorizedAccountInfo implements Serializable {
        /**
         * Serialization version of the nested account record, which is serialized inside
         * authAccounts; changing it breaks reading records serialized before.
         */
        private static final long serialVersionUID = 4392815329628141815L;
        private String accountId;
        /**
         * Compared against the TYPE_ constants of AuthorizedDetailInfo. Being a primitive int it
         * reads 0 when never set, which matches none of them, so such an entry is never counted.
         */
        private int authStatus;
        /**
         * Boxed Long, like the time fields below, so it stays null until set instead of defaulting
         * to 0.
         */
        private Long authorizationId;
        private String comment;
        private String avatarUrl;
        private String countryCode;
        private Long createTime;
        private String email;
        private String nickname;
        private List<PermissionBean> permissionSets;
        private String phone;
        /**
         * Consulted only when authStatus is TYPE_PRE_AUTHORIZATION; for any other status its value
         * has no effect on the limit checks.
         */
        private int preAuthStatus;
        /**
         * Reads 0 when unset, which isFamilyUser and both limit checks treat as neither family nor
         * temporary.
         */
        private int roleType;
        private Long startTime;
        private String uid;
        private String vehicleAlias;
        private Long closingTime;
        private Long cancelTime;
        private String avatarId;
        private String avatarMd5;

        /**
         * getAccountId
         *
         * @return String
         */
        public String getAccountId() {
            return accountId;
        }

        /**
         * getAuthStatus
         *
         * @return int
         */
        public int getAuthStatus() {
            return authStatus;
        }

        /**
         * getAuthorizationId
         *
         * @return Long
         */
        public Long getAuthorizationId() {
            return authorizationId;
        }

        /**
         * getAvatarId
         *
         * @return String
         */
        public String getAvatarId() {
            return avatarId;
        }

        /**
         * getAvatarMd5
         *
         * @return String
         */
        public String getAvatarMd5() {
            return avatarMd5;
        }

        /**
         * getAvatarUrl
         *
         * @return String
         */
        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * getCancelTime
         *
         * @return Long
         */
        public Long getCancelTime() {
            return cancelTime;
        }

        /**
         * getClosingTime
         *
         * @return Long
         */
        public Long getClosingTime() {
            return closingTime;
        }

        /**
         * getComment
         *
         * @return String
         */
        public String getComment() {
            return comment;
        }

        /**
         * getCountryCode
         *
         * @return String
         */
        public String getCountryCode() {
            return countryCode;
        }

        /**
         * getCreateTime
         *
         * @return Long
         */
        public Long getCreateTime() {
            return createTime;
        }

        /**
         * getEmail
         *
         * @return String
         */
        public String getEmail() {
            return email;
        }

        /**
         * getNickname
         *
         * @return String
         */
        public String getNickname() {
            return nickname;
        }

        /**
         * getPermissionSets
         *
         * @return List
         */
        public List<PermissionBean> getPermissionSets() {
            return permissionSets;
        }

        /**
         * getPhone
         *
         * @return String
         */
        public String getPhone() {
            return phone;
        }

        /**
         * getPreAuthStatus
         *
         * @return int
         */
        public int getPreAuthStatus() {
            return preAuthStatus;
        }

        /**
         * getRoleType
         *
         * @return int
         */
        public int getRoleType() {
            return roleType;
        }

        /**
         * getStartTime
         *
         * @return Long
         */
        public Long getStartTime() {
            return startTime;
        }

        /**
         * getUid
         *
         * @return String
         */
        public String getUid() {
            return uid;
        }

        /**
         * getVehicleAlias
         *
         * @return String
         */
        public String getVehicleAlias() {
            return vehicleAlias;
        }

        /**
         * 是否为家庭成员
         *
         * @return boolean
         */
        public boolean isFamilyUser() {
            // The literal 1 is the same value as AuthorizedDetailInfo.ROLE_FAMILY, so this agrees
            // with the role test in isMaxFamilyAuthorizedCount only while both stay 1.
            return roleType == 1;
        }

        /**
         * setAccountId
         *
         * @param accountId String
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        /**
         * setAuthStatus
         *
         * @param authStatus int
         */
        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        /**
         * setAuthorizationId
         *
         * @param authorizationId Long
         */
        public void setAuthorizationId(Long authorizationId) {
            this.authorizationId = authorizationId;
        }

        /**
         * setAvatarId
         *
         * @param avatarId String
         */
        public void setAvatarId(String avatarId) {
            this.avatarId = avatarId;
        }

        /**
         * setAvatarMd5
         *
         * @param avatarMd5 String
         */
        public void setAvatarMd5(String avatarMd5) {
            this.avatarMd5 = avatarMd5;
        }

        /**
         * setAvatarUrl
         *
         * @param avatarUrl String
         */
        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * setCancelTime
         *
         * @param cancelTime Long
         */
        public void setCancelTime(Long cancelTime) {
            this.cancelTime = cancelTime;
        }

        /**
         * setClosingTime
         *
         * @param closingTime Long
         */
        public void setClosingTime(Long closingTime) {
            this.closingTime = closingTime;
        }

        /**
         * setComment
         *
         * @param comment String
         */
        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * setCountryCode
         *
         * @param countryCode String
         */
        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * setCreateTime
         *
         * @param createTime Long
         */
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        /**
         * setEmail
         *
         * @param email String
         */
        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * setNickname
         *
         * @param nickname String
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * 车辆权限设置
         *
         * @param permissionSets List
         */
        public void setPermissionSets(List<PermissionBean> permissionSets) {
            this.permissionSets = permissionSets;
        }

        /**
         * setPhone
         *
         * @param phone String
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * setPreAuthStatus
         *
         * @param preAuthStatus int
         */
        public void setPreAuthStatus(int preAuthStatus) {
            this.preAuthStatus = preAuthStatus;
        }

        /**
         * setRoleType
         *
         * @param roleType int
         */
        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        /**
         * setStartTime
         *
         * @param startTime Long
         */
        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        /**
         * setUid
         *
         * @param uid String
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * setVehicleAlias
         *
         * @param vehicleAlias String
         */
        public void setVehicleAlias(String vehicleAlias) {
            this.vehicleAlias = vehicleAlias;
        }
    }
}
