package app.core;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.search.UserFragment;
import com.elvatra.qiankun.search.databinding.SearchResultUserBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * User search results: first is the page number, second the results of all pages so far. Page 1
 * replaces the list; a later page appends only the items past the earlier pages (20 a page).
 */
public final class UserInfosHandler extends LambdaBase implements Function1 {
    final UserFragment fragment;

    public final void invoke(Pair result) {
        SearchResultUserBinding binding = this.fragment.getViewBinding();
        // With the view gone the result is dropped.
        if (binding == null) {
            return;
        }
        int page = ((Number) result.getFirst()).intValue();
        List users = (List) result.getSecond();
        if (page == 1) {
            this.fragment.getUserAdapter().replaceItems(users, true);
        } else {
            BaseAdapter.addAllAtEnd(this.fragment.getUserAdapter(), CollectionUtils.drop((Iterable) users, (page - 1) * 20));
        }
        binding.empty.setVisibility(((Collection) users).isEmpty() ? 0 : 8);
        this.fragment.hideLoading();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Pair) p1);
        return Unit.INSTANCE;
    }

    public UserInfosHandler(UserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
