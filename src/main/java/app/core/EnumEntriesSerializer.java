/*
 * Serialized form for enum entry lists that stores only the enum class. On deserialization,
 * readResolve rebuilds the entries from that class's current constants through
 * ChargeSdkUtils.enumEntries.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EnumEntriesSerializer implements Serializable {
    private static final EnumEntriesCompanion Companion = new EnumEntriesCompanion();
    private static final long serialVersionUID = 0;
    private final Class<Enum<?>> c;

    private static final class EnumEntriesCompanion {
    }

    public EnumEntriesSerializer(Enum<?>[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        // Taking the class from the array's component type works even for an empty array.
        Class componentType = enumArr.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.c = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.c.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "c.enumConstants");
        return ChargeSdkUtils.enumEntries((Enum[]) enumConstants);
    }
}
