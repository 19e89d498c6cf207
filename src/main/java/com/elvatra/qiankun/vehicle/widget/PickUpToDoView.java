/*
 * Shows a list of pick-up to-do items in a RecyclerView inside a ConstraintLayout. The binding and
 * the adapter are each created lazily through `SynchronizedLazy`, but the constructor forces both
 * at once to attach the adapter to `listView`. `setData` hands a new list to the adapter. Each row
 * then binds its name, description and button text, styles the button from a `ButtonType` lookup,
 * and attaches a click handler that captures the item and its holder. Unlike the poster views, the
 * binding here comes from a factory rather than reflection.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.vehicle.order.VehiclePickUpToDo;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPickUpTodoBinding;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewPickUpTodoItemBinding;

import app.core.ClickListenerWrapper2;
import app.core.LazyFactory;
import app.core.ObjectPair;
import app.core.PickUpTodoBindingFactory;
import app.core.PickUpToDoClickHandler;
import app.core.SynchronizedLazy;

import java.util.List;

public final class PickUpToDoView extends ConstraintLayout {
    /**
     * Created on the first `getBinding` call from a factory given the context and this view.
     */
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy adapterLazy;

    public PickUpToDoView(Context context) {
        this(context, null, 6, 0);
    }

    public PickUpToDoView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of defaultsMask means attrs falls back to null; defStyleAttr is always 0 here.
    public PickUpToDoView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public PickUpToDoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindingLazy = LazyFactory.lazy(new PickUpTodoBindingFactory(context, this));

        // The adapter is an anonymous `BaseAdapter` whose rows use the to-do item layout.
        adapterLazy = LazyFactory.lazy(() -> new BaseAdapter<VehiclePickUpToDo>(0) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.vehicle_resource_view_pick_up_todo_item;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder<VehiclePickUpToDo> holder, int position) {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                // The row binding is derived again from `itemView` on every bind rather than
                // cached in the holder.
                VehicleResourceViewPickUpTodoItemBinding itemBinding = VehicleResourceViewPickUpTodoItemBinding.bind(viewHolder.itemView);
                VehiclePickUpToDo item = getItem(position);
                // A null item leaves the row's views untouched, so a recycled row keeps the text
                // it showed before.
                if (item != null) {
                    itemBinding.tvName.setText(item.getName());
                    itemBinding.tvDesc.setText(item.getDesc());
                    itemBinding.btOperate.setText(item.getButtonDesc());
                    // The button type is looked up in `typeMap`. An unknown type gives null, and
                    // then the text color and background keep their current values.
                    ButtonType type = ButtonType.typeMap.get(item.getButtonType());
                    // first: text color resource, second: background resource
                    ObjectPair colors = type != null ? new ObjectPair(type.getChColor(), type.getBgRes()) : null;
                    if (colors != null) {
                        TextView btOperate = itemBinding.btOperate;
                        // The first value is a color resource resolved through
                        // `ContextCompat.getColor`. The second is a drawable resource applied
                        // directly as the background.
                        int colorRes = ((Number) colors.getFirst()).intValue();
                        btOperate.setTextColor(ContextCompat.getColor(context, colorRes));
                        itemBinding.btOperate.setBackgroundResource(((Number) colors.getSecond()).intValue());
                    }
                    // The listener is replaced on every bind so that a recycled row acts on its
                    // current item.
                    itemBinding.btOperate.setOnClickListener(new ClickListenerWrapper2(new PickUpToDoClickHandler(item, viewHolder), 1));
                }
            }
        });
        // This must run after both lazy fields are assigned, because `getBinding` and `getAdapter`
        // read them. It forces creation of both the binding and the adapter.
        VehicleResourceViewPickUpTodoBinding binding = getBinding();
        binding.listView.setAdapter(getAdapter());
    }

    private final BaseAdapter<VehiclePickUpToDo> getAdapter() {
        return (BaseAdapter<VehiclePickUpToDo>) adapterLazy.getValue();
    }

    private final VehicleResourceViewPickUpTodoBinding getBinding() {
        return (VehicleResourceViewPickUpTodoBinding) bindingLazy.getValue();
    }

    public final void setData(@Nullable List<VehiclePickUpToDo> data) {
        VehicleResourceViewPickUpTodoBinding binding = getBinding();
        // The new items are drawn through `onBindViewHolder` in the adapter above.
        getAdapter().replaceItems(data, true);
    }
}
