/*
 * Enumerates a single page constant, PRIVATE, which carries no data.
 */
package com.evteren.hwsdk.router;

public enum SdkPage {
    PRIVATE

}
