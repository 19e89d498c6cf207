package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.databinding.MessageActionViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the message action view of MessageActionProvider, without a parent, when its lazy
 * binding is first read.
 */
public final class MessageBindingFactory extends Lambda implements Function0 {
    final Context context;

    @Override
    public final MessageActionViewBinding invoke() {
        return MessageActionViewBinding.inflate(LayoutInflater.from(this.context));
    }

    public MessageBindingFactory(Context context) {
        super(0);
        this.context = context;
    }
}
