/*
 * Deferred web view action on the given activity and URL.
 */
package app.core;

import com.huawei.businessui.baseui.activity.CommonWebViewActivity;

public final class WebViewRunnable implements Runnable {

	/**
	 * 0 selects CommonWebViewActivity.runDownloadUrl; every other value selects
	 * CommonWebViewActivity.runLoadUrl, both called with the stored URL.
	 */
	public final int mode;
	public final CommonWebViewActivity activity;
	public final String url;

	@Override
	public void run() {
		switch (this.mode) {
			case 0:
				final CommonWebViewActivity comWebViewActivity = this.activity;
				final String url = this.url;
				CommonWebViewActivity.runDownloadUrl(comWebViewActivity, url);
				return;
			default:
				final CommonWebViewActivity comWebViewActivity2 = this.activity;
				final String url2 = this.url;
				CommonWebViewActivity.runLoadUrl(comWebViewActivity2, url2);
				return;
			}
	}

	public WebViewRunnable(CommonWebViewActivity activity, String url, int i) {
		this.mode = i;
		this.activity = activity;
		this.url = url;
	}
}
