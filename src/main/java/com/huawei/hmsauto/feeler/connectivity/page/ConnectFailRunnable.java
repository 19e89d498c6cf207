/*
 * Runnable that, when run, asks the given InterconnectionActivity to show its connect-failure tip.
 * The activity posts it with runOnUiThread when a Wi-Fi P2P group query returns no group.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

class ConnectFailRunnable implements Runnable {
    final private InterconnectionActivity mActivity;

    public ConnectFailRunnable(InterconnectionActivity activity) {
        mActivity = activity;

    }

    @Override
    public void run() {
        InterconnectionActivity.showDialogFromActivity(mActivity, mActivity.getString(com.huawei.hmsauto.feeler.connectivity.R.string.connect_fail_tip));
    }
}
