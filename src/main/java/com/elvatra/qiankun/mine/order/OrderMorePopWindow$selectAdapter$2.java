package com.elvatra.qiankun.mine.order;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineAccessoriesOrdersMoreItemBinding;
import com.elvatra.qiankun.model.mine.order.OrderAction;

import kotlin.jvm.functions.Function0;

/** Makes the popup's list adapter: one row per order action, showing its name. */
public final class OrderMorePopWindow$selectAdapter$2 implements Function0<BaseAdapter<OrderAction>> {
    public static final OrderMorePopWindow$selectAdapter$2 INSTANCE = new OrderMorePopWindow$selectAdapter$2();

    @Override
    public final BaseAdapter<OrderAction> invoke() {
        return new BaseAdapter<OrderAction>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.mine_accessories_orders_more_item;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder<OrderAction> holder, int position) {
                MineAccessoriesOrdersMoreItemBinding binding = MineAccessoriesOrdersMoreItemBinding.bind(holder.itemView);
                OrderAction action = getItem(position);
                binding.tvName.setText(action != null ? action.getName() : null);
                // The divider separates rows, so the first row has none.
                binding.line.setVisibility(position == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
                // The row's tap goes to the holder, which hands it to the popup's onItemClickListener.
                binding.getRoot().setOnClickListener(holder);
            }
        };
    }
}
