/*
 * Base for JSON generators that reads escaping, hex case and name quoting options from the
 * stream-write feature bits once, in the constructor, and keeps the escape table and root value
 * separator as fields.
 */
package app.core;

import com.fasterxml.jackson.core.JsonGenerator.Feature;

public abstract class BaseJsonGenerator2 extends BaseJsonGenerator {

    public static final int[] defaultEscapes = HexAndEscapeTables.jsonEscapes;
    public final WriteConstraints ioContextRef;
    public final boolean upperHex;
    public final boolean quoteNames;
    public int maxNonEscaped;
    public int[] outputEscapes = defaultEscapes;
    public EscapeRules charEscapes;

    public EncodedText rootSeparator = OutputFormatter.DEFAULT_ROOT_VALUE_SEPARATOR;

    public BaseJsonGenerator2(int streamWriteFeatures, JsonBufferContext bufferContext) {
        super(streamWriteFeatures, bufferContext);
        this.ioContextRef = bufferContext.bufferRecycler;

        // maxNonEscaped stays 0 unless ESCAPE_NON_ASCII is enabled, in which case it becomes 127,
        // the last ASCII code.
        if (Feature.ESCAPE_NON_ASCII.enabledIn(streamWriteFeatures)) {
            maxNonEscaped = 127;
        }
        upperHex = Feature.WRITE_HEX_UPPER_CASE.enabledIn(streamWriteFeatures);
        // True exactly when QUOTE_FIELD_NAMES is not among the enabled features.
        quoteNames = !Feature.QUOTE_FIELD_NAMES.enabledIn(streamWriteFeatures);
    }

    /**
     * Builds the error text from the given action and the write context's description, then hands
     * it to reportError.
     */
    public final void reportMissingFieldName(String typeMsg) {
        reportError(StringConcat.concat("Can not ", typeMsg, ", expecting field name (context: ", writeContext.describe(), ")"));
        throw null;
    }

}
