/*
 * Holds a certificate response: account, algorithm code, data with its timestamp, index, message
 * type, sub-CA and terminal certificate. The values are kept as received, with no parsing or
 * checks, so consumers must interpret formats such as the timestamp string themselves.
 */
package com.huawei.ads.rpa.net.data.cert;

/**
 * 拉取证书响应CertInfo
 *
 */
public class CertInfo {
    // 账户id
    public String accountId = "";

    // 签名算法
    public Integer alg;

    // 终端证书及数字签名
    public String data;
    /**
     * Kept as a string, so comparing or ordering timestamps needs a conversion first.
     */
    public String dataTimestamp;

    // 证书下标
    public String index;

    public String msgType;

    public String subCA;

    public String terminalCERT;

    public String getAccountId() {
        return accountId;
    }

    public Integer getAlg() {
        return alg;
    }

    public String getData() {
        return data;
    }

    public String getDataTimestamp() {
        return dataTimestamp;
    }

    public String getIndex() {
        return index;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSubCA() {
        return subCA;
    }

    public String getTerminalCERT() {
        return terminalCERT;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAlg(Integer alg) {
        this.alg = alg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataTimestamp(String dataTimestamp) {
        this.dataTimestamp = dataTimestamp;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSubCA(String subCA) {
        this.subCA = subCA;
    }

    public void setTerminalCERT(String terminalCERT) {
        this.terminalCERT = terminalCERT;
    }
}
