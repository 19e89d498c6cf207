/*
 * Singleton instance of the member-less RuntimeMarker3 annotation, keeping the Annotation
 * contract. It equals any RuntimeMarker3, has hash code 0 and prints as @ followed by the type
 * name.
 */
package app.core;

public final class MarkerAnnotationImpl implements RuntimeMarker3 {

    public static final MarkerAnnotationImpl INSTANCE = new MarkerAnnotationImpl();

    @Override
    public final Class annotationType() {
        return RuntimeMarker3.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RuntimeMarker3;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeMarker3.class.getName() + "()";
    }
}
