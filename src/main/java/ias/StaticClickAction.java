package ias;

import android.view.View;

/**
 * Click listener that needs only the clicked view's context: code 0 opens the cabin connection screen.
 */
public final class StaticClickAction implements View.OnClickListener {

    private final int code;

    public StaticClickAction(int code) {
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            GuideActions.openCabinConnection(view.getContext());
        }
    }
}
