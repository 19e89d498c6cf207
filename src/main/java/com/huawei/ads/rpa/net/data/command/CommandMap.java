/*
 * Pairs a decoded object of type T with a CommandType, which tells the consumer how to treat obj.
 * Both fields start as null.
 */
package com.huawei.ads.rpa.net.data.command;

/**
 * 请求响应包内容(json)转对象的映射
 *
 */
public class CommandMap<T> {
    private T obj;
    private CommandType type;

    public T getObj() {
        return obj;
    }

    public CommandType getType() {
        return type;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public void setType(CommandType type) {
        this.type = type;
    }
}
