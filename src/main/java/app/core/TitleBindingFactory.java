package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.databinding.CommonTitleActionBarBinding;
import com.elvatra.qiankun.base.widget.actionbar.CommonTitleLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the title bar into the CommonTitleLayout that owns it when its lazy binding is first
 * read.
 */
public final class TitleBindingFactory extends Lambda implements Function0 {
    final Context context;
    final CommonTitleLayout layout;

    @Override
    public final CommonTitleActionBarBinding invoke() {
        return CommonTitleActionBarBinding.inflate(LayoutInflater.from(this.context), this.layout, true);
    }

    public TitleBindingFactory(Context context, CommonTitleLayout layout) {
        super(0);
        this.context = context;
        this.layout = layout;
    }
}
