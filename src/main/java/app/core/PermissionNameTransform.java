package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.PermissionType;

import kotlin.jvm.functions.Function1;

/**
 * The shown name of a granted permission: the server's display name, else the name of the
 * permission type whose key matches, else the raw key.
 */
public final class PermissionNameTransform extends Lambda implements Function1 {
    public static final PermissionNameTransform INSTANCE = new PermissionNameTransform();

    @Override
    public final Object invoke(Object p1) {
        PermissionBean permission = (PermissionBean) p1;
        String displayName = permission.getDisplayName();
        if (displayName != null && !displayName.isEmpty()) {
            return displayName;
        }
        for (PermissionType type : PermissionType.values()) {
            if (type.getNameEn().equals(permission.getName())) {
                return type.getStr();
            }
        }
        return String.valueOf(permission.getName());
    }

    public PermissionNameTransform() {
        super(1);
    }
}
