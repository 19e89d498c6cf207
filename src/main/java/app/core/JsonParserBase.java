/*
 * Abstract parser layer that passes a buffer context, an int and a codec straight to
 * JsonParserCore.
 */
package app.core;

import com.fasterxml.jackson.core.JsonParser;

public abstract class JsonParserBase extends JsonParserCore {
    static {
        JsonParser.Feature.ALLOW_TRAILING_COMMA.getMask();
        JsonParser.Feature.ALLOW_NUMERIC_LEADING_ZEROS.getMask();
        JsonParser.Feature.ALLOW_MISSING_VALUES.getMask();
        JsonParser.Feature.ALLOW_SINGLE_QUOTES.getMask();
        JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES.getMask();
        JsonParser.Feature.ALLOW_COMMENTS.getMask();
        JsonParser.Feature.ALLOW_YAML_COMMENTS.getMask();
        char[] hexChars = HexAndEscapeTables.HEX_UPPER_CHARS;
    }

    public JsonParserBase(JsonBufferContext j00, int i, JsonCodec codec) {
        super(j00, i, codec);
    }
}
