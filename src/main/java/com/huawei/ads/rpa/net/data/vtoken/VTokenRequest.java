/*
 * Request body for fetching a vToken. It carries source, refresh token, vehicle type and uToken.
 * The constructor gives source the default "0"; the other fields start as null.
 */
package com.huawei.ads.rpa.net.data.vtoken;

/**
 * 获取VToken的控制车身请求VTokenRequest
 *
 */
public class VTokenRequest {
    // source
    public String source;

    // refresh token
    public String refreshToken;

    // 车型
    public String vehicleType;

    // u_token
    public String uToken;

    /**
     * The default holds only until setSource replaces it.
     */
    public VTokenRequest() {
        source = "0";
    }

    public String getSource() {
        return source;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getuToken() {
        return uToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    /**
     * Builds JSON-style text from only uToken and source, leaving out refreshToken and
     * vehicleType. For example, uToken "abc" with the default source yields {"uToken":
     * "abc","source": "0"}. A null uToken prints as "null" inside the quotes.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("{")
                .append("\"uToken\": ")
                .append("\"")
                .append(uToken)
                .append("\",")
                .append("\"source\": ")
                .append("\"")
                .append(source)
                .append("\"")
                .append("}")
                .toString();
    }
}
