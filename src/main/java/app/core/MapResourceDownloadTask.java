/*
 * Downloads one map resource for a request. runTask fetches the request URL through an
 * AMap3DModelRequest and wraps the bytes in an AMapAppResourceItem with their size and the
 * request's resource type. It then hands the item to the request callback. Any exception,
 * including one thrown by the callback's success call, is printed and sent to callFailed with its
 * message.
 */
package app.core;

import com.amap.api.maps.model.amap3dmodeltile.AMap3DModelTileProvider;
import com.autonavi.base.ae.gmap.AMapAppRequestParam;
import com.autonavi.base.ae.gmap.AMapAppResourceItem;

public final class MapResourceDownloadTask extends RunnableTask {
    public final AMapAppRequestParam requestParam;

    public MapResourceDownloadTask(AMapAppRequestParam requestParam) {
        this.requestParam = requestParam;
    }

    @Override
    public final void runTask() {
        try {
            byte[] bArr = new AMap3DModelTileProvider.AMap3DModelRequest(this.requestParam.getUrl()).makeHttpRequestWithInterrupted();
            AMapAppResourceItem aMapAppResourceItem = new AMapAppResourceItem();
            aMapAppResourceItem.setData(bArr);
            aMapAppResourceItem.setSize(bArr.length);
            aMapAppResourceItem.setResourceType(this.requestParam.getResourceType());
            this.requestParam.getCallback().callSuccess(aMapAppResourceItem);
        } catch (Exception e) {
            e.printStackTrace();
            this.requestParam.getCallback().callFailed(e.getMessage());
        }
    }
}
