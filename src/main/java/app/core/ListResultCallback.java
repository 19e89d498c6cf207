package app.core;

import com.permissionx.guolindev.request.ExplainScope;
import java.util.ArrayList;

/**
 * Receives the explain scope together with the list of loaded results.
 */
public interface ListResultCallback {
    abstract void onLoaded(ExplainScope scope, ArrayList arrayList);
}
