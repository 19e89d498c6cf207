/*
 * Lazily creates a shared Gson on the first call and returns that instance afterwards.
 */
package com.elvatra.ads.qiankun.userservice;

import com.google.gson.Gson;

public abstract class GsonHolder {

    public static Gson gson;

    public static com.google.gson.Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

}
