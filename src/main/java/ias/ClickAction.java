package ias;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of the guide screens' adapted-model links (codes 1 and 9): shows the adapted-model dialog.
 */
public final class ClickAction implements View.OnClickListener {

    private final int code;

    private final Activity activity;

    public ClickAction(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1:
            case 9:
                GuideActions.showAdaptedModels(activity);
                break;
            default:
                break;
        }
    }
}
