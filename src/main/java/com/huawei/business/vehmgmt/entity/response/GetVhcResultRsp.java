/*
 * Models a vehicle check result as a three-level tree: the response holds a check state, a fault
 * code and a list of per-category results, each category holds item details, and each item holds
 * its faults with suggestions. Every number is a wrapper type, so null marks a value that was
 * never set and is distinct from 0. Lists are stored and returned by reference, with no copying
 * and no change from null to empty, so callers must handle a null list.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.util.List;

public class GetVhcResultRsp {
    private Integer checkState;
    /**
     * This top-level faultCode is an Integer, while the faults inside VhcItemFaultInfo carry
     * String codes, so the two cannot be compared without converting one.
     */
    private Integer faultCode;
    private List<VhcResultInfo> domainResults;

    public Integer getCheckState() {
        return checkState;
    }

    public List<VhcResultInfo> getDomainResults() {
        return domainResults;
    }

    public Integer getFaultCode() {
        return faultCode;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setDomainResults(List<VhcResultInfo> domainResults) {
        this.domainResults = domainResults;
    }

    public void setFaultCode(Integer faultCode) {
        this.faultCode = faultCode;
    }




    /**
     * It is static nested, so it can be created without an outer GetVhcResultRsp; one instance
     * covers one category, identified by categoryCode, with its own check time and result.
     */
    public static class VhcResultInfo {
        private Integer categoryCode;
        /**
         * checkTime is a Long with no unit fixed here, and it stays null until set.
         */
        private Long checkTime;
        private Integer result;
        private List<VhcItemDetailInfo> details;

        public Integer getCategoryCode() {
            return categoryCode;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public List<VhcItemDetailInfo> getDetails() {
            return details;
        }

        public Integer getResult() {
            return result;
        }

        public void setCategoryCode(Integer categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
        }

        public void setDetails(List<VhcItemDetailInfo> details) {
            this.details = details;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        /**
         * It is static nested like its parent, so it is created as new
         * GetVhcResultRsp.VhcResultInfo.VhcItemDetailInfo(); each instance names one checked item
         * by its code and name.
         */
        public static class VhcItemDetailInfo{
            private Long dataTime;
            private String itemName;
            private Integer itemCode;
            private Integer result;
            private List<VhcItemFaultInfo> faults;

            public Long getDataTime() {
                return dataTime;
            }

            public List<VhcItemFaultInfo> getFaults() {
                return faults;
            }

            public Integer getItemCode() {
                return itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public Integer getResult() {
                return result;
            }

            public void setDataTime(Long dataTime) {
                this.dataTime = dataTime;
            }

            public void setFaults(List<VhcItemFaultInfo> faults) {
                this.faults = faults;
            }

            public void setItemCode(Integer itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setResult(Integer result) {
                this.result = result;
            }

            /**
             * The innermost level holds one fault per instance, with its code, description and
             * suggestion, all plain strings.
             */
            public static class VhcItemFaultInfo{
                private String suggestion;
                private String faultCode;
                private String faultDesc;

                public String getFaultCode() {
                    return faultCode;
                }

                public String getFaultDesc() {
                    return faultDesc;
                }

                public String getSuggestion() {
                    return suggestion;
                }

                public void setFaultCode(String faultCode) {
                    this.faultCode = faultCode;
                }

                public void setFaultDesc(String faultDesc) {
                    this.faultDesc = faultDesc;
                }

                public void setSuggestion(String suggestion) {
                    this.suggestion = suggestion;
                }
            }

        }

    }
}
