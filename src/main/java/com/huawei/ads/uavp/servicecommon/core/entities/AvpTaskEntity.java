package com.huawei.ads.uavp.servicecommon.core.entities;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;

import java.util.Arrays;

@Entity(tableName = "avpTask")
@TypeConverters({ AvpTaskEntity.DrivenIndexesConvert.class })
public class AvpTaskEntity {
    @ColumnInfo(name = "calcType")
    private int mCalcType;
    @ColumnInfo(name = "drivenIndex")
    private int mDrivenIndex;
    @ColumnInfo(name = "drivenIndexes")
    private SparseIntArray mDrivenIndexes;
    // With autoGenerate, an id of 0 on insert lets Room assign the next row id.
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long mId;
    @ColumnInfo(name = "processState")
    private int mProcessState;
    @ColumnInfo(name = "realStateName")
    private String mRealStateName;
    @ColumnInfo(name = "userid")
    private String mUserId;
    @ColumnInfo(name = "vehicleId")
    private String mVehicleId;
    @ColumnInfo(name = "mapId")
    private String mMapId;
    // Final with no setter, so only the constructor sets it.
    @ColumnInfo(name = "routeId")
    private final int mRouteId;

    public AvpTaskEntity(String userId, String vehicleId, String mapId, int routeId) {
        mUserId = userId;
        mVehicleId = vehicleId;
        mMapId = mapId;
        mRouteId = routeId;
    }

    public int getCalcType() {
        return this.mCalcType;
    }

    public int getDrivenIndex() {
        return this.mDrivenIndex;
    }

    // Creates an empty array of capacity 3 on first call when nothing was loaded or set, so
    // callers can put entries without a null check and the entries stay on this entity.
    @NonNull
    public SparseIntArray getDrivenIndexes() {
        if (this.mDrivenIndexes == null) {
            this.mDrivenIndexes = new SparseIntArray(3);
        }
        return this.mDrivenIndexes;
    }

    public long getId() {
        return this.mId;
    }

    public String getMapId() {
        return this.mMapId;
    }

    public int getProcessState() {
        return this.mProcessState;
    }

    public String getRealStateName() {
        return this.mRealStateName;
    }

    public int getRouteId() {
        return this.mRouteId;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public String getVehicleId() {
        return this.mVehicleId;
    }

    // True only if the map, user and vehicle ids all pass ValidationUtils.isValidInput; the route
    // id and the progress fields are not checked.
    public boolean isValidate() {
        return ValidationUtils.isValidInput(this.mMapId)
            && ValidationUtils.isValidInput(this.mUserId)
            && ValidationUtils.isValidInput(this.mVehicleId);
    }

    public void setCalcType(int calcType) {
        this.mCalcType = calcType;
    }

    public void setDrivenIndex(int drivenIndex) {
        this.mDrivenIndex = drivenIndex;
    }

    // A null argument is swapped for an empty array, so the field is non-null after any call to
    // this setter.
    public void setDrivenIndexes(SparseIntArray drivenIndexes) {
        if (drivenIndexes == null) {
            drivenIndexes = new SparseIntArray(3);
        }
        this.mDrivenIndexes = drivenIndexes;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setMapId(String mapId) {
        this.mMapId = mapId;
    }

    public void setProcessState(int processState) {
        this.mProcessState = processState;
    }

    public void setRealStateName(String realStateName) {
        this.mRealStateName = realStateName;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.mVehicleId = vehicleId;
    }

    // The user, vehicle and map ids are left out of this text.
    @NonNull
    @Override
    public String toString() {
        return "AvpTaskEntity{mRouteId="
            + this.mRouteId
            + ", mId="
            + this.mId
            + ", mDrivenIndex="
            + this.mDrivenIndex
            + ", mProcessState="
            + this.mProcessState
            + ", mRealStateName='"
            + this.mRealStateName
            + '\''
            + ", mCalcType="
            + this.mCalcType
            + ", mDrivenIndexes="
            + this.mDrivenIndexes
            + '}';
    }

    // Room type converter pair for the drivenIndexes column, registered on the entity through
    // @TypeConverters.
    public static class DrivenIndexesConvert {
        @NonNull
        @TypeConverter
        public SparseIntArray toDrivenInfoArr(String drivenIndexesStr) {
            if (ValidationUtils.isEmpty(drivenIndexesStr)) {
                return new SparseIntArray(3);
            }
            // Example: "{1=5, 2=7}" becomes "1=5, 2=7", splits on ", " into "1=5" and "2=7", and
            // yields key 1 with value 5 and key 2 with value 7.
            String noSymbolStr = drivenIndexesStr.replace("{", "").replace("}", "");
            if (ValidationUtils.isEmpty(noSymbolStr)) {
                return new SparseIntArray(3);
            }
            String[] drivenInfoArr = noSymbolStr.split(", ");
            // A string made only of separators, such as ", ", splits into an empty array and
            // returns here.
            if (drivenInfoArr.length < 1) {
                return new SparseIntArray(3);
            }
            SparseIntArray drivenIndexes = new SparseIntArray(drivenInfoArr.length);
            for (String drivenInfo : drivenInfoArr) {
                if (!ValidationUtils.isEmpty(drivenInfo)) {
                    // Pieces without "=" are skipped, a piece with extra "=" signs uses only its
                    // first two parts, and a repeated key keeps the last value put.
                    String[] infoArr = drivenInfo.split("=");
                    if (infoArr.length < 2) {
                        continue;
                    } else {
                        // A non-numeric key or value is logged and only that entry is dropped, so
                        // parsing goes on with the rest.
                        try {
                            drivenIndexes.put(Integer.parseInt(infoArr[0]), Integer.parseInt(infoArr[1]));
                        } catch (Exception exception) {
                            LogUtil2.logException("AvpTaskEntity",
                                exception, "toDrivenInfoArr convert exception, "
                                    + "drivenInfoStr = " + Arrays.toString(infoArr));
                        }
                    }
                }
            }
            return drivenIndexes;
        }

        @TypeConverter
        public String toDrivenInfoStr(SparseIntArray drivenInfoArr) {
            return drivenInfoArr != null ? drivenInfoArr.toString() : null;
        }
    }
}
