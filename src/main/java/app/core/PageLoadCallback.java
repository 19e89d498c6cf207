package app.core;

import com.elvatra.qiankun.mall.GoodsFragment;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.mall.Goods;

import java.util.List;

/**
 * The next page of a mall goods tab: its goods are appended, and the page counter moves on only
 * when the page brought goods, so a failed or empty page is asked for again.
 */
public final class PageLoadCallback extends CallbackAdapter<List<Goods>> {
    public final GoodsFragment fragment;

    public PageLoadCallback(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(String resultCode, String message, List<Goods> data) {
        if ("0".equals(resultCode) && data != null && fragment.getViewBinding() != null
                && com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter.addAllAtEnd(fragment.getGoodsAdapter(), data)) {
            fragment.page++;
        }
    }
}
