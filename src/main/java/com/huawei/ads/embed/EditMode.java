/*
 * Source-only int constants for the interaction mode: the legacy mode, no action while editing,
 * and edit mode.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EditMode {
    int OLD = 0; // 旧版交互模式

    int NONE = 1; // 编辑模式下无操作

    int EDIT = 2; // 编辑模式
}
