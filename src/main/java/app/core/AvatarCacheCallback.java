/*
 * After an avatar image loads, stores the account's avatar URL in preferences. The key is the
 * SHA-256 of the account's authorization id, so the URL can later be looked up for that account.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.drawable.Drawable;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.core.base.utils.SHAUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarCacheCallback extends Lambda implements Function1 {
    final AuthorizedAccountsInfo.AuthorizedAccountInfo data;

    public AvatarCacheCallback(AuthorizedAccountsInfo.AuthorizedAccountInfo authorizedAccountInfo) {
        super(1);
        this.data = authorizedAccountInfo;
    }

    /**
     * The drawable's string form only checks that a non-empty drawable arrived; a null drawable or
     * empty text stores nothing.
     */
    public final void invoke(Drawable drawable) {
        String str;
        if (drawable != null) {
            str = drawable.toString();
        } else {
            str = null;
        }
        if (str != null && str.length() != 0) {
            String avatarUrl = this.data.getAvatarUrl();
            // A null or empty avatar URL is skipped, so a blank value never overwrites an earlier
            // stored URL.
            if (avatarUrl != null && avatarUrl.length() != 0) {
                String sha256 = SHAUtil.getSHA256(String.valueOf(this.data.getAuthorizationId()));
                Intrinsics.checkNotNullExpressionValue(sha256, "getSHA256(data.authorizationId.toString())");
                String currentAvatarUrl = this.data.getAvatarUrl();
                Intrinsics.checkNotNullExpressionValue(currentAvatarUrl, "data.avatarUrl");
                // The same authorization id always hashes to the same key, so a later load for
                // that account replaces the earlier URL.
                CoroutineIntrinsics.putStringPref(sha256, currentAvatarUrl);
            }
        }
    }

    /**
     * Generic Function1 entry point: casts the argument to Drawable and returns Unit, as a Kotlin
     * lambda must.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Drawable) obj);
        return Unit.INSTANCE;
    }
}
