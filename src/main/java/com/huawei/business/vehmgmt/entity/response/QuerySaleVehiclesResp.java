/*
 * Returns vehicles for sale as a count and a list of SaleVehicle entries, each describing one
 * vehicle by brand, color, model, project, id, VIN and an availability flag. Nothing here ties
 * count to the list, so count can differ from list.size(), and each should be read only as the
 * sender filled it.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.util.List;

/**
 * 查询销售车辆响应
 *
 */
public class QuerySaleVehiclesResp{

    private int count;

    private List<SaleVehicle> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list without copying it; the list is null if it was never set.
     */
    public List<SaleVehicle> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<SaleVehicle> list) {
        this.list = list;
    }

    /**
     * It is static nested, so entries are made without an outer instance; every field except
     * vehicleId and status is a String and starts null.
     */
    public static class SaleVehicle {
        /**
         * 品牌
         */
        private String brand;

        /**
         * 品牌代码
         */
        private String brandCode;

        /**
         * 颜色码
         */
        private String colorCode;

        /**
         * 颜色名称
         */
        private String colorName;

        /**
         * Motor_Type
         */
        private String modelCode;

        /**
         * Projecet_Name
         */
        private String project;

        /**
         * 项目代码
         */
        private String projectCode;

        /**
         * vehicleId is a long here, while VehicleBindingBatchReq takes vehicle ids as strings, so
         * passing one to the other needs a conversion; for example, String.valueOf(1024L) gives
         * "1024".
         */
        private long vehicleId;

        /**
         * 业务平台车型
         */
        private String vehicleModel;

        /**
         * 车架号
         */
        private String vin;

        /**
         * 是否可用的标志
         */
        private boolean status;

        /**
         * The boolean field gets an is-prefixed getter, isStatus, following JavaBean naming, and
         * an unset status reads as false.
         */
        public boolean isStatus() {
            return status;
        }

        public String getBrand() {
            return brand;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getColorCode() {
            return colorCode;
        }

        public String getColorName() {
            return colorName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getProject() {
            return project;
        }

        public String getProjectCode() {
            return projectCode;
        }
        public long getVehicleId() {
            return vehicleId;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        /**
         * vin and vehicleId are separate identifiers, and nothing here keeps them consistent.
         */
        public String getVin() {
            return vin;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
