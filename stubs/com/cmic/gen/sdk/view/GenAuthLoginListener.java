// Stand-in for com.cmic.gen.sdk.view.GenAuthLoginListener of the CMIC one-click login SDK (not served by any
// registry): asked, when login is pressed with the privacy box unchecked, to get the user's agreement.
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
