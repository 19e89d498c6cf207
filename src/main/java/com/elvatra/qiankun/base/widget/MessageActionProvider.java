/*
 * Provides a toolbar action view showing a message entry with an unread badge. The view comes from
 * one binding created lazily on first use. onCreateActionView, setClickListener and setUnreadCount
 * all act on that same binding, so calls made before the menu asks for the view still apply to it.
 */
package com.elvatra.qiankun.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ActionProvider;

import com.elvatra.qiankun.base.databinding.MessageActionViewBinding;

import app.core.ClickListenerAdapter;
import app.core.ClickListenerWrapper2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.core.MessageBindingFactory;

public final class MessageActionProvider extends ActionProvider {
    /**
     * Filled on the first getValue() from the factory given the context; every later getValue()
     * returns that same binding.
     */
    public final Lazy binding;

    public MessageActionProvider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyKt.lazy(new MessageBindingFactory(context));
    }

    public final void setClickListener(View.OnClickListener listener) {
        View root = ((MessageActionViewBinding) this.binding.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ClickListenerAdapter wrapper = new ClickListenerAdapter(listener);
        // The listener goes on the root of the shared binding, so the whole action view responds
        // to clicks.
        root.setOnClickListener(new ClickListenerWrapper2(wrapper, 1));
    }

    /**
     * Counts above 99 show as 99+, so 5 shows "5" and 150 shows "99+"; zero or a negative count
     * hides the badge with GONE.
     */
    public final void setUnreadCount(int count) {
        AppCompatTextView tvMessageCount = ((MessageActionViewBinding) this.binding.getValue()).tvUnread;
        if (count > 0) {
            String str = "";
            if (count > 0) {
                str = count > 99 ? "99+" : String.valueOf(count);
            }
            tvMessageCount.setText(str);
            tvMessageCount.setVisibility(0);
            return;
        }
        tvMessageCount.setVisibility(8);
    }

    @Override
    public final View onCreateActionView() {
        View root = ((MessageActionViewBinding) this.binding.getValue()).getRoot();
        // -2 is WRAP_CONTENT, so the view sizes to its content in both directions.
        root.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        return root;
    }
}
