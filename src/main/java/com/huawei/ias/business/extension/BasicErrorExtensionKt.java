package com.huawei.ias.business.extension;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.WithHeaderBasicError;

import kotlin.jvm.internal.Intrinsics;
import app.core.NumberUtils2;
import app.core.StringConcat;

public final class BasicErrorExtensionKt {
    /**
     * Builds a retry message from the Retry-After header in seconds. Missing or non-numeric values
     * count as 0. For example 7200 gives 2 hours and 90 gives 1 minute.
     */
    public static final String get110900ErrorString(BasicError error, String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        if (!(error instanceof WithHeaderBasicError)) {
            return scene.concat("失败，请1分钟后再试");
        }
        String retryAfter = ((WithHeaderBasicError) error).getRetryAfter();
        Intrinsics.checkNotNullExpressionValue(retryAfter, "this.retryAfter");
        Integer integer = NumberUtils2.toIntOrNull(retryAfter);
        int value = integer != null ? integer : 0;
        // Exactly 3600 falls into the minutes branch, giving 60 minutes; integer division rounds
        // down, so 59 seconds gives 0 minutes.
        if (value > 3600) {
            StringBuilder stringConcat = StringConcat.newBuilder(scene, "失败，请");
            value = value / 60 / 60;
            stringConcat.append(value).append("小时后再试");
            return stringConcat.toString();
        } else {
            StringBuilder stringConcat2 = StringConcat.newBuilder(scene, "失败，请");
            value = value / 60;
            stringConcat2.append(value).append("分钟后再试");
            return stringConcat2.toString();
        }
    }

}
