/*
 * A CommonMessage that holds client identity, auth, device, crypto and negotiation fields, plus a
 * registry of DomainObject instances keyed by class. addDomainObject files one object under its
 * concrete class and under each directly implemented interface that extends DomainObject;
 * getDomainObject then looks it up by exact class key. The registry, innerDevice, messageHandler
 * and tempKey are transient, so Java serialization and serializers that honor transient leave them
 * out. appName is read from ContextAgent when the message is constructed.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.DomainObject;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.attribute.DeviceInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.EncryptInfo;
import com.huawei.hmsauto.feeler.entity.message.attribute.VerifyInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegisterMessage extends CommonMessage {
    /**
     * A ConcurrentHashMap, so add and get calls may run from different threads. It rejects null
     * keys, so getDomainObject(null) throws a NullPointerException.
     */
    private final transient Map<Class<? extends DomainObject>, DomainObject> domainObjects
            = new ConcurrentHashMap<>();

    /**
     * 客户端应用名称
     */
    private final String appName = ContextAgent.getInstance().getAppName();

    /**
     * 注册类型
     */
    private int registerType;

    /**
     * SDK类型
     */
    private int sdkType;

    /**
     * 鉴权方式
     */
    private int authType;

    private PeerDevice selfDevice;

    /**
     * 内部设备对象
     */
    private transient InnerDevice innerDevice;

    /**
     * 设备信息
     */
    private DeviceInfo deviceInfo;

    /**
     * 消息处理器
     */
    private transient MessageHandler messageHandler;

    /**
     * 随机数
     */
    private String salt;

    /**
     * 认证信息
     */
    private VerifyInfo verifyInfo;

    /**
     * 签名信息
     */
    private String signData;

    /**
     * 加密信息
     */
    private EncryptInfo encryptInfo;

    /**
     * 协商信息
     */
    private String negotiationInfo;

    /**
     * 关联的ID信息
     */
    private String relationId;

    /**
     * 临时密钥
     */
    private transient byte[] tempKey;

    /**
     * Assigned once in the constructor; getVersion returns the same literal directly rather than
     * reading this field.
     */
    private final String version;

    public RegisterMessage() {
        super();
        version = "1.0.0.340";
    }

    public void addDomainObject(DomainObject domainObject) {
        // getInterfaces lists only the interfaces the concrete class declares itself, not those of
        // its superclasses or of its interfaces' parents. For example, for class A implements X,
        // where X extends DomainObject, the object is stored under X and A. If instead A extends B
        // and B implements X, it is stored only under A. A null argument fails here with a
        // NullPointerException.
        Class clazz = domainObject.getClass();
        for (Class<?> subClass : clazz.getInterfaces()) {
            // isAssignableFrom is true for DomainObject itself and for any interface extending it,
            // so those become keys; an interface unrelated to DomainObject is skipped.
            if ((DomainObject.class).isAssignableFrom(subClass)) {
                domainObjects.put((Class<? extends DomainObject>) subClass,
                        domainObject);
            }
        }
        // The concrete class is stored last. Adding another object that shares any key replaces
        // the earlier entry, so the last one added wins for that key.
        domainObjects.put(clazz, domainObject);
    }

    public String getAppName() {
        return appName;
    }

    public int getAuthType() {
        return authType;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public <T> T getDomainObject(Class<T> clazz) {
        // The lookup matches the exact key only. A superclass of a registered object, or an
        // interface the object gets through a superclass, returns null, as does any class never
        // passed through addDomainObject. The cast is unchecked, so a wrong T only fails where the
        // caller uses the result.
        if (domainObjects.get(clazz) != null) {
            return (T) domainObjects.get(clazz);
        }
        return null;
    }

    public EncryptInfo getEncryptInfo() {
        return encryptInfo;
    }

    public InnerDevice getInnerDevice() {
        return innerDevice;
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public String getNegotiationInfo() {
        return negotiationInfo;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSalt() {
        return salt;
    }

    public int getSdkType() {
        return sdkType;
    }

    public PeerDevice getSelfDevice() {
        return selfDevice;
    }

    public String getSignData() {
        return signData;
    }

    public byte[] getTempKey() {
        return tempKey;
    }

    public VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }

    public String getVersion() {
        // Returns the same literal that the constructor writes into version.
        return "1.0.0.340";
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEncryptInfo(EncryptInfo encryptInfo) {
        this.encryptInfo = encryptInfo;
    }

    public void setInnerDevice(
            InnerDevice innerDevice) {
        this.innerDevice = innerDevice;
    }

    public void setMessageHandler(
            MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setNegotiationInfo(String negotiationInfo) {
        this.negotiationInfo = negotiationInfo;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setSelfDevice(PeerDevice selfDevice) {
        this.selfDevice = selfDevice;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    /**
     * Stores the caller's array itself, and getTempKey hands back that same array, so changes to
     * its bytes on either side show on the other.
     */
    public void setTempKey(byte[] tempKey) {
        this.tempKey = tempKey;
    }

    public void setVerifyInfo(VerifyInfo verifyInfo) {
        this.verifyInfo = verifyInfo;
    }
}
