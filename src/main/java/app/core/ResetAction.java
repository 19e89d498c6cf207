package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import kotlin.Unit;

/** Gives up a seat button's tap that has no command to send: reported as failed, so the icon is taken back. */
public final class ResetAction extends Lambda implements ValueSupplier3 {
    final AirCycleViewHolder item;
    final CustomButtonView view;
    final BooleanCallback2 clickCallback;

    public ResetAction(AirCycleViewHolder item, CustomButtonView view, BooleanCallback2 clickCallback) {
        super(0);
        this.item = item;
        this.view = view;
        this.clickCallback = clickCallback;
    }

    @Override
    public Object invoke() {
        Logger2.INSTANCE.info(this.view.tagName, "reset, index: " + this.item.state.index);
        this.clickCallback.onResult(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
