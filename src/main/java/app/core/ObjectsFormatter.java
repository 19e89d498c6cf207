package app.core;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * PermissionX's explain scope under the name these callbacks take: showReason asks again for the denied permissions,
 * showing the reason text in the library's rationale dialog.
 */
public final class ObjectsFormatter {
    public final ExplainScope scope;

    public ObjectsFormatter(ExplainScope scope) {
        this.scope = scope;
    }

    public final void showReason(List permissions, String message) {
        this.scope.showRequestReasonDialog(permissions, message, "确定", "取消");
    }
}
