/*
 * Callback that receives one string of text from a keyboard click.
 */
package com.elvatra.ads.qiankun.userservice.ui.listener;

public interface onLicensePlateInputKeyboardClickListener {
    void onText(String text);
}
