/*
 * Holds one media album row and, when a cover id is present, builds that cover's content URI. The
 * MIME type picks between the video and image external content collections. Equality, hashing and
 * the string form use the six constructor values (id, name, coverId, mimeType, count, date) but
 * never the derived URI.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import kotlin.jvm.internal.Intrinsics;

public final class Album {
    public final Uri contentUri;
    public final Long coverId;
    /**
     * This is the only mutable field. Because equals and hashCode read it, changing count while an
     * Album sits in a hash set or is used as a map key leaves it in the wrong bucket.
     */
    public int count;
    public final long date;
    public final Long id;
    public final String mimeType;
    public final String name;

    public Album(Long id, String name, Long coverId, String mimeType, int count, long date) {
        this.id = id;
        this.name = name;
        this.coverId = coverId;
        this.mimeType = mimeType;
        this.count = count;
        this.date = date;
        StringsKt.startsWith(mimeType == null ? "" : mimeType, "video", false);
        // With no cover id the content URI stays null.
        Uri uri = null;
        if (coverId != null) {
            long longValue = coverId.longValue();
            // A null MIME type counts as empty. The match is case-sensitive because of the false
            // flag, so only types starting with lowercase "video" pick the video collection. For
            // example, "video/mp4" with cover 42 gives the video URI ending in /42, while
            // "image/jpeg" or null gives the image one.
            Uri baseUri = StringsKt.startsWith(mimeType == null ? "" : mimeType, "video", false) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = ContentUris.withAppendedId(baseUri, longValue);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(contentUri, id)");
        }
        this.contentUri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Album)) {
                return false;
            }
            Album album = (Album) obj;
            if (!Intrinsics.areEqual(this.id, album.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, album.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverId, album.coverId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mimeType, album.mimeType)) {
                return false;
            }
            if (this.count != album.count) {
                return false;
            }
            if (this.date != album.date) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Fields are folded in the same order equals checks them, with 31 as the multiplier. A
        // null id, coverId or mimeType adds 0, so two albums with all those fields null can still
        // differ through name, count and date.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = HashUtils.hashString(this.name, result, 31);
        Long coverId = this.coverId;
        result = (result + (coverId == null ? 0 : coverId.hashCode())) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        result = CommonUtils2.hashScale(this.count, result, 31);
        return Long.hashCode(this.date) + result;
    }

    @Override
    public final String toString() {
        Long id = this.id;
        String name = this.name;
        Long coverId = this.coverId;
        String mimeType = this.mimeType;
        int count = this.count;
        long date = this.date;
        return "Album(id=" + id + ", name=" + name + ", coverId=" + coverId + ", mimeType=" + mimeType + ", count=" + count + ", date=" + date + ")";
    }
}
