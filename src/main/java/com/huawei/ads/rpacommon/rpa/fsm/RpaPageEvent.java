/*
 * Immutable holder for a state machine event name, set once at construction.
 */
package com.huawei.ads.rpacommon.rpa.fsm;

/**
 * 状态机事件：带一个事件名
 */
public class RpaPageEvent {
    private final String name;

    public RpaPageEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
