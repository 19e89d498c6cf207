/*
 * Lists the three ways a value may be desensitized: left as is, fuzzed, or removed.
 */
package com.elvatra.qiankun.common.util.desensitize;

public enum DesensitizeUtil$DesensitizeMode {

        /**
         * 无脱敏处理
         */
        None,

        /**
         * 模糊
         */
        Fuzzy,

        /**
         * 移除
         */
        Remove
    }
