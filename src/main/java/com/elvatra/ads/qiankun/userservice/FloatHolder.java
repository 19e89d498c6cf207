package com.elvatra.ads.qiankun.userservice;

/**
 * Mutable box so a float can be passed out or shared by reference.
 */
public final class FloatHolder {
    /** public field containing the float. */
    public float value;
}
