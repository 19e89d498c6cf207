/*
 * Overrides toString on an OBS GetObjectMetadataRequest subclass so that it reports bucket, key,
 * version and the encode-headers flag. The range, condition and SSE fields are printed as fixed
 * null or false text.
 */
package app.core;
import com.obs.services.model.GetObjectMetadataRequest;

public final class GetObjectRequestInfo extends GetObjectMetadataRequest {

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("GetObjectRequest [bucketName=").append(bucketName).append(", objectKey=").append(objectKey).append(", rangeStart=null, rangeEnd=null, versionId=").append(versionId).append(", replaceMetadata=null, isEncodeHeaders=");
        return CommonUtils2.appendBoolString(append, encodeHeaders, ", sseCHeader=null, ifModifiedSince=null, ifUnmodifiedSince=null, ifMatchTag=null, ifNoneMatchTag=null, imageProcess=null, autoUnzipResponse=false]");
    }
}
