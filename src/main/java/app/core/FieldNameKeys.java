package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNameKeys {
    /**
     * Five fixed field keys, handed to JsonReader.Options.of in this order.
     */
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
