// Stand-in for com.cmic.gen.sdk.view.GenCheckedChangeListener of the CMIC one-click login SDK (not served by any registry):
// told that the privacy box changed.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
