package com.huawei.business.remotecontrol.entity.request;

/**
 * 描述：加密控制请求
 *
 */
public class EncryptionCtrlReq {
    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null.
     */
    private long timestamp;
    /**
     * All crypto parts are kept as plain strings exactly as given; this class does no encoding,
     * decoding or checking of them, so callers must supply values in the form the receiver
     * expects.
     */
    private String content;
    private String iv;
    private String salt;
    private String nonce;
    private String tag;
    /**
     * Each field is independent; nothing here ties algorithm to which of iv, salt, nonce, tag or
     * aad must be present.
     */
    private String aad;
    private String algorithm;
    private String contentId;

    /**
     * getAad
     *
     * @return aad
     */
    public String getAad() {
        return aad;
    }

    /**
     * getAlgorithm
     *
     * @return algorithm
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * getContent
     *
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * getContentId
     *
     * @return contentId
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * getIv
     *
     * @return iv
     */
    public String getIv() {
        return iv;
    }

    /**
     * getNonce
     *
     * @return nonce
     */
    public String getNonce() {
        return nonce;
    }

    /**
     * getSalt
     *
     * @return salt
     */
    public String getSalt() {
        return salt;
    }

    /**
     * getTag
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * getTimestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * setAad
     *
     * @param aad aad
     */
    public void setAad(String aad) {
        this.aad = aad;
    }

    /**
     * setAlgorithm
     *
     * @param algorithm algorithm
     */
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * setContent
     *
     * @param content content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * setContentId
     *
     * @param contentId contentId
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * setIv
     *
     * @param iv iv
     */
    public void setIv(String iv) {
        this.iv = iv;
    }

    /**
     * setNonce
     *
     * @param nonce nonce
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * setSalt
     *
     * @param salt salt
     */
    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * setTag
     *
     * @param tag tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * setTimestamp
     *
     * @param timestamp timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
