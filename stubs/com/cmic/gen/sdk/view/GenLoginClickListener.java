// Stand-in for com.cmic.gen.sdk.view.GenLoginClickListener of the CMIC one-click login SDK (not served by any
// registry): told when the login button's handling starts and ends.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject params);

    void onLoginClickComplete(Context context, JSONObject params);
}
