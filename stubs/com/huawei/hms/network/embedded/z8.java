// Stand-in for com.huawei.hms.network.embedded.z8, an (obfuscated) task of the HMS network kit (not served by any registry): a runs it.
package com.huawei.hms.network.embedded;

public abstract class z8 implements Runnable {
    public static void a(z8 task) {
        task.run();
    }
}
