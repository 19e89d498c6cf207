package core;

import android.view.View;

import com.elvatra.qiankun.mall.GoodsActivity;
import com.elvatra.qiankun.mall.databinding.MallGoodsActivityBinding;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.mall.Goods;

import java.util.List;

/**
 * The first page of a goods category: replaces the list and starts the page count again; the
 * empty view shows while the list has no goods.
 */
public final class RefreshGoodsCallback extends CallbackAdapter<List<Goods>> {
    public final GoodsActivity activity;

    public RefreshGoodsCallback(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String resultCode, String message, List<Goods> data) {
        activity.hideLoading();
        MallGoodsActivityBinding binding = activity.getViewBinding();
        if (binding == null) {
            return;
        }
        if ("0".equals(resultCode)) {
            activity.getAdapter().replaceItems(data != null ? data : java.util.Collections.emptyList(), true);
            activity.pageIndex = 1;
        }
        binding.emptyView.setVisibility(activity.getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.notifyRefreshStatusEnd();
    }
}
