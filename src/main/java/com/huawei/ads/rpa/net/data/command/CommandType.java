/*
 * Tags request and response content with an integer code; values outside the known codes fall back
 * to NONE.
 */
package com.huawei.ads.rpa.net.data.command;

/**
 * 请求响应包内容类型
 *
 */
public enum CommandType {
    // 无效
    NONE(0),
    // rpa命令
    RPA_COMMAND(1),
    // 请求命令
    REQ_COMMAND(2);

    private int val;

    CommandType(int val) {
        this.val = val;
    }

    /**
     * Does a linear scan over values(). For example, 2 returns REQ_COMMAND and 7 returns NONE; 0
     * also returns NONE, this time by an exact match.
     */
    public static CommandType getCommandType(int val) {
        for (CommandType typeDef : CommandType.values()) {
            if (val == typeDef.getVal()) {
                return typeDef;
            }
        }
        return NONE;
    }

    public int getVal() {
        return val;
    }
}
