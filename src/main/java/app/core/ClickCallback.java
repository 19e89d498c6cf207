package app.core;

import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;

/**
 * Result of a seat button's delayed command: marks the tap as answered and, when the command did
 * not go through, redraws the buttons from the last reported state so the icon the tap advanced
 * to is taken back.
 */
public final class ClickCallback implements BooleanCallback2 {
    final CustomButtonView view;
    final SerializableBoolean answered;

    public ClickCallback(CustomButtonView view, SerializableBoolean answered, ActionLayoutCheckCallback checkCallback) {
        this.view = view;
        this.answered = answered;
    }

    @Override
    public void onResult(Boolean result) {
        this.answered.element = true;
        Logger2.INSTANCE.info(this.view.tagName, "command result: " + result);
        if (!Boolean.TRUE.equals(result)) {
            this.view.refreshView();
        }
    }
}
