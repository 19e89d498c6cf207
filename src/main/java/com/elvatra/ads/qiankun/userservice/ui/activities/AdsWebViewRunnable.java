/*
 * Runnable that sets a web view client to one of three page states, chosen by a fixed action code,
 * so the change can be posted now and run later.
 */
package com.elvatra.ads.qiankun.userservice.ui.activities;

public final class AdsWebViewRunnable implements Runnable {
    public final int actionCode;
    public final ShowWebActivity.AdsWebViewClient webViewClient;

    public AdsWebViewRunnable(ShowWebActivity.AdsWebViewClient webViewClient, int actionCode) {
        this.actionCode = actionCode;
        this.webViewClient = webViewClient;
    }

    @Override
    public final void run() {
        // Code 0 shows the error page and 1 the loading state; any other value, negatives
        // included, shows the page content.
        switch (actionCode) {
            case 0:
                webViewClient.showErrorPage();
                break;
            case 1:
                webViewClient.showPageLoading();
                break;
            default:
                webViewClient.showPageContent();
                break;
        }
    }
}
