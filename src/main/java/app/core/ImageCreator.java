package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvatra.qiankun.common.entity.Image;

/**
 * Rebuilds an Image from a Parcel in the order Image.writeToParcel writes its fields: id, name,
 * path, size, mimeType, duration, orientation, width, height, date.
 */
public final class ImageCreator implements Parcelable.Creator<Image> {
    @Override
    public Image createFromParcel(Parcel parcel) {
        long id = parcel.readLong();
        String name = parcel.readString();
        String path = parcel.readString();
        long size = parcel.readLong();
        String mimeType = parcel.readString();
        long duration = parcel.readLong();
        int orientation = parcel.readInt();
        int width = parcel.readInt();
        int height = parcel.readInt();
        long date = parcel.readLong();
        return new Image(id, name, path, size, mimeType, duration, orientation, width, height, date);
    }

    @Override
    public Image[] newArray(int size) {
        return new Image[size];
    }
}
