/*
 * Packs values into a JSON array in call order and reads them back by position from a parsed
 * array. Writers append, while readers advance a cursor, so fields must be read in the same order
 * and with the same types they were written. A read past the end returns a default value instead
 * of throwing.
 */
package com.vivo.push.restructure.request.codec;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonPacker {

    private int position = 0;

    /**
     * Set only by the parsing constructor. A packer built empty keeps length 0, so reads on it
     * return defaults even after writes.
     */
    private int length;

    private JSONArray array;

    public JsonPacker() {
        array = new JSONArray();
    }

    public JsonPacker(String json) throws JSONException {
        array = new JSONArray(json);
        position = 0;
        length = array.length();
    }

    public void writeString(String value) {
        array.put(value);
    }

    public void writeInt(int value) {
        array.put(value);
    }

    public void writeLong(long value) {
        array.put(value);
    }

    public void writeBoolean(boolean value) {
        array.put(value);
    }

    /**
     * Writes the size followed by each item's encoded form, so two items give [2, e1, e2]. A null
     * list writes one JSON null, which readList skips.
     */
    public <T extends EncodableItem> void writeList(List<T> list) {
        if (list != null) {
            array.put(list.size());
            for (T item : list) {
                array.put(item.encode());
            }
        } else {
            array.put((Object) null);
        }
    }

    public String readString() throws JSONException {
        if (position < length) {
            return array.getString(position++);
        }
        return null;
    }

    /**
     * An element present but not convertible to int throws JSONException.
     */
    public int readInt() throws JSONException {
        if (position < length) {
            return array.getInt(position++);
        }
        return 0;
    }

    public long readLong() throws JSONException {
        if (position < length) {
            return array.getLong(position++);
        }
        return 0;
    }

    public boolean readBoolean() throws JSONException {
        if (position < length) {
            return array.getBoolean(position++);
        }
        return false;
    }

    public <T extends EncodableItem> void readList(EncodableItem.Creator<T> creator, List<T> list)
            throws JSONException {
        // A JSON null or the end of the data counts as no list: the cursor steps past one slot and
        // list is left unchanged.
        if (position < length && !array.isNull(position)) {
            int size = array.getInt(position++);
            for (int i = 0; i < size; i++) {
                T item = null;
                // If fewer entries remain than the announced size, null is added for each missing
                // one, so list still grows by exactly size entries.
                if (position < length) {
                    item = creator.decode(array.getString(position++));
                }
                list.add(item);
            }
        } else {
            ++position;
        }
    }

    public String toJsonString() {
        if (array != null) {
            return array.toString();
        }
        return "";
    }
}
