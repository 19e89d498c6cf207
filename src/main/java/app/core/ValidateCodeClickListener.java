/*
 * Click listener for ValidateCodeActivity. The type set at construction routes each click: 0 goes
 * to the number-click handler, and any other value goes to the delete handler. Both handlers
 * receive the activity, the binding and the clicked view.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.ValidateCodeActivity;

public final class ValidateCodeClickListener implements View.OnClickListener {

    public final int type;

    public final ValidateCodeActivity activity;

    public final ivcs.ValidateCodeBinding binding;

    public ValidateCodeClickListener(ValidateCodeActivity validateCodeActivity, ivcs.ValidateCodeBinding validateCodeBinding, int type) {
        this.type = type;
        this.activity = validateCodeActivity;
        this.binding = validateCodeBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero type, negatives included, leads to the delete handler.
        switch (this.type) {
            case 0:
                ValidateCodeActivity.onNumberClick(this.activity, this.binding, view);
                return;
            default:
                ValidateCodeActivity.onDeleteClick(this.activity, this.binding, view);
                return;
        }
    }
}
