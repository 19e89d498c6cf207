// Stand-in for com.cmic.gen.sdk.auth.d, an (obfuscated) task of the CMIC one-click login SDK (not served by any
// registry): c runs it.
package com.cmic.gen.sdk.auth;

public abstract class d implements Runnable {
    public static void c(d task) {
        task.run();
    }
}
