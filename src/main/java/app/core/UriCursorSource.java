/*
 * Abstraction for getting a database Cursor for a content Uri.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorSource {
    Cursor query(Uri uri);
}
