/*
 * Groups warning ids, two lists of AvpPncWarnDto and a list of error codes that Gson maps by key.
 * equals and hashCode treat two instances as the same when both warning lists and the error codes
 * match, whatever their warning ids.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * the avp message warn data type
 *
 **/
public class AvpMsgWarnDto {
    @SerializedName("warningIds")
    private List<Long> mWarningIds;

    @SerializedName("avpWarningList")
    private List<AvpPncWarnDto> mAvpWarningList;

    @SerializedName("apaWarningList")
    private List<AvpPncWarnDto> mApaWarningList;

    @SerializedName("errorCodeList")
    private List<Integer> mErrorCodes;

    /**
     * Stores the four lists as given, with no copy, so later changes to a caller's list show
     * through the getters and change the result of equals.
     */
    public AvpMsgWarnDto(List<Long> warningIds, List<AvpPncWarnDto> avpWarningList,
        List<AvpPncWarnDto> apaWarningList,  List<Integer> errorCodes) {
        mWarningIds = warningIds;
        mAvpWarningList = avpWarningList;
        mApaWarningList = apaWarningList;
        mErrorCodes = errorCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvpMsgWarnDto that = (AvpMsgWarnDto) o;
        // Returns false when any of the three lists differs under Objects.equals, where null
        // matches only null, and true otherwise; mWarningIds is not compared.
        return !Objects.equals(mAvpWarningList, that.mAvpWarningList)
                || !Objects.equals(mApaWarningList, that.mApaWarningList)
                || !Objects.equals(mErrorCodes, that.mErrorCodes)
                ? false
                : true;
    }

    public List<AvpPncWarnDto> getApaWarningList() {
        return mApaWarningList;
    }

    public List<AvpPncWarnDto> getAvpWarningList() {
        return mAvpWarningList;
    }

    public List<Integer> getErrorCodes() {
        return mErrorCodes;
    }

    @Override
    public int hashCode() {
        // Excludes mWarningIds, which equals ignores, so two equal objects whose warning ids
        // differ hash the same.
        return Objects.hash(mAvpWarningList, mApaWarningList, mErrorCodes);
    }
}
