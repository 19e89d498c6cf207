package com.huawei.business.remotecontrol.entity.request;

import java.io.Serializable;

/**
 * 描述：SOS电话
 *
 */
public class XCallReq implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized instances compatible; changing it breaks reading
     * stored objects.
     */
    private static final long serialVersionUID = 5414322818417397139L;

    private String ecallNumber1;

    private String ecallWhiteListNumber;

    /**
     * 默认构造方法
     */
    public XCallReq() {
        // The no-arg constructor is kept for frameworks that create the object and fill fields
        // through setters.
        super();
    }

    /**
     * 构造方法
     *
     * @param ecallNumber1         SOS电话号码 第1个SOS的电话号码
     * @param ecallWhiteListNumber 白名单电话号码
     */
    public XCallReq(String ecallNumber1, String ecallWhiteListNumber) {
        super();
        // Both numbers are stored without checks; null or empty values are accepted.
        this.ecallNumber1 = ecallNumber1;
        this.ecallWhiteListNumber = ecallWhiteListNumber;
    }

    /**
     * get ecallNumber1
     *
     * @return ecallNumber1
     */
    public String getEcallNumber1() {
        return ecallNumber1;
    }

    /**
     * get ecallWhiteListNumber
     *
     * @return ecallWhiteListNumber
     */
    public String getEcallWhiteListNumber() {
        return ecallWhiteListNumber;
    }

    /**
     * set ecallNumber1
     *
     * @param ecallNumber1 sos phone number
     */
    public void setEcallNumber1(String ecallNumber1) {
        this.ecallNumber1 = ecallNumber1;
    }

    /**
     * set ecallWhiteListNumber
     *
     * @param ecallWhiteListNumber white list phone number
     */
    public void setEcallWhiteListNumber(String ecallWhiteListNumber) {
        this.ecallWhiteListNumber = ecallWhiteListNumber;
    }
}
