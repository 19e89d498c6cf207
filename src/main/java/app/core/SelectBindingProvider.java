package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.databinding.DialogLayoutSelectBinding;

/**
 * Inflates the selection dialog's view on first use.
 */
public final class SelectBindingProvider extends LambdaBase implements ValueSupplier3 {
    final Context context;

    public SelectBindingProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final DialogLayoutSelectBinding invoke() {
        return DialogLayoutSelectBinding.inflate(LayoutInflater.from(this.context));
    }
}
