package com.huawei.business.basebiz.impl.interfaze;

import com.huawei.business.basebiz.bean.DataCollectRetRep;
import com.huawei.business.basebiz.bean.EventInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import java.util.List;

/**
 * 通用api
 *
 */
public interface ICommonApi {
    /**
     * 埋点采集数据
     *
     * @param eventInfos       埋点信息
     * @param basicCallback 请求结果回调
     */
    void dataCollect(List<EventInfo> eventInfos, ICallback<DataCollectRetRep, BasicError> basicCallback);

    /**
     * 埋点采集数据
     *
     * @param projectName      project name
     * @param eventInfos       埋点信息
     * @param basicCallback 请求结果回调
     */
    void dataCollect(String projectName, List<EventInfo> eventInfos,
        ICallback<DataCollectRetRep, BasicError> basicCallback);
}
