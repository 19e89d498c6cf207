/*
 * Lets one click listener class serve several screens by choosing the handler from the mode fixed
 * at construction.
 */
package app.core;

import android.view.View;

import com.huawei.hmsauto.feeler.connectivity.page.CommonTipDialog;
import com.huawei.hmsauto.feeler.connectivity.page.PreConnectServiceActivity;

public final class ClickDispatcher3 implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public ClickDispatcher3(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int mode = this.mode;
		Object target = this.target;
		// Modes 0, 1 and 2 call the primary, secondary and tertiary handlers of
		// PreConnectServiceActivity, and any other mode, such as 3, confirms a CommonTipDialog.
		// The target must have the type its mode expects, or the cast throws ClassCastException.
		switch (mode) {
			case 0:
				PreConnectServiceActivity.onPrimaryClick((PreConnectServiceActivity) target, view);
				return;
			case 1:
				PreConnectServiceActivity.onSecondaryClick((PreConnectServiceActivity) target, view);
				return;
			case 2:
				PreConnectServiceActivity.onTertiaryClick((PreConnectServiceActivity) target, view);
				return;
			default:
				CommonTipDialog.onConfirmClick((CommonTipDialog) target, view);
				return;
		}
	}
}
