package app.core;

import com.elvatra.qiankun.base.BaseView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;

import com.elvatra.ivcs.cloudbase.config.OnSubscribeListener;
import com.elvatra.ivcs.cloudbase.utils.ToastUtils;
import com.elvatra.ivcs.cloudbase.webview.CloudWebViewActivity;
import com.elvatra.qiankun.model.base.EventManager;
import com.elvatra.qiankun.model.community.recommend.QuickEntryInfo;
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.CloudLiveManager;
import com.huawei.business.cloudlive.bean.ActivationUrlRsp;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;
import com.velleria.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cool/heat box commands and limits, the image helpers of the crop, web and watermark screens, the community
 * exposure events, the AVP switch, and the host's answers to the cloud-live subscribe button and to an empty list.
 */
public final class CoolHeatBoxHelper implements OnSubscribeListener, OnDataEmptyListener {
    private static final String TAG = "CoolHeatBoxHelper";
    /** Box modes, as WarmCoolingBox reports them. */
    private static final int MODE_COOL = 2;
    private static final int MODE_HEAT = 3;
    /** Default ranges, the same as CoolHeatBoxActivity starts with. */
    private static final int COOL_MIN = -6;
    private static final int COOL_MAX = 20;
    private static final int HEAT_MIN = 35;
    private static final int HEAT_MAX = 50;
    private static final int MINUTES_PER_DAY = 1440;
    /** Bit of warmCoolingBox2's defaults mask: the temperature is the one the screen shows. */
    private static final int DEFAULT_TEMP = 16;

    private static int minOf(int mode) {
        return mode == MODE_HEAT ? HEAT_MIN : COOL_MIN;
    }

    private static int maxOf(int mode) {
        return mode == MODE_HEAT ? HEAT_MAX : COOL_MAX;
    }

    /** The target temperature within the mode's range; none gives the bound nearest the cabin. */
    public static int getTargetTemp(Integer temp, int mode) {
        if (temp == null) {
            return mode == MODE_HEAT ? HEAT_MIN : COOL_MAX;
        }
        return Math.max(minOf(mode), Math.min(maxOf(mode), temp));
    }

    public static boolean isLimitTempMax(Integer temp, Integer mode) {
        return temp != null && mode != null && temp >= maxOf(mode);
    }

    public static boolean isLimitTempMin(Integer temp, Integer mode) {
        return temp != null && mode != null && temp <= minOf(mode);
    }

    /** The close time in minutes of the day, 0 to 1440; none is 0 (no timed close). */
    public static int clampTimeMinutes(Integer time) {
        if (time == null) {
            return 0;
        }
        return Math.max(0, Math.min(MINUTES_PER_DAY, time));
    }

    /**
     * Switches the box on in the given mode (or off) for the vehicle (the page's closeTimeMillis holds the vehicle id),
     * keeping the close time the box has. Bit 16 of the mask leaves the temperature to the one the screen shows.
     */
    public static void warmCoolingBox2(CoolHeatBoxActivity activity, Long vehicleId, Boolean enabled,
            int mode, int mask) {
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
        if (vehicle == null) {
            Logger2.INSTANCE.info(TAG, "[warmCoolingBox] no current vehicle");
            return;
        }
        WarmCoolingBoxRequest request = new WarmCoolingBoxRequest();
        request.setMode(mode);
        Integer temp = (mask & DEFAULT_TEMP) != 0 ? activity.currentTemp : null;
        request.setTemp(getTargetTemp(temp, mode));
        VehicleInfo info = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData().getValue();
        if (info != null && info.getWarmCoolingBox() != null) {
            request.setTime(info.getWarmCoolingBox().getTime());
        }
        boolean open = Boolean.TRUE.equals(enabled);
        activity.showLoading(BaseView.State.NONE, null, true, true, false);
        VehicleStatusStore.INSTANCE.track("warmCoolingBox");
        ValueSupplier3 restore = () -> {
            // no box state yet (no target temperature): the page goes back to its closed state
            if (activity.lastTemp == null) {
                activity.setCloseView();
                return Unit.INSTANCE;
            }
            activity.updateTempUI(activity.lastTemp, mode);
            return Unit.INSTANCE;
        };
        ApiFactory.getRemoteCtrlMng().warmCoolingBox(vehicleId != null ? vehicleId : vehicle.getVehicleId(), open, request,
                new CoolHeatBoxCallback(activity, enabled, mode, restore));
    }

    /** A click passes no duration; a null banner sends its event without the banner fields. */
    public static void trackBannerEvent(String eventType, String eventId, RecommendBannerVo banner, Long duration) {
        Map<String, Object> label = new HashMap<>();
        if (banner != null) {
            label.put("bannerId", String.valueOf(banner.getBannerId()));
            label.put("bannerName", String.valueOf(banner.getBannerName()));
            label.put("orderNum", banner.getOrderNum());
        }
        label.put("exposureDuration", duration);
        EventManager.INSTANCE.onEvent(eventType, eventId, label, null);
    }

    public static void trackQuickEntryEvent(String eventType, String eventId, QuickEntryInfo entry, int position,
            Long duration) {
        Map<String, Object> label = new HashMap<>();
        label.put("entryCode", entry.getEntryCode());
        label.put("name", String.valueOf(entry.getName()));
        label.put("position", position);
        label.put("exposureDuration", duration);
        EventManager.INSTANCE.onEvent(eventType, eventId, label, null);
    }

    /** Writes the bitmap as JPEG to path; null when it can't be written. */
    public static File saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            Logger2.INSTANCE.info(TAG, "saveBitmap failed: " + e.getMessage());
            return null;
        }
    }

    /** The bitmap as base64 PNG; null when it can't be encoded. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap loadBitmapResource(int resId) {
        return BitmapFactory.decodeResource(AppHolder.mApplication.getResources(), resId);
    }

    /**
     * Draws the watermark image at the bottom right and the text at the bottom left of a copy of bitmap. first
     * tells whether a copy was made; second is the copy.
     */
    public static Pair<Boolean, Bitmap> addWatermark(Bitmap bitmap, Bitmap watermark, String text) {
        if (bitmap == null || bitmap.isRecycled()) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Canvas canvas = new Canvas(result);
        int margin = Math.max(8, result.getWidth() / 40);
        if (watermark != null) {
            canvas.drawBitmap(watermark, result.getWidth() - watermark.getWidth() - margin,
                    result.getHeight() - watermark.getHeight() - margin, null);
        }
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(Math.max(12f, result.getWidth() / 30f));
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
            canvas.drawText(text, margin, result.getHeight() - margin, paint);
        }
        return new Pair<>(Boolean.TRUE, result);
    }

    /** Switches automated valet parking on or off; the command's answer reaches callback as a map. */
    public static void sendAvpRemoteControl(EnvConfig config, long vehicleId, boolean open,
            TransactionCallback callback) {
        RetrofitRemoteControlService api =
                RetrofitHelper.getInstance().createWithRefresh(config, RetrofitRemoteControlService.class);
        api.avp(vehicleId, open).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    callback.onFailure(response.code(), response.message());
                    return;
                }
                Map<String, Object> result = null;
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    try {
                        result = new Gson().fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
                    } catch (RuntimeException e) {
                        result = null;
                    }
                }
                if (result == null) {
                    result = new HashMap<>();
                    result.put("result", body);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /** The subscribe button of cloud live without an environment: the current vehicle's page. */
    @Override
    public void onSubscribe(Context context) {
        TspVehicle vehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
        onSubscribe(context, null, vehicle != null ? vehicle.getVehicleId() : 0L);
    }

    /** Opens the vehicle's cloud-live activation page. */
    @Override
    public void onSubscribe(Context context, EnvConfig envConfig, long vehicleId) {
        CloudLiveManager.getInstance().getActivationUrl(envConfig, vehicleId,
                new ICallback<ActivationUrlRsp, BasicError>() {
                    @Override
                    public void onSuccess(ActivationUrlRsp rsp) {
                        if (rsp == null || TextUtils.isEmpty(rsp.getUrl())) {
                            noLicence(context);
                            return;
                        }
                        Intent intent = new Intent(context, CloudWebViewActivity.class);
                        intent.putExtra("html_url", rsp.getUrl());
                        intent.putExtra("title", "");
                        intent.putExtra("open_JS", true);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        noLicence(context);
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        noLicence(context);
                    }
                });
    }

    private static void noLicence(Context context) {
        ToastUtils.getInstance().showText(context.getString(R.string.sv_base_no_licence_prompt));
    }
}
