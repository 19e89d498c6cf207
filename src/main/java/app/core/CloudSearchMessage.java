/*
 * Message payload pairing a cloud search listener with its result, which is null when the search
 * failed.
 */
package app.core;

import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;

public final class CloudSearchMessage {
    public CloudSearch.OnCloudSearchListener listener;
    public CloudResult result;
}
