/*
 * Base for clients that fetch stored objects. fetchObject builds a GET request for a bucket and
 * key with no version id, and runs it through executeAction under the "getObject" name.
 */
package app.core;

import com.obs.services.model.HttpMethodEnum;

public abstract class ObsObjectRequestBase extends AbstractObsClient {
    public static final int DEFAULT_FLAGS = 0;

    public final StoredObject fetchObject(String bucketName, String key) {
        GetObjectRequestInfo parameters = new GetObjectRequestInfo();
        parameters.httpMethod = HttpMethodEnum.HEAD;
        parameters.httpMethod = HttpMethodEnum.GET;
        parameters.bucketName = bucketName;
        parameters.objectKey = key;
        parameters.versionId = null;
        PropertyKey log = ObsUtils.LOG;
        // Only the key is null-checked; the check runs after the parameters are filled in.
        if (key == null) {
            throw new IllegalArgumentException("objectKey is null");
        }
        // The cast throws ClassCastException unless this object is an ObsClientImpl.
        return (StoredObject) executeAction("getObject", bucketName, new ObjectTask((ObsClientImpl) this, parameters, 1));
    }
}
