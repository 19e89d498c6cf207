/*
 * Carries a vehicle-side file-list report: a command ID and a media list beside the inherited
 * action and result. Equality and hashing use only the command ID, so reports with equal IDs match
 * whatever their other fields hold. It is Serializable but BaseResp is not, so action and result
 * are not written out and come back as null and 0 after deserialization.
 */
package com.huawei.business.dashcam.wifihotspotconn.bean.resp;

import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 上报文件列表数据
 *
 */
public class VehicleActivePutData extends BaseResp implements Serializable {
    /**
     * 序列化
     */
    private static final long serialVersionUID = -933023489695788154L;

    /**
     * 命令ID
     */
    private String commandId;

    /**
     * 媒体文件列表
     */
    private List<DashCamMedia> content;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleActivePutData)) {
            return false;
        }
        VehicleActivePutData that = (VehicleActivePutData) obj;
        // Objects.equals treats two null command IDs as equal, and instanceof lets subclass
        // instances match too.
        return Objects.equals(getCommandId(), that.getCommandId());
    }

    public String getCommandId() {
        return commandId;
    }

    public List<DashCamMedia> getContent() {
        return content;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCommandId());
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setContent(List<DashCamMedia> content) {
        this.content = content;
    }
}
