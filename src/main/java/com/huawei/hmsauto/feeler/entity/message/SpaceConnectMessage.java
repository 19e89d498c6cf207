/*
 * A CommonMessage carrying an int event and a version string, with namespace constants for
 * navigation, music, notice, car control and assist. Unlike InstallConfirmMsg, neither constructor
 * sets a namespace, and version stays null unless setVersion is called.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

/**
 * 空间连接消息，用于传输一些空间连接相关的消息内容
 */
public class SpaceConnectMessage extends CommonMessage {

    public static final String NAMESPACE_NAVIGATION = "system.spacelink.navigation";

    public static final String NAMESPACE_MUSIC = "system.spacelink.music";

    public static final String NAMESPACE_NOTICE = "system.spacelink.notice";

    public static final String NAMESPACE_CAR_CONTROL = "system.spacelink.carcontrol";

    public static final String NAMESPACE_ASSIST = "system.spacelink.assist";

    /**
     * 事件定义
     */
    private int event;

    /**
     * 版本号
     */
    private String version;

    /**
     * With this constructor, event stays 0 until setEvent is called.
     */
    public SpaceConnectMessage() {
    }

    public SpaceConnectMessage(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public String getVersion() {
        return version;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
