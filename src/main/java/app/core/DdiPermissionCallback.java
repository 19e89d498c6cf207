/*
 * Callback that calls DdiPermissionUtils.notifyPermissionsDenied each time it fires. The code is
 * fixed at construction.
 */
package app.core;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.embed.SimpleCallback2;

public final class DdiPermissionCallback implements SimpleCallback2 {
	public final int code;

	public DdiPermissionCallback(int code) {
		this.code = code;
	}

	@Override
	public final void callback() {
		int i = this.code;
		DdiPermissionUtils.notifyPermissionsDenied();
	}
}
