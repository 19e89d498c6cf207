package app.core;

import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Array;

/**
 * A writer for many values made from the writer of one: kind 0 writes each element of an
 * Iterable, kind 1 each element of an array, both through the same element writer. A null value
 * writes nothing.
 */
public final class AdapterHolder extends AppHolder {
    public final AppHolder element;
    public final int kind;

    public AdapterHolder(AppHolder element, int kind) {
        this.element = element;
        this.kind = kind;
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            return;
        }
        if (kind == 0) {
            for (Object item : (Iterable<?>) value) {
                element.write(writer, item);
            }
        } else {
            for (int i = 0, size = Array.getLength(value); i < size; i++) {
                element.write(writer, Array.get(value, i));
            }
        }
    }
}
