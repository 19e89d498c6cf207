/*
 * Static helpers that fetch the IWmSafeRandom module from WmModuleLoader on every call and draw
 * one value from the generator its getSecureRandom returns; nothing is cached here.
 */
package com.huawei.it.wmcore.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmSafeRandom;

/**
 * 安全随机数工具类
 */
@Keep
public class WmSafeRandom {
    public static int randomInt() {
        return getModule().getSecureRandom().nextInt();
    }

    public static int randomInt(int bound) {
        // Returns a value from 0 up to but not including bound; a bound of zero or less makes
        // nextInt throw IllegalArgumentException.
        return getModule().getSecureRandom().nextInt(bound);
    }

    private static IWmSafeRandom getModule() {
        return WmModuleLoader.getInstance().getModule(IWmSafeRandom.class);
    }

    public static boolean randomBoolean() {
        return getModule().getSecureRandom().nextBoolean();
    }

    public static double randomDouble() {
        return getModule().getSecureRandom().nextDouble();
    }

    public static float randomFloat() {
        return getModule().getSecureRandom().nextFloat();
    }

    public static long randomLong() {
        return getModule().getSecureRandom().nextLong();
    }
}
