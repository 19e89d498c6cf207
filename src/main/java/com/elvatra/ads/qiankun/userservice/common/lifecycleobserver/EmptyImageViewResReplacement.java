/*
 * ImageViewResReplacement that returns 0 for every error code, choosing no drawable resource.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver;

import androidx.annotation.DrawableRes;

public final class EmptyImageViewResReplacement implements DefaultRequestInitActionListener.ImageViewResReplacement {
    @Override
    public @DrawableRes int getRes(int errorCode) {
        return 0;
    }
}
