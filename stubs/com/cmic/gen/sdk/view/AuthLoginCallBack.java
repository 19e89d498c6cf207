// Stand-in for com.cmic.gen.sdk.view.AuthLoginCallBack of the CMIC one-click login SDK (not served by any registry):
// the answer the host gives when asked to agree before login.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
