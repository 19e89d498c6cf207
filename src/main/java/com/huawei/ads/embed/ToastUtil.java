/*
 * Shows one custom toast at a time from any thread. showUiToast drops null or empty text and posts
 * the work to the main thread. There, under LOCK, the previous toast is cancelled, the layout is
 * inflated and placed, and the new toast is kept in sLast for later cancellation. The DDI and
 * SlotV2Live variants set a static style flag just before posting; getYOffset reads it, and both
 * flags are cleared after the toast is shown.
 */
package com.huawei.ads.embed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.releaseadssdk.R;

/**
 * 吐司工具类
 */
@SuppressWarnings({"PMD.UseUtilityClass"})
public class ToastUtil {
    private static final String TAG = "ToastUtil";

    private static final Object LOCK = new Object();

    /**
     * 正常低垂吐司
     */
    private static final int NORMAL_Y_OFFSET = DisplayUtils.dp2px(444f);

    private static final float DDI_SLOT_OFFSET_SCALE = 0.83F;

    private static final float NORMAL_SLOT_OFFSET_SCALE = 0.7F;

    // These style flags are read when the posted task runs, not when showUiToast is called.
    public static boolean isShowDDIStyleToast;

    public static boolean isShowSlotV2LiveStyleToast;

    // Volatile so that cancel can read it outside LOCK. Every write happens inside LOCK on the
    // main thread.
    private static volatile Toast sLast;

    /**
     * 打开吐司
     *
     * @param value 吐司内容
     */
    public static void showUiToast(final String value) {
        showUiToast(value, Toast.LENGTH_SHORT);
    }

    /**
     * 打开吐司
     *
     * @param value    吐司内容
     * @param duration 时长, {@link Toast#LENGTH_LONG} 或 {@link Toast#LENGTH_SHORT}
     */
    public static void showUiToast(final String value, final int duration) {
        if (value == null || value.isEmpty()) {
            return;
        }
        ThreadUtils.runOnMain(() -> showUiToastLocked(value, duration));
    }

    /**
     * 取消吐司
     */
    public static synchronized void cancel() {
        // Exits early without posting. cancelLocked checks again under LOCK, because the toast may
        // be replaced or cleared before the posted task runs.
        if (sLast == null) {
            return;
        }
        ThreadUtils.runOnMain(ToastUtil::cancelLocked);
    }

    private static int getYOffset() {
        // SlotV2Live is checked first, so it wins when both flags are set. With a screen height of
        // 2000 px the offset is floor(2000 × 0.7) = 1400 for SlotV2Live, or floor(2000 × 0.83) =
        // 1660 for DDI; otherwise the fixed dp-based offset is used.
        if (isShowSlotV2LiveStyleToast) {
            return (int) Math.floor(ScreenUtil.getScreenHeight() * NORMAL_SLOT_OFFSET_SCALE);
        }
        if (isShowDDIStyleToast) {
            return (int) Math.floor(ScreenUtil.getScreenHeight() * DDI_SLOT_OFFSET_SCALE);
        }
        return NORMAL_Y_OFFSET;
    }

    private static void cancelLocked() {
        synchronized (LOCK) {
            if (sLast != null) {
                sLast.cancel();
                sLast = null;
            }
        }
    }

    private static void showUiToastLocked(final String value, final int duration) {
        synchronized (LOCK) {
            // Cancelling first keeps a single toast on screen before sLast is reassigned.
            if (sLast != null) {
                sLast.cancel();
            }
            View toastLayout = LayoutInflater.from(AppContextHolder.getApp())
                    .inflate(R.layout.vpd_layout_toast, null);
            TextView message = toastLayout.findViewById(R.id.tv_toast);
            // If the layout lacks the text view, nothing new is shown, and the previous toast has
            // already been cancelled.
            if (message != null) {
                message.setText(value);
            } else {
                LogUtil2.error(TAG, "showUiToast toast view is null.");
                return;
            }
            sLast = new Toast(AppContextHolder.getApp());
            sLast.setDuration(duration);
            sLast.setView(toastLayout);
            int yOffset = getYOffset();
            sLast.setGravity(Gravity.CENTER | Gravity.TOP, 0, yOffset);
            sLast.show();
            sLast.setView(null);
            // Resetting the flags after use gives the next plain showUiToast the default offset.
            isShowSlotV2LiveStyleToast = false;
            isShowDDIStyleToast = false;
        }
    }

    /**
     * 以DDI样式显示提示
     *
     * @param value 提示内容
     */
    public static void showDdiUiToast(String value) {
        isShowDDIStyleToast = true;
        showUiToast(value);
    }

    /**
     * 以SlotV2Live样式显示提示
     *
     * @param value 提示内容
     */
    public static void showSlotV2LiveUiToast(String value) {
        isShowSlotV2LiveStyleToast = true;
        showUiToast(value);
    }
}
