// Stand-in for com.huawei.hms.network.embedded.ua, an (obfuscated) task of the HMS network kit (not served by any registry): a runs it.
package com.huawei.hms.network.embedded;

public abstract class ua implements Runnable {
    public static void a(ua task) {
        task.run();
    }
}
