/*
 * Describes one product: identity (id, code, name), text such as the FAQ, claim description and
 * desc, icon and poster addresses, category, sales channel and price, plus two nested lists.
 * SuitesBean entries are the packages on offer, each with its own id, title, price and text
 * fields. SuppliersBean entries are the linked providers, each with a code, logo, short name and
 * purchase tip. Every member is a plain stored value, and no method combines or validates them.
 */
package com.huawei.business.vehbutler.entity.response;

import java.util.List;

/**
 * 产品详情响应
 */
public class ProductDetailResp {
    private String character;

    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 产品编码
     */
    private String code;

    /**
     * 服务来源
     */
    private String serviceSource;

    /**
     * 常见问题
     */
    private String faq;

    /**
     * 套餐列表
     */
    private List<SuitesBean> suites;

    /**
     * 关联服务商
     */
    private List<SuppliersBean> suppliers;

    /**
     * 理赔说明
     */
    private String claimDesc;

    /**
     * 图标地址
     */
    private String iconUrl;

    /**
     * Primitive int, so an absent category reads as 0. salesChannel below is an Integer and reads
     * as null when absent, so callers must handle the two missing cases differently.
     */
    private int category;

    private Integer salesChannel;

    public String getCharacter() {
        return character;
    }

    public String getCode() {
        return code;
    }

    public String getServiceSource() {
        return serviceSource;
    }

    public String getFaq() {
        return faq;
    }

    /**
     * Returns the stored list reference, or null until setSuites runs. getSuppliers behaves the
     * same way, so callers iterating either list need a null check.
     */
    public List<SuitesBean> getSuites() {
        return suites;
    }

    public List<SuppliersBean> getSuppliers() {
        return suppliers;
    }

    public String getClaimDesc() {
        return claimDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getCategory() {
        return category;
    }

    public Integer getSalesChannel() {
        return salesChannel;
    }

    /**
     * Product-level price as a double. Each SuitesBean carries its own price, and nothing here
     * derives one value from the other.
     */
    private double price;

    private String desc;

    private String posterUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setServiceSource(String serviceSource) {
        this.serviceSource = serviceSource;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setSuites(List<SuitesBean> suites) {
        this.suites = suites;
    }

    public void setSuppliers(List<SuppliersBean> suppliers) {
        this.suppliers = suppliers;
    }

    public void setClaimDesc(String claimDesc) {
        this.claimDesc = claimDesc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setSalesChannel(Integer salesChannel) {
        this.salesChannel = salesChannel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * One provider linked to the product. Being static nested, it can be created without a
     * ProductDetailResp instance and holds only its four strings.
     */
    public static class SuppliersBean {
        private String purchaseTip;

        private String comCode;

        private String comLogoUrl;

        private String comShortName;

        public String getPurchaseTip() {
            return purchaseTip;
        }

        public String getComCode() {
            return comCode;
        }

        public String getComLogoUrl() {
            return comLogoUrl;
        }

        public String getComShortName() {
            return comShortName;
        }

        public void setPurchaseTip(String purchaseTip) {
            this.purchaseTip = purchaseTip;
        }

        public void setComCode(String comCode) {
            this.comCode = comCode;
        }

        public void setComLogoUrl(String comLogoUrl) {
            this.comLogoUrl = comLogoUrl;
        }

        public void setComShortName(String comShortName) {
            this.comShortName = comShortName;
        }
    }

    /**
     * One package of the product. Its id is separate from the outer product id, and its price is
     * stored independently of ProductDetailResp.price.
     */
    public static class SuitesBean {
        private String efcInfo;

        private String title;

        private String privilegeInfo;

        private String id;

        private String bizInfo;

        private double price;

        private String nonAutoInsInfo;

        public String getEfcInfo() {
            return efcInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getPrivilegeInfo() {
            return privilegeInfo;
        }

        public String getId() {
            return id;
        }

        public String getBizInfo() {
            return bizInfo;
        }

        /**
         * Reads 0.0 when unset, because a double defaults to zero, so a zero price cannot be told
         * apart from a missing one.
         */
        public double getPrice() {
            return price;
        }

        public String getNonAutoInsInfo() {
            return nonAutoInsInfo;
        }

        public void setEfcInfo(String efcInfo) {
            this.efcInfo = efcInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrivilegeInfo(String privilegeInfo) {
            this.privilegeInfo = privilegeInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBizInfo(String bizInfo) {
            this.bizInfo = bizInfo;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setNonAutoInsInfo(String nonAutoInsInfo) {
            this.nonAutoInsInfo = nonAutoInsInfo;
        }
    }
}
