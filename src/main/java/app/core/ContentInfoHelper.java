/*
 * Static pass-throughs to platform APIs. Two methods read rounded screen corners from
 * WindowInsets, and the rest create a ContentInfo.Builder, from a clip and source or from an
 * existing ContentInfo, or set its flags, source, clip, link URI or extras. None of them calls
 * build.
 */
package app.core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the platform returns null when that
        // corner is not rounded or not known.
        return insets.getRoundedCorner(1);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Starts from a shallow copy of other's data, so later setters change only the new builder and
     * not other.
     */
    public static ContentInfo.Builder newBuilderFrom(ContentInfo other) {
        return new ContentInfo.Builder(other);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT; null has the same meaning as for the
        // top-right corner.
        return insets.getRoundedCorner(0);
    }

    public static void doNothing() {}

    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
