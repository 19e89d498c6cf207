/*
 * Models one device in the recent-login list; type takes 1 for phone or 2 for car. Ordering and
 * equality are defined together. compareTo returns 0 for equal devices. Otherwise it puts devices
 * with isLocal true first, then newer logins before older ones, so sorting a list gives local
 * devices first and the rest by descending loginTime. equals and hashCode use the same six fields
 * and leave vehicleId out, so two devices that differ only in vehicleId are equal.
 */
package com.huawei.business.account.entity.bean;

import java.util.Arrays;
import java.util.Objects;

/**
 * 最近登录信任设备（我的设备）
 */
public class TrustedDevice implements Comparable<TrustedDevice> {
    /**
     * 登录设备类型：phone
     */
    public static final int DEVICES_TYPE_PHONE = 1;

    /**
     * 登录设备类型：car
     */
    public static final int DEVICES_TYPE_CAR = 2;

    /**
     * 设备id
     */
    private long id;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 登录设备类型
     * 1:手机端，2:车机
     */
    private int type;

    /**
     * 登录时间
     */
    private long loginTime;

    /**
     * 设备车id
     */
    private String vehicleId;

    /**
     * 是否当前设备标记
     */
    private boolean isLocal;

    /**
     * 登录设备标记
     */
    private boolean isLogin;

    /**
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * @return loginTime
     */
    public long getLoginTime() {
        return loginTime;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * @return vehicleId
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * @return isLocal
     */
    public boolean isLocal() {
        return isLocal;
    }

    /**
     * @return isLogin
     */
    public boolean isLogin() {
        return isLogin;
    }

    /**
     * @param id id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param isLocal isLocal
     */
    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * @param isLogin isLogin
     */
    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * @param loginTime loginTime
     */
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param vehicleId vehicleId
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Example: local A with loginTime 100 against non-local B with 500 gives -1, so A comes first.
     * Both non-local with A=500 and B=100 gives Long.compare(100, 500) = -1, so A, the more
     * recent, still comes first.
     */
    @Override
    public int compareTo(TrustedDevice o) {
        if (equals(o)) {
            return 0;
        } else {
            if (isLocal != o.isLocal()) {
                return isLocal ? -1 : 1;
            }
            // 登录时间越近越靠前
            return Long.compare(o.getLoginTime(), loginTime);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustedDevice)) {
            return false;
        }
        // Each of the six fields is compared by boxing it and calling equals on the wrapper. A
        // single false in the array makes the whole result false.
        TrustedDevice trustedDevice = (TrustedDevice) obj;
        Boolean[] equalsList = {
                Long.valueOf(id).equals(trustedDevice.getId()),
                Integer.valueOf(type).equals(trustedDevice.getType()),
                Objects.equals(name, trustedDevice.getName()),
                Long.valueOf(loginTime).equals(trustedDevice.getLoginTime()),
                Boolean.valueOf(isLocal).equals(trustedDevice.isLocal()),
                Boolean.valueOf(isLogin).equals(trustedDevice.isLogin()) };
        return !Arrays.asList(equalsList).contains(false);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal devices share a hash code; a
        // field added to one list has to be added to the other.
        return Objects.hash(id, type, name, loginTime, isLocal, isLogin);
    }
}
