/*
 * Reports a vehicle health check: a return code and message, an overall vehicle status, and a list
 * of checked objects, each assigned to a group and carrying its own list of item results. The
 * outer class and both nested classes, CheckObject and Result, implement Serializable with their
 * own serialVersionUID. They need to, because Java serialization of the response writes every
 * object reachable through its lists, and any element that is not serializable would make it throw
 * NotSerializableException. Result sits beside CheckObject rather than inside it, yet it is the
 * element type of CheckObject's resultList.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * [查询车辆健康情况响应]
 *
 */
public class QueryHealthStatusResp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2173313233591626239L;

    /**
     * 返回码
     */
    private int code;

    /**
     * 返回提示信息
     */
    private String msg;

    /**
     * 车辆体检状态
     */
    private String vehicleStatus;

    /**
     * 对象列表
     */
    private List<CheckObject> checkObjectList;

    /**
     * Returns the stored list itself; it can be null, and edits made through it change this
     * response.
     */
    public List<CheckObject> getCheckObjectList() {
        return checkObjectList;
    }

    /**
     * code is an int, so a response whose code was never set reads as 0.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }


    public void setCheckObjectList(List<CheckObject> checkObjectList) {
        this.checkObjectList = checkObjectList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * Describes one checked object by its id and name and the group it belongs to. The group is
     * repeated on each object rather than held in a separate list, so a caller that wants groups
     * must gather the objects that share a groupId.
     */
    public static class CheckObject implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1123313233591644233L;

        // 检查对象ID
        private String checkObjectId;

        private String checkObjectName;


        // 分组ID
        private String groupId;


        private String groupName;


        /**
         * Holds Result entries, which are defined further down in the outer class.
         */
        private List<Result> resultList;


        public String getCheckObjectId() {
            return checkObjectId;
        }

        public String getCheckObjectName() {
            return checkObjectName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<Result> getResultList() {
            return resultList;
        }

        public void setCheckObjectId(String checkObjectId) {
            this.checkObjectId = checkObjectId;
        }

        public void setCheckObjectName(String checkObjectName) {
            this.checkObjectName = checkObjectName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setResultList(List<Result> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * [查询车辆健康检查]
     *
     */
    public static class Result implements Serializable {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 2125313230531642239L;
        // 健康检查项id
        private String checkItemId;

        // 健康检查项名称
        private String checkItemName;

        private String checkItemDesc;

        // 健康检查项类型
        private String checkItemType;

        // 指标值
        private String metric;

        // 状态
        private String status;

        /**
         * policy and suggestion are free text, and no values are fixed here.
         */
        private String policy;
        private String suggestion;
        /**
         * lastHappenTime is the only wrapper-typed field in Result, so it may be null, and no time
         * unit is fixed here.
         */
        private Long lastHappenTime;
        public String getCheckItemDesc() {
            return checkItemDesc;
        }
        public String getCheckItemId() {
            return checkItemId;
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public String getCheckItemType() {
            return checkItemType;
        }

        public Long getLastHappenTime() {
            return lastHappenTime;
        }
        public String getMetric() {
            return metric;
        }

        public String getPolicy() {
            return policy;
        }

        /**
         * status and metric are strings, so a numeric metric must be parsed by whoever reads it;
         * nothing here does that.
         */
        public String getStatus() {
            return status;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public void setCheckItemDesc(String checkItemDesc) {
            this.checkItemDesc = checkItemDesc;
        }

        public void setCheckItemId(String checkItemId) {
            this.checkItemId = checkItemId;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public void setCheckItemType(String checkItemType) {
            this.checkItemType = checkItemType;
        }

        public void setLastHappenTime(Long lastHappenTime) {
            this.lastHappenTime = lastHappenTime;
        }

        public void setMetric(String metric) {
            this.metric = metric;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }
    }

}
