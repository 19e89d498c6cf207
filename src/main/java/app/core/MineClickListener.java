/*
 * Click listener that opens MineActivity from the context it was built with.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.mine.MineActivity;

public final class MineClickListener implements OnClickListener {
	public final Context context;

	public MineClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		// A null view throws before any activity starts.
		Intrinsics.checkNotNullParameter(view, "view");
		Context context = this.context;
		context.startActivity(new Intent(context, MineActivity.class));
	}
}
