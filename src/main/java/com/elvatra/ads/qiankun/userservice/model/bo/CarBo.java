/*
 * Models a vehicle linked to the user's account and carries it between Android components as a
 * Parcelable. Gson fills fields from JSON through the @SerializedName keys, and the constructors
 * build it directly. writeToParcel and the Parcel constructor walk the same field sequence, and
 * each nullable boxed field is preceded by a presence byte. equals and hashCode look only at the
 * VIN, the auth flag and the account role. isZhixuanVehicle computes a prefix match on the OEM
 * model once and caches it, and the cache travels through the parcel as a three-state byte.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.R;
import com.elvatra.ads.qiankun.userservice.ResourceUtils;

import app.core.StringConcat;

import java.util.Objects;

public class CarBo implements Parcelable, Cloneable {

    /**
     * Prefixes tested with a case-sensitive startsWith against mOemModel in isZhixuanVehicle; the
     * first match ends the search, so their order does not change the result.
     */
    private static final String[] ZHIXUAN_VEHICLES_HEAD = new String[]{"f1", "f2", "f3", "x1", "eh3",
            "ehy", "x4", "x6s", "sha"};

    /**
     * Creates a new car.
     */
    public CarBo(String vehicleName, String model, String oemModel, String licensePlateNumber,
            String vehicleIdentificationNumber, boolean isRegistered, String vId,
            String modelCode, int accountRole, String tspAccountId, Integer tenantId) {
        // Vehicle type, expiry time, permanence flag, TOC version and the Zhixuan cache are not
        // parameters, so they start as null; mAuth starts as false.
        this.mVehicleName = vehicleName;
        this.mModel = model;
        this.mOemModel = oemModel;
        this.mLicensePlateNumber = licensePlateNumber;
        this.mVehicleIdentificationNumber = vehicleIdentificationNumber;
        this.mIsRegistered = isRegistered;
        this.mVId = vId;
        // vehicleId starts equal to vId here and in the short constructor; setVId keeps the two in
        // step, while setVehicleId changes only vehicleId.
        this.vehicleId = vId;
        this.mModelCode = modelCode;
        this.accountRole = accountRole;
        this.mTspAccountId = tspAccountId;
        this.mTenantId = tenantId;
    }

    /**
     * Object.clone makes a field-by-field copy; every field is a primitive, a String or a boxed
     * value, so the copy shares no mutable state with the source.
     */
    @NonNull
    @Override
    public CarBo clone() {
        try {
            return (CarBo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable.
            throw new AssertionError();
        }
    }

    public CarBo(String vehicleIdentificationNumber, String vId, String tspAccountId,
            int accountRole) {
        // Model, OEM model, name and plate stay null, so getModel falls back to its default and
        // isZhixuanVehicle caches false.
        this.mVehicleIdentificationNumber = vehicleIdentificationNumber;
        this.mVId = vId;
        this.vehicleId = vId;
        this.mTspAccountId = tspAccountId;
        this.accountRole = accountRole;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go in the same
     * position in both methods, or every later read is misaligned.
     */
    public CarBo(Parcel in) {
        mModel = in.readString();
        mOemModel = in.readString();
        mVehicleIdentificationNumber = in.readString();
        mModelCode = in.readString();
        mLicensePlateNumber = in.readString();
        mVehicleName = in.readString();
        mVehicleType = in.readString();
        mTspAccountId = in.readString();
        // A leading byte of 0 marks a null tenant; any other value means an int follows.
        if (in.readByte() == 0) {
            mTenantId = null;
        } else {
            mTenantId = in.readInt();
        }
        mIsRegistered = in.readByte() != 0;
        mVId = in.readString();
        vehicleId = in.readString();
        accountRole = in.readInt();
        mAuth = in.readByte() != 0;
        if (in.readByte() == 0) {
            mExpiredTime = null;
        } else {
            mExpiredTime = in.readLong();
        }
        if (in.readByte() == 0) {
            mIsPermanent = null;
        } else {
            mIsPermanent = in.readInt();
        }
        mTocVersion = in.readString();
        byte b = in.readByte();
        // 0 means not yet computed and stays null, 1 means true, and any other byte (the writer
        // uses 2) means false.
        mIsZhixuanCar = b == 0 ? null : (b == 1) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<CarBo> CREATOR = new Creator<CarBo>() {
        @Override
        public CarBo createFromParcel(Parcel in) {
            return new CarBo(in);
        }

        @Override
        public CarBo[] newArray(int size) {
            return new CarBo[size];
        }
    };

    @NonNull
    public static CarBo getEmptyCar() {
        // Placeholder car with empty strings and a null tenant; role 0 makes isOwner true, and the
        // empty OEM model matches no prefix, so isZhixuanVehicle returns false.
        return new CarBo("", "", "", "", "",
                false, "", "", 0, "", null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CarBo carBo = (CarBo) o;

        // Two objects with the same VIN still differ if their auth flag or role differs; name,
        // plate and ids are ignored. hashCode hashes the same three fields, so the two methods
        // stay consistent.
        return Objects.equals(mVehicleIdentificationNumber,
                carBo.getVehicleIdentificationNumber()) && carBo.isAuth() == mAuth &&
                carBo.getAccountRole() == accountRole;
    }

    @Override
    public int hashCode() {

        return Objects.hash(mVehicleIdentificationNumber, mAuth, accountRole);
    }

    /**
     * 获取当前Model
     *
     * @return String
     */
    public String getModel() {
        // A null or empty model is replaced by a fixed default string, so callers never see null
        // here.
        if (TextUtils.isEmpty(mModel)) {
            return "seres";
        }
        return mModel;
    }

    /**
     * 获取当前车辆识别码
     *
     * @return String
     */
    public String getVehicleIdentificationNumber() {
        return mVehicleIdentificationNumber;
    }

    /**
     * 获取当前车牌号。
     *
     * @return String
     */
    public String getLicensePlateNumber() {
        return mLicensePlateNumber;
    }

    /**
     * 获取当前车牌号，并以空格隔开为2部分
     *
     * @return String
     */
    public String getLicensePlateNumberSplit() {
        // A null plate returns null rather than an empty string.
        if (mLicensePlateNumber == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Index 2 is the split point; the first call handles characters before it along with the
        // separator, and the second appends the remainder.
        StringConcat.appendRange(mLicensePlateNumber, 0, 2, builder, " ");
        return StringConcat.appendFromAndBuild(mLicensePlateNumber, 2, builder);
    }

    /**
     * 获取当前车辆名称
     *
     * @return String
     */
    public String getVehicleName() {
        return mVehicleName;
    }

    /**
     * 车辆型号
     *
     * @return 车辆型号
     */
    public String getModelCode() {
        return mModelCode;
    }

    /**
     * 是否认证
     *
     * @return 是否认证
     */
    public boolean isAuth() {
        return mAuth;
    }

    public String getVId() {
        return mVId;
    }

    public String getTspAccountId() {
        return mTspAccountId;
    }

    public String getTenantId() {
        // A null tenant gives "", otherwise its decimal text, e.g. 1001 gives "1001".
        return mTenantId == null ? "" : String.valueOf(mTenantId);
    }

    /**
     * 车辆是否已经注册车机
     *
     * @return true.车辆已注册车机，false.车辆未注册车机
     */
    public boolean isRegistered() {
        return mIsRegistered;
    }

    public int getAccountRole() {
        return accountRole;
    }

    public String getTocVersion() {
        return mTocVersion;
    }

    public Long getExpiredTime() {
        return mExpiredTime;
    }

    public Integer getIsPermanent() {
        return mIsPermanent;
    }

    /**
     * 车主
     *
     * @return true, yes; false, no
     */
    public boolean isOwner() {
        // Role 0 is owner and 1 is authorised; any other value makes both isOwner and isAuthorised
        // false.
        return accountRole == 0;
    }

    /**
     * 授权车辆
     *
     * @return true, yes; false, no
     */
    public boolean isAuthorised() {
        return accountRole == 1;
    }

    /**
     * 是否为智选车
     *
     * @return 是否为智选车
     */
    public boolean isZhixuanVehicle() {
        // A cached result, including one restored from a parcel, is returned without recomputing.
        if (mIsZhixuanCar != null) {
            return mIsZhixuanCar;
        }

        // The cache is set to false before the checks, so a null OEM model or no match also caches
        // false.
        mIsZhixuanCar = false;
        if (mOemModel == null) {
            return false;
        }

        for (String name : ZHIXUAN_VEHICLES_HEAD) {
            // For example, an OEM model of "x4abc" starts with "x4", so true is cached and
            // returned.
            if (mOemModel.startsWith(name)) {
                mIsZhixuanCar = true;
                return true;
            }
        }
        return false;
    }

    /**
     * 获取车卡名称.
     * 如果vehicleName为未知车辆，返回“我的车”
     *
     * @return String
     */
    public String getVehicleCardName() {
        // Compares against the localised "unknown" string resource, so the result follows the
        // current resource locale; a null name never matches and is returned as is.
        if (ResourceUtils.getString2(R.string.adsc_common_model_unknown)
                .equals(mVehicleName)) {
            return ResourceUtils
                    .getString2(R.string.adsc_common_model_my_car);
        }

        return mVehicleName;
    }

    /**
     * 是否是未知车辆
     *
     * @return 是否是未知车辆
     */
    public boolean isUnknownVehicleName() {
        // Uses the same resource comparison as getVehicleCardName, so the two always agree on
        // which names count as unknown.
        return ResourceUtils.getString2(R.string.adsc_common_model_unknown)
                .equals(mVehicleName);
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return mVehicleType;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        mLicensePlateNumber = licensePlateNumber;
    }

    public void setAuth(boolean isAuth) {
        mAuth = isAuth;
    }

    public void setVId(String v) {
        // Both ids are updated together, unlike setVehicleId.
        mVId = v;
        vehicleId = v;
    }

    public void setTspAccountId(String tspAccountId) {
        mTspAccountId = tspAccountId;
    }

    public void setTenantId(Integer tenantId) {
        mTenantId = tenantId;
    }

    public void setRegistered(boolean registered) {
        mIsRegistered = registered;
    }

    public void setAccountRole(int role) {
        accountRole = role;
    }

    public void setTocVersion(String tocVersion) {
        mTocVersion = tocVersion;
    }

    public void setExpiredTime(Long expiredTime) {
        mExpiredTime = expiredTime;
    }

    public void setIsPermanent(Integer isPermanent) {
        mIsPermanent = isPermanent;
    }

    public void setVehicleId(String vehicleId) {
        // Only vehicleId changes, so it can now differ from getVId.
        this.vehicleId = vehicleId;
    }

    public void setModelCode(String modelCode) {
        mModelCode = modelCode;
    }

    public void setVehicleName(String vehicleName) {
        mVehicleName = vehicleName;
    }

    @NonNull
    @Override
    public String toString() {
        // The VIN passes through AppUtil.maskString with 3, "***", 3 instead of being printed raw;
        // plate, ids and account fields are left out of the text.
        return "[" +
                AppUtil.maskString(mVehicleIdentificationNumber, 3, "***", 3) + ' ' +
                mVehicleName + ' ' +
                mAuth + ' ' + accountRole +
                ']';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here defines the parcel layout read by CarBo(Parcel).
        dest.writeString(mModel);
        dest.writeString(mOemModel);
        dest.writeString(mVehicleIdentificationNumber);
        dest.writeString(mModelCode);
        dest.writeString(mLicensePlateNumber);
        dest.writeString(mVehicleName);
        dest.writeString(mVehicleType);
        dest.writeString(mTspAccountId);
        if (mTenantId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTenantId);
        }
        dest.writeByte((byte) (mIsRegistered ? 1 : 0));
        dest.writeString(mVId);
        dest.writeString(vehicleId);
        dest.writeInt(accountRole);
        dest.writeByte((byte) (mAuth ? 1 : 0));

        if (mExpiredTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mExpiredTime);
        }
        if (mIsPermanent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mIsPermanent);
        }
        dest.writeString(mTocVersion);
        // Encodes the three-state cache: 0 for not computed, 1 for true, 2 for false.
        byte b = 1;
        if (mIsZhixuanCar == null) {
            b = 0;
        } else if (!mIsZhixuanCar) {
            b = 2;
        }
        dest.writeByte(b);
    }

    /**
     * Mapped from the JSON key "vehicleCompany" rather than "model".
     */
    @SerializedName("vehicleCompany")
    private String mModel;

    @SerializedName("modelCode")
    private String mModelCode;

    /**
     * 车牌号。
     */
    @SerializedName("licensePlateNumber")
    private String mLicensePlateNumber;

    /**
     * 车辆名称
     */
    @SerializedName("vehicleName")
    private String mVehicleName;

    /**
     * 车辆的类型。
     */
    @SerializedName("vehicleType")
    private String mVehicleType;

    /**
     * 当前认证的用户的角色,
     * 0 ：为车主 ，1 ：为授权用户
     */
    private int accountRole;

    /**
     * 是否认证。
     */
    private boolean mAuth;

    /**
     * 车辆鉴权凭证ID
     */
    @SerializedName("vid")
    private String mVId;

    /**
     * 车辆登录账号ID
     */
    @SerializedName("tspAccountId")
    private String mTspAccountId;

    /**
     * 租户ID
     */
    @SerializedName("tenantId")
    private Integer mTenantId;

    /**
     * 车辆是否已经注册车机
     */
    private boolean mIsRegistered;

    /**
     * 车辆到期时间戳
     */
    private Long mExpiredTime;

    /**
     * 车辆鉴权凭证到期，是否永久
     */
    private Integer mIsPermanent;

    /**
     * Has no serialized name; it is set through setTocVersion or restored from a parcel.
     */
    private String mTocVersion;

    /**
     * Mirrors mVId from the constructors and setVId, but setVehicleId can make it diverge.
     */
    private String vehicleId;

    /**
     * 车架号
     */
    @SerializedName("vin")
    private final String mVehicleIdentificationNumber;

    /**
     * Has no setter; it is set by the full constructor or the parcel and drives isZhixuanVehicle.
     */
    private String mOemModel;

    /**
     * 是否为智选车的缓存数据
     */
    private Boolean mIsZhixuanCar;
}
