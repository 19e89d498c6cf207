package com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo;

/**
 * 用于自定义广播格式
 * 广播解析接口
 *
 */
public interface IAdvInfo {
}
