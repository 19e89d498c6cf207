package app.core;

import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.elvatra.qiankun.base.widget.textview.SelectTextView;
import com.elvatra.qiankun.safecode.databinding.SafecodeManagementBinding;
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment;
import kotlin.jvm.functions.Function1;

public final class SecurityCodeStatusCallback extends FunctionAdapter implements Function1 {
    final SecurityManagementFragment fragment;

    public SecurityCodeStatusCallback(SecurityManagementFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((QuerySafeCodeResponse) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(QuerySafeCodeResponse querySafeCodeResponse) {
        // The flag is stored as 1 or 0, and the label below reads it back.
        this.fragment.setCodeType = querySafeCodeResponse.hasSetSafeCode() ? 1 : 0;
        SafecodeManagementBinding viewBinding = this.fragment.getViewBinding();
        // The binding may be null when the view is gone, so only the stored flag is updated then.
        if (viewBinding != null) {
            SelectTextView selectTextView = viewBinding.itemSetCode;
            if (selectTextView != null) {
                // Shows reset when a code already exists, otherwise set.
                selectTextView.setText(this.fragment.setCodeType == 1 ? "重置安全码" : "设置安全码");
            }
        }
        Logger2.INSTANCE.info(this.fragment.TAG,
                StringConcat.concat("hasSetSafeCode:", querySafeCodeResponse.hasSetSafeCode()));
    }
}
