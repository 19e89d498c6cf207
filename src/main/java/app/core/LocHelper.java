package app.core;

import com.huawei.business.basebiz.bean.Location;

/**
 * Positions shared by the vehicle location screen: the car's last position, the user's last fix
 * and the distance between them in metres (null until both are known).
 */
public final class LocHelper {
    public static Location carPosition;
    public static com.elvatra.qiankun.model.map.location.Location location;
    public static Integer mDistance;

    private LocHelper() {
    }
}
