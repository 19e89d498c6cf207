/*
 * Builds an instruction request for Gson. Its payload holds a one-entry function version list and
 * a DciHeader stamped with the caller's operator number, the current time and the account id from
 * the UAvpConfig singleton. The name-only constructor leaves the payload null. The other two
 * differ only in the version entry: a fixed "VPD" entry, or a "mobile" entry taken from a
 * VersionRange.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.VersionRange;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求指令数据类，用于转换网络请求
 *
 */
public class AvpInstructionDto {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private Payload mPayload;

    /**
     * With a null payload and Gson's default settings, the "payload" key is left out of the JSON.
     * setPayload can add a payload later.
     */
    public AvpInstructionDto(String instruction) {
        mInstruction = instruction;
        mPayload = null;
    }

    public AvpInstructionDto(String instruction, int operator) {
        // The timestamp and account id are captured at construction, so build the object close to
        // when it is sent.
        long currentTime = System.currentTimeMillis();
        String accountId = UAvpConfig.getInstance().getAccountId();
        DciHeader header = new DciHeader(operator, currentTime, accountId);
        // Fixed tag and numbers, independent of any VersionRange passed elsewhere.
        VersionDto version = new VersionDto("VPD", 2, 0, 1, 0);
        List<VersionDto> versionDtoList = new ArrayList<>();
        versionDtoList.add(version);
        mInstruction = instruction;
        mPayload = new Payload(versionDtoList, header);
    }

    /**
     * 构造函数
     *
     * @param instruction 指令名称
     * @param operator 序号
     * @param versionRange   版本信息
     */
    public AvpInstructionDto(String instruction, int operator, VersionRange versionRange) {
        long currentTime = System.currentTimeMillis();
        String accountId = UAvpConfig.getInstance().getAccountId();
        DciHeader header = new DciHeader(operator, currentTime, accountId);
        // The four numbers go in this order: max major, max minor, min major, min minor.
        VersionDto version = new VersionDto(
                "mobile",
                versionRange.getMaxMajorVer(),
                versionRange.getMaxMinorVer(),
                versionRange.getMinMajorVer(),
                versionRange.getMinMinorVer());
        // The list always holds exactly the one version entry built above.
        List<VersionDto> versionDtoList = new ArrayList<>();
        versionDtoList.add(version);
        mInstruction = instruction;
        mPayload = new Payload(versionDtoList, header);
    }

    public String getInstruction() {
        return mInstruction;
    }

    public Payload getPayload() {
        return mPayload;
    }

    /**
     * Replaces the whole payload. Since the Payload constructor is private, the new value must
     * come from getPayload of another instance, or be null.
     */
    public void setPayload(Payload payload) {
        mPayload = payload;
    }

    /**
     * 请求指令Payload
     *
     */
    public static class Payload {
        @SerializedName("functionVersion")
        private List<VersionDto> functionVersion;

        @SerializedName("header")
        private DciHeader header;

        /**
         * Private, so outside code cannot create a Payload directly; the enclosing constructors
         * build it. Payload has no getters and is read only through Gson.
         */
        private Payload(List<VersionDto> functionVersion, DciHeader header) {
            this.functionVersion = functionVersion;
            this.header = header;
        }
    }
}
