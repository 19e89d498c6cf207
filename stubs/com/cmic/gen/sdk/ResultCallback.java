// Stand-in for com.cmic.gen.sdk.ResultCallback of the CMIC one-click login SDK (not served by any registry): the
// final result of a request chain (a JSON object with "resultCode" and "desc").
package com.cmic.gen.sdk;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(JSONObject result);
}
