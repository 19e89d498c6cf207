/*
 * A RecyclerView that toggles a separate empty view and can cap its own height. setAdapter moves
 * dataEmptyObserver from the old adapter to the new one and checks at once; later change, insert
 * and remove events rerun judgeShowEmptyView. setMaxHeight converts dp to pixels, and onMeasure
 * applies the result as an AT_MOST height. A scroll listener resumes Glide requests each time
 * scrolling settles.
 */
package com.elvatra.qiankun.base.widget.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.OnDataEmptyListener;

/**
 * 自定义的RecyclerView
 *
 * @see RecyclerView
 */
public final class RecyclerViewWithEmptyView extends RecyclerView {
    public View emptyView;

    /**
     * In pixels; 0 or less means no cap.
     */
    public int maxHeight;

    /** <b>说明</b>: Adapter数据观察者（在{@link #setAdapter}中注册） */
    public final AdapterDataObserver dataEmptyObserver = new AdapterDataObserver() {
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

    /**
     * 设置空视图数据刷新监听器（监听器不会被保存）
     *
     * @param onDataEmptyListener 数据空回调对象
     * */
    public void setOnDataEmptyListener(@NonNull OnDataEmptyListener onDataEmptyListener) {
    }

    public RecyclerViewWithEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewWithEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWithEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,  defStyleAttr);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests are resumed only when scrolling comes to rest, not during drags or
                // flings.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(context instanceof Activity) {
                        Activity activity = (Activity)context;
                        // Glide is reached only while the activity is alive, and then through the
                        // application context.
                        if(!activity.isFinishing() && !activity.isDestroyed()) {
                            com.bumptech.glide.Glide.with(activity.getApplicationContext()).resumeRequests();
                        }
                    } else {
                        com.bumptech.glide.Glide.with(context).resumeRequests();
                    }
                }
            }
        });
    }

    /** <b>说明</b>: 判断是否显示空视图 */
    public void judgeShowEmptyView() {
        Adapter<?> adapter = getAdapter();
        // A null adapter counts as empty; a LoadMoreAdapter always reports at least 1 because of
        // its footer, so with it the empty view stays hidden.
        if(adapter != null && adapter.getItemCount() > 0) {
            if(this.emptyView != null) {
                // INVISIBLE keeps the empty view's layout space, unlike GONE.
                this.emptyView.setVisibility(INVISIBLE);
            }
        } else {
            if(this.emptyView != null) {
                this.emptyView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Example: maxHeight 600 replaces the parent's height spec with AT_MOST 600, so the list
        // grows with its content up to 600 px.
        super.onMeasure(widthSpec, this.maxHeight > 0 ? MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter<?> oldAdapter = getAdapter();
        if(oldAdapter != null) {
            // Unregistering keeps events from the detached adapter from toggling the empty view.
            oldAdapter.unregisterAdapterDataObserver(dataEmptyObserver);
        }
        super.setAdapter(adapter);
        if(adapter != null) {
            adapter.registerAdapterDataObserver(dataEmptyObserver);
        }
        judgeShowEmptyView();
    }

    public void setEmptyView(@NonNull View view) {
        // Visibility isn't refreshed here, so set the view before setAdapter or call
        // judgeShowEmptyView afterwards.
        this.emptyView = view;
    }

    public void setMaxHeight(int dpValue) {
        // Example: dpValue 200 at density 2.0 gives 400 px.
        this.maxHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
        requestLayout();
    }
}
