/*
 * Function object for MyVehiclesFragment: it ignores its Boolean argument and tells the fragment
 * that its vehicle query finished, passing along the stored callback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class VehicleQueryCallback3 extends Lambda implements Function1 {
	final Function0 callback;
	final MyVehiclesFragment fragment;

	public VehicleQueryCallback3(MyVehiclesFragment myVehiclesFragment, Function0 sc) {
		super(1);
		this.fragment = myVehiclesFragment;
		this.callback = sc;
	}

	@Override
	public Object invoke(Object obj) {
		// The argument is unboxed, so it must be a non-null Boolean.
		invoke(((Boolean) obj).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(boolean z) {
		this.fragment.queryVehicleFinish(this.callback);
	}
}
