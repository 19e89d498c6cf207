/*
 * Pushes the signed-in account's avatar URL into the explore fragment's toolbar header each time
 * it is invoked with an AccountInfo, and falls back to an empty string.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding;
import com.elvatra.qiankun.mine.widget.header.CommonHeaderToolbarLayout;
import com.elvatra.qiankun.model.account.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarUpdateAction extends Lambda implements Function1 {
    
    final ExploreFragment fragment;

    public AvatarUpdateAction(ExploreFragment exploreFragment) {
        super(1);
        this.fragment = exploreFragment;
    }
    
    public final void invoke(AccountInfo accountInfo) {
        ExploreFragmentBinding viewBinding = fragment.getViewBinding();
        // A null account or a null avatar URL both leave str empty, so the header image is set to
        // "" rather than left alone.
        String str="";
        CommonHeaderToolbarLayout toolbarLayout=viewBinding==null?null:viewBinding.layoutToolbar;
        if(accountInfo!=null){
            String url=accountInfo.getAvatarUrl();

            if(url!=null){
                str=url;
            }
        }
        // When the fragment has no view binding, nothing is set.
        if(viewBinding!=null){
            toolbarLayout.setHeadImage(str);
        }
    }

    /**
     * Function1 entry point: it casts the argument to AccountInfo and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        AccountInfo accountInfo= (AccountInfo) object;
        invoke(accountInfo);
        return Unit.INSTANCE;
    }
}
