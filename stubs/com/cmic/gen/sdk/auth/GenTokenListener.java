// Stand-in for com.cmic.gen.sdk.auth.GenTokenListener of the CMIC one-click login SDK (not served by any registry):
// told a token request's answer (a JSON object with "resultCode" and "desc").
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
