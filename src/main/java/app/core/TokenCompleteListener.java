/*
 * Forwards a one-click login token result to the activity, choosing the handler by the type fixed
 * at construction. Type 0 goes to handleTokenResult and any other value goes to
 * handleAuthTokenResult, each receiving the result code and the JSON result unchanged.
 */
package app.core;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.huawei.ias.business.login.activity.OneClickLoginActivity;

import org.json.JSONObject;

public final class TokenCompleteListener implements GenTokenListener {
	public final int tokenType;
	public final OneClickLoginActivity activity;

	public TokenCompleteListener(OneClickLoginActivity oneClickLoginActivity, int tokenType) {
		this.tokenType = tokenType;
		this.activity = oneClickLoginActivity;
	}

	@Override // com.cmic.gen.sdk.auth.GenTokenListener
	public final void onGetTokenComplete(int resultCode, JSONObject result) {
		int type = this.tokenType;
		if (type == 0) {
			this.activity.handleTokenResult(resultCode, result);
		} else {
			this.activity.handleAuthTokenResult(resultCode, result);
		}
	}
}
