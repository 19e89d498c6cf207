/*
 * Exposes DIGIT_PREFIX, a regex that finds one ASCII digit at the start of the input, for example
 * the "7" in "7abc".
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.regex.Pattern;

public abstract class FileNamePatterns {
    public static final Pattern DIGIT_PREFIX = Pattern.compile("^([0-9])");

    static {
        Pattern.compile("^([A-Z])");
        Pattern.compile("^((JPG)|(JPEG)|(PNG)|(GIF))");
        Pattern.compile("^((JPG)|(JPEG)|(PNG))");
        Pattern.compile("^((MP4)|(3GP)|(AVI)|(MKV))");
        Pattern.compile("^((MP4))");
    }
}
