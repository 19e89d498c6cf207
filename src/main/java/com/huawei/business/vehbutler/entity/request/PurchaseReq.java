/*
 * Holds a purchase request: string ids and codes for the product, coverage, dealer, district,
 * vehicle and vin, a userAgree flag, and a nested SuiteInfoBean. SuiteInfoBean carries three
 * enabled flags, two effective times as longs, and a list of BizCoverageBean entries. Each setter
 * stores the reference it is given, so the beans can be filled before or after they are attached.
 * None of the three types implements Serializable.
 */
package com.huawei.business.vehbutler.entity.request;

import java.util.List;

public class PurchaseReq {
    /**
     * Public constants fixed at 2 and 1; changing either value changes what every caller comparing
     * against them matches.
     */
    public static final int TYPE_ADDITIONAL_INSURANCE = 2;
    public static final int TYPE_MAIN_INSURANCE = 1;
    private String comCode;
    private String dealerCode;
    private String districtCode;
    private String productCoverageId;
    private String productId;
    /**
     * Null until setSuiteInfo is called; the getter returns that same object, so later changes to
     * it show up in this request.
     */
    private SuiteInfoBean suiteInfo;
    /**
     * Primitive boolean, so it reads false until setUserAgree(true) is called.
     */
    private boolean userAgree;
    private String vehicleId;
    private String vin;

    public String getComCode() {
        return comCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProductCoverageId() {
        return productCoverageId;
    }

    public String getProductId() {
        return productId;
    }

    public SuiteInfoBean getSuiteInfo() {
        return suiteInfo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isUserAgree() {
        return userAgree;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setProductCoverageId(String productCoverageId) {
        this.productCoverageId = productCoverageId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSuiteInfo(SuiteInfoBean suiteInfo) {
        this.suiteInfo = suiteInfo;
    }

    public void setUserAgree(boolean userAgree) {
        this.userAgree = userAgree;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Static nested class, so it can be built as new PurchaseReq.SuiteInfoBean() without any
     * PurchaseReq instance.
     */
    public static class SuiteInfoBean {
        /**
         * Stored by reference: the setter keeps the caller's list and the getter returns that same
         * list, so adding or removing entries later changes this bean. Null until set.
         */
        private List<BizCoverageBean> bizCoverage;
        /**
         * Unset primitive fields take default values, so an unset effective time reads 0 and an
         * unset enabled flag reads false.
         */
        private long bizEffectiveTime;
        private boolean bizEnabled;
        private long efcEffectiveTime;
        private boolean efcEnabled;
        private boolean taxEnabled;

        public List<BizCoverageBean> getBizCoverage() {
            return bizCoverage;
        }

        public long getBizEffectiveTime() {
            return bizEffectiveTime;
        }

        public long getEfcEffectiveTime() {
            return efcEffectiveTime;
        }

        public boolean isBizEnabled() {
            return bizEnabled;
        }

        public boolean isEfcEnabled() {
            return efcEnabled;
        }

        public boolean isTaxEnabled() {
            return taxEnabled;
        }

        public void setBizCoverage(List<BizCoverageBean> bizCoverage) {
            this.bizCoverage = bizCoverage;
        }

        public void setBizEffectiveTime(long bizEffectiveTime) {
            this.bizEffectiveTime = bizEffectiveTime;
        }

        public void setBizEnabled(boolean bizEnabled) {
            this.bizEnabled = bizEnabled;
        }

        public void setEfcEffectiveTime(long efcEffectiveTime) {
            this.efcEffectiveTime = efcEffectiveTime;
        }

        public void setEfcEnabled(boolean efcEnabled) {
            this.efcEnabled = efcEnabled;
        }

        public void setTaxEnabled(boolean taxEnabled) {
            this.taxEnabled = taxEnabled;
        }

        /**
         * One entry of the bizCoverage list; it is static, so it needs no enclosing instance.
         */
        public static class BizCoverageBean {
            /**
             * amount and deductibleRate are doubles, so a value such as 0.1 is kept as a binary
             * approximation; unset seatNo and type read 0, and unset strings read null.
             */
            private double amount;
            private String code;
            private double deductibleRate;
            private String name;
            private int seatNo;
            private int type;

            public double getAmount() {
                return amount;
            }

            public String getCode() {
                return code;
            }

            public double getDeductibleRate() {
                return deductibleRate;
            }

            public String getName() {
                return name;
            }

            public int getSeatNo() {
                return seatNo;
            }

            public int getType() {
                return type;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDeductibleRate(double deductibleRate) {
                this.deductibleRate = deductibleRate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSeatNo(int seatNo) {
                this.seatNo = seatNo;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
