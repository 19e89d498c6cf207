package com.huawei.business.vehbutler.entity2.response;

import java.io.Serializable;
import java.util.List;

/**
 * The type Get health check response.
 *
 */
public class GetHealthCheckResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1019292023442239422L;

    /**
     * Null until setData is called or a deserializer fills it; callers must null-check before
     * reading nested fields.
     */
    private Data data;

    /**
     * 获取数据
     * @return data
     */
    public Data getData() {
        // Returns the held instance itself, so changes made through it are visible to this
        // response.
        return data;
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(Data data) {
        // Stores the reference as given, null included; no copy is taken.
        this.data = data;
    }

    /**
     * 数据
     */
    public static class Data implements Serializable{

        /**
         *   车辆Id
         */
        private String vehicleId;

        /**
         * 任务id
         */
        private String taskId;

        /**
         * 结果码
         */
        private Long resultCode;

        /**
         *  检测时间
         */
        private Long checkTime;

        /**
         *  车况检测项
         */
        private List<QueryHealthCheckDetail> extraData;

        /**
         * 获取检测时间
         * @return 检测时间
         */
        public Long getCheckTime() {
            // Boxed Long, so an absent check time comes back as null rather than zero; unboxing
            // without a check throws.
            return checkTime;
        }

        /**
         * 获取车况检测项
         * @return 车况检测项
         */
        public List<QueryHealthCheckDetail> getExtraData() {
            // May be null when no check items were set; an empty list and null are distinct states
            // here.
            return extraData;
        }

        /**
         * 获取结果码
         * @return 结果码
         */
        public Long getResultCode() {
            // Boxed Long; null means no result code was set, which callers must not treat as zero.
            return resultCode;
        }

        /**
         * 获取任务id
         * @return 任务id
         */
        public String getTaskId() {
            return taskId;
        }

        /**
         * 获取车辆id
         * @return 车辆id
         */
        public String getVehicleId() {
            return vehicleId;
        }

        /**
         * 设置检测时间
         * @param checkTime 检测时间
         */
        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
        }

        /**
         * 设置车况检测项
         * @param extraData 车况检测项
         */
        public void setExtraData(List<QueryHealthCheckDetail> extraData) {
            // Keeps the caller's list reference, so later changes to that list show through
            // getExtraData.
            this.extraData = extraData;
        }

        /**
         * 设置结果码
         * @param resultCode 结果码
         */
        public void setResultCode(Long resultCode) {
            // Accepts null, which clears the result code.
            this.resultCode = resultCode;
        }

        /**
         * 设置任务id
         * @param taskId 任务id
         */
        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * 设置车辆id
         * @param vehicleId 车辆id
         */
        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }

    /**
     * 健康检查详情
     */
    public static class QueryHealthCheckDetail implements Serializable{
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 7019292023442249422L;

        /**
         * 信号名
         */
        private String sigName;

        /**
         * 信号值
         */
        private String sigValue;

        /**
         * 获取信号名
         * @return 信号名
         */
        public String getSigName() {
            // Signal names and values are both kept as strings; any numeric meaning is left to the
            // reader of the value.
            return sigName;
        }

        /**
         * 获取信号值
         * @return 信号值
         */
        public String getSigValue() {
            return sigValue;
        }

        /**
         * 设置信号名
         * @param sigName 信号名
         */
        public void setSigName(String sigName) {
            this.sigName = sigName;
        }

        /**
         * 设置信号值
         * @param sigValue 信号值
         */
        public void setSigValue(String sigValue) {
            this.sigValue = sigValue;
        }
    }
}
