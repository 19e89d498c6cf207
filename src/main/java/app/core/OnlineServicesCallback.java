/*
 * Handles the result of an online-service URL query for a MineAdapter row: on either outcome it
 * first hides the adapter fragment's loading indicator, then opens the returned URL as a web page
 * or shows a toast. The two other Callback methods just defer to the interface's default
 * implementations.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.MineAdapter;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.QueryOnlineUrlResp;

public final class OnlineServicesCallback implements Callback {
    public final MineAdapter adapter;
    public final BaseViewHolder viewHolder;

    public OnlineServicesCallback(MineAdapter mineAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = mineAdapter;
        this.viewHolder = baseViewHolder;
    }

    @Override
    public final void onSuccessWithHashCode(Object data, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, data, hashCode);
    }

    @Override
    public final void onSuccess(Object data, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, data, flag);
    }

    @Override
    public final void onSuccess(Object data) {
        QueryOnlineUrlResp queryOnlineUrlResp = (QueryOnlineUrlResp) data;
        this.adapter.fragment.hideLoading();
        // A null response and a null or empty URL are treated alike: a fixed placeholder toast is
        // shown and nothing is opened.
        String url = queryOnlineUrlResp != null ? queryOnlineUrlResp.getUrl() : null;
        if (url == null || url.length() == 0) {
            this.adapter.fragment.toast("敬请期待", 0);
            return;
        }
        Context context = this.viewHolder.getItemContext();
        // 应用没有资源时标题为空
        String title;
        if (ApplicationWrapper.mApplication.getResources() == null) {
            title = "";
        } else {
            title = ApplicationWrapper.mApplication.getString(R.string.my_online_service);
        }
        AppHelper.openWebPage(context, url, title, 24);
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        this.adapter.fragment.hideLoading();
        // On failure the message depends on connectivity: the network error string when offline,
        // otherwise the same placeholder toast used for an empty URL.
        if (!NetworkUtils2.isConnected()) {
            this.adapter.fragment.toast(R.string.network_error, 0);
        } else {
            this.adapter.fragment.toast("敬请期待", 0);
        }
    }
}
