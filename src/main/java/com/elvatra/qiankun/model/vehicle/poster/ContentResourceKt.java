/*
 * Finds the ResourceType constant whose getType() string equals the receiver. It scans values() in
 * declaration order and returns the first match, or null when no constant matches.
 */
package com.elvatra.qiankun.model.vehicle.poster;

import kotlin.jvm.internal.Intrinsics;

public final class ContentResourceKt {
    public static final ResourceType toResourceType(String str) {
        ResourceType resourceType;
        Intrinsics.checkNotNullParameter(str, "<this>");
        ResourceType[] values = ResourceType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            // Reaching the end of the array without a match ends the loop with a null result
            // instead of an exception.
            if (i >= length) {
                resourceType = null;
                break;
            }
            resourceType = values[i];
            if (Intrinsics.areEqual(resourceType.getType(), str)) {
                break;
            }
            i++;
        }
        return resourceType;
    }
}
