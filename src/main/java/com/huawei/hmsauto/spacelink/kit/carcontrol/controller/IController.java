package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

/**
 * 用于标记各个模块的控制类
 */
public interface IController {
}
