/*
 * A Function that turns a Class into a subject object. Mode 0 calls
 * CarStateTopicManager.createSubscribeSubject, and every other mode calls
 * LocationCacheFromWebManager.createTopicSubject; both receive the class and flag.
 */
package app.core;

import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;

import java.util.function.Function;

public final class ModeFunction implements Function {
    public final int mode;
    public final boolean flag;

    public ModeFunction(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        // Input that is not a Class fails this cast with ClassCastException.
        Class cls = (Class) obj;
        switch (mode) {
            case 0:
                return CarStateTopicManager.createSubscribeSubject(cls, flag);
            default:
                return LocationCacheFromWebManager.createTopicSubject(cls, flag);
        }
    }
}
