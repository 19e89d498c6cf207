// Stand-in for com.cmic.gen.sdk.view.GenLoginPageInListener of the CMIC one-click login SDK (not served by any registry):
// told how opening the login page went.
package com.cmic.gen.sdk.view;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode);
}
