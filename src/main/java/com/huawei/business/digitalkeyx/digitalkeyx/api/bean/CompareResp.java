/*
 * Reply of compareKey, holding two boxed Integer codes and no logic.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class CompareResp implements Serializable {
    /**
     * 叠加对比状态
     */
    private Integer addInfoCode;
    /**
     * 比较结果
     */
    private Integer compareResult;
    private static final long serialVersionUID = -8541038592872968561L;

    /**
     * Both fields are Integer, so either may be null; unboxing one into an int without a check
     * throws NullPointerException.
     */
    public Integer getAddInfoCode() {
        return addInfoCode;
    }

    public Integer getCompareResult() {
        return compareResult;
    }

    public void setAddInfoCode(Integer addInfoCode) {
        this.addInfoCode = addInfoCode;
    }

    public void setCompareResult(Integer compareResult) {
        this.compareResult = compareResult;
    }
}
