/*
 * Contract for supplying a car surround bitmap by colour code and loading skin configuration.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;

public interface CarSurroundResProvider {
    Bitmap getCarSurroundRes(Context context, String carColorCode);

    void loadSkinConfig(Context context);

}
