/*
 * Order holds one order from a response: its status code, order and product identifiers, provider
 * code, name and logo, plate and district, payment expiry, cause code and the policies issued
 * under it. Three sets of int constants name the codes used by the fields: ORDER_STATUS_* for
 * status (1 under review, 2 review failed, 3 awaiting payment, 4 paid, 5 complete, 6 closed, 7
 * details need changes), CAUSE_CODE_* for causeCode (2001, 2002, 2099) and INSURANCE_STATUS_* for
 * each PoliciesBean status (1 to 4). Values pass through plain getters and setters. No method
 * checks a stored code against these constants, so callers do that comparison themselves.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

/**
 * 订单实体
 */
public class Order {

    /**
     * 审核失败
     */
    public static final int ORDER_STATUS_REVIEW_FAIL = 2;

    /**
     * 已支付
     */
    public static final int ORDER_STATUS_PAID = 4;

    /**
     * 要素需修改
     */
    public static final int ORDER_STATUS_TO_BE_MODIFIED = 7;

    /**
     * 待支付
     */
    public static final int ORDER_STATUS_PENDING_PAYMENT = 3;

    /**
     * 交易完成
     */
    public static final int ORDER_STATUS_TRANSACTION_COMPLETE = 5;

    /**
     * 交易关闭
     */
    public static final int ORDER_STATUS_CLOSE = 6;

    /**
     * 审核中
     */
    public static final int ORDER_STATUS_UNDER_REVIEW = 1;

    /**
     * 原因码：调整质保起始时间
     */
    public static final int CAUSE_CODE_ADJUST_WARRANTY_START_TIME = 2002;

    /**
     * 原因码：补充Image数据
     */
    public static final int CAUSE_CODE_SUPPLY_IMAGE_DATA = 2001;
    /**
     * 原因码：驳回
     */
    public static final int CAUSE_CODE_REJECT = 2099;

    /**
     * 待出单
     */
    public static final int INSURANCE_STATUS_TO_ISSUE_ORDER = 1;

    /**
     * 待生效
     */
    public static final int INSURANCE_STATUS_TO_VALIDATE = 2;

    /**
     * 质保中
     */
    public static final int INSURANCE_STATUS_ENSURING = 3;

    /**
     * 已过期
     */
    public static final int INSURANCE_STATUS_EXPIRED = 4;

    /**
     * 订单状态：1：审核中，2：审核失败，3：待支付，4：已支付，5：交易完成，6：交易关闭，7：要素需修改
     */
    private int status;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 产品 ID
     */
    private String productId;

    /**
     * Provider code, stored apart from comName and comLogoUrl. This class keeps no link between
     * the three, so each must be set on its own.
     */
    private String comCode;

    /**
     * 支付过期时间
     */
    private Long payExpireTime;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 区域编码
     */
    private String districtCode;

    /**
     * 原因码：调整质保起始时间：2002；补充image数据：2001；驳回：2099
     */
    private int causeCode;

    /**
     * Policies under this order. The field is null until setPolicies runs, and the setter keeps
     * the caller's list reference rather than a copy, so later changes to that list show through
     * getPolicies.
     */
    private List<PoliciesBean> policies;

    /**
     * 服务商图标
     */
    private String comLogoUrl;

    /**
     * 服务商名称
     */
    private String comName;

    /**
     * 产品保障ID
     */
    private String productCoverageId;

    /**
     * 产品名称
     */
    private String orderName;

    /**
     * Returns 0 when no cause was set, because an int field defaults to zero. Zero matches none of
     * CAUSE_CODE_SUPPLY_IMAGE_DATA (2001), CAUSE_CODE_ADJUST_WARRANTY_START_TIME (2002) or
     * CAUSE_CODE_REJECT (2099).
     */
    public int getCauseCode() {
        return causeCode;
    }

    public void setCauseCode(int causeCode) {
        this.causeCode = causeCode;
    }

    public String getComCode() {
        return comCode;
    }

    public String getComLogoUrl() {
        return comLogoUrl;
    }

    public String getComName() {
        return comName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setComLogoUrl(String comLogoUrl) {
        this.comLogoUrl = comLogoUrl;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getProductCoverageId() {
        return productCoverageId;
    }

    public void setProductCoverageId(String productCoverageId) {
        this.productCoverageId = productCoverageId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * A new Order reports 0 here, which lies outside the 1 to 7 range of the ORDER_STATUS_*
     * constants, so 0 matches no named state.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Boxed Long, so the value is null when no expiry was supplied. Unboxing it into a long
     * without a null check throws NullPointerException.
     */
    public Long getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(Long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    /**
     * Returns the stored list itself, or null if setPolicies was never called, so callers
     * iterating it need a null check.
     */
    public List<PoliciesBean> getPolicies() {
        return policies;
    }

    public void setPolicies(List<PoliciesBean> policies) {
        this.policies = policies;
    }

    /**
     * One policy entry inside an order. Its status uses the outer INSURANCE_STATUS_* codes: 1
     * awaiting issue, 2 not yet effective, 3 under warranty, 4 expired. As a static nested class
     * it keeps no reference to an enclosing Order.
     */
    public static class PoliciesBean {
        /**
         * 状态：1：待出单，2：待生效，3：质保中，4：已过期
         */
        private Integer status;

        /**
         * 保单号
         */
        private String policyNo;

        /**
         * 保单类型名称
         */
        private String typeName;

        /**
         * 保单类型
         */
        private String typeCode;

        /**
         * 失效时间
         */
        private Long expirationTime;

        /**
         * 开始生效时间
         */
        private Long effectiveTime;

        /**
         * Boxed Long, null when absent. expirationTime behaves the same way, and nothing here
         * checks that the effective time comes before the expiration time.
         */
        public Long getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(Long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        /**
         * Integer, not int, so unlike Order's own status this can be null. Compare it with equals,
         * or unbox only after a null check.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public Long getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(Long expirationTime) {
            this.expirationTime = expirationTime;
        }
    }
}
