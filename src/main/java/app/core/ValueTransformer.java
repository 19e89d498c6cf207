/*
 * A Transformer that casts its input to SourceValue and always returns null.
 */
package app.core;

public final class ValueTransformer implements Transformer {

    @Override
    public final Object apply(Object obj) {
        SourceValue value = (SourceValue) obj;
        return null;
    }
}
