/*
 * Shows a long toast built from an inflated custom view and placed by integer resources, builds a
 * pressed/normal ColorStateList, and fills the static car-configuration fields of VariableUtil.
 * initCarInfo chooses one of three sources. A given CarType's bean is used first. Without one, it
 * reads a JSON asset named after the project code. It falls back to the CarType.COMMON defaults in
 * initDefaultCarInfo when the context is null or the JSON yields nothing. Every source overwrites
 * the same VariableUtil fields, so the most recent call decides the values read from there.
 */
package com.huawei.ads.rpacommon.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.constants.CarInfo;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.releaseadssdk.R;

/**
 * Ui Util
 */
public class UiUtil {
    /**
     * TAG
     */
    public static final String TAG = "UiUtil";

    /**
     * Show Toast
     *
     * @param context Context
     * @param text    text
     */
    public static void showToast(Context context, String text) {
        // A null context only logs and returns, and no toast is shown.
        if (context == null) {
            AdsLogUtil.i(TAG, "context is null.");
            return;
        }

        Resources resources = context.getResources();
        // Gravity and both offsets come from integer resources, so placement can differ per
        // resource configuration without code changes.
        int toastGravity = resources.getInteger(R.integer.ads_rpa_toast_gravity);
        int toastGravityxOffset = resources.getInteger(R.integer.ads_rpa_toast_gravity_xOffset);
        int toastGravityyOffset = resources.getInteger(R.integer.ads_rpa_toast_gravity_yOffset);

        // With a null parent the layout's root layout parameters are ignored, and the toast wraps
        // the view as inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.ads_rpa_toast, null);
        TextView toastTextView = view.findViewById(R.id.ads_rpa_toast_text);
        toastTextView.setText(text);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.setGravity(toastGravity, toastGravityxOffset, toastGravityyOffset);
        toast.show();
    }

    /**
     * Show Toast
     *
     * @param context Context
     * @param resId   resId
     */
    public static void showToast(Context context, int resId) {
        // Checked here because getResources would throw on null before the delegate's own null
        // check could run.
        if (context == null) {
            AdsLogUtil.i(TAG, "context is null.");
            return;
        }
        showToast(context, context.getResources().getString(resId));
    }

    /**
     * ColorStateList picks the first matching state set, and the empty set matches every state, so
     * it must stay last: a pressed view gets pressedColor and any other view gets normalColor.
     */
    public static ColorStateList createColorStateList(int pressedColor, int normalColor) {
        int[][] states = {{android.R.attr.state_pressed}, {}};
        int[] colors = {pressedColor, normalColor};
        return new ColorStateList(states, colors);
    }

    /**
     * 初始化车型等基础信息
     *
     * @param context context
     */
    public static void initCarInfo(Context context, CarType carType, String projectCode) {
        AdsLogUtil.i(TAG, "initCarInfo carType=" + carType + " projectCode="+ projectCode);
        // A non-null carType wins and the context is not used, while projectCode is stored exactly
        // as passed.
        if (carType != null) {
            VariableUtil.setProjectCode(projectCode);
            VariableUtil.setAnimImgPath(carType.getCarTypeBean().getAnimImgPath());
            VariableUtil.setAnimJsonPath(carType.getCarTypeBean().getAnimJsonPath());
            // The received and sent signal files sit side by side in the bean's signals directory,
            // e.g. a directory "sig/x" gives "sig/x/R.json" and "sig/x/S.json".
            VariableUtil.setSignalReceivedFilePath(carType.getCarTypeBean().getSignalsJsonPath() + "/R.json");
            VariableUtil.setSignalSendFilePath(carType.getCarTypeBean().getSignalsJsonPath() + "/S.json");
            VariableUtil.setCarModelFilePath(carType.getCarTypeBean().getCarModelImgPath());
            VariableUtil.setSupportScratchWarning(carType.getCarTypeBean().isSupportChassisWarn());
            AdsLogUtil.w(TAG, "init car info from car type bean， carType=" + carType.name());
        } else {
            // Without a context no asset can be read, so the COMMON defaults are applied instead.
            if (context == null) {
                AdsLogUtil.w(TAG, "context is null use default car info");
                initDefaultCarInfo();
                return;
            }
            // The asset name is the project code plus ".json", e.g. "ABC" reads "ABC.json"; a null
            // code reads "null.json" through string concatenation.
            String carInfoJson = AssetsUtil.readJsonFromAssets(context, projectCode + ".json");

            Gson gson = new GsonBuilder().create();

            // Gson returns null for null or empty input, which lands in the default fallback
            // below.
            CarInfo carInfo = gson.fromJson(carInfoJson, CarInfo.class);
            if (carInfo == null) {
                AdsLogUtil.w(TAG, "carInfo has no data.");
                initDefaultCarInfo();
                return;
            }

            // In this branch the stored project code comes from the JSON content, not from the
            // argument.
            VariableUtil.setProjectCode(carInfo.getProjectCode());
            VariableUtil.setAnimImgPath(carInfo.getAnimResPath().getImg());
            VariableUtil.setAnimJsonPath(carInfo.getAnimResPath().getJson());
            VariableUtil.setSignalReceivedFilePath(carInfo.getProtocolFilePath().getReceive());
            VariableUtil.setSignalSendFilePath(carInfo.getProtocolFilePath().getSend());
            VariableUtil.setCarModelFilePath(carInfo.getCarModelFilePath());
            VariableUtil.setCarModelFilePathEpa(carInfo.getCarModelFilePath());
            // Only the integer 1 enables the warning; 0 or any other value disables it.
            VariableUtil.setSupportScratchWarning(carInfo.supportScratchWarning == 1);
            AdsLogUtil.w(TAG, "init car info from json");
        }
    }

    /**
     * Writes the CarType.COMMON bean's paths and flag into VariableUtil and sets the project code
     * to the enum name "COMMON"; both car model paths get the same image path.
     */
    public static void initDefaultCarInfo() {
        CarType carType = CarType.COMMON;
        VariableUtil.setProjectCode(carType.name());
        VariableUtil.setAnimImgPath(carType.getCarTypeBean().getAnimImgPath());
        VariableUtil.setAnimJsonPath(carType.getCarTypeBean().getAnimJsonPath());
        VariableUtil.setSignalReceivedFilePath(carType.getCarTypeBean().getSignalsJsonPath() + "/R.json");
        VariableUtil.setSignalSendFilePath(carType.getCarTypeBean().getSignalsJsonPath() + "/S.json");
        VariableUtil.setCarModelFilePath(carType.getCarTypeBean().getCarModelImgPath());
        VariableUtil.setCarModelFilePathEpa(carType.getCarTypeBean().getCarModelImgPath());
        VariableUtil.setSupportScratchWarning(carType.getCarTypeBean().isSupportChassisWarn());
    }
}
