package com.huawei.business.vehmgmt.entity.bean;

import java.util.List;

/**
 * MyCarInfoBean
 *
 */
public class MyCarInfoBean {
    /**
     * Null until set; the stored list is returned without a copy.
     */
    private List<VehiclesBean> vehicles;

    /**
     * getVehicles
     *
     * @return List
     */
    public List<VehiclesBean> getVehicles() {
        return vehicles;
    }

    /**
     * setVehicles
     *
     * @param vehicles List
     */
    public void setVehicles(List<VehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * VehiclesBean
     *
     */
    public static class VehiclesBean {
        private String carname;
        private String carplate;

        /**
         * 认证审核状态
         */
        private int reviewstatus;

        /**
         * 用户角色，1-家庭用户；2-临时用户
         */
        private int userRole;

        /**
         * vehicleId
         */
        private long vehicleId;

        private String vin;

        /**
         * getCarname
         *
         * @return String
         */
        public String getCarname() {
            return carname;
        }

        /**
         * getCarplate
         *
         * @return String
         */
        public String getCarplate() {
            return carplate;
        }

        /**
         * getReviewstatus
         *
         * @return int
         */
        public int getReviewstatus() {
            return reviewstatus;
        }

        /**
         * getUserRole
         *
         * @return int
         */
        public int getUserRole() {
            return userRole;
        }

        /**
         * getVehicleId
         *
         * @return long
         */
        public long getVehicleId() {
            return vehicleId;
        }

        /**
         * getVin
         *
         * @return String
         */
        public String getVin() {
            return vin;
        }

        /**
         * setCarname
         *
         * @param carname String
         */
        public void setCarname(String carname) {
            this.carname = carname;
        }

        /**
         * setCarplate
         *
         * @param carplate String
         */
        public void setCarplate(String carplate) {
            this.carplate = carplate;
        }

        /**
         * setReviewstatus
         *
         * @param reviewstatus int
         */
        public void setReviewstatus(int reviewstatus) {
            this.reviewstatus = reviewstatus;
        }

        /**
         * setUserRole
         *
         * @param userRole int
         */
        public void setUserRole(int userRole) {
            this.userRole = userRole;
        }

        /**
         * setVehicleId
         *
         * @param vehicleId long
         */
        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * setVin
         *
         * @param vin String
         */
        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
