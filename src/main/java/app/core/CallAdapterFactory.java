package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.Call;

public final class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
    public final Executor callbackExecutor;

    public CallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final retrofit2.CallAdapter get(Type type, Annotation[] annotationArr, retrofit2.Retrofit retrofit) {
        // Any raw type other than Call returns null, declining the type.
        if (AppHolder.getRawClass(type) == Call.class) {
            if (type instanceof ParameterizedType) {
                // Return types marked with RuntimeMarker3 get a null executor instead of
                // callbackExecutor.
                return new MultiTypeHolder(this, AppHolder.getTypeArgument(0, (ParameterizedType) type), AppHolder.containsAnnotation(annotationArr, RuntimeMarker3.class) ? null : this.callbackExecutor);
            }
            // A raw Call has no response type to adapt, so it is rejected.
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return null;
    }
}
