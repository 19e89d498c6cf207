package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.databinding.ExploreGearOperationBinding;
import com.elvatra.qiankun.explore.widget.ExploreGearOperation;

/**
 * Inflates the gear layout (minus button, level, plus button) into the given gear view and binds it.
 */
public final class ExploreGearInflater extends Lambda implements ValueSupplier3 {
    final Context context;
    final ExploreGearOperation operation;

    public ExploreGearInflater(Context context, ExploreGearOperation operation) {
        super(0);
        this.context = context;
        this.operation = operation;
    }

    @Override
    public final ExploreGearOperationBinding invoke() {
        return ExploreGearOperationBinding.inflate(LayoutInflater.from(this.context), this.operation, true);
    }
}
