/*
 * Groups a list of URIs with a UriCursorSource reader, a ContentWriter and a ContentResolver in
 * one object. All four references are final and set only by the constructor, which does no null
 * checks.
 */
package app.core;

import android.content.ContentResolver;

import java.util.List;

public final class ProviderConfig {
    public final ContentResolver resolver;
    public final UriCursorSource reader;
    public final List uris;
    public final ContentWriter writer;

    public ProviderConfig(List list, UriCursorSource uriCursorSource, ContentWriter contentWriter, ContentResolver contentResolver) {
        this.reader = uriCursorSource;
        this.writer = contentWriter;
        this.resolver = contentResolver;
        this.uris = list;
    }
}
