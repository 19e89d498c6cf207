/*
 * Base for a Jackson JSON generator whose feature bits are fixed at construction and whose output
 * goes to a buffer target. The constructor builds the root write context, and attaches a
 * duplicate-name detector to it only when strict duplicate detection is among the bits. It also
 * caches the numbers-as-strings flag. close releases the target once and then marks the generator
 * closed.
 */
package app.core;

import com.fasterxml.jackson.core.JsonGenerator;

public abstract class BaseJsonGenerator extends AbstractJsonGenerator {
    public boolean closed;
    public final boolean writeNumbersAsStrings;
    public WriteContext writeContext;
    public final int features;
    public final JsonBufferContext target;

    // Reads the feature masks once when the class is initialized.
    static {
        JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
        JsonGenerator.Feature.ESCAPE_NON_ASCII.getMask();
        JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.getMask();
    }

    public BaseJsonGenerator(int features, JsonBufferContext target) {
        this.features = features;
        this.target = target;
        final DuplicateDetector sTRICT_DUPLICATE_DETECTOR
                = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? new DuplicateDetector(this) : null;
        writeContext = new WriteContext(0, null, sTRICT_DUPLICATE_DETECTOR);
        writeNumbersAsStrings = JsonGenerator.Feature
                .WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
    }

    public final boolean isFeatureEnabled(final JsonGenerator.Feature feature) {
        // The mask is tested against the final bits captured in the constructor, so the answer
        // never changes after construction; a feature absent from those bits gives false.
        return (features & feature.getMask()) != 0;
    }

    @Override
    public void close() {
        // The closed flag turns repeated calls into no-ops, so the target is closed at most once;
        // a null target still leaves the generator marked closed.
        if (!closed) {
            if (target != null) {
                target.close();
            }
            closed = true;
        }
    }
}
