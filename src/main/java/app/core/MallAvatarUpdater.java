/*
 * Callback that takes account info and loads its avatar URL into the mall fragment's header image.
 * It does nothing while the fragment has no view binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.widget.header.HeadImgLayout;
import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankun.mall.databinding.MallFragmentBinding;
import com.elvatra.qiankun.model.account.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MallAvatarUpdater extends Lambda implements Function1 {
    final MallFragment fragment;

    /**
     * Generic Function1 entry point. It casts to AccountInfo, so any other type throws
     * ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((AccountInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AccountInfo accountInfo) {
        MallFragmentBinding mallFragmentBinding = fragment.getViewBinding();
        if (mallFragmentBinding != null) {
            HeadImgLayout layoutHeadImg = mallFragmentBinding.layoutHeadImg;
            String str;
            // A null account and a null URL both become an empty string, so loadAvatar never
            // receives null.
            if (accountInfo == null || (str = accountInfo.getAvatarUrl()) == null) {
                str = "";
            }
            layoutHeadImg.loadAvatar(str);
        }
    }

    public MallAvatarUpdater(MallFragment mallFragment) {
        super(1);
        this.fragment = mallFragment;
    }
}
