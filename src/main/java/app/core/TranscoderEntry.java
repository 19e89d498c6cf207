package app.core;

/**
 * A registered conversion of a resource class into another one (PathSegmentList.findCompatibleTypes
 * reads them).
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;

    public TranscoderEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
