/*
 * Converts between share-related strings and enums. getShareType maps a Platform to a ShareType,
 * while toSharePlatform and toShareType parse a string into a Platform or Type constant. Both
 * parsers compare the string's Locale.ROOT upper-case form with each constant's name, so matching
 * ignores case, and they return null when nothing matches.
 */
package com.elvatra.qiankun.h5.bean;

import com.elvatra.qiankun.base.widget.dialog.ShareType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ShareInfoKt {
    /**
     * Maps a platform to its ShareType: WECHAT_SESSION gives WECHAT and WECHAT_TIMELINE gives
     * CIRCLE. A new Platform constant without a case here throws NoWhenBranchMatchedException.
     */
    public static final ShareType getShareType(Platform platform) {
        Intrinsics.checkNotNullParameter(platform, "<this>");
        ShareType wechat;
        switch (platform) {
            case WECHAT_SESSION:
                wechat = ShareType.WECHAT;
                break;
            case WECHAT_TIMELINE:
                wechat = ShareType.CIRCLE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return wechat;
    }

    /**
     * Scans Platform.values() in order; for example "wechat_timeline" upper-cases to
     * WECHAT_TIMELINE and matches, while "wechat" matches no name and yields null.
     */
    public static final Platform toSharePlatform(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        for (Platform platform : Platform.values()) {
            String name = platform.name();
            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as i convert the same way everywhere.
            String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (Intrinsics.areEqual(name, upperCase)) {
                return platform;
            }
        }
        return null;
    }

    /**
     * Same scan as toSharePlatform but over Type; for example "publish_video" returns
     * PUBLISH_VIDEO.
     */
    public static final Type toShareType(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        for (Type type : Type.values()) {
            String name = type.name();
            String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (Intrinsics.areEqual(name, upperCase)) {
                return type;
            }
        }
        return null;
    }
}
