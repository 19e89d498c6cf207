/*
 * Plain data types for the bridge's event subscription calls: parameter wrappers whose option
 * names one event type to add or remove, empty result types, and the network-change payload the
 * bridge pushes to a subscribed page.
 */
package com.huawei.it.wmbridge.jsobject.event;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

/**
 * WEMA 事件监听
 *
 */

public class WMEventListener {

    /**
     * 一、添加事件监听
     */
    public static class AddEventListenerParam extends WMBase.Option<AddEventListenerOption> {
    }

    public static class AddEventListenerOption {
        public String type; // 要添加的事件 ，可选值：back、netStatusChange、orientation、resize、darkMode

    }

    public static class AddEventListenerResult {
    }

    /**
     * 二、移除事件监听
     */

    public static class RemoveEventListenerParam extends WMBase.Option<RemoveEventListenerOption> {
    }

    public static class RemoveEventListenerOption {
        public String type; // 要移除的事件 ，可选值：back、netStatusChange、orientation、resize、darkMode
    }

    public static class RemoveEventListenerResult {
    }


    /**
     * 其他返回结构体
     */


    // 网络状态变化
    public static class NetStatusChangeInfo {

        /**
         * Set from the raw string given to the bridge's onNetChanged; the bridge fills name only
         * for the listed values and leaves it null for any other string.
         */
        public String type; // 网络类型，可取值：unknow、wifi、2g、3g、4g
        public String name; // 网络名称
        public String ip; // IP 地址
    }

}
