/*
 * Masks the middle digits of a phone number for display.
 */
package com.huawei.ias.business.extension;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringExtensionKt {

    public static final String hideCenterPhone(String s) {
        String str;
        // Null, empty or under seven characters returns an empty string, never the unmasked input.
        if (s == null || Intrinsics.areEqual(s, "") || (s.length() < 7)) {
            str = "";
        } else {
            // Indices 3 to 6 become four asterisks, for example 13812345678 gives 138****5678.
            str = StringsKt.replaceRange(s, 3, 7, "****").toString();
        }
        return str;
    }
}
