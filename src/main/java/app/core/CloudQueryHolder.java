/*
 * Plain mutable holder that pairs a cloud item detail with a cloud search listener.
 */
package app.core;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudSearch;

public final class CloudQueryHolder {
	public CloudItemDetail detail;
	public CloudSearch.OnCloudSearchListener listener;
}
