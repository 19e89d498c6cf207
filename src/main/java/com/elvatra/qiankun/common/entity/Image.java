/*
 * Holds the details of one local image or video item (id, name, path, size, mime type, duration,
 * orientation, width, height, date) and passes them between components as a Parcelable. A mutable
 * status, starting at DEFAULT, tracks processing, and isFinished and isSuccess read it.
 * getContentUri builds a content URI: a MediaStore URI when id is zero or more, a FileProvider URI
 * from path when it is negative. equals, hashCode and writeToParcel all use the ten constructor
 * fields and skip thumbnail and status.
 */
package com.elvatra.qiankun.common.entity;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.gson.annotations.Expose;

import app.core.AppHolder;
import app.core.CommonUtils2;
import app.core.HashUtils;
import app.core.ImageCreator;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringConcat;
import kotlin.text.StringsKt;

import java.io.File;

//用于保存本地图片的全路径信息，名称等信息
public final class Image implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, so its reads must match the
     * order writeToParcel uses.
     */
    public static final ImageCreator CREATOR = new ImageCreator();

    /**
     * A negative id marks a private file that getContentUri resolves from path through
     * FileProvider; zero or more is a MediaStore row id.
     */
    public final long id;

    public final String name;

    public final String path;

    public final long size;

    public final String mimeType;

    /**
     * formatDuration reads this as milliseconds.
     */
    public final long duration;

    public final int orientation;

    /**
     * width and height can change, yet both feed equals and hashCode, so do not change them while
     * the object is a key in a hash-based set or map.
     */
    public int width;

    public int height;

    public final long date;

    /**
     * With both flags false, Gson leaves this field out only when built with
     * excludeFieldsWithoutExposeAnnotation; otherwise Gson ignores the annotation.
     */
    @Expose(
        serialize = false,
        deserialize = false
    )
    private String thumbnail;

    @Expose(
        serialize = false,
        deserialize = false
    )
    private Status status;

    public Image(long id, String name, String path, long size, String mimeType, long duration, int orientation, int width, int height, long date) {
        super();

        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
        this.mimeType = mimeType;
        this.duration = duration;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
        this.date = date;
        // Every new instance starts in DEFAULT; writeToParcel does not write status, so it does
        // not travel with a parceled copy.
        this.status = Status.DEFAULT;
    }

    /**
     * Pads minutes and seconds to two digits, e.g. 125000 ms gives 2 min and 5 s, so "02:05".
     */
    public final String formatDuration() {
        long min = (this.duration / 1000L) / 60L;
        String sValue;
        if (min < 10L) {
            sValue = StringConcat.concatString("0", min);
        }
        else {
            sValue = String.valueOf(min);
        }

        // Seconds wrap at 60 but minutes have no cap, so 3725000 ms gives "62:05" rather than
        // hours.
        long sec = (this.duration / 1000L) % 60L;
        String secValue;
        if (sec < 10L) {
            secValue = StringConcat.concatString("0", sec);
        }
        else {
            secValue = String.valueOf(sec);
        }

        return CommonUtils2.concatThree(sValue, ":", secValue);
    }

    public final Status getStatus() {
        return this.status;
    }

    public final Uri getContentUri() {
        // 用于获取内容的URI。
        Uri uri;
        if (this.id >= 0L) {
            Uri contentUri;
            // ignoreCase is false, so only a lowercase "video" in mimeType picks the video
            // collection; anything else uses the images collection.
            if (StringsKt.contains(this.mimeType, "video", false)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            // The id becomes the last path segment, e.g. id 42 gives the collection URI ending in
            // /42.
            uri = ContentUris.withAppendedId(contentUri, this.id);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(contentUri, id)");
            return uri;
        }
        else {
            // 私有文件
            File file = new File(this.path);
            Context context = AppHolder.mApplication;
            // AppHolder.mApplication must be set before a private file is resolved, or an
            // UninitializedPropertyAccessException is thrown.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }

            // The authority, package name plus ".fileprovider", must match the provider declared
            // in the manifest, and getUriForFile throws IllegalArgumentException for a file
            // outside that provider's configured paths.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n            // 私有文件\n  …)\n            }\n        }");
            return uri;

        }

    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final boolean equals(Object other) {
        // Thumbnail and status are not compared, so two copies of one item that differ only in
        // progress still count as equal.
        if (this == other) {
            return true;
        }

        if (!(other instanceof Image)) {
            return false;
        }

        Image image = (Image) other;
        if (this.id != image.id) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.name, image.name)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.path, image.path)) {
            return false;
        }
        else if (this.size != image.size) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.mimeType, image.mimeType)) {
            return false;
        }
        else if (this.duration != image.duration) {
            return false;
        }
        else if (this.orientation != image.orientation) {
            return false;
        }
        else if (this.width != image.width) {
            return false;
        }
        else if (this.height != image.height) {
            return false;
        }
        else {
            if (this.date != image.date) {
                return false;
            }

            return true;
        }
    }

    public final boolean isFinished() {
        // DEFAULT and STARTED count as unfinished; FAILED counts as finished though not
        // successful.
        return this.status == Status.SUCCESS || this.status == Status.FAILED;
    }

    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals, in the same order, scaling by 31 between steps, so
        // equal objects get equal hashes.
        int idRes = Long.hashCode(this.id);
        int res = idRes * 31;
        res = HashUtils.stringHash(this.name, res, 31);
        res = HashUtils.stringHash(this.path, res, 31);
        res = (Long.hashCode(this.size) + res) * 31;
        res = HashUtils.stringHash(this.mimeType, res, 31);
        res = (Long.hashCode(this.duration) + res) * 31;
        res = CommonUtils2.hashScale(this.orientation, res, 31);
        res = CommonUtils2.hashScale(this.width, res, 31);
        res = CommonUtils2.hashScale(this.height, res, 31);
        return Long.hashCode(this.date) + res;
    }

    public final void setStatus(Status status) {
        // A null status throws NullPointerException here.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setThumbnail(String str) {
        this.thumbnail = str;
    }

    @Override
    public final String toString() {
        int copyWidth = this.width;
        int copyHeight = this.height;
        StringBuilder builder = new StringBuilder("Image(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", orientation=");
        CommonUtils2.appendMixed(builder, this.orientation, ", width=", copyWidth, ", height=");
        return StringConcat.appendToString(builder.append(copyHeight).append(", date="), this.date, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the ten constructor fields in constructor order; the reading side must read the
        // same types in the same order.
        Intrinsics.checkNotNullParameter(dest, "dest");
        long idRes = this.id;
        dest.writeLong(idRes);
        dest.writeString(this.name);
        dest.writeString(this.path);
        long sizeRes = this.size;
        dest.writeLong(sizeRes);
        dest.writeString(this.mimeType);
        long durationRes = this.duration;
        dest.writeLong(durationRes);
        dest.writeInt(this.orientation);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        long dateRes = this.date;
        dest.writeLong(dateRes);
    }

    /**
     * Only DEFAULT is set by the constructor; the other states come from setStatus.
     */
    public static enum Status {
        DEFAULT,
        STARTED,
        SUCCESS,
        FAILED
    }
}
