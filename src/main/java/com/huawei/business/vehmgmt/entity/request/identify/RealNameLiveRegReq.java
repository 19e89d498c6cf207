/*
 * Gathers what is submitted for real-name registration with a live check, on top of
 * BaseIdentifyReq. It holds identity document data and photos, a live video, encrypted proof data,
 * contact details, dealer and channel codes, a request serial number, and the vehicle's plate and
 * model. Every field is a String with a plain getter and setter, and nothing is checked or derived
 * here, so each value stays exactly as the caller set it and unset fields stay null.
 */
package com.huawei.business.vehmgmt.entity.request.identify;

/**
 * 实名认证请求
 */
public class RealNameLiveRegReq extends BaseIdentifyReq {

    /**
     * 反面照片
     */
    private String backPic;

    /**
     * 实名渠道
     */
    private String channelId;

    /**
     * 地址
     */
    private String contactAddr;

    /**
     * 家庭电话
     */
    private String contactHomePhoneNo;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 电子邮件
     */
    private String email;

    /**
     * 正面照片
     */
    private String frontPic;

    /**
     * 性别
     */
    private String gender;

    /**
     * 证件地址
     */
    private String idAddr;

    /**
     * 证件号码
     */
    private String idNo;

    /**
     * 证件类型
     */
    private String idType;

    /**
     * 实名活体视频信息
     */
    private String liveVedio;

    /**
     * 用户真实性数据加密证据
     */
    private String validateData;

    /**
     * 经销渠道
     */
    private String operCode;

    /**
     * 手机号码
     */
    private String phoneNum;

    /**
     * 车牌号
     */
    private String plateno;

    /**
     * 请求流水号
     */
    private String requestId;

    /**
     * 姓名
     */
    private String username;

    /**
     * 车系
     */
    private String vehicleModelName;


    /**
     * The front and back document photos are held as strings, not bytes, so image content must
     * already be encoded as text before it is set.
     */
    public String getBackPic() {
        return backPic;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContactAddr() {
        return contactAddr;
    }

    public String getContactHomePhoneNo() {
        return contactHomePhoneNo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getEmail() {
        return email;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public String getGender() {
        return gender;
    }

    public String getIdAddr() {
        return idAddr;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    /**
     * The live video is also a string, and this object neither checks its length nor changes it.
     */
    public String getLiveVedio() {
        return liveVedio;
    }

    public String getOperCode() {
        return operCode;
    }

    /**
     * The phone number is named phoneNum here but phone in GetH5UrlReq, so code that copies
     * between the two requests must map the fields by hand.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPlateno() {
        return plateno;
    }

    /**
     * requestId is only stored; nothing here generates or checks it, so a caller that needs a
     * unique serial number must supply one.
     */
    public String getRequestId() {
        return requestId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * validateData is kept as given; this class neither encrypts nor verifies it.
     */
    public String getValidateData() {
        return validateData;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public void setContactHomePhoneNo(String contactHomePhoneNo) {
        this.contactHomePhoneNo = contactHomePhoneNo;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdAddr(String idAddr) {
        this.idAddr = idAddr;
    }

    /**
     * idNo and idType are independent strings; nothing checks that the number fits the document
     * type.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setLiveVedio(String liveVedio) {
        this.liveVedio = liveVedio;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }
}
