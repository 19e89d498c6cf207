package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

import java.util.List;

/**
 * 删除结果: the media ids that the dash cam deleted.
 */
public class DeleteResp extends BaseResp {
    /**
     * 已删除的媒体id
     */
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
