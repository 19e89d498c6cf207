package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

/**
 * Helpers of the space-link client: decimal division, the real screen metrics and subnet checks.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * Divides exactly and rounds half up to the given number of decimals; for example 450 / 10
     * with scale 0 gives 45.
     *
     * @param dividend dividend
     * @param divisor divisor
     * @param scale decimals of the result
     * @return quotient
     * @throws OperationException when an argument is missing, the divisor is zero or the scale is
     *     negative
     */
    public static Number divide(Number dividend, Number divisor, int scale) throws OperationException {
        if (dividend == null || divisor == null) {
            throw new OperationException("divide param is null");
        }
        if (scale < 0) {
            throw new OperationException("divide scale is negative");
        }
        BigDecimal right = new BigDecimal(divisor.toString());
        if (right.compareTo(BigDecimal.ZERO) == 0) {
            throw new OperationException("divide by zero");
        }
        return new BigDecimal(dividend.toString()).divide(right, scale, RoundingMode.HALF_UP);
    }

    /**
     * @param context context
     * @return the metrics of the whole display, system bars included, or empty without a window
     *     manager
     */
    public static Optional<DisplayMetrics> getRealDisplayMetrics(Context context) {
        if (context == null) {
            return Optional.empty();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return Optional.empty();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return Optional.of(metrics);
    }

    /**
     * @return whether the two addresses lie in the same subnet of the mask
     */
    public static boolean isSameSubnet(String firstIp, String secondIp, String netMask) {
        return com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil.isSameSubnet(firstIp, secondIp, netMask);
    }
}
