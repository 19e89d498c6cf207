/*
 * Holds one message-center message as a mutable bean, together with string constants for its
 * category and subcategory values. The three CAT_ constants name top-level categories and the
 * SCAT_ constants name subcategories, but nothing here checks that category or subCategory holds
 * one of them, so callers compare plain strings. Each field is read and written only through its
 * own getter and setter, with no validation and no defaults beyond Java's zero, false and null.
 */
package com.huawei.business.message.entity.bean;

/**
 * 消息中心定义消息
 *
 */
public class Message {

    /**
     * 推送消息大类系统消息
     */
    public static final String CAT_SYSTEM = "system";

    /**
     * 推送消息大类服务消息
     */
    public static final String CAT_SERVICE = "service";

    /**
     * 推送消息大类互动消息
     */
    public static final String CAT_INTERACTIVE = "interactive";

    /**
     * 推送车态类型固定值
     */
    public static final String SCAT_VEHICLE_STATUS = "tireStatus";

    /**
     * OTA消息类型固定值
     */
    public static final String SCAT_OTA_STATUS = "otaStatus";

    /**
     * 宠物模式消息类型固定值
     */
    public static final String SCAT_PETS_MODE = "pets";

    /**
     * 车辆报告消息类型固定值
     */
    public static final String SCAT_VEHICLE_REPORT = "VehicleReport";

    /**
     * 车辆授权消息类型固定值
     */
    public static final String SCAT_VEHICLE_AUTH = "VehicleAuthorization";

    /**
     * 车辆唤醒消息类型固定值
     */
    public static final String SCAT_VEHICLE_AWAKE = "VehicleAwake";

    /**
     * 电量消息类型固定值
     */
    public static final String SCAT_BATTERY_STATUS = "battery";

    /**
     * 离车计划类型固定值
     */
    public static final String SCAT_DEPARTURE_PLAN_STATUS = "departurePlan";

    /**
     * 车辆保养及故障消息类型固定值
     */
    public static final String SCAT_VEHICLE_MAINTAIN_FAULT = "VehicleMaintainFault";

    /**
     * 车辆蓝牙钥匙消息类型固定值
     */
    public static final String SCAT_BLUETOOTH_KEY = "VehicleBlePhoneKey";

    /**
     * 车辆电子围栏消息类型固定值
     */
    public static final String SCAT_VEHICLE_GEO = "VehicleGeoFence";

    /**
     * 车辆保险入口消息类型固定值
     */
    public static final String SCAT_INSURANCE_ENTRY = "InsuranceEntry";

    /**
     * 车辆远程诊断授权消息类型固定值
     */
    public static final String SCAT_VEHICLE_DIAGNOSIS_AUTH = "VehicleDiagnosisAuth";

    /**
     * 消息ID
     */
    private long id;

    /**
     * 消息创建时间
     */
    private long createdAt;

    /**
     * 消息创建者
     */
    private String createdBy;

    /**
     * 消息大类
     */
    private String category;

    /**
     * 消息子类
     */
    private String subCategory;

    /**
     * 是否已读，true 已读，false未读
     */
    private boolean readFlag;

    /**
     * 消息已读的时间
     */
    private String readAt;

    /**
     * 消息来源
     */
    private String from;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息内容中的扩展数据
     */
    private Object data;

    /**
     * 消息内容中的扩展数据（字符串类型）
     */
    private String strData;

    /**
     * 扩展数据
     */
    private String extData;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The payload is untyped, so callers must cast it; it is separate from strData and extData,
     * and this class never keeps the three in sync.
     */
    public Object getData() {
        return data;
    }

    public String getExtData() {
        return extData;
    }

    public String getFrom() {
        return from;
    }

    /**
     * The id is a primitive long, so a message whose id was never set reads back as 0 rather than
     * null.
     */
    public long getId() {
        return id;
    }

    /**
     * readAt is a String while createdAt is a long, so the two cannot be compared without
     * converting one of them.
     */
    public String getReadAt() {
        return readAt;
    }

    public String getStrData() {
        return strData;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTitle() {
        return title;
    }

    /**
     * type is its own field; nothing here derives it from category or subCategory, or the other
     * way round.
     */
    public String getType() {
        return type;
    }

    /**
     * Uses the boolean is-prefix, so bean tools that derive property names from accessors see this
     * property as readFlag.
     */
    public boolean isReadFlag() {
        return readFlag;
    }

    /**
     * Accepts any string, null included; the CAT_ constants are not enforced.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stored as a raw long with no unit or range check.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    /**
     * Does not touch readAt, so a caller marking a message read must set both fields itself.
     */
    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }

    /**
     * Any string is accepted, including values outside the SCAT_ constants, and it is not checked
     * against category.
     */
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
