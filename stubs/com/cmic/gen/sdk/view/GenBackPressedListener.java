// Stand-in for com.cmic.gen.sdk.view.GenBackPressedListener of the CMIC one-click login SDK (not served by any registry):
// told that back was pressed on the login page.
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
