/*
 * Base message model that every message type here extends. Callers fill the target package,
 * content, ids, namespace, session and timestamp through setters, and three String fields carry
 * the @Encrypt marker. type records the class name of the concrete instance.
 */
package com.huawei.hmsauto.feeler.client.entity;

import com.huawei.hmsauto.feeler.client.annotation.Encrypt;

public class CommonMessage {

    @Encrypt
    private String aimPkgName;

    @Encrypt
    private String content;

    /**
     * Marked transient, so Java serialization skips this flag but keeps encrypt, which starts as
     * true.
     */
    private transient boolean encrypted;

    private boolean encrypt = true;

    private String type;

    @Encrypt
    private String mid;

    private String msgId;

    private String iv;

    private long timestamp;

    private String namespace;

    private String sessionId;

    public CommonMessage() {
        // getClass() resolves to the runtime subclass, so new ConfirmMessage() gets type
        // com.huawei.hmsauto.feeler.client.entity.ConfirmMessage and not CommonMessage's name.
        this.type = getClass().getName();
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Stores the decimal text of the int, so 42 becomes "42" and getMid always returns a String.
     */
    public void setMid(int mid) {
        this.mid = String.valueOf(mid);
    }

    public String getAimPkgName() {
        return aimPkgName;
    }

    public String getContent() {
        return content;
    }

    public String getIv() {
        return iv;
    }

    public String getMid() {
        return mid;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public final String getType() {
        return type;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setAimPkgName(String aimPkgName) {
        this.aimPkgName = aimPkgName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out aimPkgName, mid, iv, sessionId and both flags, and prints content as stored.
        return "msgId=" + msgId + "&type=" + type + "&timestamp=" + timestamp + "&namespace=" + namespace + "&content="
                + content;
    }
}
