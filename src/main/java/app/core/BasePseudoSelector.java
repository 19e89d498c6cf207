package app.core;

/**
 * A pseudo-class selector with its position in the source, its z-index and its pseudo type.
 */
public abstract class BasePseudoSelector {
    public final int sourcePosition;
    public final int zIndex;
    public final int pseudoType;

    public BasePseudoSelector(int sourcePosition, int zIndex, int pseudoType) {
        this.sourcePosition = sourcePosition;
        this.zIndex = zIndex;
        this.pseudoType = pseudoType;
    }
}
