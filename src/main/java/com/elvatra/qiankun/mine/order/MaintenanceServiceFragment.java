/*
 * Shows maintenance service orders in a list that grows page by page, with pull-to-refresh and
 * load-more. initView puts the lazily built adapter into the list, and initListener registers the
 * refresh and scroll callbacks, shows the loading indicator and asks for page 1. Each request goes
 * through loadData to the order API, and MaintenanceServiceCallback hands the rows and page number
 * to refreshData, which replaces the list on page 1 and appends otherwise. Once clickPosition is
 * set, the next onResume reloads that row by its id and clears the field.
 */
package com.elvatra.qiankun.mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineMaintenanceServiceFragmentBinding;
import com.elvatra.qiankun.mine.databinding.MineMaintenanceServiceItemBinding;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;
import com.elvatra.qiankun.model.mine.order.MaintenanceServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.ClickListenerWrapper2;
import app.core.CopyOrderIdAction;
import app.core.LoadingHelper;
import app.core.MaintenanceAddressClickListener;
import app.core.MaintenanceDetailClickListener;
import app.core.MaintenanceServiceCallback;

/**
 * Paged list of maintenance service orders, the maintenance child tab of the service orders; the
 * same flow as RoadsideAssistanceFragment. pageIndex holds the last page that delivered rows.
 */
public final class MaintenanceServiceFragment extends BindingFragment<MineMaintenanceServiceFragmentBinding> {
    /**
     * Null means no row is waiting to be reloaded; it is public, so code outside this class can
     * set it.
     */
    public Integer clickPosition;
    /**
     * Zero while the list is empty, so load-more then asks for page 1 again.
     */
    private int pageIndex;
    private BaseAdapter<MaintenanceServiceInfo> adapter;

    /**
     * Built on first use and kept, so initView, refreshData and the row reload all work on the
     * same adapter.
     */
    public final BaseAdapter<MaintenanceServiceInfo> getAdapter() {
        if (adapter == null) {
            adapter = new BaseAdapter<MaintenanceServiceInfo>(0) {
                @Override
                public void onBindViewHolder(BaseViewHolder<MaintenanceServiceInfo> holder, int position) {
                    bindItem(holder, position, getItem(position));
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.mine_maintenance_service_item;
                }
            };
        }
        return adapter;
    }

    /**
     * Binds one order row; a null item leaves the recycled row as it was, click listeners
     * included.
     */
    private void bindItem(BaseViewHolder holder, int position, MaintenanceServiceInfo item) {
        if (item == null) {
            return;
        }
        MineMaintenanceServiceItemBinding binding = MineMaintenanceServiceItemBinding.bind(holder.itemView);
        binding.tvStatusDec.setText(item.getStatusShow());
        Long createdAt = item.getCreatedAt();
        if (createdAt != null) {
            // createdAt is epoch milliseconds, shown as year/month/day and 24-hour hour:minute in
            // the device's default locale and time zone.
            binding.tvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(createdAt)));
        }
        binding.tvLocationDetail.setText(item.getServiceAddress());
        binding.tvNumberDetail.setText(item.getId());
        // Rows are recycled, so the previous order's maintenance types must be cleared before this
        // order's are added as plain text views; a null list leaves the box empty.
        binding.flProject.removeAllViews();
        List<String> types = item.getMaintenanceTypes();
        if (types != null) {
            for (String type : types) {
                TextView project = new TextView(requireContext());
                project.setText(type);
                binding.flProject.addView(project);
            }
        }
        // The operate button shows only for orders that offer an action page.
        boolean hasAction = !TextUtils.isEmpty(item.getMaintenanceActionAddress());
        binding.btOperate.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        binding.btOperate.setText(item.getMaintenanceActionName());
        // Each listener gets this fragment, the position, the holder and the item, so the action
        // works on the order bound here.
        binding.btOperate.setOnClickListener(new ClickListenerWrapper2(
            new MaintenanceAddressClickListener(this, position, holder, item), 1));
        binding.ivCopy.setOnClickListener(new ClickListenerWrapper2(new CopyOrderIdAction(this, item), 1));
        binding.getRoot().setOnClickListener(new ClickListenerWrapper2(
            new MaintenanceDetailClickListener(this, position, holder, item), 1));
    }

    /** Pages start at 1; the callback hands the page number back to refreshData. */
    public final void loadData(int page) {
        MineApiFactory.INSTANCE.getOrderApi().queryMaintenanceServiceOrders(page, new MaintenanceServiceCallback(this, page));
    }

    public final void refreshData(int pageIndex, List<MaintenanceServiceInfo> list) {
        MineMaintenanceServiceFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        // Page 1 replaces the rows and reports the size change in two steps. With 10 old rows and
        // 4 new ones, rows 4 to 9 are removed and rows 0 to 3 marked changed. With 3 old and 8
        // new, rows 3 to 7 are inserted and 0 to 2 changed.
        if (pageIndex == 1) {
            int oldSize = getAdapter().items.size();
            getAdapter().replaceItems(list, false);
            int newSize = getAdapter().items.size();
            if (newSize < oldSize) {
                getAdapter().notifyItemRangeRemoved(newSize, oldSize - newSize);
            } else if (newSize > oldSize) {
                getAdapter().notifyItemRangeInserted(oldSize, newSize - oldSize);
            }
            // An empty first page shows the empty view and resets pageIndex to 0; nothing is
            // marked changed since no rows remain.
            if (newSize > 0) {
                binding.empty.setVisibility(View.GONE);
                getAdapter().notifyItemRangeChanged(0, Math.min(oldSize, newSize));
                this.pageIndex = pageIndex;
            } else {
                this.pageIndex = 0;
                binding.empty.setVisibility(View.VISIBLE);
            }
        } else if (BaseAdapter.addAllAtEnd(getAdapter(), list)) {
            this.pageIndex = pageIndex;
        }
    }

    /** Reloads one order, the one opened last, so its state is current after returning. */
    private void refreshItem(final int position, String id) {
        if (TextUtils.isEmpty(id) || getViewBinding() == null) {
            return;
        }
        MineApiFactory.INSTANCE.getOrderApi().querySingleMaintenanceServiceOrder(id, new Callback<MaintenanceServiceInfo>() {
            @Override
            public void onSuccess(MaintenanceServiceInfo data) {
                // The position check skips the update if the list has shrunk below the clicked row
                // since the click.
                if (data != null && position < getAdapter().items.size()) {
                    getAdapter().updateItemAt(position, data, true);
                }
            }

            // The two-argument success is routed to the one-argument form; the hash-code and
            // failure callbacks do nothing, so the row keeps its old data.
            @Override
            public void onSuccess(MaintenanceServiceInfo data, boolean empty) {
                onSuccess(data);
            }

            @Override
            public void onSuccessWithHashCode(MaintenanceServiceInfo data, String hashCode) {
            }

            @Override
            public void onFailure(String resultCode, String message) {
            }
        });
    }

    @Override
    public void initListener(Bundle bundle, Bundle savedState) {
        super.initListener(bundle, savedState);
        MineMaintenanceServiceFragmentBinding binding = getViewBinding();
        if (binding != null) {
            binding.refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
                @Override
                public void onRefreshStart() {
                    loadData(1);
                }

                @Override
                public boolean needToWait() {
                    return true;
                }

                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public void onScrollUp() {
                }
            });
            binding.listContainer.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
                @Override
                public void onLoadMore() {
                    // pageIndex is read when the scroll triggers, so this asks for the page after
                    // the last one that delivered rows.
                    loadData(pageIndex + 1);
                }
            });
        }
        LoadingHelper.showLoading(this, com.elvatra.qiankun.base.R.string.loading);
        loadData(1);
    }

    @Override
    public void initView(Bundle bundle, Bundle savedState) {
        super.initView(bundle, savedState);
        MineMaintenanceServiceFragmentBinding binding = getViewBinding();
        if (binding != null) {
            binding.refreshLayout.setPadding(0, 0, 0, 0);
            binding.refreshLayout.setContentView(binding.listContainer);
            binding.listContainer.setAdapter(getAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is cleared after one reload, so later resumes without a new click make no
        // request; a null item passes a null id, which refreshItem ignores.
        Integer position = clickPosition;
        if (position != null) {
            MaintenanceServiceInfo item = getAdapter().getItem(position);
            refreshItem(position, item != null ? item.getId() : null);
            clickPosition = null;
        }
    }
}
