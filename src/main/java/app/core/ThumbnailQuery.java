/*
 * UriCursorSource that looks up the DATA column of an image's thumbnails in MediaStore.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

// 查询数据库类
public final class ThumbnailQuery implements UriCursorSource {
    public static final String[] PROJECTION = { MediaStore.Images.Thumbnails.DATA };
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // Always queries the external thumbnails table with kind = 1; the given uri supplies only
        // its last path segment as image_id, so a uri ending in 42 selects image 42.
        return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,

                "kind = 1 AND image_id = ?",
                new String[] { uri.getLastPathSegment() },
                null);

    }
}
