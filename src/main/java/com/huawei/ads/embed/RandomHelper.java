/*
 * Thin wrappers that return or print values from one static Random shared by every instance and by
 * the static methods.
 */
package com.huawei.ads.embed;

import java.util.Random;

public class RandomHelper {

    private static final Random random = new Random();

    private int privateGetInt() {
        return random.nextInt();
    }

    private void privatePrintInt() {
        System.out.println(random.nextInt());
    }

    public static int staticGetInt() {
        return random.nextInt();
    }

    public static void staticPrintInt() {
        System.out.println(random.nextInt());
    }

    public void doPrivateGet() {
        System.out.println(privateGetInt());
    }

    public void doPrivatePrint() {
        privatePrintInt();
    }

    public int getInt() {
        return random.nextInt();
    }

    /**
     * Does not use the Random at all. The addition wraps on overflow, so Integer.MAX_VALUE gives a
     * negative result.
     */
    public int getIntWithParam(int param) {
        return param + 10;
    }

    public void printIndt() {
        System.out.println(random.nextInt());
    }

    public void printInt() {
        System.out.println(random.nextInt());
    }

    public void setA(String text) {
        System.out.println(text);
    }
}
