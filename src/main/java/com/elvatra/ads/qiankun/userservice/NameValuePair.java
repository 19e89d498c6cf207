package com.elvatra.ads.qiankun.userservice;

/**
 * <p>简单的KV数据结构。</p>
 *
 */
public final class NameValuePair {
    /**
     * 参数名，如：类型=1对应的 类型
     */
    public final String name;

    /**
     * 参数值，如：类型=1对应的 1
     */
    public final String value;

    /**
     * 参数赋值，默认初始化。
     *
     * @param name 参数名
     * @param value 参数值
     */
    public NameValuePair(String name, String value) {
        // Neither field is checked for null. Both are stored exactly as given.
        this.name = name;
        this.value = value;
    }
}
