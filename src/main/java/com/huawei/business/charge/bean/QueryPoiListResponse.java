/*
 * Wrapper returned by the POI list query, holding a list of PoiQueryResponse entries, each of
 * which poiResponseToEntry can convert.
 */
package com.huawei.business.charge.bean;

import java.util.List;

public class QueryPoiListResponse {

    private List<PoiQueryResponse> poiQueryRsp;

    public List<PoiQueryResponse> getPoiQueryRsp() {
        return poiQueryRsp;
    }

    public void setPoiQueryRsp(List<PoiQueryResponse> poiQueryRsp) {
        this.poiQueryRsp = poiQueryRsp;
    }
}
