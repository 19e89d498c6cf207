/*
 * A RecyclerView that installs the pinned-title decoration, can cap its own height, and toggles an
 * external empty view. An observer on the current adapter calls judgeShowEmptyView on full
 * changes, inserts and removals. judgeShowEmptyView hides the empty view when the adapter has
 * items, shows it otherwise, and passes the result to the listener. setEmptyView does not check
 * right away, so the empty view's state is first set on the next setAdapter call or data event.
 */
package com.elvatra.ivcs.sentryvideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velleria.sdk.R;

public class PinWithHeaderRecyclerView extends RecyclerView {

    private View emptyView;
    private int maxHeight = 0;
    private OnDataEmptyListener onDataEmptyListener;

    /**
     * Moves and in-place range changes are not handled, so they trigger no check.
     */
    private AdapterDataObserver dataEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            judgeShowEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            judgeShowEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            judgeShowEmptyView();
        }
    };

    private void judgeShowEmptyView() {
        // Without an empty view, the listener is not notified either.
        if (emptyView == null) {
            return;
        }
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            emptyView.setVisibility(GONE);
            if (onDataEmptyListener != null) {
                onDataEmptyListener.onDataIsEmpty(false);
            }
        } else {
            emptyView.setVisibility(VISIBLE);
            if (onDataEmptyListener != null) {
                onDataEmptyListener.onDataIsEmpty(true);
            }
        }
    }

    public PinWithHeaderRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PinWithHeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinWithHeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PinRecyclerView);
        typedArray.recycle();
        addItemDecoration(new PinTitleItemDecoration(context));
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Only a positive cap applies, and only as AT_MOST, so shorter content can still measure
        // smaller. Example: a 300dp cap at density 2 becomes 600px.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detaching from the old adapter first stops it from still toggling the empty view after
        // the swap.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataEmptyObserver);
        }

        super.setAdapter(adapter);

        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(dataEmptyObserver);
        }

        // Checks at once for the new adapter; a null adapter counts as empty and shows the empty
        // view.
        judgeShowEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 设置该view的最大高度
     *
     * @param maxHeight 高度 单位 dp
     */
    public void setMaxHeight(int maxHeight) {
        // 把dp转px
        this.maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) maxHeight, getResources().getDisplayMetrics());
        // The new cap takes effect only at the next measure, which this requests.
        requestLayout();
    }

    public void setOnDataEmptyListener(OnDataEmptyListener onDataEmptyListener) {
        this.onDataEmptyListener = onDataEmptyListener;
    }

    public interface OnDataEmptyListener {
        void onDataIsEmpty(boolean isEmpty);
    }
}
