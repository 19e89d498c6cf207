/*
 * Abstract holder for a stored object's bucket, key, metadata and content stream.
 */
package app.core;

import java.io.InputStream;

/**
 * ObsObject
 */
public abstract class StoredObject {
    public String bucketName;
    public String objectKey;
    public ObjectMetadata metadata;
    public InputStream objectContent;

    @Override
    public final String toString() {
        // The stream is printed with its own toString, not read, and owner is always printed as
        // null.
        return "ObsObject [bucketName=" + bucketName + ", objectKey="
                + objectKey + ", owner=null, metadata="
                + metadata + ", objectContent=" + objectContent + "]";
    }
}
