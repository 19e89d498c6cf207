package com.huawei.ads.location.utils;

/**
 * public interface to get logger instance
 */
public class AdsLocLogManager {
    /**
     * This stays null until setAdsLog is called. Passing null there restores the no-op behaviour.
     */
    private static Logger LOGGER;

    /**
     * return default empty logger if not set
     *
     * @return Logger instance of self.
     */
    public static Logger getLog() {
        // A new no-op logger is built on every call while unset, so logging is silently dropped.
        if (LOGGER == null) {
            return new Logger() {
                @Override
                public void v(String tag, String msg) {
                }

                @Override
                public void d(String tag, String msg) {
                }

                @Override
                public void i(String tag, String msg) {
                }

                @Override
                public void w(String tag, String msg) {
                }

                @Override
                public void e(String tag, String msg) {
                }
            };
        } else {
            return LOGGER;
        }
    }

    /**
     * set adsLog instance
     *
     * @param adsLogger user select logger instance.
     */
    public static void setAdsLog(Logger adsLogger) {
        LOGGER = adsLogger;
    }

    public interface Logger {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }
}
