/*
 * Enumerates three environment constants, PROD, PRE_PROD and TEST, with no fields.
 */
package com.evteren.hwsdk.net;

public enum Env {

    PROD,
    PRE_PROD,
    TEST

}
