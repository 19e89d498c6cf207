/*
 * Base class for poster resource views. The constructor inflates the subclass layout into this
 * view, reads the `ViewBinding` class from the second type argument of the concrete class's direct
 * generic superclass, and calls that class's static `bind(View)` by reflection. Subclasses supply
 * `getLayoutId` and `setResource` and read the binding through `getViewBinding`, which returns
 * null when the lookup failed.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.model.vehicle.poster.ContentResource;

import app.core.Logger2;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class PosterResourceView<R extends ContentResource<?>, T extends ViewBinding> extends ConstraintLayout {
    public final ViewBinding binding;

    public PosterResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // `getLayoutId` runs inside the super constructor before subclass fields are initialized,
        // so it must return a value that needs no subclass state.
        View.inflate(context, getLayoutId(), this);

        Class<?> clazz = null;
        ViewBinding binding1 = null;

        // The binding class is the second type argument; bind it through its static bind(View).
        try {
            // The lookup needs the concrete class to extend this class directly with concrete type
            // arguments. For `ExperienceCenterView`, index 1 resolves to
            // `VehicleResourceViewExperienceCenterBinding`.
            Type type = this.getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type type1 = ((ParameterizedType)type).getActualTypeArguments()[1];
                if (type1 instanceof Class) {
                    clazz = (Class) type1;
                }

                Method method = null;
                Object o = null;

                Logger2.INSTANCE.debug("PosterResourceView", "clazz=" + (clazz == null ? null : clazz.getSimpleName()));
                method = clazz != null ? clazz.getMethod("bind", View.class) : null;
                // The receiver is null because `bind` is static. It binds against this view, the
                // root that the layout was just inflated into.
                o = method != null ? method.invoke(null, this) : null;

                binding1 = o instanceof ViewBinding ? (ViewBinding) o : null;
            }

        } catch (Exception e) {
            // Any reflection failure is logged and leaves `binding` null, so the subclasses'
            // `setResource` methods do nothing.
            Logger2.INSTANCE.error("PosterResourceView", e);
        }

        ViewBinding b = binding1;
        binding = b;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setResource(@Nullable R resource);

    @Nullable
    public final T getViewBinding() {
        // This is false for a null field, which gives the null return.
        if (binding instanceof ViewBinding) {
            return (T) binding;
        }
        return null;
    }
}
