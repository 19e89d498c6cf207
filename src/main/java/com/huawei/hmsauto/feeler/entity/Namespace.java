/*
 * Defines dotted names that all begin with "system", the same text as SYSTEM and
 * Constants.NAMESPACE_SYSTEM: registration steps, negotiation request and response, three-step
 * share negotiation, display, play and pause, install and intent start. Four pairs share a value:
 * NAMESPACE_REQUEST_RANDOM, NAMESPACE_SETUP, NAMESPACE_REQUEST_VERIFY and NAMESPACE_REQUEST_SECURE
 * equal SYS_REG_REQ_RAND, SYS_REG_SETUP, SYS_REG_REQ_VER and SYS_REG_REQ_SEC, so either name of a
 * pair matches the same string.
 */
package com.huawei.hmsauto.feeler.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 命名空间常量
 */
public class Namespace {
    /**
     * SYSTEM.
     */
    public static final String SYSTEM = "system";

    /**
     * SYS_RES.
     */
    public static final String SYS_RES = "system.result";

    /**
     * SYS_TRANS.
     */
    public static final String SYS_TRANS = "system.transfer";
    /**
     * SYS_NOTIFY.
     */
    public static final String SYS_NOTIFY = "system.notify";
    /**
     * 获取随机数.
     */
    public static final String SYS_REG_REQ_RAND = "system.register.requestRandom";
    /**
     * 获取密钥.
     */
    public static final String SYS_REG_REQ_SEC = "system.register.requestSecure";
    /**
     * 请求校验.
     */
    public static final String SYS_REG_REQ_VER = "system.register.requestVerify";
    /**
     * 设置配置.
     */
    public static final String SYS_REG_SETUP = "system.register.setup";
    /**
     * 协商请求.
     */
    public static final String SYS_REG_NEGO_REQ = "system.register.negotiation.request";
    /**
     * 协商响应.
     */
    public static final String SYS_REG_NEGO_RESP = "system.register.negotiation.response";

    /**
     * NAMESPACE_REQUEST_RANDOM.
     */
    public static final String NAMESPACE_REQUEST_RANDOM = "system.register.requestRandom";

    /**
     * NAMESPACE_SETUP.
     */
    public static final String NAMESPACE_SETUP = "system.register.setup";

    /**
     * 状态协商第一步请求/响应
     */
    public static final String SYS_SHARE_REQ_M1 = "system.share.negotiation.request.M1";
    /**
     * Each share-negotiation request has a response twin that differs only in "request" versus
     * "response" and keeps the same M1, M2 or M3 suffix.
     */
    public static final String SYS_SHARE_RESP_M1 = "system.share.negotiation.response.M1";

    /**
     * 状态协商第二步请求/响应
     */
    public static final String SYS_SHARE_REQ_M2 = "system.share.negotiation.request.M2";
    public static final String SYS_SHARE_RESP_M2 = "system.share.negotiation.response.M2";

    /**
     * 状态协商第三步请求/响应
     */
    public static final String SYS_SHARE_REQ_M3 = "system.share.negotiation.request.M3";
    public static final String SYS_SHARE_RESP_M3 = "system.share.negotiation.response.M3";

    public static final String SYS_REQ_DISPLAY = "system.request.appDisplay";

    /**
     * Play and pause each have a request and a response name, again differing only in "request"
     * versus "response".
     */
    public static final String SYS_SHARE_PLAY_REQ = "system.share.request.play";

    public static final String SYS_SHARE_PAUSE_REQ = "system.share.request.pause";

    public static final String SYS_SHARE_PLAY_RESP = "system.share.response.play";

    public static final String SYS_SHARE_PAUSE_RESP = "system.share.response.pause";

    public static final String SYS_REQ_INSTALL = "system.request.appInstall";

    public static final String SYS_INT_START = "system.intent.start";

    /**
     * NAMESPACE_REQUEST_VERIFY.
     */
    public static final String NAMESPACE_REQUEST_VERIFY = "system.register.requestVerify";

    /**
     * NAMESPACE_REQUEST_SECURE.
     */
    public static final String NAMESPACE_REQUEST_SECURE = "system.register.requestSecure";

    /**
     * Private constructor stops instantiation; the class holds only string constants.
     */
    private Namespace() {

    }

    /**
     * Source-retained marker like ChannelPriority.Enum; it has no members and no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum {
    }
}
