/*
 * Immutable request parameters for fetching a paged feedback list: vehicle identifier, account
 * role, page size, page number and an optional status. Status stays null unless the five-argument
 * constructor is used.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

import app.core.ListUtils;
import core.StringFormatter;

/**
 * 获取反馈列表请求Bo
 */
public class VocListReqBo {

    private final String vin;
    private final int pageSize;
    private final int pageNum;
    private final int accountRole;
    /**
     * Boxed so the four-argument constructor can leave it null, which is distinct from any int
     * status such as 0.
     */
    private Integer status;

    public VocListReqBo(String vin, int accountRole, int pageSize, int pageNum) {
        this.vin = vin;
        this.accountRole = accountRole;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public VocListReqBo(String vin, int accountRole, int pageSize, int pageNum, int status) {
        this.vin = vin;
        this.accountRole = accountRole;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a log string after passing the vin through AppUtil.maskString(vin, 3, "***", 3);
        // accountRole and status are not printed.
        return StringFormatter.formatParts(ListUtils.concatValues(
                "VocListReqBo: vin(", AppUtil.maskString(vin, 3, "***", 3),
                ") pageSize(", pageSize, ") pageNum("), pageNum, ")");
    }

}
