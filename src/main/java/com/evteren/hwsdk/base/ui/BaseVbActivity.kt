/*
 * Provides a base activity that inflates the subclass's declared ViewBinding by reflection and
 * hosts it inside a shared frame layout. onCreate sets the base layout and configures the status
 * bar. initContentView then walks the class's generic superclasses to find a ViewBinding type
 * argument and calls its static inflate. Only after binding and root are set does the subclass's
 * initView run.
 */
package com.evteren.hwsdk.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.evteren.hwsdk.R
import com.evteren.hwsdk.ui.ScannerActivity
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 描述 Activity基类，通过反射加载子类声明的ViewBinding
 */
abstract class BaseVbActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var root: View

    /**
     * Reading binding before initContentView assigns this throws
     * UninitializedPropertyAccessException, so subclasses must not touch it before initView.
     */
    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Final, so subclasses cannot reorder these steps; their setup belongs in initView, which runs
     * after the binding is attached.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_base)

        // ScannerActivity keeps ImmersionBar's defaults, while every other activity gets the
        // transparent, dark-font, keyboard-aware bar below.
        if (this is ScannerActivity) {
            ImmersionBar.with(this).init()
        } else {
            ImmersionBar.with(this)
                //设置状态栏颜色
                .statusBarColor(android.R.color.transparent)
                //修复标题栏
                .fitsSystemWindows(true)
                //状态栏字体颜色
                .statusBarDarkFont(true)
                //软键盘弹出时调整布局
                .keyboardEnable(true)
                .init()
        }

        // Must run before root and binding are read on the next lines.
        initContentView(this, layoutInflater, javaClass)
        root = binding.root
        // The inflated view goes into the baseContentView frame supplied by layout_base, not into
        // the window directly.
        findViewById<FrameLayout>(R.id.baseContentView).addView(binding.root)
        initView(savedInstanceState)
    }


    private fun initContentView(
        activity: AppCompatActivity,
        layoutInflater: LayoutInflater,
        javaClass: Class<out Any>
    ) {
        //invoke the inflate() by reflect to inflate layout
        val inflate: (Class<*>) -> ViewBinding = { bindingClass ->
            bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ViewBinding
        }
        // 获得子类声明的VB泛型，沿父类链向上查找
        var genericSuperclass: Type? = javaClass.genericSuperclass
        // The search starts at the runtime class. For example, for class A :
        // BaseVbActivity<ActivityABinding>(), the first parameterized supertype already yields
        // ActivityABinding. A deeper subclass continues upward until some level declares the
        // binding.
        var clz: Class<*>? = javaClass.superclass
        while (clz != null) {
            if (genericSuperclass is ParameterizedType) {
                val bind = try {
                    val curType = genericSuperclass.actualTypeArguments.find {
                        // If a type argument is not a plain Class, the cast throws
                        // ClassCastException, which ends the check for this level.
                        ViewBinding::class.java.isAssignableFrom(it as Class<*>)
                    }
                    if (curType != null) inflate(curType as Class<*>) else null
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: ClassCastException) {
                    null
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so the exception thrown inside inflate
                    // surfaces directly.
                    throw e.targetException
                }
                if (bind != null) {
                    if (bind is ViewDataBinding) {
                        // Data bindings need a lifecycle owner so LiveData-bound views update with
                        // this activity.
                        bind.lifecycleOwner = activity
                    }
                    @Suppress("UNCHECKED_CAST")
                    _binding = bind as VB
                    return
                }
            }
            genericSuperclass = clz.genericSuperclass
            clz = clz.superclass
        }
        // Reached only when no superclass level produced a binding.
        throw IllegalArgumentException("没有找到ViewBinding泛型")
    }

}
