/*
 * Hands the given search object to the superclass constructor and also keeps it in its own public
 * field.
 */
package app.core;

public final class CloudSearchHolder extends EglConfigChooser {
    public final com.amap.api.col._3sl.aa search;
    public CloudSearchHolder(com.amap.api.col._3sl.aa search) {
        super(search);
        this.search = search;
    }
}
