/*
 * Pseudo-class selector whose text form is ":last-of-type"; its position data goes straight to the
 * base class.
 */
package app.core;

public final class LastOfTypeSelector extends BasePseudoSelector {
    @Override
    public final String toString() {
        return ":last-of-type";
    }

    public LastOfTypeSelector(int sourcePosition, int zIndex, int pseudoType) {
        super(sourcePosition, zIndex, pseudoType);
    }
}
