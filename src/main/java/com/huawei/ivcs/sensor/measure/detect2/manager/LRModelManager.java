package com.huawei.ivcs.sensor.measure.detect2.manager;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.core.base.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds the parameters of a logistic-regression model read from an asset JSON file of the form
 * {"coef": [w1, w2, ...], "intercept": b}.
 */
public class LRModelManager {
    private static final String TAG = "LRModelManager";

    private double[] coefficients;

    private double intercept;

    /**
     * A missing or malformed file leaves the model unloaded and is only logged.
     *
     * @param assetName file name under assets
     */
    public void loadModel(String assetName) {
        if (Utils.getApp() == null) {
            BaseLogHelper.getInstance().e(TAG, "loadModel: no context");
            return;
        }
        try (InputStream inputStream = Utils.getApp().getAssets().open(assetName)) {
            byte[] bytes = new byte[inputStream.available()];
            int read = inputStream.read(bytes);
            JSONObject model = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
            JSONArray coef = model.getJSONArray("coef");
            double[] values = new double[coef.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = coef.getDouble(i);
            }
            intercept = model.optDouble("intercept", 0d);
            coefficients = values;
        } catch (IOException | JSONException e) {
            BaseLogHelper.getInstance().e(TAG, "loadModel " + assetName + " failed: " + e.getMessage());
        }
    }
}
