/*
 * Base fragment that builds its view binding by reflection from the subclass's generic type
 * argument. onCreateView calls the binding class's inflate(LayoutInflater, ViewGroup, boolean) and
 * offers its root as the view to the superclass. If that yields nothing, onViewCreated tries the
 * class's bind(View) on the created view instead. The binding lives from view creation until
 * onDestroyView clears it, so getViewBinding returns null outside that span. Clicks on a view with
 * id img_action are routed to the overridable onRightActionClick hook.
 */
package com.elvatra.qiankun.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.base.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingFragment<T extends ViewBinding> extends BaseSupportFragment implements View.OnClickListener, Serializable {
    private T viewBinding;

    public final T getViewBinding() {
        return this.viewBinding;
    }

    // Resolves the binding class from the generic type argument and calls its static inflate(LayoutInflater, ViewGroup, boolean).
    public T binding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            // Requires the runtime class to extend BindingFragment directly with a concrete
            // binding class; otherwise null is returned and no binding is made.
            if (genericSuperclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Class cls2 = type instanceof Class ? (Class) type : null;
                Logger2.instance.debug(getClass().getSimpleName(), "clazz=" + (cls2 != null ? cls2.getSimpleName() : null));
                Method method2;
                if (cls2 != null) {
                    method2 = cls2.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE});
                } else {
                    method2 = null;
                }
                Object obj;
                if (method2 != null) {
                    // Passes false so the binding does not attach its root to the container
                    // itself.
                    obj = method2.invoke(null, new Object[]{layoutInflater, viewGroup, Boolean.FALSE});
                } else {
                    obj = null;
                }
                return obj instanceof ViewBinding ? (T) obj : null;
            }
        } catch (Exception e) {
            Logger2.instance.error(getClass().getSimpleName(), e);
        }
        return null;
    }

    // Resolves the binding class from the generic type argument and calls its static bind(View).
    public T binding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Class cls2 = type instanceof Class ? (Class) type : null;
                Logger2.instance.debug(getClass().getSimpleName(), "clazz=" + (cls2 != null ? cls2.getSimpleName() : null));
                Method method;
                if (cls2 != null) {
                    method = cls2.getMethod("bind", new Class[]{View.class});
                } else {
                    method = null;
                }
                Object obj;
                if (method != null) {
                    // Failures such as a missing child view in bind arrive as an
                    // InvocationTargetException, which is logged and turned into null.
                    obj = method.invoke(null, new Object[]{view});
                } else {
                    obj = null;
                }
                return obj instanceof ViewBinding ? (T) obj : null;
            }
        } catch (Exception e) {
            Logger2.instance.error(getClass().getSimpleName(), e);
        }
        return null;
    }

    @Override
    public int contentLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        boolean z;
        // A null view or any other id is ignored.
        if (view != null && view.getId() == R.id.img_action) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            onRightActionClick();
        }
    }

    @Override
    public View onCreateView(View view, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        if (this.viewBinding == null) {
            this.viewBinding = binding(layoutInflater, viewGroup);
        }
        // A view already supplied by the caller takes precedence over the binding's root.
        if (view == null) {
            T t = this.viewBinding;
            if (t != null) {
                Intrinsics.checkNotNull(t);
                view = t.getRoot();
            }
        }
        return super.onCreateView(view, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        // Cleared on each view teardown, so a recreated view gets a fresh binding in onCreateView
        // instead of one holding the old views.
        this.viewBinding = null;
        super.onDestroyView();
    }

    /**
     * Empty by default; subclasses override it to handle the img_action click.
     */
    public void onRightActionClick() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fallback for when inflation in onCreateView gave no binding: bind reads the ids from the
        // view that was actually created.
        if (this.viewBinding == null) {
            this.viewBinding = binding(view);
        }
        super.onViewCreated(view, bundle);
    }
}
