package com.huawei.ivcs.cloudliving.push.bean;

/**
 * 推流参数基类: base of VideoPushParam; no caller reads members of its own.
 */
public class PushParam {
}
