/*
 * Source-retained int constants marking whether a parking slot was chosen or the choice was
 * cancelled, for lint checks where annotated.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({SelectionResult.SELECTED, SelectionResult.CANCEL})
public @interface SelectionResult {

    int SELECTED = 0; // 选择车位

    int CANCEL = 1;   // 取消选择车位
}
