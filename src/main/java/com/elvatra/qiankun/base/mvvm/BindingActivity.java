/*
 * Base activity that creates its view binding by reflection and makes the binding's root the
 * content view. contentLayoutId calls binding, which reads the concrete binding class from the
 * subclass's generic type argument, then stores the result and calls setContentView. onDestroy
 * drops the reference, so getViewBinding returns null afterwards.
 */
package com.elvatra.qiankun.base.mvvm;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.BaseSupportActivity;

import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingActivity<T extends ViewBinding> extends BaseSupportActivity {
    private T viewBinding;

    public final T getViewBinding() {
        return this.viewBinding;
    }

    // Resolves the binding class from the generic type argument and calls its static inflate(LayoutInflater).
    public T binding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        try {
            // Only works when the runtime class directly extends BindingActivity with a concrete
            // class argument; a deeper subclass or a type variable yields null.
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Class cls = type instanceof Class ? (Class) type : null;
                Logger2.instance.debug(getClass().getSimpleName(), "clazz=" + (cls != null ? cls.getSimpleName() : null));
                Method method;
                if (cls != null) {
                    method = cls.getMethod("inflate", new Class[]{LayoutInflater.class});
                } else {
                    method = null;
                }
                // Any reflection failure, such as a binding class without a static
                // inflate(LayoutInflater), is logged by the catch below and null is returned.
                Object invoke = method != null ? method.invoke(null, new Object[]{layoutInflater}) : null;
                return invoke instanceof ViewBinding ? (T) invoke : null;
            }
        } catch (Exception e) {
            Logger2.instance.error(getClass().getSimpleName(), e);
        }
        return null;
    }

    @Override
    public int contentLayoutId() {
        // Inflation happens once; later calls reuse the stored binding but still call
        // setContentView again.
        if (this.viewBinding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            this.viewBinding = binding(layoutInflater);
        }
        T t = this.viewBinding;
        if (t != null) {
            Intrinsics.checkNotNull(t);
            setContentView(t.getRoot());
        }
        // Returns 0 after setting the content view directly; if binding produced null, no content
        // view is set here.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewBinding = null;
    }
}
