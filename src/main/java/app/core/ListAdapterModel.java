/*
 * Holds a header and an item list; count comes from the header's size, not from the list.
 */
package app.core;

import java.util.ArrayList;

public final class ListAdapterModel implements CountSource {
    public HeaderInfo header;
    public ArrayList items;

    @Override
    public final int count() {
        return header.size;
    }
}
