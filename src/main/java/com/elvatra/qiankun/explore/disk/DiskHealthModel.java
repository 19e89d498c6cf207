/*
 * Immutable record of one storage device's health check, passed between components as a
 * Parcelable. It holds the disk type, capacity and duration text, and the mount, file-system and
 * write-speed results with their pass flags. It also holds a reference speed, the detection time
 * text, whether a vehicle is bound, and the shop link details. equals compares every field and
 * treats two nulls as equal. Reading a parcel back through CREATOR must consume values in exactly
 * the order writeToParcel writes them.
 */
package com.elvatra.qiankun.explore.disk;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringConcat;
import app.core.DiskHealthModelCreator;

public final class DiskHealthModel implements Parcelable {
  /**
   * Android finds a Parcelable's creator through a public static field that must be named CREATOR.
   */
  public static final DiskHealthModelCreator CREATOR = new DiskHealthModelCreator();

  /**
   * Only this field is checked for null in the constructor; every reference-typed field after it
   * may be null.
   */
  public final DiskType diskType;

  public final String storage;

  public final String storageTime;

  public final boolean mountStatus;

  public final String fileSystem;

  public final boolean fileSystemStatus;

  /**
   * ExploreDiskActivity sets this to the parsed rate divided by 1024, for example "2048" gives
   * 2.0. It is null when the rate is absent or cannot be parsed.
   */
  public final Double writeSpeed;

  public final boolean writeSpeedStatus;

  /**
   * ExploreDiskActivity always passes 10 here.
   */
  public final int standardSpeed;

  public final String detectTime;

  public final boolean isBindVehicle;

  public final String diskMallUrl;

  public final int diskMallUrlType;

  public final String diskMallName;

  public DiskHealthModel(DiskType diskType, String storage, String storageTime, boolean
      mountStatus, String fileSystem, boolean fileSystemStatus, Double writeSpeed, boolean
      writeSpeedStatus, int standardSpeed, String detectTime, boolean isBindVehicle, String
      diskMallUrl, int diskMallUrlType, String diskMallName) {
    // Fails at once, naming the parameter, if diskType is null, so later diskType.hashCode() and
    // name() calls can rely on it.
    Intrinsics.checkNotNullParameter(diskType,"diskType");
    this.diskType = diskType;
    this.storage = storage;
    this.storageTime = storageTime;
    this.mountStatus = mountStatus;
    this.fileSystem = fileSystem;
    this.fileSystemStatus = fileSystemStatus;
    this.writeSpeed = writeSpeed;
    this.writeSpeedStatus = writeSpeedStatus;
    this.standardSpeed = standardSpeed;
    this.detectTime = detectTime;
    this.isBindVehicle = isBindVehicle;
    this.diskMallUrl = diskMallUrl;
    this.diskMallUrlType = diskMallUrlType;
    this.diskMallName = diskMallName;
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DiskHealthModel)) {
      return false;
    }
    DiskHealthModel model = (DiskHealthModel) other;
    // Enum constants are singletons, so comparing references is enough.
    if (diskType != model.diskType) {
      return false;
    }
    if (!Intrinsics.areEqual(storage, model.storage)) {
      return false;
    }
    if (!Intrinsics.areEqual(storageTime, model.storageTime)) {
      return false;
    }
    if (mountStatus != model.mountStatus) {
      return false;
    }
    if (!Intrinsics.areEqual(fileSystem, model.fileSystem)) {
      return false;
    }
    if (fileSystemStatus != model.fileSystemStatus) {
      return false;
    }
    // areEqual uses Double.equals when both values are non-null, and it is true when both are
    // null.
    if (!Intrinsics.areEqual(writeSpeed, model.writeSpeed)) {
      return false;
    }
    if (writeSpeedStatus != model.writeSpeedStatus) {
      return false;
    }
    if (standardSpeed != model.standardSpeed) {
      return false;
    }
    if (!Intrinsics.areEqual(detectTime, model.detectTime)) {
      return false;
    }
    if (isBindVehicle != model.isBindVehicle) {
      return false;
    }
    if (!Intrinsics.areEqual(diskMallUrl, model.diskMallUrl)) {
      return false;
    }
    if (diskMallUrlType != model.diskMallUrlType) {
      return false;
    }
    if (!Intrinsics.areEqual(diskMallName, model.diskMallName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, adding each one's contribution and then multiplying
    // the running total by 31. Null references add 0 and booleans add 1 or 0; for example, a true
    // mountStatus adds 1 before its multiply.
    int result = diskType.hashCode() * 31;
    result = (result + (storage == null ? 0 : storage.hashCode())) * 31;
    result = (result + (storageTime == null ? 0 : storageTime.hashCode())) * 31;
    result = (result + (mountStatus ? 1 : 0)) * 31;
    result = (result + (fileSystem == null ? 0 : fileSystem.hashCode())) * 31;
    result = (result + (fileSystemStatus ? 1 : 0)) * 31;
    result = (result + (writeSpeed == null ? 0 : writeSpeed.hashCode())) * 31;
    result = (result + (writeSpeedStatus ? 1 : 0)) * 31;
    result = CommonUtils2.hashScale(standardSpeed, result, 31);
    result = StringConcat.addStringHash(detectTime, result, 31);
    result = (result + (isBindVehicle ? 1 : 0)) * 31;
    result = (result + (diskMallUrl == null ? 0 : diskMallUrl.hashCode())) * 31;
    result = CommonUtils2.hashScale(diskMallUrlType, result, 31);
    return result + (diskMallName == null ? 0 : diskMallName.hashCode());
  }

  @Override
  public String toString() {
    return "DiskHealthModel(diskType=" + diskType + ", storage=" + storage + ", storageTime=" + storageTime + ", mountStatus=" + mountStatus + ", fileSystem=" + fileSystem + ", fileSystemStatus=" + fileSystemStatus + ", writeSpeed=" + writeSpeed + ", writeSpeedStatus=" + writeSpeedStatus + ", standardSpeed=" + standardSpeed + ", detectTime=" + detectTime + ", isBindVehicle=" + isBindVehicle + ", diskMallUrl=" + diskMallUrl + ", diskMallUrlType=" + diskMallUrlType + ", diskMallName=" + diskMallName + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest,"dest");
    // The enum is written by constant name, so renaming UDISK or SDISK breaks reading parcels
    // written under the old name.
    dest.writeString(diskType.name());
    dest.writeString(storage);
    dest.writeString(storageTime);
    dest.writeInt(mountStatus ? 1 : 0);
    dest.writeString(fileSystem);
    dest.writeInt(fileSystemStatus ? 1 : 0);
    // standardSpeed is written ahead of writeSpeed, which differs from the field order; the reader
    // must follow this sequence, not the declaration order.
    dest.writeInt(standardSpeed);
    // A presence flag precedes the nullable write speed.
    Double speed = writeSpeed;
    if (speed == null) {
      // The flag 0 means no double follows. The flag 1 is followed by the value, so the reader
      // must check the flag before reading a double.
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeDouble(speed.doubleValue());
    }
    dest.writeInt(writeSpeedStatus ? 1 : 0);
    dest.writeString(detectTime);
    dest.writeInt(isBindVehicle ? 1 : 0);
    dest.writeString(diskMallUrl);
    dest.writeInt(diskMallUrlType);
    dest.writeString(diskMallName);
  }
}
